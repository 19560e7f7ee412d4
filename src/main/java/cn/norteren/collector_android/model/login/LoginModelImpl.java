/*
 * Sends login parameters to the user/login endpoint through RetrofitManager's login service, with
 * TransformUtils scheduling, and returns the parsed CheckLoginBean to the login presenter.
 */
package cn.norteren.collector_android.model.login;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.login.CheckLoginBean;
import cn.norteren.collector_android.presenter.login.ILoginContact;

import com.alibaba.fastjson.JSONObject;

import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class LoginModelImpl {

    @Inject
    public LoginModelImpl() {
    }

    /**
     * The params map is passed to the request unchanged. onError forwards the message, and
     * getSubscription stores the handle that is returned below.
     */
    public Subscription checklogin(final ILoginContact.ILoginPresenter callBack, WeakHashMap params) {
        RetrofitManager.getInstance().getLoginInfo("user/login", params)
                .compose(TransformUtils.flowableSchedulers())
                .subscribe(new MySubscription(1) {
                    @Override
                    public void onSuccess(JSONObject t) {
                        CheckLoginBean loginBean = JSONObject.parseObject(t.toJSONString(), CheckLoginBean.class);
                        // A reply that parses to null produces neither responseLoginInfo nor
                        // error, so the presenter gets no callback for it.
                        if (loginBean != null) {
                            callBack.responseLoginInfo(loginBean);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        callBack.error(errorMsg);

                    }

                    @Override
                    public void getSubscription(Subscription subscription) {
                        msubscription = subscription;
                    }
                });

        return msubscription;
    }

    public Subscription requestCheckNum(ILoginContact.ILoginPresenter presenter, WeakHashMap<String, Object> params) {
        return msubscription;
    }

    /**
     * Written only by checklogin's getSubscription callback.
     */
    private Subscription msubscription;
}
