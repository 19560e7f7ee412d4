/*
 * A base presenter that holds one view, the login state and one subscription. attachView stores
 * the view and, when login is needed, loads userId and token from shared preferences, showing a
 * message if no token is stored. beforeRequest shows progress only while isFirstShow is set.
 * onSuccess and onError hide the progress, and onDestroy cancels mSubscription. attachView must
 * come first, because the other methods dereference mView.
 */
package cn.norteren.collector_android.base;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.MyApplication;

import org.reactivestreams.Subscription;

public class PresenterManager<T extends BaseView> implements IPresenterManager{
    protected T mView;
    public boolean isFirstShow = true;
    protected boolean isNeedLogin = true;
    protected String token=null;
    protected Long userId=null;
    protected Subscription mSubscription;

    public void isNeedLogin(boolean isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    @Override
    public void onCreate() {
        
    }

    public void isShowDialog(boolean isShowDialog) {
        isFirstShow = isShowDialog;
    }


    public void attachView(T view) {
        mView = view;
        getSessionId();
    }

    @Override
    public void beforeRequest() {
        if (isFirstShow) {
            mView.showProgress();
            // Cleared after the first show, so later requests run without the progress view until
            // isShowDialog(true) sets it again.
            isFirstShow = false;
        }
    }

    @Override
    public void onSuccess() {
        if (mView != null) {
            mView.hideProgress();
        }
    }

    public void getSessionId() {
        if (isNeedLogin) {
            // When nothing is stored, userId becomes 0 rather than null.
            userId = SharePrefUtil.getLong(MyApplication.getContext(), "userId", 0L);
            token = SharePrefUtil.getString(MyApplication.getContext(), "token");

            if (token == null) {
                mView.showMsg("登录失效，请重新登录");
                return;
            }
        }

    }

    @Override
    public void onError(String errorMsg) {
        mView.hideProgress();
        mView.showMsg(errorMsg);
    }

    @Override
    public void onDestroy() {
        cancelSubscription(mSubscription);
    }

    /**
     * Accepts null, so onDestroy works even when no request ever assigned mSubscription.
     */
    public static void cancelSubscription(Subscription subscription) {
        if (subscription != null) {
            subscription.cancel();
        }
    }
}
