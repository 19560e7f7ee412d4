/*
 * Fetches the client info list and the search menu through RetrofitManager. Each request applies
 * the scheduler transform, parses the JSON into a bean, and passes the result or error to a
 * callback. getGuestList also keeps the last parsed CientInfoListBean, so callers can later read
 * the full response through getClientBean. getSearchMenu reports to an IDataCenterPresenter rather
 * than the guest list presenter. Both methods store their subscription in one shared field.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.dataCenter.CientInfoListBean;
import cn.norteren.collector_android.bean.dataCenter.SearchMenuBean;
import cn.norteren.collector_android.presenter.dataCenter.IDataCenterContact;
import cn.norteren.collector_android.presenter.dataCenter.IGuestListContact;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class GuestListModelImpl {
    private Subscription msubscription;

    /**
     * Last parsed guest list response. It is null until the first non-null bean arrives and is
     * replaced by each later one.
     */
    private CientInfoListBean clientBean;

    @Inject
    public GuestListModelImpl(){

    }

    public Subscription getGuestList(IGuestListContact.IGuestListPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("client/infolist",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null bean returns with no callback and leaves clientBean unchanged.
                        // Otherwise data is copied into a fresh list, which is empty when data is
                        // null or empty, before clientBean is updated and the presenter is called.
                        CientInfoListBean bean = JSONObject.parseObject(json.toJSONString(),CientInfoListBean.class);
                        List mGestList = new ArrayList<>();
                        if(bean == null){
                            return;
                        }
                        if(bean.data != null && bean.data.size()>0){
                            mGestList.addAll(bean.data);
                        }
                        clientBean = bean;
                        callback.responseGuestList(mGestList);

                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.error(errorMessage);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        msubscription = mysubscription;
                    }
                });
        return msubscription;
    }

    /**
     * Reads the cached response without a request. It reflects the most recent completed
     * getGuestList, not one still in flight.
     */
    public CientInfoListBean getClientBean() {
        return clientBean;
    }

    public Subscription getSearchMenu(IDataCenterContact.IDataCenterPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("apdata/showNamesAndCities",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        SearchMenuBean bean = JSONObject.parseObject(json.toJSONString(),SearchMenuBean.class);
                        // The bean is forwarded unchecked, so a null parse result reaches
                        // responseSearchMenu as null.
                        callback.responseSearchMenu(bean);
                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.error(errorMessage);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        msubscription = mysubscription;
                    }
                });
        return msubscription;
    }
}
