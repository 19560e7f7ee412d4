/*
 * Lists the guests of one car show filtered by a status, with pull-to-refresh and paging, and
 * opens ClientCallBeforeActivity when a guest's item child is clicked. Nothing is set up until
 * onLazy, which reads the show bean from the arguments, builds GuestListPresenterImpl over a
 * GuestListModelImpl, attaches the adapter to the presenter's list and requests page 1. Refresh
 * and load-more share one page counter, which hideProgress also reads to decide which indicator to
 * stop. updataUI redraws the list and posts the presenter's client bean through EventBusManager.
 */
package cn.norteren.collector_android.view.carShow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.GuestContactListAdapter;
import cn.norteren.collector_android.base.LazyFragment;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.model.dataCenter.GuestListModelImpl;
import cn.norteren.collector_android.presenter.dataCenter.GuestListPresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.IGuestListContact;
import cn.norteren.collector_android.service.EventBusManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class GuestListFragment  extends LazyFragment implements IGuestListContact.IGuestListView, BaseQuickAdapter.OnItemChildClickListener {
    private GuestListPresenterImpl guestListPresenter;

    RecyclerView rlv;
    TwinklingRefreshLayout trlGuest;
    private GuestContactListAdapter mAdapter;

    private int page = 1;
    private CarShowListBean.CarShowBean carShowBean;
    private String status;

    /**
     * Maps the "status" argument to the number sent with each request: "1" gives 0, "2" gives 1,
     * "3" gives 2, and any other string gives 0. It also stores the raw string in status, which
     * onItemChildClick later parses.
     */
    private int getIsCallNum(){
        status = getArguments().getString("status");
        if(status.equals("1")) {
            return 0;
        }else if(status.equals("2")){
            return 1;
        }
        if(status.equals("3")) {
            return 2;
        }
        return 0;
    }

    private void findId(View contentView){
        rlv = (RecyclerView)contentView.findViewById(R.id.rlv);
        trlGuest = (TwinklingRefreshLayout)contentView.findViewById(R.id.trl_guest);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_guest_list, container, false);
        findId(contentView);
        return contentView;
    }

    @Override
    protected void onLazy() {
        carShowBean = (CarShowListBean.CarShowBean)getArguments().getSerializable("carshowbean");
        // The presenter exists only after the first lazy load, which is why onDestroy checks it
        // for null.
        guestListPresenter = new GuestListPresenterImpl(new GuestListModelImpl());
        guestListPresenter.attachView(this);
        setRlv();
        setRefreshLayout();
        // Only this first request passes true; refresh and load-more pass false.
        guestListPresenter.requestGuestList(true,page, carShowBean.showid, getIsCallNum());

    }

    private void setRlv() {
        // The adapter holds the list object returned by getList, so the notifyDataSetChanged call
        // in updataUI shows new rows only when the presenter fills that same list.
        mAdapter = new GuestContactListAdapter(guestListPresenter.getList());
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
    }
    private void setRefreshLayout() {
        final ProgressLayout headerView=new ProgressLayout(getActivity());
        trlGuest.setHeaderView(headerView);
        trlGuest.setHeaderHeight(60);
        trlGuest.setBottomHeight(30);
        trlGuest.setEnableOverScroll(false);
        trlGuest.setEnableLoadmore(true);
        trlGuest.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 before the request also makes hideProgress stop the refresh
                // header rather than the load-more footer.
                page = 1;
                guestListPresenter.requestGuestList(false,page, carShowBean.showid, getIsCallNum());

            }
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The counter rises before the request, so after one load-more page is 2 and
                // hideProgress calls finishLoadmore.
                page++;
                guestListPresenter.requestGuestList(false,page, carShowBean.showid, getIsCallNum());
            }
        });
    }

    @Override
    public void updataUI() {
        mAdapter.notifyDataSetChanged();
        EventBusManager.payClientEvent(guestListPresenter.getClientBean());
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        // page tells which gesture is pending: a load-more leaves it above 1, while the first load
        // and a refresh leave it at 1 and end with finishRefreshing.
        if(page > 1) {
            trlGuest.finishLoadmore();
        }else{
            trlGuest.finishRefreshing();
        }
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(guestListPresenter!=null){
            guestListPresenter.onDestroy();
            guestListPresenter = null;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ClientCallBeforeActivity.class);
        // cid, showid and the status, as the int that ClientCallBeforeActivity reads, are passed on.
        intent.putExtra("cid", guestListPresenter.getList().get(position).cid);
        intent.putExtra("showid", carShowBean.showid);
        // status is set only inside getIsCallNum, so this relies on onLazy having run first; a
        // value that is not a whole number makes parseInt throw.
        intent.putExtra("state", Integer.parseInt(status));
        startActivity(intent);
    }
}
