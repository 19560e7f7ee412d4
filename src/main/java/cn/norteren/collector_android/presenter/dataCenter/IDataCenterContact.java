package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;
import cn.norteren.collector_android.bean.dataCenter.SearchMenuBean;

import java.util.List;

/**
 * Contract for the car show list. The search variant of requestCarShowList sends only non-empty
 * name and city and a status above -1. In the presenter, both variants deliver their results
 * through responseCarShowList.
 */
public interface IDataCenterContact {
    /**Presenter接口*/
    interface IDataCenterPresenter extends BasePresenter {
        /**请求车展列表数据
         * @param pageNum
         * @param type
         */
        void requestCarShowList(boolean isLoad,int pageNum,int type);
        /**请求车展列表数据/搜索
         * @param pageNum
         * @param type
         */
        void requestCarShowList(boolean isLoad,int pageNum,String showName,String showCity,int showStatus,int type);
        /**回调车展列表数据
         * @param item
         */
        void responseCarShowList(List item);
        /**请求搜索菜单
         * @param showName
         * @param showCity
         */
        void requestSearchMenu(String showName,String showCity);
        /**回调搜索菜单数据
         * @param item
         */
        void responseSearchMenu(SearchMenuBean item);
    }
    /**View接口*/
    interface IDataCenterView extends BaseView{
        /**更新展示列表*/
        void updataUI();
        /**更新搜索菜单*/
        void updataSearchMenu();
    }


}
