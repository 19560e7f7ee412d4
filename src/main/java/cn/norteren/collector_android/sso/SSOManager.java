package cn.norteren.collector_android.sso;

import android.content.Context;
import android.content.Intent;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.MyApplication;
import cn.norteren.collector_android.view.login.LoginActivity;

/**
 * Ends the session: the stored login is cleared and the login screen replaces every open screen.
 */
public class SSOManager {

    private static final SSOManager INSTANCE = new SSOManager();

    public static SSOManager getInstance() {
        return INSTANCE;
    }

    public void ssoJudge() {
        Context context = MyApplication.getContext();
        SharePrefUtil.clear(context);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
