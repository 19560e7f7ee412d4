/*
 * Drives the login. requestLoginInfo puts the account and password into a parameter map and passes
 * it, together with the presenter itself, to LoginModelImpl.checklogin, keeping the returned
 * subscription. The model reports back through responseLoginInfo, and error forwards failures to
 * PresenterManager. responseLoginInfo writes all preferences first, then signals success, then
 * notifies the view.
 */
package cn.norteren.collector_android.presenter.login;

import android.content.Context;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.api.PrefCons;
import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.login.CheckLoginBean;
import cn.norteren.collector_android.model.login.LoginModelImpl;

import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Checks the login with the server and stores the session the other screens read: token, user
 * name, avatar and the three module permissions.
 */
public class LoginPresenterimpl extends PresenterManager<ILoginContact.ILoginView>
        implements ILoginContact.ILoginPresenter {

    /**
     * Injected through the constructor and used only to start the login request.
     */
    private LoginModelImpl loginModel;

    @Inject
    public LoginPresenterimpl(LoginModelImpl loginModel) {
        this.loginModel = loginModel;
    }

    @Override
    public void requestLoginInfo(String account, String password) {
        beforeRequest();
        // The keys are string literals, which stay strongly reachable, so the weak keys do not
        // drop entries before the model reads them.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("username", account);
        params.put("password", password);
        // Kept in the inherited mSubscription field so the base class holds the running request.
        mSubscription = loginModel.checklogin(this, params);
    }

    @Override
    public void responseLoginInfo(CheckLoginBean checkLoginBean) {
        // Uses the application context, so saving does not depend on the login screen still being
        // attached.
        Context context = MyApplication.getContext();
        SharePrefUtil.saveString(context, PrefCons.TOKEN, checkLoginBean.token);
        SharePrefUtil.saveString(context, PrefCons.USERNAME, checkLoginBean.username);
        SharePrefUtil.saveString(context, PrefCons.USERAVATAR, checkLoginBean.avatar);
        // Each menu entry names one module; authority 1 grants it.
        if (checkLoginBean.data != null) {
            for (CheckLoginBean.MenuBean menu : checkLoginBean.data) {
                // The preference key is the menu name itself, so a later entry with the same name
                // overwrites an earlier one. An authority of 0, or any value other than 1, stores
                // false.
                SharePrefUtil.saveBoolean(context, menu.name, menu.authority == 1);
            }
        }
        // Runs only after every preference is written, so the view's saveUserInfo already sees the
        // stored session.
        onSuccess();
        mView.saveUserInfo(checkLoginBean);
    }

    @Override
    public void error(String msg) {
        // Failures go straight to the base class with the message unchanged.
        super.onError(msg);
    }
}
