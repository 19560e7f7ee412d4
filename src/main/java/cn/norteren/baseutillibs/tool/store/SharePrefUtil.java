/*
 * Wraps one private SharedPreferences file. Every method looks it up by NAME on the given context.
 * Reads use a fixed default (null for strings, false for booleans) or the caller's default for
 * longs, and writes go through apply().
 */
package cn.norteren.baseutillibs.tool.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in the app's one SharedPreferences file "collector".
 */
public class SharePrefUtil {
    private static final String NAME = "collector";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this save already sees the value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void clear(Context context) {
        // Removes every key in the file, not only the ones this class wrote.
        sp(context).edit().clear().apply();
    }
}
