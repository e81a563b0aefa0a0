/*
 * Abstract per-host permission helper whose static factories pick a concrete subclass by API level
 * and host type. requestPermissions first asks the subclass, permission by permission, whether a
 * rationale should be shown. If any needs one, the subclass's rationale method gets the button ids
 * and request code; otherwise the permissions are requested directly. The host is fixed at
 * construction and exposed through getHost.
 */
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;

/**权限帮助类*/
public abstract class PermissionHelper<T> {

    /**返回合适的权限帮助类*/
    public static PermissionHelper a(Activity activity) {
        // Below Android M (API 23) permissions are granted at install time, so a low-API helper is
        // used for every host type.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LowApiPermissionsHelper(activity);
        } else {
            // AppCompatActivity is checked before the plain Activity fallback because it is itself
            // an Activity subclass.
            if (activity instanceof AppCompatActivity) {
                return new AppCompatActivityPermissionHelper((AppCompatActivity) activity);
            } else {
                return new ActivityPermissionHelper(activity);
            }
        }
    }

    /**返回合适的权限帮助类*/
    public static PermissionHelper a(Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LowApiPermissionsHelper(fragment);
        } else {
            return new FrameworkFragmentPermissionHelper(fragment);
        }
    }

    /**返回合适的权限帮助类*/
    public static PermissionHelper a(android.support.v4.app.Fragment fragment) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return new LowApiPermissionsHelper(fragment);
        } else {
            return new SupportFragmentPermissionHelper(fragment);
        }
    }

    private T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    /**是否有权限需要向用户显示申请理由*/
    public boolean a(String... permissions) {
        // Stops at the first permission needing a rationale; an empty array returns false.
        for (String perm : permissions) {
            if (a(perm)) {
                return true;
            }
        }
        return false;
    }

    /**申请权限*/
    public void requestPermissions(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {
        if (a(perms)) {
            a(rationale, positiveButton, negativeButton, requestCode, perms);
        } else {
            directRequestPermissions(requestCode, perms);
        }
    }

    /**返回Host*/
    public T getHost() {
        return host;
    }

    /**直接申请权限*/
    public abstract void directRequestPermissions(int requestCode, String... perms);

    /**向用户显示申请权限的理由*/
    public abstract void a(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms);

    /**是否需要显示该权限的申请理由*/
    public abstract boolean a(String perm);

    /**返回Context*/
    public abstract Context getContext();
}
