/*
 * Contract between the after-call presenter and its view. The presenter sends a guest update and
 * receives the outcome, and the view offers a refresh.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;

public interface ICallEndContact {

    interface ICallEndPresenter extends BasePresenter{
        /**更新客户信息
         * @param cid
         * @param showId
         * @param item
         */
        void requestCallEnd(int cid,int showId,GuestInfoBean.GuestBean item);
        /**
         * Receives the update outcome from the model; the implementation reacts only to true.
         */
        void responseUpdateResult(boolean result);
    }
    interface ICallEndView extends BaseView{
       void updataUI();
    }
}
