/*
 * Sends the caller's parameter map to the client update path through RetrofitManager and reports
 * the result to an ICallEndPresenter. The reply is parsed into a HeadRespond whose status decides
 * the outcome, while transport errors go straight to error(). The msubscription field holds the
 * latest subscription handed over by MySubscription.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.HeadRespond;
import cn.norteren.collector_android.presenter.dataCenter.ICallEndContact;

import com.alibaba.fastjson.JSONObject;

import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class CallEndModelImpl {
    private Subscription msubscription;

    @Inject
    public CallEndModelImpl(){

    }

    public Subscription updateClentInfo(final ICallEndContact.ICallEndPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("client/updatecinfo",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        HeadRespond bean = JSONObject.parseObject(json.toJSONString(),HeadRespond.class);
                        // A null bean reports only an error, without any responseUpdateResult
                        // call.
                        if(bean == null){
                            callback.error("信息保存失败");
                            return;
                        }
                        // Status 0 gives responseUpdateResult(true). Any other status gives
                        // responseUpdateResult(false) followed by the fixed save-failure message,
                        // so the presenter sees two callbacks.
                        if(bean.status == 0){
                            callback.responseUpdateResult(true);
                        }else{
                            callback.responseUpdateResult(false);
                            callback.error("信息保存失败");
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
        // Returns the field's current value.
        return msubscription;
    }
}
