/*
 * Shows a paged list of car shows with a dropdown filter, pull-to-refresh and load-more, and opens
 * BeeDetailActivity when a child view of a row is clicked. The activity is the view for an
 * injected DataCenterPresenterImpl. It asks the presenter for pages through requestCarShowList.
 * The presenter reports back through updataUI, updataSearchMenu, showProgress, hideProgress and
 * showMsg. Filter choices are written straight into the presenter's showName, showCity and
 * showStatus fields, and the search button passes those fields back in.
 */
package cn.norteren.collector_android.view.bee;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.BeeListAdapter;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.IDataCenterContact;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.louisgeek.dropdownviewlib.ClassfiySeletView;

import javax.inject.Inject;

/*************
 *  小蜜蜂页面
 */
public class BeeActivity extends BaseActivity implements
        IDataCenterContact.IDataCenterView,
        ClassfiySeletView.OnContentViewChangeListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * Built over the list from dataCenterPresenter.getList(). updataUI only calls
     * notifyDataSetChanged, so the rows show whatever that list holds at that moment.
     */
    BeeListAdapter mAdapter;
    /**
     * 1-based page number. The first load, pull-to-refresh and search reset it to 1, and each
     * load-more adds 1.
     */
    int page; //当前页
    @BindView(R.id.trl_bee)
    TwinklingRefreshLayout trlBee;
    @BindView(R.id.cfs_search)
    ClassfiySeletView cfsSearch;
    @Inject
    DataCenterPresenterImpl dataCenterPresenter;

    @Override
    public void initInjector() {
        // dataCenterPresenter is null until this runs, and loadActivityLayout and initRecyclerView
        // both read it.
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bee);
        setShownTitle("小蜜蜂管理");
        // Runs after setContentView so the bound views exist; until then rlv, trlBee and cfsSearch
        // are null.
        ButterKnife.bind(this);

        cfsSearch.setListMaxHeight(600); //最大显示高度
        cfsSearch.setOnContentViewChangeListener(this);

        // Fills the dropdown with the presenter's current menu. updataSearchMenu reloads it later.
        cfsSearch.setupClassfiyBeanList(dataCenterPresenter.getSearchMenu());
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BeeListAdapter(dataCenterPresenter.getList());
        mAdapter.setOnItemChildClickListener(this);
        rlv.setAdapter(mAdapter);
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void processData() {
        mPresenter = dataCenterPresenter;
        dataCenterPresenter.attachView(this);

        // The first load and a search pass true as the first argument, while refresh and load-more
        // pass false.
        page = 1;
        dataCenterPresenter.requestCarShowList(true, page,2);

        setRefreshLayout();
    }

    private void setRefreshLayout(){
        ProgressLayout header = new ProgressLayout(this);
        trlBee.setHeaderView(header);
        trlBee.setHeaderHeight(60);
        trlBee.setBottomHeight(30);//设置 底部 高度
        trlBee.setEnableOverScroll(false);//禁止越界回弹
        trlBee.setEnableLoadmore(true);
        // Refresh restarts at page 1. Load-more raises page before requesting, so the first
        // load-more after a fresh list asks for page 2, the next for page 3.
        trlBee.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                dataCenterPresenter.requestCarShowList(false, page, 2);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                dataCenterPresenter.requestCarShowList(false, page,2);
            }
        });
    }

    @Override
    protected void addOnListener() {

    }

    @Override
    public void updataUI() {
        mAdapter.notifyDataSetChanged();
    }


    @Override
    public void updataSearchMenu() {
        cfsSearch.setupClassfiyBeanList(dataCenterPresenter.getSearchMenu());
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        // Both indicators are finished because one callback ends both refresh and load-more
        // requests; the loading dialog is hidden as well.
        trlBee.finishRefreshing();
        trlBee.finishLoadmore();
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String s) {
        ToastUtils.showShortToast(s);
    }

    @Override
    public void onContentViewShow() {
        // Each time the dropdown opens, the menu is requested again, narrowed by the name and city
        // picked so far.
        dataCenterPresenter.requestSearchMenu(dataCenterPresenter.showName, dataCenterPresenter.showCity);
    }
    @Override
    public void onContentViewDismiss() {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onContentViewItemSeleted(String key, String keyWithOutFix, String name) {
        Log.d("ContentViewItemSeletedkey====", key);
        Log.d("ContentViewItemSeletedkeyWithOutFix====", keyWithOutFix);
        Log.d("ContentViewItemSeletedname====", name);

        //记录用户选择的筛选条件
        if (key.equals("0")) { //活动名称
            dataCenterPresenter.showName = name;
        }else if (key.equals("1")) {//城市
            dataCenterPresenter.showCity = name;
        }else if (key.equals("2")) {//状态
            dataCenterPresenter.showStatus = getStatus(name);
        }

        //设置标签值
        String str_temp_status = "";
        if (dataCenterPresenter.showStatus == 0){
            str_temp_status = "未开始";
        }else if (dataCenterPresenter.showStatus == 1){
            str_temp_status = "进行中";
        }else if (dataCenterPresenter.showStatus == 2){
            str_temp_status = "已结束";
        }
        cfsSearch.setText(dataCenterPresenter.showName+"/"+dataCenterPresenter.showCity+"/"+str_temp_status);
    }

    /**
     * Turns a status label into its code. Any name that matches none of the three falls back to 0,
     * the same code as "未开始".
     */
    private int getStatus(String name) {
        if (name.equals("未开始")){
            return 0;
        }else if (name.equals("进行中")){
            return 1;
        }else if (name.equals("已结束")){
            return 2;
        } else {
            return 0;
        }
    }


    @OnClick({R.id.img_clear, R.id.tv_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Resets the label and the presenter's filters through setNilSearch but does not
                // reload the list; the shown rows stay until the next request.
                cfsSearch.setText("车展名称/城市/状态");
                dataCenterPresenter.setNilSearch();
                break;
            // Searches from page 1, where load-more goes on.
            case R.id.tv_btn_search:
                //根据条件查询数据
                page = 1;
                // The filter fields go only with this call. Refresh and load-more use the shorter
                // overload without them.
                dataCenterPresenter.requestCarShowList(true,page, dataCenterPresenter.showName, dataCenterPresenter.showCity, dataCenterPresenter.showStatus,2);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the presenter's list, which is the adapter's data.
        CarShowListBean.CarShowBean carShowBean = dataCenterPresenter.getList().get(position);

        Intent intent = new Intent(this, BeeDetailActivity.class);
        intent.putExtra("carshowbean", carShowBean);
        startActivity(intent);
    }
}
