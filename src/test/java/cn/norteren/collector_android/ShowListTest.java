/*
 * Exercises the home tabs and the list screens against the seeded server. Each test logs in, opens
 * a screen and waits on row counts. The counts show the expected paging: 10 rows on the first page
 * and 4 more on the second, 14 in all. The tests cover tab switching, load-more, refresh, search
 * resetting the paging, the city filter, row buttons for an account with fewer permissions, bees
 * and prizes. The prize tests check the unsaved-changes dialog and that a saved number survives
 * reopening.
 */
package cn.norteren.collector_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.norteren.collector_android.bean.dataCenter.CarShowListBean;
import cn.norteren.collector_android.view.FatherSelectActivity;
import cn.norteren.collector_android.view.MainActivity;
import cn.norteren.collector_android.view.bee.BeeActivity;
import cn.norteren.collector_android.view.bee.BeeDetailActivity;
import cn.norteren.collector_android.view.prize.PrizeDetailActivity;
import cn.norteren.collector_android.view.prize.PrizeListActivity;

/** The main tabs, the show lists with filter and paging, bees and prizes. */
public class ShowListTest extends AppTestCase {

    /**
     * Every list screen here keeps its RecyclerView under the id rlv, so one lookup serves all of
     * them.
     */
    private static RecyclerView rlv(View root) {
        return root.findViewById(R.id.rlv);
    }

    private static int rows(View root) {
        // Counts adapter items, not laid-out rows, so rows scrolled out of view are included.
        return rlv(root).getAdapter().getItemCount();
    }

