/*
 * Presenter contract that only receives a boolean screenshot result.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;

public interface IScreenhotContact {
    interface IScreenhotPresenter extends BasePresenter{
        void responseScreenhot(boolean result);
    }

}
