/*
 * Enters and leaves full screen by adding or clearing FLAG_FULLSCREEN on the activity's window.
 * Quitting without having entered leaves the window unchanged.
 */
package cn.norteren.baseutillibs.tool;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Full-screen switching for the video player.
 */
public class MediaPlayHelper {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void quitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
