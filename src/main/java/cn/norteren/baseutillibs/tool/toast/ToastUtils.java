/*
 * Shows short toasts from anywhere through a static context. init must run before either
 * showShortToast, and it keeps the application context so the static field holds no activity.
 */
package cn.norteren.baseutillibs.tool.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown with the application context given to init.
 */
public class ToastUtils {
    private static Context context;

    public static void init(Context app) {
        context = app.getApplicationContext();
    }

    public static void showShortToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
