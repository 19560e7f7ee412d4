/*
 * Presenter for a show's guest list, paged 10 at a time through GuestListModelImpl. The last
 * request's parameters are kept so the response can decide between replacing and appending. The
 * response also stamps each guest with the call flag that was asked for. The view reads the
 * accumulated list through getList after updataUI.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.dataCenter.CientInfoListBean;
import cn.norteren.collector_android.model.dataCenter.GuestListModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class GuestListPresenterImpl extends PresenterManager<IGuestListContact.IGuestListView>
                    implements IGuestListContact.IGuestListPresenter {

    private GuestListModelImpl guestListModel;
    /**
     * Parameters of the latest request; responseGuestList reads pagenum and iscall from it, so it
     * reflects whichever request was made last.
     */
    private WeakHashMap<String, Object> weakHashMap;
    private List<CientInfoListBean.CientInfoBean> list;


    public GuestListPresenterImpl(GuestListModelImpl guestListModel) {
        this.guestListModel = guestListModel;
       list=new ArrayList<>();
    }


    @Override
    public void error(String error) {
        super.onError(error);
    }

    @Override
    public void requestGuestList(boolean isLoad,int pageNum, int showId, int isCall) {
        if(isLoad)beforeRequest();
        weakHashMap = new WeakHashMap<>();
        weakHashMap.put("pagenum", pageNum);
        weakHashMap.put("pagesize", 10);
        weakHashMap.put("showid",showId);
        weakHashMap.put("iscall",isCall);
        guestListModel.getGuestList(this,weakHashMap);
    }

    @Override
    public void responseGuestList(List item) {
        // Page 1 replaces the list and other pages append, so pages 1 and 2 of 10 each give 20
        // guests.
        if((int)weakHashMap.get("pagenum")==1){
            list.clear();
            list.addAll(item);
        }else {
            list.addAll(item);
        }
        // Every entry is stamped, older pages included, so after this loop all guests carry the
        // latest request's iscall value.
        for(int i=0;i<list.size();i++){
            list.get(i).type=(int)weakHashMap.get("iscall");
        }
        mView.updataUI();
        onSuccess();
    }

    public CientInfoListBean getClientBean() {
        // Returns whatever bean the model currently holds; this presenter does not store it.
        return guestListModel.getClientBean();
    }
    /*返回接口数据集合*/
    public List<CientInfoListBean.CientInfoBean> getList() {
        return list;
    }


}
