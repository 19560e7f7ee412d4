package cn.norteren.collector_android.presenter.login;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;
import cn.norteren.collector_android.bean.login.CheckLoginBean;

/**
 * Contract for the login screen. The presenter sends the account and password to the model and
 * gets the checked login back in responseLoginInfo.
 */
public interface ILoginContact {

    interface ILoginPresenter extends BasePresenter {
        /**请求登录
         * @param account
         * @param password
         */
        void requestLoginInfo(String account, String password);
        /**登录成功回调
         * @param checkLoginBean
         */
        void responseLoginInfo(CheckLoginBean checkLoginBean);
    }

    interface ILoginView extends BaseView {
        /**登录信息已保存，进入主页*/
        void saveUserInfo(CheckLoginBean checkLoginBean);
    }
}
