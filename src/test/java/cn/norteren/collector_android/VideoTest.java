/*
 * Exercises a show's video module and the live player through Robolectric against the test server.
 * showList logs in and waits for the first page of shows. openVideos taps a row's video button and
 * launches the module, and playCamera goes on to a camera's play button to capture the player's
 * intent. Running shows list cameras in a pull-to-refresh list and ended shows show pictures in a
 * banner. The player tests drive its buttons, orientation and sensor use through an
 * ActivityController.
 */
package cn.norteren.collector_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.WeakHashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;

import cn.norteren.collector_android.base.RetrofitManager;
import cn.norteren.collector_android.view.FatherSelectActivity;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.carShow.VIdeoPlayerActivity;

/** A show's video module (cameras or pictures) and the player. */
public class VideoTest extends AppTestCase {

    /** Logs in as admin and opens the data center with its first page of shows. */
    private RecyclerView showList() {
        login("admin");
        RecyclerView shows = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rlv);
        // At least 10 items means rows 5 and 9, used by the banner test, exist in the adapter.
        waitFor(() -> shows.getAdapter().getItemCount() >= 10);
        return shows;
    }

    /** Clicks the video button of the show in row; returns the module it opens. */
    private FatherSelectActivity openVideos(RecyclerView shows, int row) {
        click(row(shows, row).findViewById(R.id.tv_video_list));
        Intent next = nextStarted();
        // The current extra picks the video module on the shared module screen.
        assertEquals("videolist", next.getStringExtra("current"));
        return start(FatherSelectActivity.class, next);
    }

    /** Show 1's camera list, once its three cameras came. */
    private RecyclerView cameras(FatherSelectActivity videos) {
        RecyclerView cameras = videos.findViewById(R.id.rlv);
        // Waiting for all three cameras keeps row lookups off a partly filled list.
        waitFor(() -> cameras.getAdapter().getItemCount() == 3);
        return cameras;
    }

    /** Opens show 1's module and clicks play on camera 1 (channel 1); returns the player's intent. */
    private Intent playCamera() {
        // Row 1 is the second camera, the one the player shows as channel 1.
        click(row(cameras(openVideos(showList(), 0)), 1).findViewById(R.id.tv_play));
        Intent next = nextStarted();
        assertEquals(VIdeoPlayerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int icon(View image) {
        // This gives the resource id the drawable came from, so icons can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The system's configuration change to the given orientation (the manifest lets the player handle it). */
    private static void turn(ActivityController<VIdeoPlayerActivity> controller, int orientation) {
        // Copying the current configuration changes only the orientation. The same player instance
        // then stays valid for the assertions after the turn.
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void runningShowListsItsCamerasReloadsOnPullAndOpensThePlayer() {
        FatherSelectActivity videos = openVideos(showList(), 0);
        RecyclerView cameras = cameras(videos);
        // A running show hides the picture banner and shows the camera list.
        assertEquals(View.GONE, videos.findViewById(R.id.banner).getVisibility());
        // Row 0 is online and row 2 is offline. Each row reads name, status and the play label.
        assertEquals(Arrays.asList("2号馆展台", "在线", "播放"), texts((View) row(cameras, 0).findViewById(R.id.tv_play).getParent()));
        assertEquals(Arrays.asList("停车场", "离线", "播放"), texts((View) row(cameras, 2).findViewById(R.id.tv_play).getParent()));

        // This keeps the first camera object so the reload can be told apart from unchanged data.
        Object first = ((BaseQuickAdapter<?, ?>) cameras.getAdapter()).getData().get(0);
        View layout = videos.findViewById(R.id.trl_video_list);
        // Pulling down moves the list down while the refresh runs, and it returns to 0 when the
        // refresh ends.
        pull(layout, true);
        assertTrue(cameras.getTranslationY() > 0);
        waitFor(() -> cameras.getTranslationY() == 0);
        assertEquals(3, cameras.getAdapter().getItemCount());
        // The count is the same but the object is new, which shows the data was fetched again
        // rather than kept.
        assertNotSame(first, ((BaseQuickAdapter<?, ?>) cameras.getAdapter()).getData().get(0));

        click(row(cameras, 1).findViewById(R.id.tv_play));
        VIdeoPlayerActivity player = start(VIdeoPlayerActivity.class, nextStarted());
        assertEquals("北京国际汽车展览会", ((TextView) player.findViewById(R.id.tv_name_title)).getText().toString());
    }

    @Test
    public void playerPlaysTheCameraAndSwitchesStreamSoundScreenAndTakesShots() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer gives the player a sensor to listen to. It registers when set up and
        // unregisters on destroy.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<VIdeoPlayerActivity> controller =
                Robolectric.buildActivity(VIdeoPlayerActivity.class, playCamera()).setup();
        VIdeoPlayerActivity player = controller.get();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        ViewGroup window = player.findViewById(R.id.live_window_content);
        // The window reads playing state, device serial, channel and stream quality.
        assertEquals(Arrays.asList("播放中 5K0007PAZ 通道1 流畅"), texts(window));

        // The mode button toggles between the two stream qualities and swaps its icon to match.
        click(player.findViewById(R.id.live_mode));
        assertEquals(Arrays.asList("播放中 5K0007PAZ 通道1 高清"), texts(window));
        assertEquals(R.drawable.live_btn_hd, icon(player.findViewById(R.id.live_mode)));
        click(player.findViewById(R.id.live_mode));
        assertEquals(Arrays.asList("播放中 5K0007PAZ 通道1 流畅"), texts(window));
        assertEquals(R.drawable.live_btn_fluent, icon(player.findViewById(R.id.live_mode)));

        // The sound button toggles on and off, with a toast and icon for each state.
        click(player.findViewById(R.id.live_sound));
        assertEquals(player.getString(R.string.video_monitor_sound_open), toast());
        assertEquals(R.drawable.live_btn_sound_on, icon(player.findViewById(R.id.live_sound)));
        click(player.findViewById(R.id.live_sound));
        assertEquals(player.getString(R.string.video_monitor_sound_close), toast());
        assertEquals(R.drawable.live_btn_sound_off, icon(player.findViewById(R.id.live_sound)));

        // The scale button only requests landscape. The title hides and fullscreen is set once the
        // configuration change arrives.
        click(player.findViewById(R.id.live_scale));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        turn(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.GONE, player.findViewById(R.id.ll_title_layout).getVisibility());
        assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // A second tap requests portrait, and the portrait change brings the title back.
        click(player.findViewById(R.id.live_scale));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        turn(controller, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_title_layout).getVisibility());

        // The screenshot is uploaded, so the server's ended-video data for show 1 then holds one
        // picture.
        click(player.findViewById(R.id.ll_screen_hots));
        waitFor(() -> "截图成功".equals(toast()));
        WeakHashMap<String, Object> show = new WeakHashMap<>();
        show.put("showid", 1);
        String pictures = (String) RetrofitManager.getInstance().getMainInfo("client/endvideolist", show).blockingFirst();
        assertEquals(1, JSON.parseObject(pictures).getJSONObject("data").getJSONArray("pictures").size());

        // Recording is not available and only shows a toast.
        click(player.findViewById(R.id.ll_record));
        assertEquals("功能暂未开放，敬请期待", toast());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void playerWithoutTheShowReportsTheShotAsFailed() {
        Intent intent = playCamera();
        // Without the show extra, the screenshot reports failure.
        intent.removeExtra("carshowbean");
        click(start(VIdeoPlayerActivity.class, intent).findViewById(R.id.ll_screen_hots));
        waitFor(() -> "截图失败".equals(toast()));
    }

    @Test
    public void endedShowShowsItsPicturesInTheBannerOrHidesItWhenNone() {
        RecyclerView shows = showList();
        // Row 5 is an ended show with two pictures. The banner's first child is its pager and the
        // second its page indicator, which reads 1/2.
        FatherSelectActivity videos = openVideos(shows, 5);
        Banner banner = videos.findViewById(R.id.banner);
        waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter() != null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, videos.findViewById(R.id.trl_video_list).getVisibility());
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("1/2", ((TextView) banner.getChildAt(1)).getText().toString());

        // Row 9 is an ended show with no pictures, so its banner stays hidden.
        FatherSelectActivity none = openVideos(shows, 9);
        Banner empty = none.findViewById(R.id.banner);
        waitFor(() -> ((ViewPager) empty.getChildAt(0)).getAdapter() != null);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
