/*
 * Sends a screenshot request with the caller's parameters through RetrofitManager and reports a
 * boolean outcome to an IScreenhotPresenter. The reply is parsed into HeadRespond and its status
 * picks true or false. The latest subscription is kept in msubscription.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.HeadRespond;
import cn.norteren.collector_android.presenter.dataCenter.IScreenhotContact;

import com.alibaba.fastjson.JSONObject;

import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class SceenHotModelImpl {
    private Subscription msubscription;

    @Inject
    public SceenHotModelImpl(){

    }

    public Subscription requestScreenHots(IScreenhotContact.IScreenhotPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("client/screenshot",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        HeadRespond bean = JSONObject.parseObject(json.toJSONString(),HeadRespond.class);
                        // A null bean reports the fixed screenshot failure message but makes no
                        // responseScreenhot call.
                        if(bean == null){
                            callback.error("截图失败");
                            return;
                        }
                        // Status 0 means true; any other status, for instance 2, means false.
                        if(bean.status == 0){
                            callback.responseScreenhot(true);
                        }else{
                            callback.responseScreenhot(false);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Transport errors produce two callbacks in order: the message first, then
                        // responseScreenhot(false), so on this path the presenter receives both an
                        // error and a result.
                        callback.error(errorMessage);
                        callback.responseScreenhot(false);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        msubscription = mysubscription;
                    }
                });
        return msubscription;
    }
}
