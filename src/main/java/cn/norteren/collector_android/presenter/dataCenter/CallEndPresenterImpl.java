/*
 * Presenter for the screen after a call. It turns an edited guest into request parameters and
 * sends them through CallEndModelImpl. After a successful update it refreshes the view and shows a
 * save-success message.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;
import cn.norteren.collector_android.model.dataCenter.CallEndModelImpl;

import java.util.WeakHashMap;

import javax.inject.Inject;

public class CallEndPresenterImpl extends PresenterManager<ICallEndContact.ICallEndView>
                    implements ICallEndContact.ICallEndPresenter{

    private CallEndModelImpl callEndModel;

    @Inject
    public CallEndPresenterImpl(CallEndModelImpl callEndModel) {
        this.callEndModel = callEndModel;
    }

    @Override
    public void error(String error) {
        super.onError(error);
    }

    @Override
    public void requestCallEnd(int cid, int showId, GuestInfoBean.GuestBean item) {
        // toMap supplies the guest's fields; cid and showid are put afterwards, so they replace
        // any same keys from it.
        WeakHashMap<String,Object> map=item.toMap();
        map.put("cid", cid);
        map.put("showid",showId);
        callEndModel.updateClentInfo(this,map);
    }

    @Override
    public void responseUpdateResult(boolean result) {
        // On false nothing runs: no refresh, no message and no onSuccess.
        if(result){
            mView.updataUI();
           mView.showMsg("保存成功");
            onSuccess();
        }
    }
}
