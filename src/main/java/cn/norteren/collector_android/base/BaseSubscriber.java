/*
 * Reactive-streams subscriber for raw JSON string responses: it reads status and desc through
 * HeadRespond and sends the result to onSuccess or onError(String), while stream failures become
 * one fixed network message.
 */
package cn.norteren.collector_android.base;

import cn.norteren.collector_android.bean.HeadRespond;
import cn.norteren.collector_android.sso.SSOManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public  abstract class BaseSubscriber implements Subscriber<String> {

    int requestCount = 1;
    public void setRequestCount(int count){
        requestCount = count;
    }

    @Override
    public void onSubscribe(Subscription s) {
        getSubscription(s);
        // Asks for requestCount items, 1 by default; setRequestCount only matters if called before
        // subscription.
        s.request(requestCount);
    }

    public abstract void getSubscription(Subscription s);

    @Override
    public void onNext(String t) {
        // The text is parsed twice, once as a generic object for onSuccess and once into
        // HeadRespond to read the status.
        JSONObject obj = JSON.parseObject(t);
        HeadRespond respond = JSONObject.parseObject(t, HeadRespond.class);
        // Status 0 passes the whole object to onSuccess; any other status passes desc to onError,
        // and -2 or 2 first call SSOManager.ssoJudge.
        if (respond.status ==0 ){
            //成功
            onSuccess(obj);
        }else {
            String msg = respond.desc;
            if (respond.status == -2){
                SSOManager.getInstance().ssoJudge();
            }
            if(respond.status ==2){
                SSOManager.getInstance().ssoJudge();
            }
            onError(msg);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        onError("网络异常，请稍后再试");
    }

    public abstract void onSuccess(JSONObject obj);

    public abstract void onError(String desc) ;
}
