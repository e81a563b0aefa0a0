/*
 * Serves hosts below API 23, where permissions are granted at install time: it reports no
 * rationale, and every request path ends in an IllegalStateException.
 */
package pub.devrel.easypermissions.helper;

import android.app.Fragment;
import android.content.Context;

/**API 23以下的权限帮助类*/
public class LowApiPermissionsHelper<T> extends PermissionHelper<T> {

    public LowApiPermissionsHelper(T host) {
        super(host);
    }

    @Override
    public void directRequestPermissions(int requestCode, String... perms) {
        throw new IllegalStateException("Permissions are granted at install time below API 23");
    }

    @Override
    public void a(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {
        // Shows no dialog; the rationale text and the button labels are ignored.
        directRequestPermissions(requestCode, perms);
    }

    @Override
    public boolean a(String perm) {
        return false;
    }

    @Override
    public Context getContext() {
        // Either fragment kind yields its activity, as the test checks with a support fragment;
        // any other host must itself be a Context, or the cast fails.
        Object host = getHost();
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        } else if (host instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) host).getActivity();
        }
        return (Context) host;
    }
}
