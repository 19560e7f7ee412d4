/*
 * Presenter for the screen shown before a call. It asks CallBeforeModelImpl for one guest's
 * details and saves a call's result and time, and the model answers through the response
 * callbacks. Each request calls beforeRequest first, and each response updates the view before
 * calling onSuccess.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;
import cn.norteren.collector_android.model.dataCenter.CallBeforeModelImpl;

import java.util.WeakHashMap;

import javax.inject.Inject;

public class CallBeforePresenterImpl extends PresenterManager<ICallBeforeContact.ICallBeforeView>
                            implements ICallBeforeContact.ICallBeforePresenter{
    private CallBeforeModelImpl callBeforeModel;
    /**
     * Holds the guest from the last responseCallBefore; getGuestBean returns null until that
     * callback has run.
     */
    private GuestInfoBean.GuestBean guestBean;

    public GuestInfoBean.GuestBean getGuestBean() {
        return guestBean;
    }

    @Inject
    public CallBeforePresenterImpl(CallBeforeModelImpl callBeforeModel) {
        this.callBeforeModel=callBeforeModel;
    }


    @Override
    public void error(String error) {
        super.onError(error);
    }

    @Override
    public void requestCallBefore(int cid, int showId) {
        beforeRequest();
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        // The model receives the guest id under cid and the show id under showid.
        map.put("cid",cid);
        map.put("showid",showId);
        callBeforeModel.getClentInfo(this,map);
    }

    @Override
    public void responseCallBefore(GuestInfoBean.GuestBean item) {
        // Stored before updataUI so the view can read the new guest through getGuestBean while it
        // refreshes.
        guestBean=item;
        mView.updataUI();
        onSuccess();
    }

    @Override
    public void responseCallResult(boolean result) {
        mView.saveResult(result);
        onSuccess();
    }

    @Override
    public void requestSaveCallTime(int cid,int result, long callTime) {
        beforeRequest();
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("cid",cid);
        // The result code is sent under the key state, next to cid and the caller's calltime
        // value.
        map.put("state",result);
        map.put("calltime",callTime);
        callBeforeModel.requestSaveCallResult(this,map);
    }


}