    private static void tap(View root, String text) {
        // Searches only touchable views and needs an exact text match; the first match is clicked,
        // and no match fails the test.
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                click(view);
                return;
            }
        }
        throw new AssertionError("no " + text);
    }

    /** Load-more, then search: the search shows page 1 again and the next load-more brings page 2. */
    private static void searchAfterLoadMore(View list) {
        // Load-more from page 1 adds the second page's 4 rows: 10 + 4 = 14.
        pull(list, false);
        waitFor(() -> rows(list) == 14);
        // The search button lives under the list's parent, beside the list.
        click(((View) list.getParent()).findViewById(R.id.tv_btn_search));
        // Dropping back to 10 shows that the search replaced the rows instead of appending to
        // them.
        waitFor(() -> rows(list) == 10);
        pull(list, false);
        // Getting exactly 14 again shows that paging restarted after the search.
        waitFor(() -> rows(list) == 14);
    }

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's list sits under fl_content_Panel; a full first page of 10 rows means the
        // screen has loaded.
        waitFor(() -> rows(main.findViewById(R.id.fl_content_Panel)) == 10);
        return main;
    }

    @Test
    public void tabsSwitchPagesTitlesAndSelection() {
        login("admin");
        MainActivity main = main();
        TextView title = main.findViewById(R.id.tv_title);
        // The data center tab is the one shown on start.
        assertEquals(main.getString(R.string.home_data_center_title_string), title.getText().toString());
        click(main.findViewById(R.id.ll_bottom_tab_dataReport));
        assertEquals(main.getString(R.string.home_data_report_title_string), title.getText().toString());
        // Selection state sits on the tabs' title views, not on the clicked layouts.
        assertTrue(main.findViewById(R.id.tab_home_title_dataReport).isSelected());
        assertFalse(main.findViewById(R.id.tab_home_title_datacenter).isSelected());
        View report = main.findViewById(R.id.trl_data_report);
        // The report tab has its own list, with the same paging as the others.
        waitFor(() -> rows(report) == 10);
        searchAfterLoadMore(report);
        click(main.findViewById(R.id.ll_bottom_tab_me));
        assertEquals(main.getString(R.string.home_me_title_string), title.getText().toString());
        // For the me tab, the icon carries the selected state.
        assertTrue(main.findViewById(R.id.tab_home_icon_me).isSelected());
    }

    @Test
    public void showListPagesSearchesAndRefreshes() {
        login("admin");
        View list = main().findViewById(R.id.trl_data_center);
        searchAfterLoadMore(list);
        // A pull-down after paging brings the list back to the first 10 rows.
        pull(list, true);
        waitFor(() -> rows(list) == 10);
    }

    @Test
    public void filterByCityThenClear() {
        login("admin");
        MainActivity main = main();
        View search = main.findViewById(R.id.cfs_search);
        // The search bar's first child shows the current filter; clicking it opens the filter
        // menu.
        click(((android.view.ViewGroup) search).getChildAt(0));
        tap(search, "城市");
        // The city names come from the server, so the test waits until 上海 appears among the shown
        // texts.
        waitFor(() -> texts(search).contains("上海"));
        tap(search, "上海");
        // The filter line joins name, city and status with slashes; with only the city chosen it
        // reads /上海/.
        assertEquals("/上海/", ((TextView) ((android.view.ViewGroup) search).getChildAt(0)).getText().toString());
        click(main.findViewById(R.id.tv_btn_search));
        View list = main.findViewById(R.id.trl_data_center);
        // The seed has 4 shows in that city, so after filtering each row shows 城市：上海.
        waitFor(() -> rows(list) == 4);
        for (int i = 0; i < 4; i++) {
            assertTrue(texts(row(rlv(list), i)).contains("城市：上海"));
        }
        click(main.findViewById(R.id.img_clear));
        // Clearing brings back the three placeholders in the same slash format.
        assertEquals("车展名称/城市/状态", ((TextView) ((android.view.ViewGroup) search).getChildAt(0)).getText().toString());
    }

    @Test
    public void rowButtonsCheckStatusAndPermission() {
        // The collector account lacks the video-list module permission that login stores per menu
        // name.
        login("collector");
        MainActivity main = main();
        View list = main.findViewById(R.id.trl_data_center);
        click(row(rlv(list), 0).findViewById(R.id.tv_video_list));
        // Without the permission, the button shows a toast instead of opening anything.
        assertEquals("您没有该权限", toast());
        click(row(rlv(list), 0).findViewById(R.id.tv_collect_guest));
        Intent modules = nextStarted();
        assertEquals(FatherSelectActivity.class.getName(), modules.getComponent().getClassName());
        // The module to open is passed under current, and the row's show under carshowbean; row 0
        // holds show 1.
        assertEquals("collectguest", modules.getStringExtra("current"));
        assertEquals(1, ((CarShowListBean.CarShowBean) modules.getSerializableExtra("carshowbean")).showid);
        pull(list, false);
        waitFor(() -> rows(list) == 14);
        // Row 13, the last row of page 2, is a show that has not started, so the button only shows
        // a toast.
        click(row(rlv(list), 13).findViewById(R.id.tv_collect_guest));
        assertEquals("该车展暂未开始", toast());
    }

    @Test
    public void beeListOpensTheShowsBees() {
        login("admin");
        // Opened directly with an empty intent; the session comes from the preferences that login
        // stored.
        BeeActivity bees = start(BeeActivity.class, new Intent());
        View list = bees.findViewById(R.id.trl_bee);
        waitFor(() -> rows(list) == 10);
        searchAfterLoadMore(list);
        click(row(rlv(list), 1).findViewById(R.id.ll_bee_item));
        // Robolectric records the started intent without launching it, so the detail screen is
        // built from that intent by hand.
        BeeDetailActivity detail = start(BeeDetailActivity.class, nextStarted());
        // More than one row: row 0 is a header whose first text is 分类, and the bee rows follow.
        waitFor(() -> rows(detail.getWindow().getDecorView()) > 1);
        List<String> head = texts(row(rlv(detail.getWindow().getDecorView()), 0));
        assertEquals("分类", head.get(0));
        // The show's name is searched in the whole window, starting from the title view's root.
        assertTrue(texts(detail.findViewById(R.id.tv_name_title).getRootView()).contains("上海国际汽车工业展览会"));
    }

    @Test
    public void prizeNumbersAreSavedAndBackAsksFirst() {
        login("admin");
        PrizeListActivity prizes = start(PrizeListActivity.class, new Intent());
        View list = prizes.findViewById(R.id.trl_prize);
        waitFor(() -> rows(list) == 10);
        searchAfterLoadMore(list);
        click(row(rlv(list), 0).findViewById(R.id.ll_prize_item));
        // Kept, so the same detail can be reopened later to check the saved value.
        Intent open = nextStarted();
        PrizeDetailActivity detail = start(PrizeDetailActivity.class, open);
        View root = detail.getWindow().getDecorView();
        // The detail shows 4 rows; the last, at index 3, holds the save button.
        waitFor(() -> rows(root) == 4);
        // Back with nothing saved opens a confirmation dialog instead of finishing the screen.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("您还没有保存,您确定要离开吗？"));
        tap(dialog, "继续");
        // 继续 dismisses the dialog and leaves the screen open.
        assertFalse(detail.isFinishing());
        ((EditText) row(rlv(root), 0).findViewById(R.id.et_prize_num)).setText("77");
        // Saves after row 0's number has been changed to 77.
        click(row(rlv(root), 3).findViewById(R.id.btn_save));
        waitFor(() -> "保存成功".equals(toast()));
        // A successful save closes the detail screen.
        assertTrue(detail.isFinishing());
        // The new activity starts with no state from the old one, so seeing 77 again means the
        // saved value came back from the server.
        PrizeDetailActivity again = start(PrizeDetailActivity.class, open);
        waitFor(() -> rows(again.getWindow().getDecorView()) == 4);
        assertEquals("77", ((EditText) row(rlv(again.getWindow().getDecorView()), 0).findViewById(R.id.et_prize_num)).getText().toString());
    }
}
