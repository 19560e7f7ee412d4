/*
 * Lifecycle contract for presenters; BaseActivity and BaseFragment both call onDestroy on theirs
 * when they are destroyed.
 */
package cn.norteren.collector_android.base;

public interface IPresenterManager {
    /**
     * 请求之前要进行的操作
     */
    void beforeRequest();
    /**
     * 验证通过
     */
    void onSuccess();

    /**
     * 验证失败:错误信息进行处理
     */
    void onError(String msg);

    /**
     * 初始化数据
     */
    void onCreate();

    /**
     * 释放资源
     */
    void onDestroy();
}
