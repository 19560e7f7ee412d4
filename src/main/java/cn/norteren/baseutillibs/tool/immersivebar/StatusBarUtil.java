/*
 * Draws a coloured status bar. The constructor adds a hidden view, as tall as the system status
 * bar, to the top of the activity's decor view, and the two setters show or hide it and set its
 * background.
 */
package cn.norteren.baseutillibs.tool.immersivebar;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar with a tint view of status-bar height at the top of the window's decor
 * view.
 */
public class StatusBarUtil {
    private View tintView;

    public StatusBarUtil(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The height comes from the platform's status_bar_height dimen. When no such resource
        // exists the id is 0 and the view gets height 0, so enabling the tint shows nothing.
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        tintView = new View(activity);
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintResource(int colorRes) {
        tintView.setBackgroundResource(colorRes);
    }
}
