/*
 * Lists a car show's videos or images, depending on the show's status string. processData reads
 * the show from the "carshowbean" argument and fills the title and subtitle. For status "1" it
 * shows the pull-to-refresh video list and asks the presenter for videos; for status "2" it shows
 * the banner and asks for images; status "0" does nothing. The presenter calls back updataUI,
 * showProgress, hideProgress and showMsg through IVideoListView, and updataUI redraws whichever
 * view the status selected. Tapping an item child opens VIdeoPlayerActivity with that video and
 * the show.
 */
package cn.norteren.collector_android.view.carShow;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.norteren.baseutillibs.photo.GlideImageLoader;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.VideoListAdapter;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.bean.dataCenter.VideoListBean;
import cn.norteren.collector_android.presenter.dataCenter.IVideoListContact;
import cn.norteren.collector_android.presenter.dataCenter.VideoListPresenterImpl;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import javax.inject.Inject;

public class CarShowViedeoListFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, IVideoListContact.IVideoListView {


    @Inject
    VideoListPresenterImpl   videoListPresenter;
    @BindView(R.id.tv_name_title)
    TextView                 tvNameTitle;
    @BindView(R.id.tv_subname_title)
    TextView                 tvSubnameTitle;
    @BindView(R.id.rlv)
    RecyclerView             rlv;
    @BindView(R.id.trl_video_list)
    TwinklingRefreshLayout   trlVideoList;
    @BindView(R.id.banner)
    Banner                   banner;
    @BindView(R.id.no_data)
    LinearLayout             noData;
    Unbinder unbinder;
    private  VideoListAdapter mAdapter;
    private CarShowListBean.CarShowBean carShowBean;

    @Override
    protected void initInjector() {
        mfragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The presenter is handed to the base class and given this view before any request can be
        // made, so its callbacks have a view to reach.
        mPresenter = videoListPresenter;
        videoListPresenter.attachView(this);
        rlv.setLayoutManager(new LinearLayoutManager(mactivity));
        // The adapter is built on videoListPresenter.getList(), the same list onItemChildClick
        // indexes by tapped position.
        mAdapter = new VideoListAdapter(videoListPresenter.getList());
        rlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        setRefreshLayout();
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);

    }

    private void setRefreshLayout() {
        //下拉刷新
        ProgressLayout headerView = new ProgressLayout(mactivity);
        trlVideoList.setHeaderView(headerView);
        trlVideoList.setHeaderHeight(60);
        trlVideoList.setBottomHeight(30);
        trlVideoList.setEnableOverScroll(false);
        // Load-more is disabled, so only pull-down refresh fires and onLoadMore stays empty.
        trlVideoList.setEnableLoadmore(false);
        //刷新监听
        trlVideoList.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             * 刷新操作 回调
             */
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A pull-down refresh re-requests the same show's videos with false, where the
                // first load in processData passes true. hideProgress ends the refresh animation.
                videoListPresenter.requestVideoList(false, carShowBean.showid);

            }

            /**
             * 加载操作 回调
             */
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

            }
        });
    }


    @Override
    public void processData() {
        carShowBean = (CarShowListBean.CarShowBean) getArguments().get("carshowbean");
        tvNameTitle.setText(carShowBean != null ? carShowBean.showName : "");
        tvSubnameTitle.setText(carShowBean != null ? "(城市：" + carShowBean.showCity + "  时间：" + carShowBean.showTime + ")" : "");
        // Status is compared as a string. "0" leaves both views as the layout set them and sends
        // no request.
        if (carShowBean.showStatus.equals("0")) {

        } else if (carShowBean.showStatus.equals("1")) {
            banner.setVisibility(View.GONE);
            trlVideoList.setVisibility(View.VISIBLE);
            videoListPresenter.requestVideoList(true, carShowBean.showid);

        } else if (carShowBean.showStatus.equals("2")) {
            banner.setVisibility(View.VISIBLE);
            trlVideoList.setVisibility(View.GONE);
            videoListPresenter.requestImageList(true,carShowBean.showid);

        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position indexes the presenter's list directly. The show bean is passed
        // along with the video so the player has both.
        VideoListBean.VideoBean videoBean = videoListPresenter.getList().get(position);
        Intent intent = new Intent(mactivity, VIdeoPlayerActivity.class);
        intent.putExtra("videobean", videoBean);
        intent.putExtra("carshowbean", carShowBean);
        startActivity(intent);
    }


    @Override
    public void updataUI() {
        // Branches on the same status values as processData, so only the view that was made
        // visible is updated.
        if (carShowBean.showStatus.equals("1")) {
            mAdapter.notifyDataSetChanged();
        } else if (carShowBean.showStatus.equals("2")) {
            // Images are handed to the banner and started first. The banner is then hidden when
            // the list is empty, e.g. 0 images gives GONE and 3 images gives VISIBLE.
            banner.setImages(videoListPresenter.getImgList());
            banner.start();
            if (videoListPresenter.getImgList().size() == 0) {
                banner.setVisibility(View.GONE);
            } else {
                banner.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
        // Called for both the first load and a refresh; finishRefreshing ends the pull-down header
        // in either case.
        trlVideoList.finishRefreshing();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_show_viedeo_list;
    }

}
