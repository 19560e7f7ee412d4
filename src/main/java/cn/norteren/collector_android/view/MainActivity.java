/*
 * Main screen with three bottom tabs (data center, data report, me) that share one content panel.
 * processData fills the icon and title resource arrays, labels the tabs and opens tab 0; each tab
 * click then calls selectStyle to set the title bar and the selected state of the tab views, and
 * selectedFrag to swap fragments. Fragments are created on first use and afterwards hidden or
 * shown inside one transaction, so each keeps its state. The tab views are bound in
 * loadActivityLayout, and processData uses them.
 */
package cn.norteren.collector_android.view;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.view.homefragment.DataCenterFragment;
import cn.norteren.collector_android.view.homefragment.DataReportFragment;
import cn.norteren.collector_android.view.homefragment.MeCenterFragment;

public class MainActivity extends BaseActivity {


    /**
     * Bound fields are package-private so the generated MainActivity_ViewBinding can assign them.
     */
    @BindView(R.id.tab_home_icon_datacenter)
    ImageView tabHomeIconDatacenter;

    @BindView(R.id.tab_home_title_datacenter)
    TextView tabHomeTitleDatacenter;

    @BindView(R.id.tab_home_icon_dataReport)
    ImageView tabHomeIconDataReport;

    @BindView(R.id.tab_home_title_dataReport)
    TextView tabHomeTitleDataReport;

    @BindView(R.id.tab_home_icon_me)
    ImageView tabHomeIconMe;

    @BindView(R.id.tab_home_title_me)
    TextView tabHomeTitleMe;


    @BindView(R.id.fl_content_Panel)
    FrameLayout flContentPanel;

    private int[] mImageViewArray;
    private int[] mTitleArray;
    /**
     * Each tab fragment stays null until its tab is first selected.
     */
    private DataCenterFragment dataCenterFragment;
    private DataReportFragment dataReportFragment;
    private MeCenterFragment meCenterFragment;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main);
        setBackIconVisibility(false);
        setTitle("车展");
        // Binding follows setContentView because the lookups need the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void processData() {
        // Index 0 is the data center tab, 1 the data report tab and 2 the me tab.
        // setTabFragmentItem reads both arrays at these indices.
        mImageViewArray = new int[]{
                R.drawable.selector_tab_datacenter_icon,
                R.drawable.selector_tab_datareport_icon,
                R.drawable.selector_tab_me_icon,
        };

        mTitleArray = new int[]{
                R.string.tab_data_center_string,
                R.string.tab_data_report_string,
                R.string.tab_me_string,
        };
        //初始化tab界面
        setTabFragmentItem();
        // Opens the data center tab; the two calls touch different things, so their order here
        // differs from onViewClicked without changing the result.
        selectedFrag(0);
        selectStyle(0);
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void addOnListener() {
    }


    /**
     * 初始化底部bar
     */
    private void setTabFragmentItem() {
        // setText gets a string resource id here, so the text comes from resources rather than a
        // literal.
        tabHomeIconDatacenter.setImageResource(mImageViewArray[0]);
        tabHomeTitleDatacenter.setText(mTitleArray[0]);

        tabHomeIconDataReport.setImageResource(mImageViewArray[1]);
        tabHomeTitleDataReport.setText(mTitleArray[1]);

        tabHomeIconMe.setImageResource(mImageViewArray[2]);
        tabHomeTitleMe.setText(mTitleArray[2]);
    }

    /**
     * 当bar点击的时候切换界面
     */
    @OnClick({R.id.ll_bottom_tab_datacenter, R.id.ll_bottom_tab_dataReport, R.id.ll_bottom_tab_me})
    public void onViewClicked(View view) {
        // Positions passed here are the same ones selectStyle and selectedFrag use: 0 data center,
        // 1 data report, 2 me.
        switch (view.getId()) {
            case R.id.ll_bottom_tab_datacenter:
                selectStyle(0);
                selectedFrag(0);
                break;
            case R.id.ll_bottom_tab_dataReport:
                selectStyle(1);
                selectedFrag(1);
                break;
            case R.id.ll_bottom_tab_me:
                selectStyle(2);
                selectedFrag(2);
                break;
        }
    }

    /**
     * Each case marks exactly one tab's icon and title selected and clears the other two, so their
     * selector drawables show a single active tab; only the me tab hides the bottom line. A
     * position outside 0 to 2 changes nothing.
     */
    public void selectStyle(int position) {
        switch (position) {
            case 0:
                setShownTitle(R.string.home_data_center_title_string);
                setBackIconVisibility(false);
                setBottomLineVisible(true);
                setRightImageVisibility(false);

                tabHomeIconDatacenter.setSelected(true);
                tabHomeTitleDatacenter.setSelected(true);

                tabHomeIconDataReport.setSelected(false);
                tabHomeTitleDataReport.setSelected(false);

                tabHomeIconMe.setSelected(false);
                tabHomeTitleMe.setSelected(false);
                break;
            case 1:
                setShownTitle(R.string.home_data_report_title_string);
                setBackIconVisibility(false);
                setBottomLineVisible(true);
                setRightImageVisibility(false);

                tabHomeIconDatacenter.setSelected(false);
                tabHomeTitleDatacenter.setSelected(false);

                tabHomeIconDataReport.setSelected(true);
                tabHomeTitleDataReport.setSelected(true);

                tabHomeIconMe.setSelected(false);
                tabHomeTitleMe.setSelected(false);
                break;
            case 2:

                setShownTitle(R.string.home_me_title_string);
                setBackIconVisibility(false);
                setBottomLineVisible(false);
                setRightImageVisibility(false);


                tabHomeIconDatacenter.setSelected(false);
                tabHomeTitleDatacenter.setSelected(false);

                tabHomeIconDataReport.setSelected(false);
                tabHomeTitleDataReport.setSelected(false);

                tabHomeIconMe.setSelected(true);
                tabHomeTitleMe.setSelected(true);
                break;
        }

    }


    /**
     * Same hide-then-add-or-show pattern as FatherSelectActivity, but without arguments; an index
     * outside 0 to 2 still commits a transaction that only hides.
     */
    private void selectedFrag(int index) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (index) {
            case 0:
                if (dataCenterFragment == null) {
                    dataCenterFragment = new DataCenterFragment();
                    fragmentTransaction.add(R.id.fl_content_Panel, dataCenterFragment);
                } else {
                    fragmentTransaction.show(dataCenterFragment);
                }
                break;
            case 1:
                if (dataReportFragment == null) {
                    dataReportFragment = new DataReportFragment();
                    fragmentTransaction.add(R.id.fl_content_Panel, dataReportFragment);
                } else {
                    fragmentTransaction.show(dataReportFragment);
                }
                break;
            case 2:
                if (meCenterFragment == null) {
                    meCenterFragment = new MeCenterFragment();
                    fragmentTransaction.add(R.id.fl_content_Panel, meCenterFragment);
                } else {
                    fragmentTransaction.show(meCenterFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();

    }


    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Skips tabs whose fragment has not been created yet.
        if (dataCenterFragment != null)
            fragmentTransaction.hide(dataCenterFragment);
        if (dataReportFragment != null)
            fragmentTransaction.hide(dataReportFragment);
        if (meCenterFragment != null)
            fragmentTransaction.hide(meCenterFragment);
    }


}
