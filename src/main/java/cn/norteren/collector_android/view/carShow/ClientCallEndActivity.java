/*
 * Shows a guest's name and phone, four choice fields and a remark so the user can record how a
 * call ended, then submits the edits through CallEndPresenterImpl. processData fills the four
 * NiceSpinners with fixed choice lists, reads showid, cid and the guest bean from the launching
 * Intent, and copies the bean into the views. A button click copies the views back into that same
 * bean and asks the presenter to submit it. The presenter answers through the ICallEndView
 * methods, and updataUI closes the screen.
 */
package cn.norteren.collector_android.view.carShow;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;
import cn.norteren.collector_android.presenter.dataCenter.CallEndPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.ICallEndContact;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.angmarch.views.NiceSpinner;

public class ClientCallEndActivity extends BaseActivity implements ICallEndContact.ICallEndView{
    @Inject
    CallEndPresenterImpl callEndPresenter;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ns_buy_intention)
    NiceSpinner nsBuyIntention;
    @BindView(R.id.ns_brand_intention)
    NiceSpinner nsBrandIntention;
    @BindView(R.id.ns_buy_budget)
    NiceSpinner nsBuyBudget;
    @BindView(R.id.ns_call_result)
    NiceSpinner nsCallResult;
    @BindView(R.id.et_remark)
    EditText etRemark;

    private int showid;
    private int cid;
    private GuestInfoBean.GuestBean guestBean;

    @Override
    public void initInjector() {
        // addOnListener uses callEndPresenter, which stays null until this injection has run.
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_client_call_end);
        setShownTitle("客户画像");
        // Binding comes after setContentView because ButterKnife looks the views up in the layout
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void addOnListener() {
        mPresenter = callEndPresenter;
        callEndPresenter.attachView(this);
    }

    @Override
    protected void processData() {

        List<String> dataset1 = new LinkedList<>(Arrays.asList("一周内购车", "1月内购车", "3月内购车", "6月内购车", "1年内购车", "3年内购车", "其他"));
        nsBuyIntention.attachDataSource(dataset1);
        List<String> dataset2 = new LinkedList<>(Arrays.asList("小型车", "微型车", "紧凑车型", "中等车型", "高级车型", "豪华车型", "MPV车型", "SUV等车型", "新能源"));
        nsBrandIntention.attachDataSource(dataset2);
        List<String> dataset3 = new LinkedList<>(Arrays.asList("10万以内", "10~20万", "20~30万", "30~50万", "50~100万", "100万以上"));
        nsBuyBudget.attachDataSource(dataset3);
        List<String> dataset4 = new LinkedList<>(Arrays.asList("客户等拍牌", "客户不接电话", "客户已购车", "客户不考虑此品牌", "客户暂时不考虑购车", "预约到店", "试乘试驾"));
        nsCallResult.attachDataSource(dataset4);
        // Missing extras default to 0 for both ids, and both are passed unchanged to
        // requestCallEnd.
        showid = getIntent().getIntExtra("showid", 0);
        cid = getIntent().getIntExtra("cid", 0);

        // refreshView dereferences this bean, so the launching Intent must carry a GuestBean under
        // "guestBean".
        guestBean = (GuestInfoBean.GuestBean)getIntent().getSerializableExtra("guestBean");

        refreshView();
    }

    private void refreshView() {
        tvName.setText("姓名：" + guestBean.name);
        tvMobile.setText("手机：" + guestBean.phone);
        // setTextInternal shows the stored value as the spinner text, and onViewClicked reads that
        // text back with getText, so a spinner the user leaves alone sends back the stored value.
        nsBuyIntention.setTextInternal(guestBean.buypurpose);
        nsBrandIntention.setTextInternal(guestBean.carpurpose);
        nsBuyBudget.setTextInternal(guestBean.buymoney);
        nsCallResult.setTextInternal(guestBean.callresult);
        etRemark.setText(guestBean.remark);
    }

    @OnClick(R.id.btn_call)
    public void onViewClicked() {

        // Every field is overwritten from the views, including the ones the user did not touch,
        // before the whole bean is submitted with cid and showid.
        guestBean.buypurpose = nsBuyIntention.getText().toString();
        guestBean.carpurpose = nsBrandIntention.getText().toString();
        guestBean.buymoney = nsBuyBudget.getText().toString();
        guestBean.callresult = nsCallResult.getText().toString();
        guestBean.remark = etRemark.getText().toString();
        callEndPresenter.requestCallEnd(cid, showid, guestBean);
    }

    @Override
    public void updataUI() {
        // When the presenter calls updataUI, the screen closes without passing a result back.
        finish();
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }
}
