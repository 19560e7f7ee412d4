/*
 * Shows a stored avatar, a stored user name and the app's version name, and handles taps on the
 * menu rows. processData fills the header from the shared-preference keys "useravatar" and
 * "username". onViewClicked switches on the tapped view's id to open PrizeListActivity or
 * BeeActivity, to place a call to the contact number, or to hand sign-out to SSOManager.
 */
package cn.norteren.collector_android.view.homefragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.norteren.baseutillibs.photo.GlideUtil;
import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.baseutillibs.tool.system.AppUtil;
import cn.norteren.baseutillibs.weight.CircleImageView;
import cn.norteren.collector_android.R;
import cn.norteren.collector_android.base.BaseFragment;
import cn.norteren.collector_android.sso.SSOManager;
import cn.norteren.collector_android.system.PermissionManager;
import cn.norteren.collector_android.view.bee.BeeActivity;
import cn.norteren.collector_android.view.prize.PrizeListActivity;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Has no injected fields or presenter; everything it shows comes from shared preferences and the
 * app's version.
 */
public class MeCenterFragment extends BaseFragment {

    @BindView(R.id.me_avatar_img)
    CircleImageView meAvatarImg;
    @BindView(R.id.me_account_tv)
    TextView meAccountTv;
    @BindView(R.id.me_version_tv)
    TextView meVersionTv;
    @BindView(R.id.me_contact_tv)
    TextView meContactTv;

    @Override
    protected void initInjector() {
        mfragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_center;
    }

    @Override
    public void processData() {
        // The avatar drawable is shown while the stored avatar loads.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.avatar);
        GlideUtil.setCustomView(mactivity, SharePrefUtil.getString(mactivity, "useravatar"), meAvatarImg, options);
        meAccountTv.setText(SharePrefUtil.getString(mactivity, "username"));
        meVersionTv.setText(AppUtil.getVersionName(mactivity));
    }

    @OnClick({R.id.me_prize_ll, R.id.me_bee_ll, R.id.me_contact_ll, R.id.me_logout_ll, R.id.me_version_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_prize_ll:
                // The prize and bee rows start their activities with no extras.
                startActivity(new Intent(mactivity, PrizeListActivity.class));
                break;
            case R.id.me_bee_ll:
                startActivity(new Intent(mactivity, BeeActivity.class));
                break;
            case R.id.me_contact_ll:
                // ACTION_CALL places the call directly rather than opening the dialer. It needs
                // the CALL_PHONE permission, so the call is placed only once that is granted.
                final Intent phone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.contact_us_phone)));
                // The intent is built first and captured as final, so the granted callback can
                // start it later.
                mactivity.requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted() {
                        startActivity(phone);
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                    }
                });
                break;
            case R.id.me_logout_ll:
                // Sign-out is handed entirely to SSOManager's ssoJudge; this fragment clears
                // nothing itself.
                SSOManager.getInstance().ssoJudge();
                break;
        }
    }
}
