/*
 * Loads the car show list and the search menu of show names and cities for an IDataCenterPresenter
 * through RetrofitManager. Both methods subscribe a MySubscription on the scheduler transform from
 * TransformUtils, parse the JSON reply into a bean and hand the result to the presenter. Errors
 * from either request go to error(). They share one msubscription field, so each call overwrites
 * the subscription kept by the previous one.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.bean.dataCenter.SearchMenuBean;
import cn.norteren.collector_android.presenter.dataCenter.IDataCenterContact;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class DataCenterModelImpl {
    private Subscription msubscription;

    @Inject
    public DataCenterModelImpl(){

    }

    public Subscription getCarShowList(IDataCenterContact.IDataCenterPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("apdata/autoShowList",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        // Parsed into CarShowListBean and copied into a new list. A null bean
                        // returns without any callback, a null or empty data field yields an empty
                        // list, and data with three entries yields a three-entry list.
                        CarShowListBean bean = JSONObject.parseObject(json.toJSONString(),CarShowListBean.class);
                        List mCarShowList = new ArrayList<>();
                        if(bean == null){
                            return;
                        }
                        if(bean.data != null && bean.data.size()>0){
                            mCarShowList.addAll(bean.data);
                        }
                        callback.responseCarShowList(mCarShowList);

                    }

                    @Override
                    public void onError(String errorMessage) {
                        callback.error(errorMessage);
                    }

                    @Override
                    public void getSubscription(Subscription mysubscription) {
                        // Replaces the subscription stored by any earlier call of either method.
                        msubscription = mysubscription;
                    }
                });
        // Returns the field as it stands after subscribe; both methods share it.
        return msubscription;
    }

    public Subscription getSearchMenu(IDataCenterContact.IDataCenterPresenter callback, WeakHashMap map){
        RetrofitManager.getInstance().getMainInfo("apdata/showNamesAndCities",map)
                .compose(TransformUtils.<JSONObject>flowableSchedulers())
                .subscribe(new MySubscription(1){
                    @Override
                    public void onSuccess(JSONObject json) {
                        SearchMenuBean bean = JSONObject.parseObject(json.toJSONString(),SearchMenuBean.class);
                        // Unlike getCarShowList, the parsed bean is passed on as it is, with no
                        // null check.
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
