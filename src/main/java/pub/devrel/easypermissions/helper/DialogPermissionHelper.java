/*
 * Adds a rationale AlertDialog on top of whatever request and Context a subclass supplies.
 */
package pub.devrel.easypermissions.helper;

import android.app.AlertDialog;

/**用对话框显示申请理由的权限帮助类*/
abstract class DialogPermissionHelper<T> extends PermissionHelper<T> {

    DialogPermissionHelper(T host) {
        super(host);
    }

    @Override
    public void a(String rationale, int positiveButton, int negativeButton, int requestCode, String... perms) {
        new AlertDialog.Builder(getContext())
                .setMessage(rationale)
                .setPositiveButton(positiveButton, (dialog, which) -> directRequestPermissions(requestCode, perms))
                .setNegativeButton(negativeButton, null)
                .show();
    }
}
