/*
 * Shows a car show's name and a city/time subtitle, then builds a three-page ViewPager of
 * GuestListFragment instances. Each page gets the same show bean plus a status string of "1", "2"
 * or "3". A SlidingTabLayout is tied to the pager so its tabs follow the pages. The fragment
 * subscribes to EventBus so that CientInfoListBean events posted elsewhere set badge counts on the
 * three tabs. Registration happens at the end of processData and is undone in onDestroy.
 */
package cn.norteren.collector_android.view.carShow;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.norteren.baseutillibs.viewpager.FragPagerAdapter;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.bean.dataCenter.CientInfoListBean;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarShowCollectFragment extends BaseFragment {
    @BindView(R.id.tv_name_title)
    TextView  tvNameTitle;
    @BindView(R.id.tv_subname_title)
    TextView     tvSubnameTitle;
    @BindView(R.id.tl_title)
    SlidingTabLayout tlTitle;
    @BindView(R.id.vp_my_contact)
    ViewPager        vpMyContact;
    private CarShowListBean.CarShowBean carShowBean;
    /**
     * Tab titles in page order. Index 0, 1 and 2 pair with the status "1", "2" and "3" bundles
     * built in processData, and with the badge indexes used in onMessageEvent.
     */
    private String[]                    titles      = {"未联系", "联系成功", "联系失败"};
    GuestListFragment noContactFragment;
    GuestListFragment successContactFragment;
    GuestListFragment failContactFragment;

    @Override
    protected void initInjector() {
        mfragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void processData() {
        // The bean comes from the "carshowbean" argument. A missing bean is null: the two title
        // lines turn it into empty text, and it is still put into each child's bundle.
        carShowBean = (CarShowListBean.CarShowBean) getArguments().get("carshowbean");
        tvNameTitle.setText(carShowBean != null ? carShowBean.showName : "");
        tvSubnameTitle.setText(carShowBean != null ? "(城市：" + carShowBean.showCity + "  时间：" + carShowBean.showTime + ")" : "");
        // Each page gets its own fragment instance so that each can carry a different status
        // argument.
        noContactFragment = new GuestListFragment();
        successContactFragment = new GuestListFragment();
        failContactFragment = new GuestListFragment();
        Bundle noContactBundle = new Bundle();
        noContactBundle.putSerializable("carshowbean", carShowBean);
        noContactBundle.putString("status", "1");
        Bundle successContactBundle = new Bundle();
        successContactBundle.putSerializable("carshowbean", carShowBean);
        successContactBundle.putString("status", "2");
        Bundle failContactBundle = new Bundle();
        failContactBundle.putSerializable("carshowbean", carShowBean);
        failContactBundle.putString("status", "3");
        noContactFragment.setArguments(noContactBundle);
        successContactFragment.setArguments(successContactBundle);
        failContactFragment.setArguments(failContactBundle);
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(noContactFragment);
        fragments.add(successContactFragment);
        fragments.add(failContactFragment);
        // Fragments and titles are passed as parallel lists of three entries, so page i is shown
        // under titles[i].
        FragPagerAdapter adapter = new FragPagerAdapter(mactivity.getSupportFragmentManager(), fragments, Arrays.asList(titles));
        vpMyContact.setAdapter(adapter);
        // An offscreen limit equal to the page count keeps all three pages alive once they are
        // created, so switching tabs does not rebuild them.
        vpMyContact.setOffscreenPageLimit(fragments.size());
        tlTitle.setViewPager(vpMyContact);
        // Badge margins are set for each tab index before any badge is shown.
        tlTitle.setMsgMargin(0, 20, 0);
        tlTitle.setMsgMargin(1, 20, 0);
        tlTitle.setMsgMargin(2, 20, 0);
        // Registered last, after tlTitle is bound to the pager, because the handler writes badges
        // onto the tab layout.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CientInfoListBean clientInfoGroupBean) {
        if (clientInfoGroupBean != null) {
            if (clientInfoGroupBean.notcall == 0) {
                tlTitle.hideMsg(0);
            } else {
                tlTitle.showMsg(0, clientInfoGroupBean.notcall);
            }
            if (clientInfoGroupBean.callsuccess == 0) {
                tlTitle.hideMsg(1);
            } else {
                tlTitle.showMsg(1, clientInfoGroupBean.callsuccess);
            }
            if (clientInfoGroupBean.callfail == 0) {
                tlTitle.hideMsg(2);
            } else {
                tlTitle.showMsg(2, clientInfoGroupBean.callfail);
            }
        } else {
            tlTitle.hideMsg(0);
            tlTitle.hideMsg(1);
            tlTitle.hideMsg(2);

        }
        // Margins are applied again for all three badges after every update, whether the badges
        // were shown or hidden.
        tlTitle.setMsgMargin(0, 20, 0);
        tlTitle.setMsgMargin(1, 20, 0);
        tlTitle.setMsgMargin(2, 20, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in processData, so the bus stops delivering events to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_car_show_collect;
    }

}
