package cn.norteren.collector_android.system;

import android.content.res.Configuration;
import android.content.res.Resources;

import cn.norteren.collector_android.MyApplication;

/**
 * Keeps the app's text size independent of the system font scale.
 */
public class TextSizeUtil {

    public static void setSlideTextSize() {
        Resources resources = MyApplication.getContext().getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.fontScale = 1f;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
