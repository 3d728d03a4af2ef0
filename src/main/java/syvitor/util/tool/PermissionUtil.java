/*
 * Requests from the user only those permissions the activity does not hold yet.
 */
package syvitor.util.tool;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * Asks the activity for those of the permissions that are not granted yet, with requestCode.
     */
    public static void checkPermission(Activity activity, String[] permissions, int requestCode)
    {
        // Missing permissions keep their order from the input, so the request lists them as given,
        // for example fine location before coarse.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        // When every permission is already granted, or the array is empty, nothing is requested,
        // so no dialog appears and no result comes back for requestCode.
        if (!missing.isEmpty())
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
    }
}
