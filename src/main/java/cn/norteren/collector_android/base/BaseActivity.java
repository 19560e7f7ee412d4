/*
 * Abstract activity base that wraps each subclass screen in one shared layout with a configurable
 * title bar, status-bar styling, loading and alert dialogs, a network observer and
 * runtime-permission forwarding. onCreate builds the Dagger component, lets the subclass inject,
 * inflates the shell, then runs the subclass hooks loadActivityLayout, findId, addOnListener and
 * processData in that order. The overridden setContentView places subclass views inside the shell
 * instead of replacing it. onResume, onPause and onDestroy keep ActivityPageManager and the
 * network observer in step, and onDestroy releases the presenter and any open dialogs.
 */
package cn.norteren.collector_android.base;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.norteren.baseutillibs.dialog.DialogAlertView;
import cn.norteren.baseutillibs.loading.ProgressDialog;
import cn.norteren.baseutillibs.network.NetWorkObservable;
import cn.norteren.baseutillibs.tool.immersivebar.StatusBarUtil;
import cn.norteren.baseutillibs.tool.system.ActivityPageManager;
import cn.norteren.baseutillibs.tool.system.AppUtil;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.di.component.ActivityComponent;
import cn.norteren.collector_android.di.component.DaggerActivityComponent;
import cn.norteren.collector_android.di.module.ActivityModule;
import cn.norteren.collector_android.system.PermissionManager;
import cn.norteren.collector_android.system.TextSizeUtil;

/**
 * T is the presenter type; whatever the subclass stores in mPresenter gets its onDestroy called
 * when this activity is destroyed.
 */
public abstract class BaseActivity<T extends IPresenterManager> extends FragmentActivity {
    /**
     * Container inside the shell that receives the subclass content; it is emptied before each new
     * view is added.
     */
    private LinearLayout base_content;//基础布局，不可见
    /**
     * Set only by setContentView(int); it stays null if a subclass passes a ready View to
     * setContentView(View).
     */
    protected View inflate;//填充内容的view
    protected RelativeLayout rl_title;//顶部工具条
    protected LinearLayout rl_left; // 顶部左侧按钮
    protected TextView tv_left; // 顶部左侧文字
    protected ImageView iv_left; // 顶部左侧图片
    protected TextView tv_title;//标题
    protected LinearLayout rl_right_up; // 最顶部的右边按钮
    protected TextView tv_right_up; // 最顶部的右边文字
    protected TextView tv_right; // 右上角文字
    protected ImageView iv_right_up;     // 最顶部的右边图片
    protected ImageView iv_right; // 右上角图片
    protected RelativeLayout rl_net_notice; //无网络连接通知显示
    protected RelativeLayout rl_back_icon; // 返回键
    protected ImageView img_back; // 返回图标
    protected TextView tv_back; // 返回个活动文字说明
    protected LinearLayout ll_title;//第二个标题行布局
    private TextView tv_title_blow_text;//子标题
    private ImageView tv_title_icon;//标题图标
    protected View view_line_break_up; // 顶部分割线
    protected LinearLayout ll_other_content; // 备用的显示
    private TextView tv_other_text; // 备用布局的文本
    protected ImageView iv_other_img;
    /**
     * Registered in initView and unregistered in onDestroy; its callback body is empty, so network
     * changes cause no action from this class.
     */
    private NetWorkObservable.NetWorkObserver netWorkObserver;//网络状态监听者
    /**
     * Shared loading dialog, non-null only while created and not yet hidden; hideLoadingDialog
     * sets it back to null so the next show builds a fresh one.
     */
    protected ProgressDialog dialog;
    /**
     * Set to true when the no-network dialog is first built in noNetWorkShowDialog.
     */
    private boolean isRecoveryNetWork = false; //是否在断网和连网之间转变过:默认false
    /**
     * Records the last value passed to setTitleBarIsShow.
     */
    private boolean isShowTitleBar = true;//是否显示titlebar

    //4.4以上的透明状态栏效果
    private StatusBarUtil statusBarUtil;//状态栏
    /**
     * Records the last value passed to setAllowFullScreen.
     */
    private boolean isAllowFullScreen = false;//true为全屏，false非全屏
    /**
     * Applied to fl_main_root only when setStatusTopIsShow is called; the default true is not
     * applied by this class.
     */
    private boolean fitsSystemWindows = true;//false时，contentview将在statusbar之下，实现沉浸式效果

