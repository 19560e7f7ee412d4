/*
 * Drives the prize and bee screen: it builds request maps holding the show id, asks
 * PrizeAndBeeModelImpl to fetch or save, and receives the replies as the model's callback. Fetched
 * data is kept in two lists that the view reads through the getters after updataUI. Save outcomes
 * reach the view through saveResult.
 */
package cn.norteren.collector_android.presenter.PrizeAndBee;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.prizeAndBee.BeeListBean;
import cn.norteren.collector_android.bean.prizeAndBee.PrizeListBean;
import cn.norteren.collector_android.model.prizeAndBee.PrizeAndBeeModelImpl;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

public class PrizeAndBeePresenterImp extends PresenterManager<IPrizeAndBeeContact.IPrizeAndBeeView>
        implements IPrizeAndBeeContact.IPrizeAndBeePresenter{

    private PrizeAndBeeModelImpl prizeAndBeeModel;
    /**
     * Both lists are created once and refilled in place, so references obtained from the getters
     * stay current.
     */
    private List<PrizeListBean.PrizeBean> prizeBeanList;
    private List<BeeListBean.BeeBean> beeBeanList;
    public boolean saveResult;

    @Inject
    public PrizeAndBeePresenterImp(PrizeAndBeeModelImpl model){
        prizeAndBeeModel = model;
        prizeBeanList = new ArrayList<>();
        beeBeanList = new ArrayList<>();
        saveResult = false;
    }

    @Override
    public void requestPrizeOrBee(boolean isPrize,int showId) {
        WeakHashMap<String,Object> param = new WeakHashMap();
        param.put("showid",showId);
        beforeRequest();
        if(isPrize){
            prizeAndBeeModel.getPrizeList(this,param);
        }else {
            prizeAndBeeModel.getBeeList(this,param);
        }
    }

    @Override
    public void requestSavePrize(int showId, List<PrizeListBean.PrizeBean> prizes) {
        WeakHashMap<String,Object> param = new WeakHashMap();
        param.put("showid",showId);
        // Converts the prize list with fastjson into a JSON structure so it travels as one
        // parameter. Unlike requestPrizeOrBee, this path does not call beforeRequest.
        param.put("data", JSON.toJSON(prizes));
        prizeAndBeeModel.savePrize(this,param);
    }

    @Override
    public void responsePrizeList(List<PrizeListBean.PrizeBean> prizeList) {
        prizeBeanList.clear();
        prizeBeanList.addAll(prizeList);
        onSuccess();
        mView.updataUI();
    }

    @Override
    public void responseBeeList(List<BeeListBean.BeeBean> beeBeans) {
        beeBeanList.clear();
        // Inserts a header entry named 分类 ahead of the fetched beans, so the list is always one
        // longer than the reply: three beans give four entries.
        BeeListBean.BeeBean beeBean = new BeeListBean.BeeBean();
        beeBean.cname = "分类";
        beeBeanList.add(beeBean);
        beeBeanList.addAll(beeBeans);
        onSuccess();
        mView.updataUI();
    }

    @Override
    public void responseSaveResult(int status) {
        // Status 0 counts as saved. Any other code reports 保存失败 through onError, and in both cases
        // the view then receives the boolean.
        if(status == 0){
            onSuccess();
            saveResult = true;
            mView.showMsg("保存成功");
        }else {
            saveResult = false;
            onError("保存失败");
        }
        mView.saveResult(saveResult);
    }

    @Override
    public void error(String str) {
        super.onError(str);
    }


    public List<BeeListBean.BeeBean> getBeeBeanList() {
        return beeBeanList;
    }

    public List<PrizeListBean.PrizeBean> getPrizeBeanList() {
        return prizeBeanList;
    }

}
