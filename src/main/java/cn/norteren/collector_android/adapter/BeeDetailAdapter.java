/*
 * Binds bee-detail rows. The first item of the data list is drawn as the column head: it shows the
 * 参与人数 label in place of a count and has its own text colour. Every other row shows its category
 * name and joinnum.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.prizeAndBee.BeeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 小蜜蜂详情: the presenter's "分类" row heads the columns, each later row is a category and its count.
 */
public class BeeDetailAdapter extends BaseQuickAdapter<BeeListBean.BeeBean, BaseViewHolder> {

    public BeeDetailAdapter(List<BeeListBean.BeeBean> data) {
        super(R.layout.item_bee_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeeListBean.BeeBean item) {
        // The head is chosen by object identity with element 0, not by position, so the same
        // object appearing later in the list would also be drawn as the head.
        boolean head = item == getData().get(0);
        int color = head ? 0xFF888888 : 0xFF333333;
        helper.setText(R.id.tv_cname, item.cname)
                .setText(R.id.tv_joinnum, head ? "参与人数" : String.valueOf(item.joinnum))
                .setTextColor(R.id.tv_cname, color)
                .setTextColor(R.id.tv_joinnum, color);
    }
}
