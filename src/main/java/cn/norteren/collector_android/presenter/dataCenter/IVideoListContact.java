/*
 * Contract for a show's video list and its image list. Each has its own request and response, and
 * both share one view refresh. The isLoad flag lets the caller decide whether the pre-request step
 * runs.
 */
package cn.norteren.collector_android.presenter.dataCenter;

import cn.norteren.collector_android.base.BasePresenter;
import cn.norteren.collector_android.base.BaseView;

import java.util.List;

public interface IVideoListContact {
    interface IVideoListPresenter extends BasePresenter {
        /**请求视频列表
         * @param showId
         */
        void requestVideoList(boolean isLoad,int showId);
        /**请求视频图片列表
         * @param showId
         */
        void requestImageList(boolean isLoad,int showId);
        /**回调视频列表
         * @param item
         */
        void responseVideoList(List item);
        /**回调视频图片列表
         * @param item
         */
        void responseImageList(List item);
    }

    interface IVideoListView extends BaseView {
        /**更新数据*/
        void updataUI();
    }

}
