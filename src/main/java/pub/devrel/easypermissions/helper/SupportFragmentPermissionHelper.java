/*
 * Runs the dialog flow for a support-library Fragment: requests and rationale checks go through
 * the fragment, and the dialog uses the fragment's activity.
 */
package pub.devrel.easypermissions.helper;

import android.content.Context;
import android.support.v4.app.Fragment;

public class SupportFragmentPermissionHelper extends DialogPermissionHelper<Fragment> {

    public SupportFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        // The fragment must be attached to an activity here, or this call throws
        // IllegalStateException.
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean a(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        return getHost().getActivity();
    }
}
