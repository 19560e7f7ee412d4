/*
 * Handles runtime permissions in two calls. requestRunPermission narrows the given permissions to
 * those not yet granted, then either reports success at once or asks the system for just those.
 * The activity must forward its onRequestPermissionsResult to the static method of the same name,
 * with the same listener. That method sorts the results and calls onGranted or onDenied.
 */
package cn.norteren.collector_android.system;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 6.0运行时权限: asks for the permissions not yet granted and tells the listener the outcome.
 */
public class PermissionManager {

    /**
     * Fixed code; the result handler ignores any other code, so other permission requests in the
     * same activity need a different value.
     */
    private static final int REQUEST_CODE = 1;

    public static void requestRunPermission(String[] permissions, PermissionListener listener, Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Checked one by one, so a permission already granted is never requested again.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // When nothing is missing, including an empty input array, the listener runs synchronously
        // and no dialog appears.
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            // Only the missing subset is sent: asking for A and B with A already granted requests
            // just B, and the answer arrives later through the activity.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, PermissionListener listener) {
        // Results for another request code return without calling the listener at all.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Reads the two arrays by the same index, pairing permissions[i] with grantResults[i].
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // A cancelled request comes back with no results and grants nothing.
        if (grantResults.length > 0 && denied.isEmpty()) {
            // Every returned permission was granted.
            listener.onGranted();
        } else {
            // A cancelled request arrives here with an empty list; otherwise the list names each
            // refused permission, for example [B].
            listener.onDenied(denied);
        }
    }

    public interface PermissionListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);
    }
}
