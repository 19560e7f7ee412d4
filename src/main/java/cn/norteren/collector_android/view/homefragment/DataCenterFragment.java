/*
 * Shows a paged, filterable list of car shows and opens FatherSelectActivity from the buttons on a
 * row. The injected presenter holds the list, the search menu and the chosen name, city and
 * status. This fragment writes those fields from the dropdown and reads them back for the label
 * and for searches. The presenter calls back through updataUI, updataSearchMenu, showProgress and
 * hideProgress. A page counter starts at 1, grows on each load-more and goes back to 1 on refresh
 * or search, and hideProgress reads it to decide which animation to end.
 */
package cn.norteren.collector_android.view.homefragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.DataCenterListAdapter;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.presenter.dataCenter.DataCenterPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.IDataCenterContact;
import cn.norteren.collector_android.view.FatherSelectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.louisgeek.dropdownviewlib.ClassfiySeletView;

import javax.inject.Inject;

public class DataCenterFragment extends BaseFragment implements IDataCenterContact.IDataCenterView, ClassfiySeletView.OnContentViewChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    DataCenterPresenterImpl dataCenterPresenter;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.trl_data_center)
    TwinklingRefreshLayout trlDataCenter;
    @BindView(R.id.cfs_search)
    ClassfiySeletView cfsSearch;

    DataCenterListAdapter mAdapter;
    /**
     * Page sent with each list request: 1 after the first load, a refresh or a search, then 2, 3
     * and so on as load-more is pulled.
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
        // initView reads the presenter's search menu and list, so dataCenterPresenter must already
        // be injected when it runs.
        cfsSearch.setupClassfiyBeanList(dataCenterPresenter.getSearchMenu());
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(mactivity));
        mAdapter = new DataCenterListAdapter(dataCenterPresenter.getList());
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_center;
    }

    @Override
    public void processData() {
        // The view is attached before the first request, so the presenter has a view to report
        // progress and results to.
        mPresenter = dataCenterPresenter;
        dataCenterPresenter.attachView(DataCenterFragment.this);
        page = 1;
        // The first load passes true, while refresh and load-more pass false; none of these three
        // calls passes the stored name, city or status.
        dataCenterPresenter.requestCarShowList(true, page, 0);
        setRefreshLayout();
    }

    private void setRefreshLayout() {
        ProgressLayout headerView = new ProgressLayout(mactivity);
        trlDataCenter.setHeaderView(headerView);
        trlDataCenter.setHeaderHeight(60);
        trlDataCenter.setBottomHeight(30);
        trlDataCenter.setEnableOverScroll(false);
        trlDataCenter.setEnableLoadmore(true);
        trlDataCenter.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes hideProgress end the refresh animation rather than
                // load-more.
                page = 1;
                dataCenterPresenter.requestCarShowList(false, page, 0);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter is raised before the request, so the first load-more asks for page 2
                // and hideProgress then sees page>1.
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
        // Page 2 or more means a load-more was running; page 1 covers the first load, a refresh
        // and a search. The loading dialog is hidden either way.
        if(page>1){
            trlDataCenter.finishLoadmore();
        }else{
            trlDataCenter.finishRefreshing();
        }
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
        // Key "0" sets the name, "1" the city and "2" the status; any other key changes nothing,
        // but the label below is still rewritten.
        if (key.equals("0")) {
            dataCenterPresenter.showName = name;
        } else if (key.equals("1")) {
            dataCenterPresenter.showCity = name;
        } else if (key.equals("2")) {
            dataCenterPresenter.showStatus = getStatus(name);
        }
        // The label is rebuilt from all three stored values, not only the one just picked. For
        // example, name A, city B and showStatus 1 give "A/B/" plus the second status label, and a
        // status outside 0 to 2 leaves the last part empty.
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
     * Maps the three status labels to 0, 1 and 2 in that order; any other name also yields 0, the
     * same as the first label.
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
                // Only the label and the presenter's stored choices are reset; no list request is
                // made here.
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A row whose showStatus is the string "0" only gets a toast, before any permission check.
        if(dataCenterPresenter.getList().get(position).showStatus.equals("0")){
            ToastUtils.showShortToast("该车展暂未开始");
            return;
        }

        // Each button needs its own true boolean in shared preferences, or a toast shows and
        // nothing starts. The same key goes along as the "current" extra, and a child id outside
        // these three starts the activity without one.
        Intent intent = new Intent(mactivity, FatherSelectActivity.class);
        switch (view.getId()) {
            case R.id.tv_collect_guest:
                boolean isCollect = SharePrefUtil.getBoolean(mactivity, "collectguest");
                if (!isCollect) {
                    ToastUtils.showShortToast("您没有该权限");
                    return;
                }
                intent.putExtra("current", "collectguest");
                break;
            case R.id.tv_guest_relation:
                boolean isPassenger = SharePrefUtil.getBoolean(mactivity, "passengerflow");
                if (!isPassenger) {
                    ToastUtils.showShortToast("您没有该权限");
                    return;
                }
                intent.putExtra("current", "passengerflow");
                break;
            case R.id.tv_video_list:
                boolean isVideolist = SharePrefUtil.getBoolean(mactivity, "videolist");
                if (!isVideolist) {
                    ToastUtils.showShortToast("您没有该权限");
                    return;
                }
                intent.putExtra("current", "videolist");
                break;
        }
        // The whole row object is sent as "carshowbean", so its type must fit a putExtra overload
        // such as Serializable or Parcelable.
        intent.putExtra("carshowbean", dataCenterPresenter.getList().get(position));
        startActivity(intent);
    }
}
