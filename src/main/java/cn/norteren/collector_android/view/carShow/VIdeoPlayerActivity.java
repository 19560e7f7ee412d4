/*
 * Shows a live camera stream in a player window and lets the user take a server-side snapshot,
 * switch stream quality and sound, and move between a portrait layout and a full-screen landscape
 * one. The stream starts in onResume and stops in onStop through one SDK play window, which findId
 * sets up on liveWindowContent and onDestroy releases. The device, channel and access token come
 * from the video bean that processData reads from the intent. The snapshot request goes through
 * the injected model, which answers through responseScreenhot or error. Rotation follows the
 * device sensor unless the full-screen button has set mOrientation, and each configuration change
 * resizes the window, hides or shows the titles and updates the button tag that the next tap
 * reads.
 */
package cn.norteren.collector_android.view.carShow;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.MediaPlayHelper;
import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.baseutillibs.weight.ProgressDialog;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.bean.dataCenter.VideoListBean;
import cn.norteren.collector_android.model.dataCenter.SceenHotModelImpl;
import cn.norteren.collector_android.presenter.dataCenter.IScreenhotContact;

import com.lechange.opensdk.media.LCOpenSDK_PlayWindow;

import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * 模块功能：视频播放画面布局
 */
public class VIdeoPlayerActivity extends BaseActivity implements View.OnClickListener, IScreenhotContact.IScreenhotPresenter {

    private static final String TAG = "MediaPlayOnlineFragment";

    //媒体窗口
    protected LCOpenSDK_PlayWindow mPlayWin = new LCOpenSDK_PlayWindow();
    //媒体主
    protected static final int MediaMain = 0;
    //媒体辅
    protected static final int MediaAssist = 1;

    //播放库返回
    protected static final int retOK = 0 ;
    //播放库返回
    protected static final int retNG = -1 ;

