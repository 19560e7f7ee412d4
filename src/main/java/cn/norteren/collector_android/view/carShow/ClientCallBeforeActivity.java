/*
 * Shows a guest's name, phone number and buying intention, places a call to that guest and reports
 * how long the call lasted. Intent extras give showid, cid and state. Each onResume asks the
 * presenter for the guest, and updataUI fills the text once the presenter has it. Tapping the
 * number requests CALL_PHONE and dials the guest. A call-state listener registered in
 * addOnListener times the call from off-hook to idle for the guest's number and sends cid, state
 * and the duration to the presenter. A successful save opens ClientCallEndActivity with the guest,
 * cid and showid.
 */
package cn.norteren.collector_android.view.carShow;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.norteren.baseutillibs.tool.toast.ToastUtils;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseActivity;
import cn.norteren.collector_android.bean.dataCenter.GuestInfoBean;
import cn.norteren.collector_android.presenter.dataCenter.CallBeforePresenterImpl;
import cn.norteren.collector_android.presenter.dataCenter.ICallBeforeContact;
import cn.norteren.collector_android.service.CustomPhoneStateListener;
import cn.norteren.collector_android.service.ICallStateListener;
import cn.norteren.collector_android.system.PermissionManager;

import java.util.List;

import javax.inject.Inject;

public class ClientCallBeforeActivity extends BaseActivity implements ICallBeforeContact.ICallBeforeView {

    @BindView(R.id.tv_name)
    TextView  tvName;
    @BindView(R.id.tv_mobile)
    TextView  tvMobile;
    @BindView(R.id.tv_buyintention)
    TextView  tvBuyintention;
    @Inject
    CallBeforePresenterImpl callBeforePresenter;
    /**
     * Kept so that onDestroy can unregister the same listener from the same manager.
     */
    TelephonyManager telephonyManager;
    /**
     * Set when the guest's number goes off-hook, 0 before that and after idle. callTime is the idle
     * time minus this. Example: off-hook at 10000 ms and idle at 75000 ms gives 65000 ms.
     */
    private long firstCallTime;
    /**
     * Duration in milliseconds of the last timed call, sent to the presenter on idle.
     */
    private long callTime;
    /**
     * Held so that onDestroy can pass the same listener instance with LISTEN_NONE.
     */
    private CustomPhoneStateListener phoneStateListener;
    private int  showid;
    private int  cid;
    /**
     * Comes from the "state" extra and is passed unchanged with each saved call time.
     */
    private int  currentState;

    @Override
    public void initInjector() {
        activityComponent.inject(this);
    }


    @Override
    protected void findId() {

    }

    @Override
    protected void loadActivityLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_client_call_before);
        ButterKnife.bind(this);
        setShownTitle("客户画像");
    }

    @Override
    protected void addOnListener() {
        mPresenter = callBeforePresenter;
        callBeforePresenter.attachView(this);
        // The listener is registered once here and removed in onDestroy.
        registerPhoneStateListener();
    }

    private void registerPhoneStateListener() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service no listener is registered, and calls are not timed or saved.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener = new CustomPhoneStateListener(new ICallStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    Log.d("TelephonyManager", "CustomPhoneStateListener state: " + state + " incomingNumber: " + incomingNumber);
                    switch (state) {
                        case TelephonyManager.CALL_STATE_OFFHOOK:
                            // Only a number equal to the loaded guest's phone counts. Calls to
                            // other numbers, or calls made before the guest has loaded, leave
                            // firstCallTime unchanged.
                            if (callBeforePresenter.getGuestBean() != null && incomingNumber.equals(callBeforePresenter.getGuestBean().phone)) {
                                firstCallTime = System.currentTimeMillis();
                            }
                            break;
                        case TelephonyManager.CALL_STATE_IDLE:
                            if (callBeforePresenter.getGuestBean() != null && incomingNumber.equals(callBeforePresenter.getGuestBean().phone)) {
                                // A call that never went off-hook (missed) lasted 0 ms.
                                callTime = firstCallTime == 0 ? 0 : System.currentTimeMillis() - firstCallTime;
                                firstCallTime = 0;
                                // Each idle event for the guest's number sends one save, and its
                                // outcome arrives in saveResult.
                                callBeforePresenter.requestSaveCallTime(cid, currentState, callTime);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }), PhoneStateListener.LISTEN_CALL_STATE);
        }

    }

    @Override
    protected void processData() {
        // Missing extras default to 0.
        showid = getIntent().getIntExtra("showid", 0);
        cid = getIntent().getIntExtra("cid", 0);
        currentState = getIntent().getIntExtra("state", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the guest is loaded again each time the screen returns to
        // the foreground, for example after the call screen closes.
        callBeforePresenter.requestCallBefore(cid, showid);
    }

    @OnClick(R.id.tv_mobile)
    public void onViewClicked() {
        initPhonePermission();
    }

    private void initPhonePermission() {
        // Dialing happens only after the permission is granted; a denial shows the refusal dialog
        // instead.
        requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionManager.PermissionListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onGranted() {
                // Until the guest has loaded there is no number to call.
                if (callBeforePresenter.getGuestBean() == null) {
                    return;
                }
                // ACTION_CALL dials directly, using the guest's phone as a tel: URI.
                Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + callBeforePresenter.getGuestBean().phone));
                startActivity(it);
            }

            @Override
            public void onDenied(List<String> deniedPermission) {
                userRefusePermissionsDialog();
            }
        });
    }

    @Override
    public void updataUI() {
        GuestInfoBean.GuestBean guestBean = callBeforePresenter.getGuestBean();
        // Reads the guest the presenter holds; it is called back after the presenter's load.
        tvName.setText("姓名：" + guestBean.name);
        tvMobile.setText("手机：" + guestBean.phone);
        tvBuyintention.setText("购车意向：" + guestBean.buypurpose);
    }

    @Override
    public void saveResult(boolean success) {
        if (success) {
            // Only a successful save moves on; a failed save stays on this screen.
            Intent intent = new Intent(ClientCallBeforeActivity.this, ClientCallEndActivity.class);
            intent.putExtra("guestBean", callBeforePresenter.getGuestBean());
            intent.putExtra("cid", cid);
            intent.putExtra("showid", showid);
            startActivity(intent);
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (telephonyManager != null) {
            // LISTEN_NONE stops call-state callbacks before the manager reference is dropped.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        telephonyManager = null;

    }


}
