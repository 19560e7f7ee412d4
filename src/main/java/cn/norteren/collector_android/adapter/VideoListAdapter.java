/*
 * Binds camera rows: the camera name, an online word with its colour, and a 播放 button registered
 * as a child click for the screen's listener.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.VideoListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 车展视频列表: one camera per row with its online state and a 播放 button that opens the player.
 */
public class VideoListAdapter extends BaseQuickAdapter<VideoListBean.VideoBean, BaseViewHolder> {

    public VideoListAdapter(List<VideoListBean.VideoBean> data) {
        super(R.layout.item_video_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.VideoBean item) {
        // Only status 1 counts as online. Any other value, including 0, shows 离线 in the second
        // colour.
        boolean online = item.status == 1;
        helper.setText(R.id.tv_video_name, item.name)
                .setText(R.id.tv_video_status, online ? "在线" : "离线")
                .setTextColor(R.id.tv_video_status, online ? 0xFF2E7D32 : 0xFF9E9E9E)
                .addOnClickListener(R.id.tv_play);
    }
}
