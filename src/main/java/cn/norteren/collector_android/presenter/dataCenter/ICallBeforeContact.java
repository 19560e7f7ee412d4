package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;

/**
 * Contract for the pre-call screen. Request methods go to the model, and response methods deliver
 * its results to the view.
 */
public interface ICallBeforeContact {

    interface ICallBeforePresenter extends BasePresenter {
        /**请求单个客户详情接口
         * @param cid
         * @param showId
         */
        void requestCallBefore(int cid,int showId);
        /**成功后接口回调
         * @param item
         */
        void responseCallBefore(GuestInfoBean.GuestBean item);
        /**保存呼叫结果
         * @param result
         */
        void responseCallResult(boolean result);
        /**请求保存呼叫结果和通话时间
         * @param cid
         * @param result
         * @param callTime
         */
        void requestSaveCallTime(int cid,int result,long callTime);
    }

    /**
     * updataUI runs after the guest is stored; saveResult receives the outcome of saving the call.
     */
    interface ICallBeforeView extends BaseView {
        /**加载数据之后调用更新界面方法*/
        void updataUI();
        /**回调保存结果
         * @param result
         */
        void saveResult(boolean result);
    }

}
