/*
 * Pairs the view and presenter contracts for the prize and bee screen. Requests go out through the
 * presenter, the model calls back the response methods, and the presenter reports to the view
 * through updataUI and saveResult.
 */
package cn.norteren.collector_android.presenter.PrizeAndBee;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;
import cn.norteren.collector_android.bean.prizeAndBee.BeeListBean;
import cn.norteren.collector_android.bean.prizeAndBee.PrizeListBean;

import java.util.List;

public interface IPrizeAndBeeContact {
    public interface IPrizeAndBeeView extends BaseView{
        void updataUI();
        void saveResult(boolean result);
    }
    public interface IPrizeAndBeePresenter extends BasePresenter{
        /**
         * isPrize true loads the prize list, false the bee list, for the same showId.
         */
        void requestPrizeOrBee(boolean isPrize, int showId);
        void responsePrizeList(List<PrizeListBean.PrizeBean> prizeList);
        void responseBeeList(List<BeeListBean.BeeBean> beeBeans);
        void requestSavePrize(int showId,List<PrizeListBean.PrizeBean> prizes);
        /**
         * Receives the raw status from the save reply; the implementation treats 0 as success.
         */
        void responseSaveResult(int status);
    }
}