    //垂直方向
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.tv_subname_title)
    TextView tvSubnameTitle;

    //水平 横屏
    @BindView(R.id.live_mode)
    ImageView liveMode;
    @BindView(R.id.live_ptz)
    ImageView livePtz;
    @BindView(R.id.live_sound)
    ImageView liveSound;
    @BindView(R.id.live_scale)
    ImageView liveScale;
    @BindView(R.id.live_menu)
    LinearLayout liveMenu;
    @BindView(R.id.live_play_load)
     ProgressDialog livePlayLoad;
    @BindView(R.id.live_play_pressed)
    TextView livePlayPressed;
    @BindView(R.id.live_window)
    FrameLayout liveWindow;
    @BindView(R.id.live_window_content)
    FrameLayout liveWindowContent;
    /**
     * Filled through initInjector; screenHotAction hands this activity to it as the receiver of
     * the result.
     */
    @Inject
    SceenHotModelImpl sceenHotModel;
    protected Handler mHander = new Handler();
    private boolean isPlaying;
    /**
     * Passed as the stream-type argument of playRtspReal; onClick flips it between 0 and 1 and
     * restarts playback, so only these two values occur.
     */
    private int bateMode = 1;//0  高清 ，1流畅
    /**
     * Changed by a tap only when the SDK reports success for playAudio or stopAudio, and reset by
     * stop, so sound is off after every restart of the stream.
     */
    private boolean isOpenSound = false;//是否已经开了声音

    /**
     * Stays null until processData reads it; play and screenHotAction use its fields directly, so
     * the intent must carry it.
     */
    private VideoListBean.VideoBean videoBean;
    /**
     * May be absent: every use checks for null and falls back to empty title lines or a null
     * showid.
     */
    private CarShowListBean.CarShowBean carShowBean;

    /**
     * Attached by the view binding with debouncing listeners; the record entry only shows a
     * not-yet-available notice.
     */
    @OnClick({R.id.ll_screen_hots, R.id.ll_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_screen_hots:
                screenHotAction();
                break;
            case R.id.ll_record:
                ToastUtils.showShortToast("功能暂未开放，敬请期待");
                break;
        }
    }

    /**
     * 实现截图
     */
    private void screenHotAction() {
        // Both beans are read from the intent extras in processData. Without the show the request
        // goes without showid, and the server's refusal shows as a failed shot.
        WeakHashMap params = new WeakHashMap<>();
        params.put("showid", carShowBean != null ? carShowBean.showid : null);
        params.put("deviceId", videoBean.deviceId);
        params.put("channelId", videoBean.channelId);
        sceenHotModel.requestScreenHots(this, params);
        // The dialog is closed again by responseScreenhot or error, whichever the model calls.
        showLoadingDialog("截图中...");
    }

    @Override
    public void responseScreenhot(boolean data) {
        // data is the model's success flag; both outcomes close the dialog that screenHotAction
        // opened.
        if (data) {
            ToastUtils.showShortToast("截图成功");
        } else {
            ToastUtils.showShortToast("截图失败");
        }
        hideLoadingDialog();
    }

    @Override
    public void error(String errorInfo) {
        // On failure the dialog closes and no message is shown.
        hideLoadingDialog();
    }

    @Override
    public void initInjector() {
        // Fills sceenHotModel through the activity's Dagger component, so this must have run
        // before the snapshot button is used.
        activityComponent.inject(this);
    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_player);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view that was just given content.
        ButterKnife.bind(this);
        setShownTitle("车展视频");
    }

    @Override
    protected void findId() {
        // Attaches the SDK render surface inside liveWindowContent as the main window (MediaMain,
        // 0); liveWindowContent must already be bound by ButterKnife.
        mPlayWin.initPlayWindow(this, liveWindowContent, MediaMain);
        dialog = new cn.norteren.baseutillibs.loading.ProgressDialog(this);
    }

    @Override
    protected void addOnListener() {
        livePlayPressed.setOnClickListener(this);
        liveMode.setOnClickListener(this);
        livePtz.setOnClickListener(this);

        liveSound.setOnClickListener(this);
        liveScale.setOnClickListener(this);
        // Orientation tracking starts here and stops only in onDestroy.
        startListener();
    }

    @Override
    protected void processData() {
        videoBean = (VideoListBean.VideoBean) getIntent().getSerializableExtra("videobean");
        carShowBean = (CarShowListBean.CarShowBean) getIntent().getSerializableExtra("carshowbean");
        // Without a show bean both title lines are left empty.
        tvNameTitle.setText(carShowBean != null ? carShowBean.showName : "");
        tvSubnameTitle.setText(carShowBean != null ? "(城市：" + carShowBean.showCity + "  时间：" + carShowBean.showTime + ")" : "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground starts the stream again, since play first stops whatever
        // is running.
        play(MediaMain);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping also turns sound off, so the sound button shows off when the activity comes
        // back.
        stop(MediaMain);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放播放窗口
        mPlayWin.uninitPlayWindow();
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    /**
     * 其他控件的点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_mode://流媒体切换
                // Toggles between 0 (HD) and 1 (fluent) and restarts the stream with the new
                // value; for example from 1 it sets 0, shows the HD icon and calls play.
                if (bateMode == 0) {
                    bateMode = 1;
                    liveMode.setImageResource(R.drawable.live_btn_fluent);
                    play(R.string.video_monitor_change_stream_normal);
                } else if (bateMode == 1) {
                    bateMode = 0;
                    liveMode.setImageResource(R.drawable.live_btn_hd);
                    play(R.string.video_monitor_change_stream_hd);
                }
                break;
            case R.id.live_sound:
                // The flag, icon and toast change only when the SDK call returns retOK; after a
                // failed call the tap has no visible effect.
                if (isOpenSound) {
                    if (closeAudio()) {
                        liveSound.setImageResource(R.drawable.live_btn_sound_off);
                        ToastUtils.showShortToast(R.string.video_monitor_sound_close);
                        isOpenSound = false;
                    }
                } else {
                    if (openAudio()) {
                        liveSound.setImageResource(R.drawable.live_btn_sound_on);
                        ToastUtils.showShortToast(R.string.video_monitor_sound_open);
                        isOpenSound = true;
                    }
                }
                break;
            case R.id.live_scale:
                // Reads the tag that resetViews last set; any other value, including no tag at
                // all, takes the landscape branch.
                if ("LANDSCAPE".equals(liveScale.getTag())) {
                    // Setting mOrientation locks the choice against the sensor: setPortOrientation
                    // and setLandOrientation ignore readings in the opposite direction until the
                    // device itself is turned to the requested one.
                    mOrientation = ORIENTATION.isPortRait;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    mOrientation = ORIENTATION.isLandScape;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 播放
     */
    public void play(int resId) {
        // Stops any running stream, closing audio too, before starting the real-time one with the
        // bean's token, device and channel and the current bateMode.
        stop(retNG);
        mPlayWin.playRtspReal(
                videoBean.accessToken,
                videoBean.deviceId,
                videoBean.channelId,
                bateMode);
    }

    public void stop(int resId) {
        // Resets the loading indicator; if sound was on it is closed first, so the flag and sound
        // icon match the stopped stream.
        livePlayLoad.setStop();
        if (isOpenSound) {
            closeAudio();
            isOpenSound = false;
            liveSound.setImageResource(R.drawable.live_btn_sound_off);
        }

        mPlayWin.stopRtspReal();
        isPlaying = false;
    }

    public boolean openAudio() {
        // The SDK returns retOK (0) on success; any other code counts as failure.
        int ret = mPlayWin.playAudio();
        return retOK == ret;
    }

    public boolean closeAudio() {
        int ret = mPlayWin.stopAudio();
        return retOK == ret;
    }
    // ---------------- 屏转动--begin -----------------------
    public enum ORIENTATION {
        isPortRait,//是否是竖屏
        isLandScape,//是否是横屏
        isNone//没有指定方向
    }

    /**
     * One-shot lock set by the full-screen button; the sensor handlers set it back to isNone once
     * the device reaches the locked direction.
     */
    protected ORIENTATION mOrientation = ORIENTATION.isNone;
    private OrientationEventListener mOrientationListener;


    /**
     * 启动屏幕朝向改变监听函数
     */
    protected final void startListener() {
        // No listener is created for an activity that is already closing, and the callback drops
        // readings once closing begins.
        if (isFinishing()) {
            return;
        }
        mOrientationListener = new OrientationEventListener(this,
                SensorManager.SENSOR_DELAY_NORMAL) {

            @Override
            public void onOrientationChanged(int rotation) {
                if (isFinishing()) {
                    return;
                }
                requestedOrientation(rotation);
            }
        };
        // When the sensor cannot report orientation the listener stays off, and only the
        // full-screen button rotates the screen.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }
    }

    /**
     * 根据传感器角度切换屏幕方向
     *
     * @param rotation
     */
    private void requestedOrientation(int rotation) {
        // Only near-exact positions switch: less than 10 or more than 350 degrees gives portrait,
        // and the open ranges 80–100, 170–190 and 260–280 give reverse landscape, reverse portrait
        // and landscape. For example 90 gives reverse landscape, while 45 falls in no range and
        // keeps the current orientation. The listener's -1 for a device lying flat is below 10, so
        // it counts as portrait.
        if (rotation >= 10 && rotation <= 350) {
            if (rotation < 100 && rotation > 80) {//反向横屏
                setLandOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else if (rotation < 190 && rotation > 170) {//反向竖屏
                setPortOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            } else if (rotation < 280 && rotation > 260) {//横屏
                setLandOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {//竖屏
            setPortOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void setPortOrientation(int orientation) {
        // With no lock the sensor's choice applies; a portrait lock is cleared without a new
        // request, because the screen is already portrait, and a landscape lock ignores portrait
        // readings. For example, after the full-screen button is tapped the upright phone stays
        // landscape until it is turned to a landscape position, which clears the lock.
        switch (mOrientation) {
            case isNone:
                setRequestedOrientation(orientation);
                break;
            case isPortRait:
                mOrientation = ORIENTATION.isNone;
                break;
            default:
                break;
        }
    }

    private void setLandOrientation(int orientation) {
        // Mirror of setPortOrientation: a landscape lock is cleared by the first landscape or
        // reverse-landscape reading, and a portrait lock ignores those readings.
        switch (mOrientation) {
            case isNone:
                setRequestedOrientation(orientation);
                break;
            case isLandScape:
                mOrientation = ORIENTATION.isNone;
                break;
            default:
                break;

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Runs in this order so the window size, title visibility and full-screen button tag all
        // match newConfig before the next tap on the scale button.
        super.onConfigurationChanged(newConfig);
        initWindow(newConfig);
        initSurFace(newConfig);
        resetViews(newConfig);
    }

    /**
     * 初始化屏幕的显示
     *
     * @param savedInstanceState
     */
     protected void initWindow(Configuration savedInstanceState) {
        // The cast requires liveWindow to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveWindow
                .getLayoutParams();
        if (savedInstanceState.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            /**
             * 获取屏幕参数
             */
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //水平就放满全部
            params.width = dm.widthPixels;
            //高度填满屏幕
            params.height = dm.heightPixels;
            //边界都是0
            params.setMargins(0, 0, 0, 0);
        } else if (savedInstanceState.orientation == Configuration.ORIENTATION_PORTRAIT) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            params.width = dm.widthPixels;
            // Keeps a 16:9 frame at full width; with a 1080 px width the height is 1080*9/16 = 607
            // px, because integer division drops the fraction.
            params.height = dm.widthPixels * 9 / 16;
            params.setMargins(0, 10, 0, 0);
        }
        // If the orientation is neither landscape nor portrait, the params are applied again
        // unchanged.
        liveWindow.setLayoutParams(params);
    }

    /**
     * 方向改变后页面的显示
     *
     * @param savedInstanceState
     **/
    private void initSurFace(Configuration savedInstanceState) {
        if (savedInstanceState.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            if (this instanceof VIdeoPlayerActivity) {
                // Landscape hides the base title bar and the show titles so the video can take the
                // whole screen, and MediaPlayHelper then switches to full screen.
                setTitleBarIsShow(false);//隐藏顶部标题栏
                llTitleLayout.setVisibility(View.GONE);
            }
            MediaPlayHelper.setFullScreen(this);
        } else if (savedInstanceState.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (this instanceof VIdeoPlayerActivity) {
                setTitleBarIsShow(true);
                llTitleLayout.setVisibility(View.VISIBLE);
            }
            MediaPlayHelper.quitFullScreen(this);
        }
    }

    /**
     * 更新全屏按钮
     *
     * @param savedInstanceState
     */
    protected void resetViews(Configuration savedInstanceState) {
        if (savedInstanceState.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // onClick reads this tag to decide which way the scale button rotates the screen.
            liveScale.setTag("LANDSCAPE");
            liveScale
                    .setImageResource(R.drawable.live_btn_smallscreen);

        } else if (savedInstanceState.orientation == Configuration.ORIENTATION_PORTRAIT) {
            liveScale.setTag("PORTRAIT");
            liveScale
                    .setImageResource(R.drawable.live_btn_fullscreen);

        }
    }
    // ---------------- 屏转动--end -----------------------


}
