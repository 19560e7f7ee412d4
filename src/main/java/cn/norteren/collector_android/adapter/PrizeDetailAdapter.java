package cn.norteren.collector_android.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.bean.prizeAndBee.PrizeListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 奖品详情: prize name and an editable number; edits go straight back into the item's prizenum.
 */
public class PrizeDetailAdapter extends BaseQuickAdapter<PrizeListBean.PrizeBean, BaseViewHolder> {

    public PrizeDetailAdapter(List<PrizeListBean.PrizeBean> data) {
        super(R.layout.item_prize_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PrizeListBean.PrizeBean item) {
        helper.setText(R.id.tv_prize_name, item.prizename);
        EditText etNum = helper.getView(R.id.et_prize_num);
        // A recycled row still carries the watcher of its former item: drop it before setText.
        if (etNum.getTag() != null) {
            etNum.removeTextChangedListener((TextWatcher) etNum.getTag());
        }
        etNum.setText(String.valueOf(item.prizenum));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field counts as 0; the layout keeps the text to 9 digits.
                item.prizenum = s.length() == 0 ? 0 : Integer.parseInt(s.toString());
            }
        };
        etNum.addTextChangedListener(watcher);
        etNum.setTag(watcher);
    }
}
