/*
 * Binds the data-center show list and holds the shared head-filling step. convertShow writes the
 * show's name, city, time and a status word. This adapter and the bee, report and prize list
 * adapters all call it before adding their own fields. Here the three buttons are registered as
 * child clicks for the screen's listener.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 车展列表: one show per row with its 集客 / 客流 / 视频 buttons.
 */
public class DataCenterListAdapter extends BaseQuickAdapter<CarShowListBean.CarShowBean, BaseViewHolder> {

    public DataCenterListAdapter(List<CarShowListBean.CarShowBean> data) {
        super(R.layout.item_data_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarShowListBean.CarShowBean item) {
        convertShow(helper, item);
        helper.addOnClickListener(R.id.tv_collect_guest)
                .addOnClickListener(R.id.tv_guest_relation)
                .addOnClickListener(R.id.tv_video_list);
    }

    /**
     * Fills the show head (item_show_head) every show list shares: name, city, time and status word.
     */
    static void convertShow(BaseViewHolder helper, CarShowListBean.CarShowBean item) {
        // Status codes are compared with the literal first, so a null showStatus does not throw.
        // Null, like any code other than 0, 1 or 2, leaves the word empty; for example "2" gives
        // 已结束.
        String status = "";
        if ("0".equals(item.showStatus)) {
            status = "未开始";
        } else if ("1".equals(item.showStatus)) {
            status = "进行中";
        } else if ("2".equals(item.showStatus)) {
            status = "已结束";
        }
        helper.setText(R.id.tv_show_name, item.showName)
                .setText(R.id.tv_show_city, "城市：" + item.showCity)
                .setText(R.id.tv_show_time, "时间：" + item.showTime)
                .setText(R.id.tv_show_status, status);
    }
}
