/*
 * Sends two client requests through the shared RetrofitManager and reports their outcome to an
 * ICallBeforePresenter. Each method passes a path and the caller's parameter map, applies the
 * scheduler transform from TransformUtils, and subscribes a MySubscription whose onSuccess parses
 * the JSON into a bean. Results and failures go back only through the callback. The returned value
 * is the msubscription field, which both methods share and overwrite.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.HeadRespond;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;
import cn.norteren.collector_android.presenter.dataCenter.ICallBeforeContact;

import com.alibaba.fastjson.JSONObject;

import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CallBeforeModelImpl {
    /**
     * Set by getSubscription from MySubscription; holds the latest request's subscription, so a
     * second call replaces the first.
     */
    private Subscription msubscription;

    @Inject
    public CallBeforeModelImpl(){

    }

    public Subscription getClentInfo(ICallBeforeContact.ICallBeforePresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("client/getcinfo",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        // Re-serializes the JSON object and parses it as GuestInfoBean. A null
                        // bean and a null data field end in the same error message, and only
                        // non-null data reaches responseCallBefore.
                        GuestInfoBean bean = JSONObject.parseObject(json.toJSONString(),GuestInfoBean.class);
                        if(bean == null){
                            callback.error("信息获取失败");
                            return;
                        }
                        if(bean.data == null){
                            callback.error("信息获取失败");
                            return;
                        }
                        callback.responseCallBefore(bean.data);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Network or server failures pass their message unchanged to the
                        // presenter's error callback.
                        callback.error(errorMessage);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        msubscription = mysubscription;
                    }
                });
        // Returns the field's current value, which requestSaveCallResult also writes.
        return msubscription;
    }

    /**
     * Posts to "client/callresult". Status 0 is reported as true, and any other status as false.
     */
    public Subscription requestSaveCallResult(ICallBeforeContact.ICallBeforePresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("client/callresult",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        HeadRespond bean = JSONObject.parseObject(json.toJSONString(),HeadRespond.class);
                        // Unlike a failed network call, a nonzero status reaches
                        // responseCallResult(false) and never error().
                        if(bean.status == 0){
                            callback.responseCallResult(true);
                        }else{
                            callback.responseCallResult(false);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.error(errorMessage);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        msubscription = mysubscription;
                    }
                });
        return msubscription;
    }
}
