/*
 * Checks and requests Android runtime permissions for one Activity at a time, keyed by short
 * feature words such as "location", "storage" and "camera". getInstance keeps one shared checker
 * and repoints it at whichever Activity is passed, so later calls use that Activity's context,
 * dialogs and request methods. checkNow maps a word to one permission and reports whether it is
 * granted. permissionsCheck gathers the ungranted permissions for a word and requests them,
 * sometimes behind an Ok/Cancel dialog. Results are handled only if the Activity passes them on to
 * onRequestPermissionsResult.
 */
package com.qualavo.telolet.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide singleton that works on the Activity passed in last.
 */
public class PermissionChecker {
    private static final String TAG = PermissionChecker.class.getSimpleName();
    protected static boolean hasPermissions;

    private static PermissionChecker instance = null;
    /**
     * Replaced on every getInstance call, so the checker keeps a reference to the last Activity
     * given and acts on it until the next call.
     */
    private Activity mainActivity;

    /**
     * onRequestPermissionsResult matches request code 0. It hands results with any other code back
     * to the Activity.
     */
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 0;

    private PermissionChecker (Activity activity) {
        this.mainActivity = activity;
    }

    /**
     * Not synchronized; each call points the checker at the activity given.
     */
    public static PermissionChecker getInstance(Activity activity) {
        if ( instance == null ) {
            instance = new PermissionChecker(activity);
            return instance;
        } else {
            instance.mainActivity = activity;
            return instance;
        }
    }

    /**
     * An unknown model leaves permission empty, so the check runs on an empty permission name
     * instead of a real one.
     */
    public boolean checkNow(String model) {
        String permission = "";
        // Each word maps to exactly one permission. Here "storage_read" and "storage_write" are
        // separate words, while permissionsCheck takes a single "storage" word for both.
        if ( "location".equals(model)) {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        } else if ( "storage_read".equals(model)) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else if ( "storage_write".equals(model)) {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else if ( "camera".equals(model)) {
            permission = Manifest.permission.CAMERA;
        }
        // Checked through the application context. For example, checkNow("camera") returns true
        // only when CAMERA is PERMISSION_GRANTED.
        int res = this.mainActivity.getApplicationContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void permissionsCheck(String izin) {

        // permissionsList holds every permission not yet granted, and it is what gets requested.
        // permissionsNeeded holds readable names only for permissions whose addPermission call
        // returned false, and it only decides whether the dialog is shown first.
        final List<String> permissionsNeeded = new ArrayList<>();
        final List<String> permissionsList = new ArrayList<>();

        if ( "location".equals(izin) ) {
            if (!addPermission(permissionsList, Manifest.permission.ACCESS_FINE_LOCATION))
                permissionsNeeded.add("ACCESS_FINE_LOCATION");
        } else if ( "storage".equals(izin) ) {
            if (!addPermission(permissionsList, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionsNeeded.add("READ_EXTERNAL_STORAGE");
            if (!addPermission(permissionsList, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionsNeeded.add("WRITE_EXTERNAL_STORAGE");
        } else if ( "camera".equals(izin) ) {
            if (!addPermission(permissionsList, Manifest.permission.CAMERA))
                permissionsNeeded.add("CAMERA");
        }

        if (permissionsList.size() > 0) {
            // If any ungranted permission had no rationale to show, the user first sees the names.
            // The request is sent only when Ok is tapped, and Cancel sends nothing.
            if (permissionsNeeded.size() > 0) {

                // Need Rationale

                String message = "Permission need for this feature " + permissionsNeeded.get(0);
                // Example: with both storage permissions listed, the message is "Permission need
                // for this feature READ_EXTERNAL_STORAGE", a line break, then
                // "WRITE_EXTERNAL_STORAGE".
                for (int i = 1; i < permissionsNeeded.size(); i++)
                    message = message + "\n" + permissionsNeeded.get(i);

                showMessageOKCancel(message,
                        new DialogInterface.OnClickListener() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.M)
                            public void onClick(DialogInterface dialog, int which) {
                                // Requests the whole permissionsList, not just the names shown, so
                                // permissions that did have a rationale are asked for as well.
                                mainActivity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                                        REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
                            }
                        });
                return;
            }

            mainActivity.requestPermissions(permissionsList.toArray(new String[permissionsList.size()]),
                    REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
            return;
        }
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this.mainActivity)
                .setMessage(message)
                .setPositiveButton("Ok", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Returns true when the permission is already granted, or when it is ungranted but the
     * Activity reports a rationale should be shown. Returns false only for an ungranted permission
     * with no rationale. Every ungranted permission is added to the list either way.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private boolean addPermission(List<String> permissionsList, String permission) {
        if (mainActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
            // Check for Rationale Option
            if (!mainActivity.shouldShowRequestPermissionRationale(permission))
                return false;
        }
        return true;
    }

    /**
     * All four tracked permissions start as granted, and only entries present in the results
     * overwrite them, so a denial can come only from this request. Example: a camera request
     * answered with PERMISSION_DENIED leaves CAMERA denied in the map and shows the toast. A
     * granted answer shows nothing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS:
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                // Fill with results
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);

                // Check all permissions
                if (perms.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    // All Permissions Granted
                } else {
                    // Permission Denied
                    Toast.makeText(mainActivity, "Permission denied", Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            default:
                mainActivity.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
