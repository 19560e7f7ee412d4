/*
 * Hosts one of three car-show pages (flow, collect, video list) in a single content panel and lets
 * the user switch between them with a drop-down whose entries come from boolean preferences. On
 * layout load it binds views, reads the serialized car-show bean from the intent, builds the
 * drop-down header and list, and then opens the page named by the "current" extra. The drop-down
 * adapter calls back through viewActions, which maps a position to a title and a title to a
 * fragment index for selectedFrag. Each fragment is created once and afterwards only hidden or
 * shown, so it keeps its state while the activity lives. initTitleLayout must fill titles before
 * lastSelectFrament looks positions up in it.
 */
package cn.norteren.collector_android.view;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.adapter.DropDownAdapter;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.view.carShow.CarShowCollectFragment;
import cn.norteren.collector_android.view.carShow.CarShowFlowFragment;
import cn.norteren.collector_android.view.carShow.CarShowViedeoListFragment;

import com.anthonyfdev.dropdownview.DropDownView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车展中心下面三个模块的父类
 */
public class FatherSelectActivity extends BaseActivity {


    /**
     * Each page fragment stays null until its page is first selected; selectedFrag then creates it
     * once and reuses it on later selections.
     */
    private CarShowFlowFragment carShowFlowFragment;
    private CarShowCollectFragment carShowCollectFragment;
    private CarShowViedeoListFragment carShowViedeoListFragment;
    /**
     * The fragments do not read this field; selectedFrag copies the same "carshowbean" extra
     * straight from the intent into their arguments.
     */
    CarShowListBean.CarShowBean carShowBean;



    private ImageView headerChevronIV;
    private TextView title_text;
    private View expandedView;
    private RecyclerView recyclerView;
    /**
     * Set by ButterKnife.bind in loadActivityLayout and null before that, so initTitleLayout must
     * run after binding.
     */
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    /**
     * Holds only the modules whose preference flag is true, always in the order flow, collect,
     * video, so a title's position depends on permissions: with only collect and video allowed,
     * video sits at 1, not 2.
     */
    private List<String> titles;

