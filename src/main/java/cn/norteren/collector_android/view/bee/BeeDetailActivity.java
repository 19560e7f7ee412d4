/*
 * Shows the bee data for one car show handed over by BeeActivity. It reads the CarShowBean extra
 * and asks the injected PrizeAndBee presenter for that show by showid. It also fills a header with
 * the show's name, city and time. updataUI redraws the adapter built over the presenter's
 * getBeeBeanList().
 */
package cn.norteren.collector_android.view.bee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.BeeDetailAdapter;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.presenter.PrizeAndBee.IPrizeAndBeeContact;
import cn.norteren.collector_android.presenter.PrizeAndBee.PrizeAndBeePresenterImp;

import javax.inject.Inject;

public class BeeDetailActivity extends BaseActivity implements IPrizeAndBeeContact.IPrizeAndBeeView {
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_subname_title)
    TextView tvSubnameTitle;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    BeeDetailAdapter mAdapter;
    @Inject
    PrizeAndBeePresenterImp prizeAndBeePresenterImp;

    @Override
    public void initInjector() { activityComponent.inject(this); }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bee_detail);
        setShownTitle("小蜜蜂管理");
        ButterKnife.bind(this);
    }

    @Override
    protected void findId() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        // Needs rlv bound and the presenter injected before it runs.
        mAdapter = new BeeDetailAdapter(prizeAndBeePresenterImp.getBeeBeanList());
        rlv.setAdapter(mAdapter);
    }

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void processData() {
        mPresenter = prizeAndBeePresenterImp;
        prizeAndBeePresenterImp.attachView(this);

        Intent i = getIntent();
        // The extra must be present under "carshowbean", the key BeeActivity writes. Without it
        // carShowBean is null and the next lines throw.
        CarShowListBean.CarShowBean carShowBean = (CarShowListBean.CarShowBean) i.getSerializableExtra("carshowbean");
        //获取具体车展任务
        prizeAndBeePresenterImp.requestPrizeOrBee(false, carShowBean.showid);

        //页面顶部标题
        tvNameTitle.setText(carShowBean.showName);
        // For city "X" and time "Y" the subtitle reads "(城市：X  时间：Y)".
        tvSubnameTitle.setText("(城市："+carShowBean.showCity+"  时间："+carShowBean.showTime+")");
    }

    @Override
    public void updataUI() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveResult(boolean isSuccess) {
        //不需要此函数
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        // Only the dialog is hidden; this screen has no refresh layout to finish.
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String s) {
        ToastUtils.showShortToast(s);
    }
}
