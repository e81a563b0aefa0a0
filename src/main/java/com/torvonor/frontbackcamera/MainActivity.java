/*
 * Shows the main layout and, on creation, requests the camera permission through a permission
 * helper, giving a rationale and OK/Cancel labels.
 */
package com.torvonor.frontbackcamera;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import pub.devrel.easypermissions.helper.PermissionHelper;

public class MainActivity extends Activity {

    /**
     * Tags the camera request so that its result can be matched in the permission result callback.
     */
    private static final int CAMERA_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PermissionHelper.a(this).requestPermissions(getString(R.string.camera_rationale),
                android.R.string.ok, android.R.string.cancel, CAMERA_REQUEST,
                Manifest.permission.CAMERA);
    }
}
