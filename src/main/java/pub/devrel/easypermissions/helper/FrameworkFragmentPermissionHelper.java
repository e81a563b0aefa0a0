/*
 * Runs the dialog flow for a framework Fragment: the request and the rationale check go through
 * the fragment, and the dialog is built on its activity.
 */
package pub.devrel.easypermissions.helper;

import android.app.Fragment;
import android.content.Context;

public class FrameworkFragmentPermissionHelper extends DialogPermissionHelper<Fragment> {

    public FrameworkFragmentPermissionHelper(Fragment host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        getHost().requestPermissions(perms, requestCode);
    }

    @Override
    public boolean a(String perm) {
        return getHost().shouldShowRequestPermissionRationale(perm);
    }

    @Override
    public Context getContext() {
        // This is null while the fragment is detached, so the dialog needs an attached fragment.
        return getHost().getActivity();
    }
}