    /**
     * Built with viewActions, whose getItemCount and getStandTitle read titles, so the list shown
     * follows the permitted modules.
     */
    private DropDownAdapter adapter;


    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_father_select);
        // Binding comes after setContentView because the lookup needs the inflated layout, and
        // before initTitleLayout because that method uses dropDownView.
        ButterKnife.bind(this);
        setTitleBarIsShow(false);
        carShowBean = (CarShowListBean.CarShowBean)getIntent().getSerializableExtra("carshowbean");
        //按钮标题布局
        initTitleLayout();
        //根据传入的current显示对应的页面
        lastSelectFrament();
    }

    /**
     * Maps the "current" extra to the position of its module's title in titles, which holds only
     * permitted modules. setSelectedStand then picks the page by the title text found there.
     */
    private void lastSelectFrament() {
        String flag = getIntent().getStringExtra("current");
        if(flag.equals("passengerflow")){
            viewActions.setSelectedStand(titles.indexOf("车展客流"));
        }
        if(flag.equals("collectguest")){
            viewActions.setSelectedStand(titles.indexOf("车展集客"));
        }
        if(flag.equals("videolist")){
            viewActions.setSelectedStand(titles.indexOf("车展视频"));
        }
    }

    @Override
    protected void processData() {

    }

    @Override
    protected void findId() {

    }

    @Override
    protected void addOnListener() {

    }


    private void initTitleLayout() {
        // Both layouts are inflated without a parent; the drop-down view receives them as its
        // header and expanded parts below.
        View view = LayoutInflater.from(this).inflate(R.layout.view_my_drop_down_header, null, false);
        expandedView = LayoutInflater.from(this).inflate(R.layout.view_my_drop_down_expanded, null, false);

        // The chevron and title text belong to the header, while the list belongs to the expanded
        // part.
        headerChevronIV = view.findViewById(R.id.tv_title_icon);
        title_text = view.findViewById(R.id.tv_title);
        recyclerView = expandedView.findViewById(R.id.recyclerView);

        dropDownView.setExpandedView(expandedView);
        dropDownView.setHeaderView(view);
        dropDownView.setDropDownListener(dropDownListener);

        titles = new ArrayList<>();
        //设置层数与权限相对应
        if (SharePrefUtil.getBoolean(FatherSelectActivity.this, "passengerflow")) {
            titles.add("车展客流");
        }
        if (SharePrefUtil.getBoolean(FatherSelectActivity.this, "collectguest")) {
            titles.add("车展集客");
        }
        if (SharePrefUtil.getBoolean(FatherSelectActivity.this, "videolist")) {
            titles.add("车展视频");
        }

        adapter = new DropDownAdapter(viewActions);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The back button lives in the custom header because the base title bar is hidden in
        // loadActivityLayout.
        view.findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FatherSelectActivity.this.finish();
            }
        });
    }

    /**
     * Expanding refreshes the list and turns the chevron to 180 degrees; collapsing animates it
     * from -180, which looks the same as 180, back to 0.
     */
    private final DropDownView.DropDownListener dropDownListener = new DropDownView.DropDownListener() {
        @Override
        public void onExpandDropDown() {
            // Forces the adapter to query viewActions again on every expand.
            adapter.notifyDataSetChanged();
            ObjectAnimator.ofFloat(headerChevronIV, View.ROTATION.getName(), 180).start();
        }

        @Override
        public void onCollapseDropDown() {
            ObjectAnimator.ofFloat(headerChevronIV, View.ROTATION.getName(), -180, 0).start();
        }
    };

    private final DropDownAdapter.ViewActions viewActions = new DropDownAdapter.ViewActions() {
        public int getItemCount() {
            return titles.size();
        }

        public int getSelectedStand() {
            return 2;
        }

        // Sets the header text, then compares the title with the three labels to choose a fragment
        // index; e.g. titles [collect, video] and position 1 give the video title and
        // selectedFrag(2). An unmatched title only changes the header.
        public void setSelectedStand(int standPosition) {
            title_text.setText(getStandTitle(standPosition));
            if (getStandTitle(standPosition).equals("车展客流")) {
                selectedFrag(0);
            }
            if (getStandTitle(standPosition).equals("车展集客")) {
                selectedFrag(1);
            }
            if (getStandTitle(standPosition).equals("车展视频")) {
                selectedFrag(2);
            }
        }

        public String getStandTitle(int position) {
            // A position outside titles (-1 for a module not permitted) gives an empty title, which
            // matches none of the three pages, so setSelectedStand only changes the header text.
            return position >= 0 && position < titles.size() ? titles.get(position) : "";
        }

        public String getStandStatus(int position) {
            return "";
        }

        public void collapseDropDown() {
            dropDownView.collapseDropDown();
        }
    };


    /**
     * @param index 根据index显示指定Fragment
     */
    private void selectedFrag(int index) {
        // One transaction hides every fragment already created, then adds or shows the chosen one,
        // so only one page is visible; commitAllowingStateLoss lets the commit go ahead even after
        // the activity state has been saved.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);

        // The bundle matters only when a fragment is first created; a fragment that already exists
        // keeps the arguments it got then.
        Bundle bundle = new Bundle();
        bundle.putSerializable("carshowbean",getIntent().getSerializableExtra("carshowbean"));
        switch (index) {
            case 0:
                if (carShowFlowFragment == null) {
                    carShowFlowFragment = new CarShowFlowFragment();
                    carShowFlowFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_content_Panel, carShowFlowFragment);
                } else {
                    fragmentTransaction.show(carShowFlowFragment);
                }
                break;
            case 1:
                if (carShowCollectFragment == null) {
                    carShowCollectFragment = new CarShowCollectFragment();
                    carShowCollectFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_content_Panel, carShowCollectFragment);
                } else {
                    fragmentTransaction.show(carShowCollectFragment);
                }
                break;
            case 2:
                if (carShowViedeoListFragment == null) {
                    carShowViedeoListFragment = new CarShowViedeoListFragment();
                    carShowViedeoListFragment.setArguments(bundle);
                    fragmentTransaction.add(R.id.fl_content_Panel, carShowViedeoListFragment);
                } else {
                    fragmentTransaction.show(carShowViedeoListFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    //将FragmentTransaction中的所有Fragment隐藏
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Null checks skip pages not yet created, since hide needs an existing fragment.
        if (carShowFlowFragment != null)
            fragmentTransaction.hide(carShowFlowFragment);
        if (carShowCollectFragment != null)
            fragmentTransaction.hide(carShowCollectFragment);
        if (carShowViedeoListFragment != null)
            fragmentTransaction.hide(carShowViedeoListFragment);
    }

    public static final int NUM_OF_STANDS = 4;


}
