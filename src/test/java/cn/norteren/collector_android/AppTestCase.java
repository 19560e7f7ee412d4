/*
 * Base class for Robolectric UI tests. Before each test it starts a CollectorServer from a seed
 * file, points the app at it through the collector.server property and grants the permissions the
 * screens ask for. After each test it stops the server. Subclasses drive screens with the helpers:
 * login, start, click, row and pull act like a user, waitFor pumps the main looper until a
 * condition holds, and texts, toast, nextStarted and stored read back what happened.
 */
package cn.norteren.collector_android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.CollectorServer;
import cn.norteren.baseutillibs.tool.store.SharePrefUtil;
import cn.norteren.collector_android.view.login.LoginActivity;

/**
 * Runs the app under Robolectric against a fresh backend stand-in on this machine for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Replaced before every test, so no data carries over between tests.
     */
    protected CollectorServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // Port 0 here, with the real port read back from server.port(); every test starts from the
        // same seed data.
        server = CollectorServer.start(0, Paths.get("stubs/server/seed.json"));
        // Set before the app is fetched, so code that reads the property for its base URL reaches
        // this server under the /Manager path.
        System.setProperty("collector.server", "http://127.0.0.1:" + server.port() + "/Manager");
        app = RuntimeEnvironment.getApplication();
        // Granted up front, so permission checks find nothing missing and no system dialog
        // interrupts the screens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @After
    public void stopServer() {
        // Runs even when the test failed, so the next test can start its own server.
        server.stop();
    }

    /**
     * Runs the main looper, with the clock moving on so that layout frames run, until the
     * condition holds, while requests finish on other threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit on the real clock, not the looper's simulated one.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each pass moves the looper clock 10 ms on and runs the tasks due by then, including
            // layout frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that became true on the final pass still
            // passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The real sleep gives worker threads time to post their results back to the main
            // looper.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Runs only what the click posted to the main looper; anything that needs a network reply
        // still needs waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a list at position, scrolled into view and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // findViewHolderForAdapterPosition stays null until the row is laid out, so frames are
        // pumped until it appears.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag on a refresh layout: down pulls to refresh, up (at the list's end) loads more. */
    protected static void pull(View layout, boolean down) {
        // Expects the refresh layout to contain a RecyclerView with the id rlv.
        RecyclerView list = layout.findViewById(R.id.rlv);
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        // Waits for the list to rest at that edge: canScrollVertically(-1) false means the top,
        // canScrollVertically(1) false means the bottom.
        waitFor(() -> !list.canScrollVertically(down ? -1 : 1));
        // Down moves the finger from y 100 to 200, 100 px toward the bottom; up moves it from 300
        // to 200, 100 px toward the top; the last MOVE and the UP share the release point.
        float[] ys = down ? new float[]{100, 130, 200, 200} : new float[]{300, 280, 200, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // Event times step 1 ms from the start, x stays at 100, and each event goes straight
            // to the layout's dispatchTouchEvent.
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i, actions[i], 100, ys[i], 0));
        }
    }

    /** Logs in through the login screen, as a person would. */
    protected void login(String account) {
        // A new login screen each call; every account uses the same password.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        // The test takes the login screen finishing itself as the sign that the login completed.
        waitFor(() -> login.isFinishing());
        // Drops the screens the login started, so a test's first nextStarted() returns something
        // the test itself caused.
        shadowOf(app).clearNextStartedActivities();
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setClass replaces any component already in the intent, so an intent from nextStarted can
        // be replayed against the class named here.
        return Robolectric.buildActivity(activity, intent.setClass(app, activity)).setup().get();
    }

    protected Intent nextStarted() {
        // Removes and returns the oldest started-activity intent not yet read.
        return shadowOf(app).getNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String stored(String key) {
        // Reads through the same SharePrefUtil helper that LoginPresenterimpl writes the session
        // with.
        return SharePrefUtil.getString(app, key);
    }

    /** The texts (or, where empty, the hints) of the shown text views under root, in layout order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is collected.
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            // An empty field with a hint yields the hint, such as a search box's placeholder;
            // otherwise it yields the text, which may be empty.
            texts.add((view.length() == 0 && view.getHint() != null ? view.getHint() : view.getText()).toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first: a view's own text comes before its children's, and children keep
                // their index order.
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
