/*
 * Reuses the Activity helper unchanged; only the constructor's host type is narrowed to
 * AppCompatActivity.
 */
package pub.devrel.easypermissions.helper;

import android.support.v7.app.AppCompatActivity;

public class AppCompatActivityPermissionHelper extends ActivityPermissionHelper {

    public AppCompatActivityPermissionHelper(AppCompatActivity host) {
        super(host);
    }
}
