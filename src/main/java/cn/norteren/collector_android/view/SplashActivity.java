/*
 * Full-screen splash that checks two runtime permissions on Android 6.0 and later, then after 1000
 * ms opens MainActivity when a token is stored or LoginActivity otherwise, and finishes itself. If
 * any permission is denied, a dialog offers this app's system settings page or cancel, which
 * closes the splash. A single Handler carries the delayed navigation, and onDestroy clears it so
 * no activity is started after the splash is gone.
 */
package cn.norteren.collector_android.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import cn.norteren.baseutillibs.dialog.DialogAlertView;
import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.system.PermissionManager;
import cn.norteren.collector_android.view.login.LoginActivity;

import java.util.List;

public class SplashActivity extends BaseActivity {


    /**
     * Created with the splash, so it posts to the main thread's looper.
     */
    private Handler handlerOvertime = new Handler();

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);
        setAllowFullScreen(true);
    }

    @Override
    protected void processData() {
        initNeedPermission();

    }

    /**
     * 检查权限，如果权限通过，就进入，如果不通过，在在界面显示dialog提示用户开启权限
     */
    private void initNeedPermission() {
        // Below API 23 permissions are granted at install time, so the delay starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRunPermission(new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    },
                    new PermissionManager.PermissionListener() {
                        @Override
                        public void onGranted() {
                            interAppDelayed(1000);
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions) {
                            permissionDialog();
                        }
                    });
        } else {
            interAppDelayed(1000);
        }
    }

    private void needIntentPage(){
        // A non-null token value sends the user to the main screen; otherwise to login. finish
        // removes the splash from the back stack either way.
        if(SharePrefUtil.getString(this,"token")!=null){
            startActivity(new Intent(this,MainActivity.class));
        }else{
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }


    private void interAppDelayed(int millis) {


        // The runnable navigates only if it is still queued when the delay ends; onDestroy removes
        // it.
        handlerOvertime.postDelayed(new Runnable() {
            @Override
            public void run() {
                needIntentPage();
            }
        }, millis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message of this handler, including the
        // delayed navigation.
        handlerOvertime.removeCallbacksAndMessages(null);
    }

    private void permissionDialog() {
        // If building or showing the dialog throws IllegalStateException, it is printed and the
        // splash stays open without navigating.
        try {
            DialogAlertView mAlertView = new DialogAlertView(this);
            mAlertView.builder();
            mAlertView.setTitle("无权限申请");
            mAlertView.setPositiveButton("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package URI for this app opens its own details page in system settings;
                    // the splash is not finished here.
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);

                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes the splash without opening any other screen.
                    finish();
                }
            }).setMsg("需要开启权限才能使用此功能，否则无法正常使用").show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

}