    /**
     * Built in initActivityComponent before initInjector runs, so a subclass can inject itself
     * from it there.
     */
    public ActivityComponent activityComponent;

    private FrameLayout fl_main_root; // 一个view，用来设置状态栏显示状态用
    /**
     * Released and set to null in onDestroy; subclasses are expected to assign it.
     */
    public T mPresenter;

    /**
     * The no-network alert; non-null from its first display until the connection returns or the
     * activity is destroyed.
     */
    private DialogAlertView dialogAlertView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component must exist before initInjector, since subclass injection reads
        // activityComponent.
        initActivityComponent();
        initInjector();
        // Must run before setTopTitleBar adds content, as Android rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除activty的标题栏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The shell is inflated before initView so base_content exists when the subclass calls
        // setContentView inside loadActivityLayout.
        setTopTitleBar();//设置顶部工具条，如标题、通知等背景
        initView(savedInstanceState);

        // Runs after all subclass views are in place, so the text-size setting reaches them.
        TextSizeUtil.setSlideTextSize();
    }


    /**
     * 设置竖屏，设置标题，状态通知等显示
     */
    private void setTopTitleBar() {
        // Calls the superclass directly because this class's own setContentView would try to put
        // the shell into base_content, which is still null here.
        super.setContentView(R.layout.activity_base);
        // Every subclass screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fl_main_root = (FrameLayout) super.findViewById(R.id.fl_main_root);

        base_content = (LinearLayout) super.findViewById(R.id.base_content);
        rl_back_icon = (RelativeLayout) super.findViewById(R.id.rl_back_icon);
        rl_net_notice = (RelativeLayout) super.findViewById(R.id.rl_net_notice);

        img_back = (ImageView) super.findViewById(R.id.img_back);
        rl_left = (LinearLayout) findViewById(R.id.rl_left);
        tv_left = (TextView) super.findViewById(R.id.tv_left);
        iv_left = (ImageView) super.findViewById(R.id.iv_left);

        rl_right_up = (LinearLayout) super.findViewById(R.id.rl_right_up);
        tv_right_up = (TextView) super.findViewById(R.id.tv_right_up);
        tv_right = (TextView) super.findViewById(R.id.tv_right);
        iv_right_up = (ImageView) super.findViewById(R.id.iv_right_up);
        iv_right = (ImageView) super.findViewById(R.id.iv_right);

        rl_title = (RelativeLayout) super.findViewById(R.id.rl_title);
        ll_title = (LinearLayout) super.findViewById(R.id.ll_title);
        tv_title = (TextView) super.findViewById(R.id.tv_title);
        tv_title_icon = (ImageView) super.findViewById(R.id.tv_title_icon);
        tv_title_blow_text = (TextView) super.findViewById(R.id.tv_title_blow_text);

        ll_other_content = (LinearLayout) super.findViewById(R.id.ll_other_content);
        tv_other_text = (TextView) super.findViewById(R.id.tv_other_text);
        iv_other_img = (ImageView) super.findViewById(R.id.iv_other_img);
        tv_back = (TextView) super.findViewById(R.id.tv_back);
        view_line_break_up = super.findViewById(R.id.view_line_break_up);


        // Tapping the back area finishes the activity; setBackIconVisibility can hide it.
        rl_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * 初始化view
     */
    private void initView(@Nullable Bundle savedInstanceState) {
        // The subclass must call setContentView here, because findId runs next and looks up views
        // in that content.
        loadActivityLayout(savedInstanceState); //在Activity加入自己的View,接口

        findId();
        addOnListener();//应用中监听
        processData();//接口处理数据

        // The network notice starts hidden and nothing in this class shows it again.
        rl_net_notice.setVisibility(View.GONE);//网络连接错误通知显示
        netWorkObserver = new NetWorkObservable.NetWorkObserver() {
            @Override
            public void onNetWorkStatusChange(final boolean connected) {
            }

        };

        // The observable is constructed before each registration, so this order must be kept.
        MyApplication.getInstance().constructNetWorkObservable();
        MyApplication.getInstance().registerNetWorkObserver(netWorkObserver);//网络监听注册
    }

    /**
     * 设置子Activity的布局
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, then routed through setContentView(View) so it lands in
        // base_content.
        inflate = getLayoutInflater().inflate(layoutResID, null);
        setContentView(inflate);
    }

    @Override
    public void setContentView(View view) {
        // Clearing first means a second call replaces the earlier content instead of stacking
        // views.
        base_content.removeAllViews();
        base_content.addView(view);
    }

    protected abstract void loadActivityLayout(Bundle savedInstanceState);//加载inflate的view
    protected abstract void findId();//相关id
    protected abstract void addOnListener();//添加监听事件
    protected abstract void processData();//处理数据
    public abstract void initInjector();//注入初始component

    /**
     * Combines the application-wide component with a module holding this activity, giving each
     * activity its own component.
     */
    private void initActivityComponent() {
        activityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((MyApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.getInstance().isNetworkActive();
        // Resume pops and pause pushes this activity, so the two calls pair up over each visible
        // period; onDestroy then removes it with destoryActivity.
        ActivityPageManager.getInstance().popActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityPageManager.getInstance().pushActivity(this);
    }

    /**
     * 无网络，网络弹框显示
     * @param connected
     */
    public void noNetWorkShowDialog(final boolean connected) {
        // Only a lost connection shows a prompt; a restored one goes to the else branch and closes
        // the dialog.
        if (!connected) {
            // When AppUtil.getSystem returns "sys_miui" a toast is shown instead of the dialog,
            // and it is shown again on each call.
            if (AppUtil.getSystem().equals("sys_miui")) {
                ToastUtils.showShortToast("请去设置开启网络，否则无法正常使用");
            } else {
                // Double-checked creation keeps at most one no-network dialog per activity; the
                // lock is the ProgressDialog class, shared with showLoadingDialog and with every
                // other activity.
                if (dialogAlertView == null) {
                    synchronized (ProgressDialog.class) {
                        if (dialogAlertView == null) {
                            isRecoveryNetWork = true;
                            dialogAlertView = new DialogAlertView(this);
                            dialogAlertView.builder();
                            dialogAlertView.setTitle("无网络状态");
                            // Outside touches do not close this dialog.
                            dialogAlertView.setDialogOnTouchClose(false);
                            dialogAlertView.setPositiveButton("去设置", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent();
                                    // Opens the general system settings screen, not this app's
                                    // details page.
                                    intent.setAction(Settings.ACTION_SETTINGS);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            }).setMsg("请去设置开启网络，否则无法正常使用").show();

                        }
                    }
                }
            }

        } else {
            // Dismissing and clearing the field lets the next loss of connection build and show a
            // fresh dialog.
            if (dialogAlertView != null) {
                dialogAlertView.dismissDialog();
                dialogAlertView = null;
            }
        }

    }

    /**
     * 设置根布局是否适应系统窗口
     *
     * @param isShow
     */
    public void setStatusTopIsShow(Boolean isShow) {
        // The Boolean is unboxed on assignment, so passing null throws NullPointerException.
        fitsSystemWindows = isShow;
        fl_main_root.setFitsSystemWindows(fitsSystemWindows);
    }

    /**
     * 控制titlebar是否显示
     */
    public void setTitleBarIsShow(boolean isShowTitleBar) {
        this.isShowTitleBar = isShowTitleBar;
        // Only the title row is toggled; the status-bar styling is left as it was.
        if (this.isShowTitleBar) {
            rl_title.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.GONE);
        }
    }

    public void setLeftIcon(boolean isVisible) {
        if (rl_left != null) {
            if (isVisible) {
                rl_left.setVisibility(View.VISIBLE);
            } else {
                rl_left.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置右上方按钮显示
     * @param isVisible
     */
    public void setRightUpIcon(boolean isVisible) {
        if (rl_right_up != null) {
            if (isVisible) {
                rl_right_up.setVisibility(View.VISIBLE);
            } else {
                rl_right_up.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 后退键，是否显示
     * @param isVisible
     */
    public void setBackIconVisibility(boolean isVisible) {
        if (rl_back_icon != null) {
            if (isVisible) {
                rl_back_icon.setVisibility(View.VISIBLE);
            } else {
                rl_back_icon.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置标题显示的图标
     * @param imageRes
     */
    public void setTitleIcon(int imageRes) {
        // Makes the icon visible; no method here hides it again.
        tv_title_icon.setVisibility(View.VISIBLE);
        tv_title_icon.setImageResource(imageRes);
    }

    /**
     * 设置标题下方的文字
     */
    public void setTitleBlowText(String s) {
        // Setting text also forces the subtitle visible, even if setTitleBlowVisible(false) was
        // called before.
        tv_title_blow_text.setVisibility(View.VISIBLE);
        tv_title_blow_text.setText(s);
    }

    /**
     * 设置标题下方
     */
    public void setTitleBlowVisible(boolean isVisible) {
        if (isVisible) {
            tv_title_blow_text.setVisibility(View.VISIBLE);
        } else {
            tv_title_blow_text.setVisibility(View.GONE);
        }
    }
    /**
     * The image and text resources are applied only when showing; when hiding they are ignored.
     */
    public void setOtherContent(boolean isVisible, int imgResource, int textResource) {
        if (isVisible) {
            ll_other_content.setVisibility(View.VISIBLE);
            iv_other_img.setImageResource(imgResource);
            tv_other_text.setText(textResource);
        } else {
            ll_other_content.setVisibility(View.GONE);
        }
    }


    /**
     * 设置标题下方的文字
     */
    public void setTitleBlowText(int strResId) {
        // Same as the String overload but resolves a string resource id.
        tv_title_blow_text.setVisibility(View.VISIBLE);
        tv_title_blow_text.setText(strResId);
    }

    public void setBackIconResource(int drawbleId) {
        img_back.setImageResource(drawbleId);
    }


    public void setBackIconVisible(boolean isVisible) {
        if (isVisible) {
            img_back.setVisibility(View.VISIBLE);
        } else {
            img_back.setVisibility(View.GONE);
        }
    }

    /**
     * 后退所命名的文字
     * @param text
     */
    public void setBackTvText(String text) {
        tv_back.setText(text);
    }

    /**
     * 设置底部分割线是否可见
     */
    public void setBottomLineVisible(boolean isVisible) {
        if (isVisible) {
            view_line_break_up.setVisibility(View.VISIBLE);
        } else {
            view_line_break_up.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边文字是否显示
     */
    public void setRightTextVisibility(boolean isShown) {
        if (tv_right != null) {
            if (isShown) {
                tv_right.setVisibility(View.VISIBLE);
            } else {
                tv_right.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置标题的TextView的title
     */
    public void setShownTitle(String title) {
        tv_title.setText(title);
    }
    public void setShownTitle(int titleRes) {
        tv_title.setText(titleRes);
    }

    /**
     * 设置标题的textView字体颜色
     */
    public void setTitleTextColor(int textColorRes) {
        // Takes a color resource id, not a color value; a raw color int passed here makes getColor
        // throw Resources.NotFoundException.
        tv_title.setTextColor(getResources().getColor(textColorRes));
    }

    /**
     * 设置全局背景图片
     * @param resource
     */
    public void setBaseBackgroundColor(int resource) {
        // Takes a drawable or color resource id, applied to the content area only, not to the
        // title bar.
        base_content.setBackgroundResource(resource);
    }


    public void setRightText(String s) {
        tv_right.setText(s);
    }
    /**
     * Unlike the String overload, this one also hides the right image.
     */
    public void setRightText(int s) {
        iv_right.setVisibility(View.GONE);
        tv_right.setText(s);
    }

    /**
     * 设置右侧textView的文字颜色
     */
    public void setRightTextColor(int textColorRes) {
        tv_right.setTextColor(getResources().getColor(textColorRes));
    }

    /**
     * 设置右边图片显示
     * @param resource
     */
    public void setRightImage(int resource) {
        // Showing the right image hides the right text, so the two are not shown together through
        // this method.
        iv_right.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.GONE);
        iv_right.setImageResource(resource);
    }
    public void setRightImageVisibility(boolean isShown) {
        if (isShown) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * 设置title的背景图片
     * @param resource
     */
    public void setTitleBackground(int resource) {
        rl_title.setBackgroundResource(resource);
    }

    /**
     * 设置是否全屏
     *
     * @param isAllowFullScreen
     */
    public void setAllowFullScreen(boolean isAllowFullScreen) {
        this.isAllowFullScreen = isAllowFullScreen;
        // Full screen forces a transparent status bar, hides the title bar and sets
        // FLAG_FULLSCREEN; passing false only shows the title bar again and leaves the window flag
        // and status-bar styling in place.
        if (this.isAllowFullScreen) {
            setOpenStatusBar(true, R.color.transparent);
            rl_title.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     //设置全屏
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否打开状态栏
     * @param openStatusBar
     */
    public void setOpenStatusBar(boolean openStatusBar, int colorRes) {
        // Passing false does nothing, so there is no way back through this method.
        if (openStatusBar) {
            setStatusBar(colorRes);
        }
    }

    /**
     * 设置沉浸式状态栏
     * @param colorRes
     */
    private void setStatusBar(int colorRes) {
        // On KitKat alone the translucent flag is set; from Lollipop on, setStatusBarColor paints
        // the bar directly instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(true);
        }
        // A new StatusBarUtil is made on every call, replacing the earlier one.
        statusBarUtil = new StatusBarUtil(this);

        statusBarUtil.setStatusBarTintEnabled(true);
        statusBarUtil.setStatusBarTintResource(colorRes);

        // The resource id is resolved to a color int before it is handed to the Lollipop path.
        setStatusBarColor(getResources().getColor(colorRes));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // OR sets the translucent bit and AND with its complement clears it, so other window flags
        // stay as they were.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * 透明状态栏(>lollipop)
     *
     * @param color
     */
    protected void setStatusBarColor(@ColorInt int color) {
        // Below Lollipop this does nothing, which is why setStatusBar sets the translucent flag on
        // KitKat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // >= Lollipop 用本地方法设置状态栏
            Window window = getWindow();
            // 取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 让内容布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 添加Flag表示要自己绘制状态栏背景
            //noinspection ResourceType
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(color);
        }
    }

    /**
     * 6.0权限申请
     * @param permissions
     * @param mListener
     */
    private PermissionManager.PermissionListener mListener;
    public void requestRunPermission(String[] permissions, PermissionManager.PermissionListener mListener) {
        this.mListener = mListener;
        PermissionManager.requestRunPermission(permissions,mListener,this);
    }

    /**
     * 6.0权限申请通过与否的回调
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result together with the stored listener so PermissionManager can
        // tell the caller whether the grant passed.
        PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults,mListener);

    }

    /**
     * 6.0权限被拒绝的提示
     */
    protected void userRefusePermissionsDialog() {
        // Any IllegalStateException from building or showing the dialog is printed and the prompt
        // is skipped.
        try {
            DialogAlertView dialogAlertView = new DialogAlertView(this);
            dialogAlertView.builder();
            dialogAlertView.setTitle("无权限申请");
            dialogAlertView.setPositiveButton("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // The package URI points the settings screen at this app's own details page.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setMsg("需要开启权限才能使用此功能，否则无法正常使用").show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }



    /**
     * If a dialog already exists it is shown again and an error is logged under the tag
     * ImageViewActivity.
     */
    public void showLoadingDialog() {
        if (dialog == null) {
            synchronized (ProgressDialog.class) {
                if (dialog == null) {
                    dialog = new ProgressDialog(this);
                    dialog.show();
                }
            }
        } else {
            dialog.show();
            Log.e("ImageViewActivity", "loadingDialog show Onerror:已经存在，但是没有show出来");
        }

    }

    /**
     * Unlike the no-argument version this takes no lock; it updates the text on an existing dialog
     * and returns it so the caller can adjust it further.
     */
    public ProgressDialog showLoadingDialog(String msg) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setText(msg);
            dialog.show();
        } else {
            dialog.setText(msg);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Passes the flag straight to setOnBackKeyClose; when no dialog exists the call has no effect.
     */
    public void forbidCancelDialog(boolean isForbid) {
        if (dialog != null) {
            dialog.setOnBackKeyClose(isForbid);
        }
    }

    /**
     * Clearing the field after dismissal is what lets the show methods create a new dialog next
     * time.
     */
    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
    
    @Override
    protected void onDestroy() {
        // Unregisters the observer first so no callback reaches this activity after it is torn
        // down, then releases the page record, the presenter and both dialogs.
        super.onDestroy();
        MyApplication.getInstance().unregisterNetWorkObserver(netWorkObserver);
        ActivityPageManager.getInstance().destoryActivity(this);//关闭Activity集合
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        hideLoadingDialog();
        if (dialogAlertView != null) {
            dialogAlertView.dismissDialog();
        }
    }
}
