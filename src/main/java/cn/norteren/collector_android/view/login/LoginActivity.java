/*
 * Login screen. It reads an account and a password from two text fields and passes them to the
 * injected presenter. The presenter answers through the ILoginView methods: it shows or hides a
 * loading dialog, shows a toast, or reports success. initInjector fills the presenter field, and
 * findId then stores it as mPresenter and attaches this view, so injection must happen before
 * findId runs.
 */
package cn.norteren.collector_android.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.login.CheckLoginBean;
import cn.norteren.collector_android.presenter.login.ILoginContact;
import cn.norteren.collector_android.presenter.login.LoginPresenterimpl;
import cn.norteren.collector_android.view.MainActivity;

import javax.inject.Inject;

public class LoginActivity  extends BaseActivity<LoginPresenterimpl> implements ILoginContact.ILoginView {
    @BindView(R.id.et_account)
    TextInputEditText etAccount;
    @BindView(R.id.et_password)
    TextInputEditText etPassword;

    @Inject
    LoginPresenterimpl loginPresenterimpl;

    @Override
    protected void addOnListener() {

    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);

        setTitleBarIsShow(false);

        // Binding must follow setContentView, because the lookups search the layout that was just
        // set.
        ButterKnife.bind(this);


    }

    @Override
    protected void findId() {
        //将mPresenter进行赋值
        mPresenter = loginPresenterimpl;
        // The presenter is configured before attachView, so it has its settings when it first has
        // a view to call back.
        loginPresenterimpl.isNeedLogin(false);
        loginPresenterimpl.attachView(this);
    }

    @Override
    protected void processData() {


    }


    /**
     * Both inputs are trimmed before sending, so text of only spaces reaches the presenter as an
     * empty string.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        //验证用户账号和密码

        loginPresenterimpl.requestLoginInfo( etAccount.getText().toString().trim(),  etPassword.getText().toString().trim());

    }

    @Override
    public void saveUserInfo(CheckLoginBean checkLoginBean) {
        // finish removes the login screen from the back stack, so pressing Back in MainActivity
        // does not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String string) {
        ToastUtils.showShortToast(string);
    }
}
