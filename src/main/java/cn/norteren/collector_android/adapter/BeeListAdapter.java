package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 小蜜蜂列表: one show per row with its bee count; the row opens the show's bee details.
 */
public class BeeListAdapter extends BaseQuickAdapter<CarShowListBean.CarShowBean, BaseViewHolder> {

    public BeeListAdapter(List<CarShowListBean.CarShowBean> data) {
        super(R.layout.item_bee_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarShowListBean.CarShowBean item) {
        DataCenterListAdapter.convertShow(helper, item);
        helper.setText(R.id.tv_bee_num, "小蜜蜂：" + item.beenum)
                .addOnClickListener(R.id.ll_bee_item);
    }
}
