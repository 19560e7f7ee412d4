/*
 * Shows a paged, filterable list of car-show report rows with no row actions. The injected
 * presenter holds the list, the search menu and the chosen name, city and status. This fragment
 * sets those fields from the dropdown and redraws when updataUI is called. Pages start at 1 on the
 * first load, refresh or search and rise by one per load-more.
 */
package cn.norteren.collector_android.view.homefragment;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.DataReportListAdapter;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.IDataCenterContact;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.louisgeek.dropdownviewlib.ClassfiySeletView;

import javax.inject.Inject;

public class DataReportFragment extends BaseFragment implements IDataCenterContact.IDataCenterView, ClassfiySeletView.OnContentViewChangeListener {

    @Inject
    DataCenterPresenterImpl dataCenterPresenter;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.trl_data_report)
    TwinklingRefreshLayout trlDataReport;
    @BindView(R.id.cfs_search)
    ClassfiySeletView cfsSearch;

    DataReportListAdapter mAdapter;
    /**
     * Page sent with list requests; it is reset to 1 by refresh and search and raised by one per
     * load-more.
     */
    int page;

    @Override
    protected void initInjector() {
        mfragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        cfsSearch.setListMaxHeight(600);
        cfsSearch.setOnContentViewChangeListener(this);//必要监听
        // Reads the presenter's search menu, so the presenter must already be injected when
        // initView runs.
        cfsSearch.setupClassfiyBeanList(dataCenterPresenter.getSearchMenu());
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(mactivity));
        mAdapter = new DataReportListAdapter(dataCenterPresenter.getList());
        rlv.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_report;
    }

    @Override
    public void processData() {
        mPresenter = dataCenterPresenter;
        // Attached before the first request so the presenter has a view to call back.
        dataCenterPresenter.attachView(DataReportFragment.this);
        page = 1;
        // The first load passes true and the pull gestures pass false; none of these three calls
        // sends the stored filters.
        dataCenterPresenter.requestCarShowList(true, page, 0);
        setRefreshLayout();
    }

    private void setRefreshLayout() {
        ProgressLayout headerView = new ProgressLayout(mactivity);
        trlDataReport.setHeaderView(headerView);
        trlDataReport.setHeaderHeight(60);
        trlDataReport.setBottomHeight(30);
        trlDataReport.setEnableOverScroll(false);
        trlDataReport.setEnableLoadmore(true);
        trlDataReport.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                dataCenterPresenter.requestCarShowList(false, page, 0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request, so the first load-more asks for page 2.
                page++;
                dataCenterPresenter.requestCarShowList(false, page, 0);
            }
        });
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
        // Both animations are ended whichever gesture started the request, then the loading dialog
        // is hidden.
        trlDataReport.finishRefreshing();
        trlDataReport.finishLoadmore();
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onContentViewShow() {
        // Each opening of the dropdown requests a new search menu for the stored name and city.
        dataCenterPresenter.requestSearchMenu(dataCenterPresenter.showName,
                dataCenterPresenter.showCity);
    }

    @Override
    public void onContentViewDismiss() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onContentViewItemSeleted(String key, String keyWithOutFix, String name) {
        Log.d("ContentViewItemSeletedkey====", key);
        Log.d("ContentViewItemSeletedkeyWithOutFix====", keyWithOutFix);
        Log.d("ContentViewItemSeletedname====", name);
        // Key "0" sets the name, "1" the city and "2" the status; other keys change nothing, but
        // the label is still rewritten.
        if (key.equals("0")) {
            dataCenterPresenter.showName = name;
        } else if (key.equals("1")) {
            dataCenterPresenter.showCity = name;
        } else if (key.equals("2")) {
            dataCenterPresenter.showStatus = getStatus(name);
        }
        // The label is rebuilt from all three stored values. Name A, city B and showStatus 2 give
        // "A/B/" plus the third status label, and a status outside 0 to 2 leaves the last part
        // empty.
        String statustext = "";
        if (dataCenterPresenter.showStatus == 0) {
            statustext = "未开始";
        } else if (dataCenterPresenter.showStatus == 1) {
            statustext = "进行中";
        } else if (dataCenterPresenter.showStatus == 2) {
            statustext = "已结束";
        }
        cfsSearch.setText(dataCenterPresenter.showName + "/" + dataCenterPresenter.showCity + "/" + statustext);
    }

    /**
     * The three status labels map to 0, 1 and 2; any other name also yields 0.
     */
    private int getStatus(String name) {
        int status = 0;
        if (name.equals("未开始")) {
            status = 0;
        } else if (name.equals("进行中")) {
            status = 1;
        } else if (name.equals("已结束")) {
            status = 2;
        }
        return status;
    }

    @OnClick({R.id.img_clear, R.id.tv_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Resets only the label and the presenter's stored choices; no new list is
                // requested.
                cfsSearch.setText("车展名称/城市/状态");
                dataCenterPresenter.setNilSearch();
                break;
            case R.id.tv_btn_search:
                // Sends the stored name, city and status from page 1, where load-more goes on.
                page = 1;
                dataCenterPresenter.requestCarShowList(true, page, dataCenterPresenter.showName,
                        dataCenterPresenter.showCity, dataCenterPresenter.showStatus, 0);
                break;
        }
    }

}
