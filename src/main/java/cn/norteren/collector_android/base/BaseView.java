/*
 * Callbacks a view offers so a presenter can show or hide progress and display a message.
 */
package cn.norteren.collector_android.base;

public interface BaseView {
    void showProgress();//显示进度条

    void hideProgress();//隐藏进度条

    void showMsg(String msg);//提示信息
}
