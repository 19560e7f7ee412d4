/*
 * Reports system and app facts. getSystem reads the MIUI version property through reflection, and
 * getVersionName reads this package's versionName from the PackageManager.
 */
package cn.norteren.baseutillibs.tool.system;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * System and app information.
 */
public class AppUtil {

    /**
     * "sys_miui" on a MIUI system, "sys_other" otherwise.
     */
    public static String getSystem() {
        try {
            // SystemProperties is reached by reflection, and its static get method is invoked with
            // a null receiver. Any reflection failure is printed and ends in sys_other.
            Object miui = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class)
                    .invoke(null, "ro.miui.ui.version.name");
            if (miui != null && !miui.toString().isEmpty()) {
                return "sys_miui";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "sys_other";
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the lookup of the app's own package fails, the result is an empty string rather
            // than null.
            return "";
        }
    }
}
