/*
 * Drives the app through Robolectric against the test server to check a show's module screen, its
 * guest tabs and the two call screens. Each test logs in, opens the main page and taps a button on
 * a show row. modulesIntent captures the intent that tap starts, and openModules launches it.
 * openGuest goes on from the guest page to a guest's pre-call screen. There, callState feeds state
 * changes to the phone listener the screen registered, and call sends an off-hook then idle pair
 * to reach the post-call screen. Results are checked on the views and, through serverGuest, on the
 * server's own guest list.
 */
package cn.norteren.collector_android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.view.FatherSelectActivity;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.carShow.ClientCallBeforeActivity;
import cn.norteren.collector_android.view.carShow.ClientCallEndActivity;
import cn.norteren.collector_android.view.carShow.GuestListFragment;

/** The show modules screen, passenger flow, guest collection, the pre-call and post-call screens. */
public class ShowModulesTest extends AppTestCase {

    /** Logs in, opens the main page and taps a button of a car show row; the modules screen's intent. */
    private Intent modulesIntent(String account, int row, int button) {
        // Login comes before the main page is built, and row indexes count from 0 in the order the
        // page lays out the shows.
        login(account);
        RecyclerView shows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv);
        // Rows arrive asynchronously. Waiting for more than row children means getChildAt(row) is
        // not null: row 1 needs at least 2 laid-out rows.
        waitFor(() -> rows(shows) > row);
        click(shows.getChildAt(row).findViewById(button));
        // The tap only records an intent, so the caller decides how to launch it, either with
        // start or with its own controller.
        return nextStarted();
    }

    /**
     * Capturing and launching are separate so that one test can build the same intent into an
     * ActivityController and drive its lifecycle.
     */
    private FatherSelectActivity openModules(String account, int row, int button) {
        return start(FatherSelectActivity.class, modulesIntent(account, row, button));
    }

    /** The laid-out rows of a list, after a frame has passed. */
    private static int rows(RecyclerView list) {
        // getChildCount counts only laid-out children, not adapter items. Idling the main looper
        // 20 ms lets a layout pass bind new data first.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount();
    }

    private static View header(FatherSelectActivity modules) {
        // The header bar is the drop-down container's first child, and it holds both the title and
        // the back button.
        return ((ViewGroup) modules.findViewById(R.id.drop_down_view)).getChildAt(0);
    }

    private static String title(FatherSelectActivity modules) {
        return ((TextView) header(modules).findViewById(R.id.tv_title)).getText().toString();
    }

    /** Expands the drop-down; its module list. */
    private static RecyclerView expand(FatherSelectActivity modules) {
        // The header tap toggles the menu. The wait ends once every adapter item has a laid-out
        // row, so any module can be clicked by index.
        click(header(modules));
        RecyclerView menu = modules.findViewById(R.id.recyclerView);
        waitFor(() -> rows(menu) == menu.getAdapter().getItemCount());
        return menu;
    }

    private static GuestListFragment tab(FatherSelectActivity modules, int tab) {
        // The tag follows the format FragmentPagerAdapter gives its pages, pager id plus position.
        // The result is null until the pager has created that page.
        return (GuestListFragment) modules.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_my_contact + ":" + tab);
    }

    /** The guest list of a tab on the guest page. */
    private static RecyclerView guests(FatherSelectActivity modules, int tab) {
        // This fails if the tab's fragment or view does not exist yet, so a tab other than the
        // first must be selected before its list is read.
        return tab(modules, tab).getView().findViewById(R.id.rlv);
    }

    /** Opens show 1's guest page, taps the tab and the guest row; the pre-call screen with its guest loaded. */
    private ClientCallBeforeActivity openGuest(int tab, int row) {
        FatherSelectActivity modules = openModules("admin", 0, R.id.tv_collect_guest);
        // Selecting the tab makes the pager create that page, which guests needs before it can
        // find the list.
        click(((ViewGroup) modules.findViewById(R.id.tl_title)).getChildAt(tab));
        RecyclerView list = guests(modules, tab);
        waitFor(() -> rows(list) > row);
        click(list.getChildAt(row).findViewById(R.id.ll_guest_item));
        // The row's intent carries the guest's ids. Starting it is what makes the screen fetch the
        // guest.
        ClientCallBeforeActivity before = start(ClientCallBeforeActivity.class, nextStarted());
        // The name stays empty until the guest's details arrive, so the later dial and call steps
        // work on a loaded number.
        waitFor(() -> ((TextView) before.findViewById(R.id.tv_name)).length() > 0);
        return before;
    }

    /** The phone reports the call state with the given number, as the telephony registry does. */
    private static void callState(ClientCallBeforeActivity before, int state, String number) {
        TelephonyManager telephony = (TelephonyManager) before.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow keeps the listener the screen registered, and calling it directly stands in
        // for the system's callback.
        PhoneStateListener listener = shadowOf(telephony).getListener();
        listener.onCallStateChanged(state, number);
        // This runs whatever the listener posted to the main thread before the caller checks the
        // result.
        shadowOf(getMainLooper()).idle();
    }

    /** A call to the guest's number goes off-hook then idle; the post-call screen the app opens. */
    private ClientCallEndActivity call(ClientCallBeforeActivity before, String phone) {
        // Both states are sent: off-hook starts the call and idle ends it, and only after the idle
        // does the screen open the post-call screen.
        callState(before, TelephonyManager.CALL_STATE_OFFHOOK, phone);
        callState(before, TelephonyManager.CALL_STATE_IDLE, phone);
        // The post-call screen is not started the moment idle is delivered, so the test polls
        // until an intent is pending.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return start(ClientCallEndActivity.class, nextStarted());
    }

    /** The server's guest list row of the guest, asked for through the app's own request path. */
    private static JSONObject serverGuest(int iscall, int cid) {
        // The form uses the same keys as the app's list request. Page 1 with 20 rows covers every
        // guest of a state in the test data; the largest state has 12.
        WeakHashMap<String, Object> form = new WeakHashMap<>();
        form.put("showid", 1);
        form.put("iscall", iscall);
        form.put("pagenum", 1);
        form.put("pagesize", 20);
        // blockingFirst waits for the first emission, so the server's state is read before the
        // assertion runs.
        String body = (String) RetrofitManager.getInstance().getMainInfo("client/infolist", form).blockingFirst();
        // get() throws NoSuchElementException when the cid is absent from that call state's list,
        // which fails the test.
        return JSON.parseObject(body).getJSONArray("data").stream().map(o -> (JSONObject) o)
                .filter(g -> g.getIntValue("cid") == cid).findFirst().get();
    }

    private static List<String> spinners(ClientCallEndActivity after) {
        // The order is buy intention, brand, budget and call result, matching the lists the tests
        // compare against.
        return Arrays.asList(after.<TextView>findViewById(R.id.ns_buy_intention).getText().toString(),
                after.<TextView>findViewById(R.id.ns_brand_intention).getText().toString(),
                after.<TextView>findViewById(R.id.ns_buy_budget).getText().toString(),
                after.<TextView>findViewById(R.id.ns_call_result).getText().toString());
    }

    /**
     * Tapping a spinner opens an AlertDialog list. performItemClick passes the entry as both
     * position and id to pick it.
     */
    private static void choose(ClientCallEndActivity after, int spinner, int entry) {
        click(after.findViewById(spinner));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, entry, entry);
        // Idling delivers the selection to the spinner before the next choice or save.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void collectButtonOpensTheGuestPageAndTheDropDownSwitchesModules() {
        // Row 0 is show 1, as the detail URL checked below confirms.
        FatherSelectActivity modules = openModules("admin", 0, R.id.tv_collect_guest);
        assertEquals("车展集客", title(modules));
        assertTrue(texts(modules.findViewById(R.id.fl_content_Panel)).contains("北京国际汽车展览会"));
        RecyclerView menu = expand(modules);
        // The admin account sees all three modules in this order, so index 0 is passenger flow and
        // index 2 is video.
        assertEquals(Arrays.asList("车展客流", "车展集客", "车展视频"), texts(menu));
        click(menu.getChildAt(0));
        // Picking an entry hides the menu again, so each switch needs a fresh expand.
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals("车展客流", title(modules));
        // Passenger flow is a web page addressed by the show id in its path.
        assertTrue(shadowOf((WebView) modules.findViewById(R.id.webview)).getLastLoadedUrl().contains("/detail/1?"));
        click(expand(modules).getChildAt(2));
        assertEquals("车展视频", title(modules));
        // Video content loads asynchronously. Camera names appearing while the guest tab label is
        // gone shows the panel was replaced rather than added to.
        waitFor(() -> texts(modules.findViewById(R.id.fl_content_Panel)).containsAll(Arrays.asList("2号馆展台", "主舞台")));
        assertFalse(texts(modules.findViewById(R.id.fl_content_Panel)).contains("未联系"));
        // The back button in the header finishes the whole module screen.
        click(header(modules).findViewById(R.id.rl_back));
        assertTrue(modules.isFinishing());
    }

    @Test
    public void passengerFlowButtonLoadsTheShowsDetailPage() {
        // Row 1 is show 2, so its detail URL carries 2.
        FatherSelectActivity modules = openModules("admin", 1, R.id.tv_guest_relation);
        assertEquals("车展客流", title(modules));
        assertTrue(shadowOf((WebView) modules.findViewById(R.id.webview)).getLastLoadedUrl().contains("/detail/2?"));
    }

    @Test
    public void guestTabsListEachCallStateWithTheServersCountsAndLoadMore() {
        FatherSelectActivity modules = openModules("admin", 0, R.id.tv_collect_guest);
        ViewGroup tabs = modules.findViewById(R.id.tl_title);
        RecyclerView notCalled = guests(modules, 0);
        waitFor(() -> rows(notCalled) > 0);
        // The first page holds 10 of the 12 not-called guests, and each tab label pairs a state
        // with the server's count: 12, 2 and 1.
        assertEquals(10, notCalled.getAdapter().getItemCount());
        assertEquals(Arrays.asList("未联系", "12", "联系成功", "2", "联系失败", "1"), texts(tabs));
        assertTrue(texts(notCalled.getChildAt(0)).containsAll(Arrays.asList("陈娟", "18051847156", "购车意向：3月内购车")));
        // Pulling up on the list's parent loads the next page, which brings the adapter to 12.
        pull((View) notCalled.getParent(), false);
        waitFor(() -> notCalled.getAdapter().getItemCount() == 12);
        click(tabs.getChildAt(1));
        RecyclerView success = guests(modules, 1);
        // Tabs 1 and 2 are created on selection and fill with 2 and 1 guests.
        waitFor(() -> rows(success) == 2);
        assertTrue(texts(success).containsAll(Arrays.asList("朱杰", "林强")));
        click(tabs.getChildAt(2));
        RecyclerView failed = guests(modules, 2);
        waitFor(() -> rows(failed) == 1);
        assertTrue(texts(failed).contains("胡建国"));
        click(failed.getChildAt(0).findViewById(R.id.ll_guest_item));
        Intent next = nextStarted();
        assertEquals(ClientCallBeforeActivity.class.getName(), next.getComponent().getClassName());
        // The intent for the failed tab carries guest 115, show 1 and state 3, so the state sent
        // is not the tab index, since tab 2 maps to 3.
        assertEquals(115, next.getIntExtra("cid", 0));
        assertEquals(1, next.getIntExtra("showid", 0));
        assertEquals(3, next.getIntExtra("state", 0));
    }

    @Test
    public void leavingTheGuestPageWhileItLoadsClosesTheLoadingDialog() {
        // The activity is built by hand instead of through start so the test keeps the controller
        // and can end the activity's lifecycle.
        ActivityController<FatherSelectActivity> controller = Robolectric.buildActivity(FatherSelectActivity.class,
                modulesIntent("admin", 0, R.id.tv_collect_guest)).setup();
        waitFor(() -> rows(guests(controller.get(), 0)) > 0);
        // A request of the tab is under way.
        tab(controller.get(), 0).showProgress();
        // The dialog that showProgress opened is the latest one.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the screen while the request runs must dismiss the dialog. Otherwise it would
        // outlive its window.
        controller.pause().stop().destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void collectorWithOnlyTheGuestModuleOpensTheGuestPage() {
        FatherSelectActivity modules = openModules("collector", 0, R.id.tv_collect_guest);
        assertEquals("车展集客", title(modules));
        waitFor(() -> rows(guests(modules, 0)) > 0);
        // This account has only the guest module, so the drop-down lists a single entry.
        assertEquals(Arrays.asList("车展集客"), texts(expand(modules)));
    }

    @Test
    public void preCallScreenDialsTheGuestAndSavesTheCall() throws Exception {
        // Tab 0 row 0 is the first not-called guest, cid 101.
        ClientCallBeforeActivity before = openGuest(0, 0);
        assertTrue(texts(before.getWindow().getDecorView())
                .containsAll(Arrays.asList("姓名：陈娟", "手机：18051847156", "购车意向：3月内购车")));
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        click(before.findViewById(R.id.btn_call));
        ShadowActivity.PermissionsRequest request = shadowOf(before).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(request.requestedPermissions));
        // When the app asks for the permission, Robolectric records the request as a started
        // intent.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted().getAction());
        // A denial shows the no-permission dialog and starts no call.
        before.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("无权限申请"));
        assertNull(nextStarted());
        // With the permission granted, the same tap dials the guest's number directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        click(before.findViewById(R.id.btn_call));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:18051847156", dial.getDataString());
        // Another number's call is not the guest's and records nothing.
        callState(before, TelephonyManager.CALL_STATE_OFFHOOK, "10086");
        callState(before, TelephonyManager.CALL_STATE_IDLE, "10086");
        assertNull(nextStarted());
        // Only the loaded guest's number counts as that guest's call and opens the post-call
        // screen.
        ClientCallEndActivity after = call(before, "18051847156");
        assertEquals("姓名：陈娟", after.<TextView>findViewById(R.id.tv_name).getText().toString());
        assertEquals(101, after.getIntent().getIntExtra("cid", 0));
        assertEquals(1, after.getIntent().getIntExtra("showid", 0));
        // The server records one call and today's time, while the guest stays in the not-called
        // list.
        assertEquals(1, serverGuest(0, 101).getIntValue("callnum"));
        assertEquals("今天", serverGuest(0, 101).getString("calltime"));
    }

    @Test
    public void preCallScreenDialsNoOneBeforeTheGuestLoadsAndReleasesThePhoneWhenClosed() {
        // With the server stopped the guest never loads, so the call button has no number and
        // starts nothing.
        server.stop();
        ActivityController<ClientCallBeforeActivity> controller = Robolectric.buildActivity(ClientCallBeforeActivity.class,
                new Intent().putExtra("cid", 101).putExtra("showid", 1).putExtra("state", 0)).setup();
        click(controller.get().findViewById(R.id.btn_call));
        assertNull(nextStarted());
        TelephonyManager telephony = (TelephonyManager) controller.get().getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is registered for call state events when the screen is created and removed
        // when it is destroyed.
        assertEquals(PhoneStateListener.LISTEN_CALL_STATE, shadowOf(telephony).getEventFlags());
        controller.pause().stop().destroy();
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void postCallScreenShowsAndSavesTheAnswers() {
        // Tab 1 row 0 is the first guest in the contact-success tab.
        ClientCallBeforeActivity before = openGuest(1, 0);
        Intent guest = before.getIntent();
        ClientCallEndActivity after = call(before, "18949394817");
        // The post-call spinners start from the guest's saved answers.
        assertEquals(Arrays.asList("一周内购车", "紧凑车型", "10~20万", "预约到店"), spinners(after));
        // Entry 2 is picked in the buy-intention and call-result lists. The last check shows these
        // become the 3月内购车 and 客户已购车 answers.
        choose(after, R.id.ns_buy_intention, 2);
        choose(after, R.id.ns_call_result, 2);
        click(after.findViewById(R.id.btn_call));
        waitFor(() -> "保存成功".equals(toast()));
        // A successful save closes the screen.
        assertTrue(after.isFinishing());
        // Reopening with the same intent fetches the guest again, so the new answers must come
        // back from the server, not from the closed screen.
        ClientCallBeforeActivity again = start(ClientCallBeforeActivity.class, guest);
        waitFor(() -> "购车意向：3月内购车".equals(again.<TextView>findViewById(R.id.tv_buyintention).getText().toString()));
        assertEquals(Arrays.asList("3月内购车", "紧凑车型", "10~20万", "客户已购车"), spinners(call(again, "18949394817")));
    }
}
