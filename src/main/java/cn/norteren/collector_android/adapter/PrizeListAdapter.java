/*
 * Binds prize-management rows. The shared show head comes from DataCenterListAdapter.convertShow,
 * followed by the show's total, remaining and given-out prize counts behind their labels.
 * ll_prize_item is registered as a child click so the screen's item-child listener receives the
 * row tap.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 奖品管理列表: one show per row with its prize totals; the row opens the show's prizes.
 */
public class PrizeListAdapter extends BaseQuickAdapter<CarShowListBean.CarShowBean, BaseViewHolder> {

    public PrizeListAdapter(List<CarShowListBean.CarShowBean> data) {
        super(R.layout.item_prize_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarShowListBean.CarShowBean item) {
        DataCenterListAdapter.convertShow(helper, item);
        helper.setText(R.id.tv_total_num, "奖品总数：" + item.totalnum)
                .setText(R.id.tv_remain_prize, "剩余：" + item.remainprize)
                .setText(R.id.tv_already_prize, "已发放：" + item.alreadyprize)
                .addOnClickListener(R.id.ll_prize_item);
    }
}
