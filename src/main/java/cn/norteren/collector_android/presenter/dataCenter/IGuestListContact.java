/*
 * Contract for the paged guest list of one show. The presenter requests a page and receives the
 * guests, and the view refreshes the list.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;

import java.util.List;

public interface IGuestListContact {
    interface IGuestListPresenter extends BasePresenter {
        /** 请求获取车展对应的客户列表
         * @param pageNum
         * @param showId
         * @param isCall
         */
        void requestGuestList(boolean isLoad,int pageNum,int showId,int isCall);
        /**回调客户列表
         * @param item
         */
        void responseGuestList(List item);
    }

    interface IGuestListView extends BaseView {
        /**加载数据之后刷新列表*/
        void updataUI();
    }
}
