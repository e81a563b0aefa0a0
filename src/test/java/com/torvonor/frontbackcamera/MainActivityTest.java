/*
 * Robolectric tests over a freshly set-up MainActivity and its shutter button. They cover the
 * application singleton, ad start-up logging, shutter colours and drawing, the two-slot buffer
 * store, the helper class for each host, the pre-API-23 helper and the rationale dialog. Requests
 * are read back from shadows of the requesting activity.
 */
package com.torvonor.frontbackcamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.torvonor.frontbackcamera.application.CameraApplication;
import com.torvonor.frontbackcamera.widgets.CircularButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import pub.devrel.easypermissions.helper.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] PERMS = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    /**
     * JUnit makes a new instance per test method, so each test gets its own resumed activity whose
     * onCreate already made the camera request.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final CircularButton button = activity.findViewById(R.id.shutter);

    @Test
    public void startShowsShutterAndAsksForCamera() {
        assertSame(activity.getApplication(), CameraApplication.getInstance());
        // The first MobileAds log entry must be the app id; an empty log makes get(0) throw.
        assertEquals(activity.getString(R.string.app_id), ShadowLog.getLogsForTag("MobileAds").get(0).msg);
        assertEquals(0xFFE53935, button.getButtonColor());
        assertEquals(0xFF424242, button.getShadowColor());
        assertEquals(PERMS[0], shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void buffersKeepTwoSlotsApart() {
        CameraApplication app = CameraApplication.getInstance();
        byte[] front = {1};
        app.setBuffer(front, 0);
        app.setBuffer(new byte[2], 1);
        // assertSame: the stored array is expected back by reference, not as a copy.
        assertSame(front, app.getBuffer(0));
        assertEquals(2, app.getBuffer(1).length);
        // Only slots 0 and 1 exist, so index 2 must go out of bounds.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> app.getBuffer(2));
    }

    /**
     * NATIVE graphics mode renders real pixels, so the checks below see what the button painted.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shutterDrawsShrunkCircle() {
        // Fixes the button at 200 by 200 to match the bitmap, so (100,100) is its centre.
        button.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        assertEquals(0xFFE53935, bitmap.getPixel(100, 100));
        assertEquals(0, bitmap.getPixel(0, 0));
    }

    private void request(PermissionHelper helper) {
        helper.requestPermissions("why", android.R.string.ok, android.R.string.cancel, 1, PERMS);
    }

    @Test
    public void permissionHelperFitsHostAndFragmentRequestsAllAtOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        android.support.v4.app.Fragment fragment = new android.support.v4.app.Fragment();
        // commitNow attaches the fragment at once, so it has a host activity for the request and
        // for getContext below.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        assertTrue(PermissionHelper.a(activity) instanceof ActivityPermissionHelper);
        assertTrue(PermissionHelper.a(new AppCompatActivity()) instanceof AppCompatActivityPermissionHelper);
        assertTrue(PermissionHelper.a(new Fragment()) instanceof FrameworkFragmentPermissionHelper);
        request(PermissionHelper.a(fragment));
        assertArrayEquals(PERMS, shadowOf(host).getLastRequestedPermission().requestedPermissions);
        // Reflection lowers SDK_INT to 22, so the next helper for the fragment is expected to be
        // the below-API-23 kind.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        PermissionHelper lowApi = PermissionHelper.a(fragment);
        assertSame(host, lowApi.getContext());
        assertFalse(lowApi.a(PERMS[0]));
        // Expected to end in directRequestPermissions, which throws at these API levels.
        assertThrows(IllegalStateException.class, () -> request(lowApi));
    }

    @Test
    public void rationaleDialogRequestsAllOnPositive() {
        // Only RECORD_AUDIO is flagged as needing a rationale, yet the dialog is still expected.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(PERMS[1], true);
        request(PermissionHelper.a(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("why", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers button clicks through a Handler message, so the main looper must run
        // before the request appears.
        shadowOf(activity.getMainLooper()).idle();
        // Both permissions are requested, not just the flagged one.
        assertArrayEquals(PERMS, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
