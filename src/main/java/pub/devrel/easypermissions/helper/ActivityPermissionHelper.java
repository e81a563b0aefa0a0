/*
 * Connects the dialog-based permission flow to an Activity host: the request, the rationale check
 * and the dialog's Context all come straight from that activity.
 */
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.content.Context;

public class ActivityPermissionHelper extends DialogPermissionHelper<Activity> {

    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        // Activity.requestPermissions exists only from API 23 on.
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean a(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost();
    }
}
