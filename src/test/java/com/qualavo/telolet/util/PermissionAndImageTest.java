/*
 * Robolectric tests that build a PromoActivity before each test and drive PermissionChecker and
 * MeissImageLoader against it. The first test flips grant state through the shadow application to
 * check that checkNow tracks it. It then follows two request paths: storage goes through an
 * explanation dialog, and camera, with the rationale flag set, is asked for with no click. Only a
 * denied result may toast. The second test checks that a checker obtained for one activity still
 * makes its request through a newer one. The last test waits until the loader has set a picture in
 * a view bound to the activity and in one bound to a fragment.
 */
package com.qualavo.telolet.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualavo.telolet.StandIn;
import com.qualavo.telolet.view.PromoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.hdodenhof.circleimageview.CircleImageView;

@RunWith(RobolectricTestRunner.class)
public class PermissionAndImageTest {
    /**
     * Rebuilt before every test; aReopenedScreenGetsTheRequest replaces it, and requested() always
     * reads the current value.
     */
    private PromoActivity activity;

    @Before
    public void openScreen() {
        StandIn.server();
        activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
    }

    /**
     * Gives null when the activity has recorded no permission request, which lets a test prove
     * that nothing was asked yet.
     */
    private String[] requested() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request == null ? null : request.requestedPermissions;
    }

    @Test
    public void permissionsAreCheckedAskedForAndRefusalsToasted() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionChecker checker = PermissionChecker.getInstance(activity);
        // Each pair is the model name passed to checkNow and the Android permission that model
        // must follow.
        String[][] models = {{"location", Manifest.permission.ACCESS_FINE_LOCATION},
                {"storage_read", Manifest.permission.READ_EXTERNAL_STORAGE},
                {"storage_write", Manifest.permission.WRITE_EXTERNAL_STORAGE}, {"camera", Manifest.permission.CAMERA}};
        for (String[] model : models) {
            // Every permission starts out not granted. Denying it again after the check keeps it
            // absent for the next model and for the storage and camera requests below.
            assertFalse(model[0], checker.checkNow(model[0]));
            shadowOf(app).grantPermissions(model[1]);
            assertTrue(model[0], checker.checkNow(model[0]));
            shadowOf(app).denyPermissions(model[1]);
        }

        checker.permissionsCheck("storage");
        AlertDialog explanation = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog text is the fixed sentence followed by the short permission names, without
        // the android.permission. prefix, joined by a newline.
        assertEquals("Permission need for this feature READ_EXTERNAL_STORAGE\nWRITE_EXTERNAL_STORAGE",
                ((TextView) explanation.findViewById(android.R.id.message)).getText().toString());
        // No request may be made while the explanation is still open.
        assertNull(requested());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted, so that the request is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requested());

        // With the rationale flag set for CAMERA, the request is expected at once, with no button
        // pressed.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        checker.permissionsCheck("camera");
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, requested());

        int shown = ShadowToast.shownToastCount();
        // A granted result must leave the toast count unchanged. A denied result must raise it by
        // exactly one.
        checker.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(shown, ShadowToast.shownToastCount());
        checker.onRequestPermissionsResult(0, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReopenedScreenGetsTheRequest() {
        // The first checker is created while the field still holds the first activity. The field
        // is then replaced, so requested() inspects only the second activity.
        PermissionChecker.getInstance(activity);
        activity = Robolectric.buildActivity(PromoActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        PermissionChecker.getInstance(activity).permissionsCheck("camera");
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, requested());
    }

    @Test
    public void imageLoaderShowsTheServedPictureForActivityAndFragment() {
        StandIn.freshGlide();
        String url = StandIn.server().url() + "files/promo.png";
        CircleImageView forActivity = new CircleImageView(activity);
        CircleImageView forFragment = new CircleImageView(activity);
        // Both views are attached to the activity's content with a fixed 64 by 64 size before
        // anything is loaded.
        activity.addContentView(forActivity, new ViewGroup.LayoutParams(64, 64));
        activity.addContentView(forFragment, new ViewGroup.LayoutParams(64, 64));
        Fragment fragment = new Fragment();
        // commitNow adds the headless fragment synchronously, so it is attached before loadImage
        // receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "picture").commitNow();

        MeissImageLoader.loadImage(activity, url, forActivity);
        MeissImageLoader.loadImage(fragment, url, forFragment);
        // The condition holds only when both views, the one loaded through the activity and the
        // one loaded through the fragment, have a drawable set.
        StandIn.await(() -> forActivity.getDrawable() != null && forFragment.getDrawable() != null);
    }
}
