/*
 * Fetches two video listings from the main API and hands the parsed results to a video-list
 * presenter. Each method posts its parameters to its endpoint, applies TransformUtils scheduling
 * and subscribes with a MySubscription whose callbacks parse the JSON reply with fastjson and call
 * the presenter back. Both methods write the same msubscription field from getSubscription and
 * then return that field.
 */
package cn.norteren.collector_android.model.dataCenter;

import cn.norteren.baseutillibs.network.TransformUtils;
import cn.norteren.collector_android.base.MySubscription;
import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.bean.dataCenter.VideoEndBean;
import cn.norteren.collector_android.bean.dataCenter.VideoListBean;
import cn.norteren.collector_android.presenter.dataCenter.IVideoListContact;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.WeakHashMap;

import javax.inject.Inject;

import org.reactivestreams.Subscription;

public class VideoListModelImpl {

    @Inject
    public VideoListModelImpl() {
    }

    /**
     * Loads the camera list. The presenter gets responseVideoList with bean.data, or error with a
     * fixed message when the reply parses to null or carries no data.
     */
    public Subscription getIngVideoList(final IVideoListContact.IVideoListPresenter callback, WeakHashMap param){
        RetrofitManager.getInstance().getMainInfo("client/cameralist",param)
                .compose(TransformUtils.flowableSchedulers())
                .subscribe(new MySubscription(1) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        // Serializes the reply JSONObject back to text and parses it again so
                        // fastjson can map it onto VideoListBean.
                        VideoListBean bean = JSONObject.parseObject(result.toJSONString(),VideoListBean.class);
                        if(bean == null){
                            callback.error("信息获取失败");
                            return;
                        }
                        if(bean.data == null){
                            callback.error("信息获取失败");
                            return;
                        }
                        callback.responseVideoList(bean.data);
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
        // Returns whatever msubscription holds once subscribe returns. That is the handle
        // getSubscription just stored if MySubscription invoked it during subscribe, otherwise an
        // earlier value.
        return msubscription;
    }

    /**
     * Loads the pictures of ended videos. Unlike getIngVideoList, this method only sends an error
     * when the reply parses to null.
     */
    public Subscription getEndVideoImgList(final IVideoListContact.IVideoListPresenter callback, WeakHashMap param){
        RetrofitManager.getInstance().getMainInfo("client/endvideolist",param)
                .compose(TransformUtils.flowableSchedulers())
                .subscribe(new MySubscription(1) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        VideoEndBean bean = JSONObject.parseObject(result.toJSONString(),VideoEndBean.class);
                        if(bean == null){
                            callback.error("信息获取失败");
                            return;
                        }
                        // Status 0 with data passes the picture list on. Anything else sends an
                        // empty list rather than an error, so the presenter still receives a list.
                        if(bean.status == 0 && bean.data != null){
                            callback.responseImageList(bean.data.pictures);
                        }else{
                            callback.responseImageList(new ArrayList<>());
                        }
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
     * Shared by both request methods, so each call overwrites the handle left by the previous one.
     */
    private Subscription msubscription;
}
