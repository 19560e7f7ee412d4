/*
 * Prize editing screen for one car show. It is opened with a serialized CarShowBean under the
 * extra key "carshowbean". The show's id drives both loading (requestPrizeOrBee) and saving
 * (requestSavePrize) through the injected presenter, whose prize list backs the RecyclerView
 * adapter. The presenter reports back through updataUI, saveResult and the progress and message
 * callbacks. Leaving through the back icon or the back key goes through backTipAlert, which asks
 * for confirmation while the presenter's saveResult flag is false.
 */
package cn.norteren.collector_android.view.prize;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.norteren.baseutillibs.dialog.DialogAlertView;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.PrizeDetailAdapter;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.presenter.PrizeAndBee.IPrizeAndBeeContact;
import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp;

import javax.inject.Inject;

public class PrizeDetailActivity extends BaseActivity implements IPrizeAndBeeContact.IPrizeAndBeeView,View.OnClickListener{
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_subname_title)
    TextView tvSubnameTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;


    @Inject
    PrizeAndBeePresenterImp prizeAndBeePresenterImp;
    /**
     * Built in findId from the presenter's prize list. updataUI only notifies the adapter, so new
     * rows appear only if the presenter changes that list in place.
     */
    PrizeDetailAdapter mAdapter;
    /**
     * Set in processData from the intent. The save button later reads its showid.
     */
    CarShowListBean.CarShowBean carShowBean;

    @Override
    protected void addOnListener() {

    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_prize_detail);

        ButterKnife.bind(this);

        setShownTitle("奖品管理");
    }

    @Override
    protected void findId() {
        // Reads prizeAndBeePresenterImp, so injection must already have happened.
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrizeDetailAdapter(prizeAndBeePresenterImp.getPrizeBeanList());
        rlv.setAdapter(mAdapter);

        // Inflating with a null parent ignores the layout params on the root of prize_save_button.
        // The footer's save button and the title bar's back icon share this activity's onClick.
        View footerview = LayoutInflater.from(this).inflate(R.layout.prize_save_button,null);
        mAdapter.addFooterView(footerview);
        footerview.findViewById(R.id.btn_save).setOnClickListener(this);
        rl_back_icon.setOnClickListener(this);

    }

    @Override
    protected void processData() {
        mPresenter = prizeAndBeePresenterImp;
        // The view is attached before the request below, so the presenter can call back into it.
        prizeAndBeePresenterImp.attachView(this);

        Intent intent = getIntent();
        // The extra must be present. If it is missing, carShowBean.showid below throws.
        carShowBean = (CarShowListBean.CarShowBean)intent.getSerializableExtra("carshowbean");
        prizeAndBeePresenterImp.requestPrizeOrBee(true, carShowBean.showid);

        tvNameTitle.setText(carShowBean.showName);
        // For city A and time T the subtitle reads "(城市：A  时间：T)", with two spaces before 时间.
        tvSubnameTitle.setText("(城市："+carShowBean.showCity+"  时间："+carShowBean.showTime+")");
    }

    @Override
    public void updataUI() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveResult(boolean result) {
        // A false result keeps the screen open so the user can save again.
        if (result){
            finish();
        }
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
    public void showMsg(String string) {
        ToastUtils.showShortToast(string);
    }

    @Override
    public void onClick(View v) {

        // The two ids are checked separately; a given view can match only one of them.
        if(v.getId() == R.id.btn_save){
            prizeAndBeePresenterImp.requestSavePrize(carShowBean.showid,prizeAndBeePresenterImp.getPrizeBeanList());
        }

        if(v.getId() == R.id.rl_back_icon){
            backTipAlert();
        }
    }

    public  void backTipAlert() {
        // The prompt appears only while saveResult is false. The positive button finishes the
        // activity, and the negative button's handler is empty.
        if (!prizeAndBeePresenterImp.saveResult){
            DialogAlertView dialogAlertView = new DialogAlertView(this);
            dialogAlertView.builder();
            dialogAlertView.setTitle("提示");
            dialogAlertView.setPositiveButton("返回", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).setNegativeButton("继续", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setMsg("您还没有保存,您确定要离开吗？").show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super.onKeyDown is not called, so the superclass's back handling on key
        // down is skipped and backTipAlert decides instead. All other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backTipAlert();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
