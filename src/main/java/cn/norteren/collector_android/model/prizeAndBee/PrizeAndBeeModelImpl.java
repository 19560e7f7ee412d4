/*
 * Fetches prize and bee lists for a show and saves edited prizes, reporting each result to the
 * prize-and-bee presenter. Every method posts its map to an endpoint on RetrofitManager's main
 * service, applies TransformUtils scheduling and subscribes a MySubscription that parses the reply
 * with fastjson. The list methods copy the parsed data into a new list before calling back. All
 * three store the stream handle in one shared field and then return that field.
 */
package cn.norteren.collector_android.model.prizeAndBee;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.HeadRespond;
import cn.norteren.collector_android.bean.prizeAndBee.BeeListBean;
import cn.norteren.collector_android.bean.prizeAndBee.PrizeListBean;
import cn.norteren.collector_android.presenter.PrizeAndBee.IPrizeAndBeeContact;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class PrizeAndBeeModelImpl{

    @Inject
    public PrizeAndBeeModelImpl() {
    }


    /**
     * Posts to center/getprize and calls responsePrizeList with a new, non-null list; a reply
     * without data yields an empty list.
     */
    public Subscription getPrizeList(final IPrizeAndBeeContact.IPrizeAndBeePresenter callback, WeakHashMap param){
        RetrofitManager.getInstance().getMainInfo("center/getprize",param)
        .compose(TransformUtils.flowableSchedulers())
        .subscribe(new MySubscription(1) {
            @Override
            public void onSuccess(JSONObject result) {
                PrizeListBean prizeList = JSONObject.parseObject(result.toJSONString(),PrizeListBean.class);
                List<PrizeListBean.PrizeBean> list = new ArrayList<>();
                // When parsing yields null, the method returns before any callback, so neither
                // responsePrizeList nor error reaches the presenter.
                if(prizeList == null) {
                    return;
                }
                // Both null and empty data leave the list empty; the size check only skips an
                // addAll that would add nothing. For example, data holding three prizes gives a
                // three-item list.
                if(prizeList.data != null){
                    if(prizeList.data.size() > 0){
                        list.addAll(prizeList.data);
                    }
                }
                callback.responsePrizeList(list);
            }

            @Override
            public void onError(String errorMsg) {
                callback.error(errorMsg);
            }

            @Override
            public void getSubscription(Subscription subscription) {
                msubscription = subscription;
            }
        });
        return msubscription;
    }

    /**
     * Follows the same flow as getPrizeList against autoshow/scanInfo; a null parse likewise ends
     * without a callback.
     */
    public Subscription getBeeList(final IPrizeAndBeeContact.IPrizeAndBeePresenter callback, WeakHashMap param){
        RetrofitManager.getInstance().getMainInfo("autoshow/scanInfo",param)
                .compose(TransformUtils.flowableSchedulers())
                .subscribe(new MySubscription(1) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        BeeListBean beeList = JSONObject.parseObject(result.toJSONString(),BeeListBean.class);
                        List<BeeListBean.BeeBean> beeBeans = new ArrayList<>();
                        if(beeList == null)return;
                        if(beeList.data != null){
                            if(beeList.data.size() > 0){
                                beeBeans.addAll(beeList.data);
                            }
                        }
                        callback.responseBeeList(beeBeans);
                    }
                    @Override
                    public void onError(String errorMsg) {
                        callback.error(errorMsg);
                    }
                    @Override
                    public void getSubscription(Subscription subscription) {
                        msubscription = subscription;
                    }
                });
        return msubscription;
    }

    /**
     * Posts the edited prizes to center/updateprize and passes the reply's status code through
     * unchanged; the presenter decides which code counts as success.
     */
    public Subscription savePrize(final IPrizeAndBeeContact.IPrizeAndBeePresenter callback, WeakHashMap<String,Object> param){
        RetrofitManager.getInstance().getMainInfo("center/updateprize",param)
                .compose(TransformUtils.flowableSchedulers())
                .subscribe(new MySubscription(1) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        HeadRespond respond = JSONObject.parseObject(result.toJSONString(),HeadRespond.class);
                        callback.responseSaveResult(respond.status);
                    }
                    @Override
                    public void onError(String errorMsg) {
                        callback.error(errorMsg);
                    }
                    @Override
                    public void getSubscription(Subscription subscription) {
                        msubscription = subscription;
                    }
                });
        return msubscription;
    }


    /**
     * One handle field is shared by all three requests, and the latest call's handle overwrites
     * any earlier one.
     */
    private Subscription msubscription;
}
