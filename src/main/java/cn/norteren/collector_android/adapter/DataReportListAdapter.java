/*
 * Binds data-report rows. DataCenterListAdapter.convertShow fills the shared show head, then the
 * gatherToShowNum count is written with its 集客到店 label. These rows register no child clicks.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 数据报表: one show per row with the number of guests gathered to the show.
 */
public class DataReportListAdapter extends BaseQuickAdapter<CarShowListBean.CarShowBean, BaseViewHolder> {

    public DataReportListAdapter(List<CarShowListBean.CarShowBean> data) {
        super(R.layout.item_data_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarShowListBean.CarShowBean item) {
        DataCenterListAdapter.convertShow(helper, item);
        helper.setText(R.id.tv_gather_num, "集客到店：" + item.gatherToShowNum);
    }
}
