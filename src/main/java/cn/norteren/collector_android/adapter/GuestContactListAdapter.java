/*
 * Binds one guest contact per row: name and phone as given, and purchase intent, last call time
 * and call count behind their labels. Registering ll_guest_item as a child click passes row taps
 * to the adapter's item-child click listener.
 */
package cn.norteren.collector_android.adapter;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.dataCenter.CientInfoListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 集客客户列表: one guest per row; the row opens the pre-call screen.
 */
public class GuestContactListAdapter extends BaseQuickAdapter<CientInfoListBean.CientInfoBean, BaseViewHolder> {

    public GuestContactListAdapter(List<CientInfoListBean.CientInfoBean> data) {
        super(R.layout.item_guest_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CientInfoListBean.CientInfoBean item) {
        helper.setText(R.id.tv_guest_name, item.name)
                .setText(R.id.tv_guest_phone, item.phone)
                .setText(R.id.tv_buy_purpose, "购车意向：" + item.buypurpose)
                .setText(R.id.tv_call_time, "最近联系：" + item.calltime)
                .setText(R.id.tv_call_num, "通话次数：" + item.callnum)
                .addOnClickListener(R.id.ll_guest_item);
    }
}
