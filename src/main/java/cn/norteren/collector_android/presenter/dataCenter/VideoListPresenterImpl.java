/*
 * Presenter for a show's videos and images, each fetched separately through VideoListModelImpl by
 * show id. Each response replaces its own list whole and then calls the single updataUI, so the
 * view refreshes after either one. The two lists are independent, and the getters return the live
 * instances the responses refill.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.PresenterManager;
import cn.norteren.collector_android.bean.dataCenter.VideoListBean;
import cn.norteren.collector_android.model.dataCenter.VideoListModelImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import javax.inject.Inject;

public class VideoListPresenterImpl extends PresenterManager<IVideoListContact.IVideoListView>
                implements IVideoListContact.IVideoListPresenter{
    private VideoListModelImpl videoListModel;
    /**
     * Video entries from the latest video response; only responseVideoList changes it.
     */
    private List<VideoListBean.VideoBean> list;
    /**
     * Image strings from the latest image response; only responseImageList changes it.
     */
    private List<String> imgList;

    @Inject
    public VideoListPresenterImpl(VideoListModelImpl model) {
        this.videoListModel = model;
        list=new ArrayList<>();
        imgList=new ArrayList<>();
    }


    @Override
    public void error(String error) {
        super.onError(error);
    }

    public List<VideoListBean.VideoBean> getList() {
        return list;
    }
    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public void requestVideoList(boolean isLoad,int showId) {
        if(isLoad)beforeRequest();
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("showid",showId);
        // Videos come from getIngVideoList and images from getEndVideoImgList; both take only
        // showid.
        videoListModel.getIngVideoList(this,map);
    }

    @Override
    public void requestImageList(boolean isLoad,int showId) {
        if(isLoad)beforeRequest();
        WeakHashMap<String,Object> map=new WeakHashMap<>();
        map.put("showid",showId);
        videoListModel.getEndVideoImgList(this,map);
    }

    @Override
    public void responseVideoList(List item) {
        // Replaces the whole list instead of appending, since this request has no paging.
        list.clear();
        list.addAll(item);
        mView.updataUI();
        onSuccess();
    }

    @Override
    public void responseImageList(List item) {
        // Cleared and refilled the same way, leaving the video list untouched.
        imgList.clear();
        imgList.addAll(item);
        mView.updataUI();
        onSuccess();
    }
}
