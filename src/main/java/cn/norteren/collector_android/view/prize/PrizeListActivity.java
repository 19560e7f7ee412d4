/*
 * Lists car shows page by page so the user can open one show's prize screen. The injected
 * DataCenterPresenterImpl owns the list, the search menu and the current filter values showName,
 * showCity and showStatus. This activity changes those filters from the dropdown and requests
 * pages using the page counter. When the presenter calls back, it refreshes the adapter or the
 * dropdown. Tapping an item child opens PrizeDetailActivity with that show.
 */
package cn.norteren.collector_android.view.prize;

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
import cn.norteren.collector_android.adapter.PrizeListAdapter;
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

public class PrizeListActivity extends BaseActivity implements IDataCenterContact.IDataCenterView, ClassfiySeletView.OnContentViewChangeListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.cfs_search)
    ClassfiySeletView cfsSearch;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.trl_prize)
    TwinklingRefreshLayout trlPrize;

    @Inject
    DataCenterPresenterImpl dataCenterPresenter;

    /**
     * Built from the presenter's getList(). updataUI only notifies the adapter, so rows change
     * only when the presenter changes that list.
     */
    PrizeListAdapter mAdapter;

    int page ;

    @Override
    protected void addOnListener() {

    }

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_prize_list);
        setShownTitle("奖品管理");
        ButterKnife.bind(this);
        cfsSearch.setListMaxHeight(600);
        cfsSearch.setOnContentViewChangeListener(this);
        // The dropdown gets its listener and first menu from the presenter here, so injection must
        // happen before this layout step. A new menu is requested each time the dropdown's content
        // view opens.
        cfsSearch.setupClassfiyBeanList(dataCenterPresenter.getSearchMenu());
        initRecyclerView();
    }

    private void initRecyclerView() {
        rlv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PrizeListAdapter(dataCenterPresenter.getList());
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

        // Pages start at 1. Refresh and search reset page to 1 and each load-more adds one, so
        // after two load-mores page is 3.
        page = 1;
        // Every list request here ends with 1. The initial load and the search button pass true
        // first, while refresh and load-more pass false.
        dataCenterPresenter.requestCarShowList(true, page,1);
        setRefreshLayout();
    }

    private void setRefreshLayout() {
        ProgressLayout headerView = new ProgressLayout(this);
        trlPrize.setHeaderView(headerView);
        trlPrize.setHeaderHeight(60);
        trlPrize.setBottomHeight(30);
        trlPrize.setEnableOverScroll(false);
        trlPrize.setEnableLoadmore(true);
        trlPrize.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                dataCenterPresenter.requestCarShowList(false, page,1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The counter goes up before the request, so after the first load, load-more asks
                // for page 2.
                page++;
                dataCenterPresenter.requestCarShowList(false, page,1);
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
        // Both refresh and load-more indicators are stopped on every call, since the callback does
        // not say which request finished.
        trlPrize.finishRefreshing();
        trlPrize.finishLoadmore();
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String string) {
        ToastUtils.showShortToast(string);
    }

    @Override
    public void onContentViewShow() {
        // The menu is requested for the name and city already chosen, so the options offered
        // depend on earlier choices. The presenter answers through updataSearchMenu.
        dataCenterPresenter.requestSearchMenu(dataCenterPresenter.showName,dataCenterPresenter.showCity);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onContentViewItemSeleted(String fixStr, String valueStr, String showStr) {
        Log.d("ContentViewItemSeletedkey====",fixStr);
        Log.d("ContentViewItemSeletedkeyWithOutFix====",valueStr);
        Log.d("ContentViewItemSeletedname====",showStr);

        // fixStr picks the column: "0" is show name, "1" is city and "2" is status. Any other
        // value changes no filter but still rewrites the label. For example, choosing "进行中" in
        // column "2" sets showStatus to 1.
        if(fixStr.equals("0")){
//            车展名称
            dataCenterPresenter.showName = showStr;
        }else if(fixStr.equals("1")){
//            城市
            dataCenterPresenter.showCity = showStr;
        }else if(fixStr.equals("2")){
//            状态
            dataCenterPresenter.showStatus = getStatus(showStr);
        }

        // Maps the status code back to its label. Any code other than 0, 1 or 2 shows as an empty
        // string, so the label might read name/city/.
        String showStatus = (dataCenterPresenter.showStatus == 0 ?"未开始":(dataCenterPresenter.showStatus == 1?"进行中":(dataCenterPresenter.showStatus == 2?"已结束":"")));

        cfsSearch.setText(dataCenterPresenter.showName+"/"+dataCenterPresenter.showCity+"/"+showStatus);
    }

    /**
     * Unknown labels fall back to 0, the same code as "未开始".
     */
    private int getStatus(String showStatus) {
        if(showStatus.equals("未开始")){
            return 0;
        }else if(showStatus.equals("进行中")){
            return 1;
        }else if(showStatus.equals("已结束")){
            return 2;
        }else{
            return 0;
        }
    }

    /*clearedit 文本清空*/
    @OnClick({R.id.img_clear, R.id.tv_btn_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                // Clearing restores the placeholder label and resets the presenter's filters but
                // does not reload the list. The next search uses the cleared values.
                cfsSearch.setText("车展名称/城市/状态");
                dataCenterPresenter.setNilSearch();
                break;
            case R.id.tv_btn_search:
//                        网络请求加载
                page = 1;
                // Search restarts at page 1 and, unlike refresh, sends the current name, city and
                // status filters.
                dataCenterPresenter.requestCarShowList(true, page,dataCenterPresenter.showName, dataCenterPresenter.showCity, dataCenterPresenter.showStatus,1);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the presenter's list directly; the adapter was built from getList(), so
        // the two refer to the same rows.
        CarShowListBean.CarShowBean carshowbean = dataCenterPresenter.getList().get(position);
        Intent intent = new Intent(this,PrizeDetailActivity.class);
        // PrizeDetailActivity reads this back with getSerializableExtra under the same key and
        // casts it to CarShowBean, so the key and the type must stay in step.
        intent.putExtra("carshowbean", carshowbean);
        startActivity(intent);
    }
}
