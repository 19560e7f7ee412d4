/*
 * Checks the launch path, login and session handling, the me page and behavior with no network or
 * server, through Robolectric and the shared test server. launch resolves the launcher intent,
 * builds the splash screen and returns what it opens only after a delay. Other tests build the
 * login or main screen directly and check toasts, dialogs, stored preferences and the intents they
 * start.
 */
package cn.norteren.collector_android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.SplashActivity;
import cn.norteren.collector_android.view.bee.BeeActivity;
import cn.norteren.collector_android.view.login.LoginActivity;
import cn.norteren.collector_android.view.prize.PrizeListActivity;

/** Start, login, session end, the me page, an unreachable server. */
public class StartAndSessionTest extends AppTestCase {

    private Intent launch() {
        // Resolving through the package manager also checks that the manifest makes the splash
        // screen the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // The splash opens nothing at once. Idling one second lets its delayed forward run.
        assertNull(nextStarted());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return nextStarted();
    }

    @Test
    public void launcherReachesLoginScreenWithoutStoredToken() {
        // With no stored token the splash forwards to the login screen.
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, next);
        assertTrue(texts(login.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("请输入账号", "请输入密码", "登录")));
    }

    @Test
    public void launcherOpensMainPageWithStoredToken() {
        // The token stored by login sends the splash to the main page instead.
        login("admin");
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void deniedPermissionsShowTheDialog() {
        // With storage read denied, the splash requests it as soon as it is set up.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // After the denial result and two idle seconds, the no-permission dialog is shown and no
        // next screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("无权限申请"));
        assertNull(nextStarted());
    }

    @Test
    public void loginStoresTheSessionAndOpensMainPage() {
        // Login stores the user name and one flag per module. The collector account has the guest
        // module but not video.
        login("collector");
        assertEquals("collector", stored("username"));
        assertTrue(SharePrefUtil.getBoolean(app, "collectguest"));
        assertFalse(SharePrefUtil.getBoolean(app, "videolist"));
        // Logging in again as admin through the form overwrites those flags, turning video on.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SharePrefUtil.getBoolean(app, "videolist"));
    }

    @Test
    public void wrongOrEmptyPasswordShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        click(login.findViewById(R.id.btn_login));
        // The toast text comes from the server's reply.
        waitFor(() -> "用户名或密码错误".equals(toast()));
        ((EditText) login.findViewById(R.id.et_password)).setText("");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "用户名和密码不能为空".equals(toast()));
        // After both failures the screen stays open and no token is stored.
        assertFalse(login.isFinishing());
        assertNull(stored("token"));
    }

    @Test
    public void unknownTokenEndsTheSession() {
        // The server does not recognise this token.
        SharePrefUtil.saveString(app, "token", "stale");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main page's first request clears the stored token.
        waitFor(() -> stored("token") == null);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Login opens with CLEAR_TASK, so back cannot return to the main page.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void mePageShowsTheUserAndItsRowsOpenTheirScreens() {
        login("admin");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.ll_bottom_tab_me));
        // The me tab shows the user name and the version.
        assertTrue(texts(main.findViewById(R.id.fl_content_Panel)).containsAll(java.util.Arrays.asList("admin", "1.0")));
        click(main.findViewById(R.id.me_prize_ll));
        assertEquals(PrizeListActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main.findViewById(R.id.me_bee_ll));
        assertEquals(BeeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // With call permission denied, the contact row asks for it. The granted result then dials
        // the contact number from resources.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        click(main.findViewById(R.id.me_contact_ll));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.contact_us_phone), call.getDataString());
        // Logging out returns to login and removes the stored token.
        click(main.findViewById(R.id.me_logout_ll));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(stored("token"));
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        // With the server stopped, the login request fails and the generic network error toast is
        // shown.
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText("admin");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "网络异常，请稍后再试".equals(toast()));
    }

    @Test
    public void noNetworkDialogShowsAgainOnEachDrop() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // false shows the no-network dialog and true dismisses it. A second drop must show a
        // dialog again, not stay silent because one was shown before.
        login.noNetWorkShowDialog(false);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(texts(first.getWindow().getDecorView()).contains("无网络状态"));
        login.noNetWorkShowDialog(true);
        assertFalse(first.isShowing());
        login.noNetWorkShowDialog(false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
