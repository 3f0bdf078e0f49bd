/*
 * A nearly invisible activity that runs one runtime permission request and reports the outcome to
 * a PermissionListener. startPermissionRequest stores the permissions, request code and listener
 * in static fields and then launches the activity; those statics are the only handoff, so a second
 * call before the first activity finishes overwrites them. On Android M and later, onCreate calls
 * checkPermissions, which reports an immediate grant or starts a request whose answer arrives in
 * onRequestPermissionsResult or onActivityResult. Every reporting path ends with finish.
 */
package net.zenberix;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import net.lorrivel.PermissionController;
import net.lorrivel.PermissionListener;

public class PermissionActivity extends Activity {
    /**
     * Captured just before the request so the rationale state before it can be compared with the
     * state after the user answers.
     */
    private static boolean rationaleShown;
    private static PermissionListener resultCallback;
    private static int requestCode;
    private static String[] permissions;
    /**
     * When non-null, its isAvailable replaces the per-permission checks and its execute replaces
     * the system request.
     */
    private static PermissionController permissionController;

    @TargetApi(Build.VERSION_CODES.M)
    private boolean shouldShowRationale(String[] permissions) {
        for (String permission : permissions) {
            if (shouldShowRequestPermissionRationale(permission))
                return true;
        }
        return false;
    }

    /**
     * The lock covers the three static assignments, but the launched activity reads them later,
     * outside it.
     */
    public synchronized static void startPermissionRequest(Context context, String[] permissions, int requestCode, PermissionListener listener) {
        PermissionActivity.resultCallback = listener;
        PermissionActivity.permissions = permissions;
        PermissionActivity.requestCode = requestCode;
        if (PermissionActivity.permissions == null) {
            // A null array becomes empty so later loops do not throw; an empty set then counts as
            // fully granted.
            PermissionActivity.permissions = new String[0];
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        // NEW_TASK lets a caller that is not an activity, such as a service or the application
        // context, start this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        if (permissionController != null)
            return permissionController.isAvailable();
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps request order and drops granted entries: for [CAMERA, STORAGE] with only CAMERA
     * granted the result is [STORAGE].
     */
    private String[] getDeniedPermissions(String[] permissions) {
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        return permissionList.toArray(new String[permissionList.size()]);
    }

    public void checkPermissions() {
        if (!hasPermissions(this, permissions)) {
            // Computed only when something is missing, right before the request is made.
            rationaleShown = shouldShowRationale(permissions);
            if (permissionController != null) {
                permissionController.execute();
            } else {
                ActivityCompat.requestPermissions(this, getDeniedPermissions(permissions), requestCode);
            }
        } else {
            if (resultCallback != null) {
                resultCallback.onPermissionGranted();
            }
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores resultCode and rechecks the actual permission state, reporting granted or denied
        // from that.
        if (hasPermissions(this, permissions)) {
            if (resultCallback != null) {
                resultCallback.onPermissionGranted();
            }
        } else {
            if (resultCallback != null) {
                resultCallback.onPermissionDenied();
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1x1 window in the top-left corner so the activity stays practically invisible
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        // Below M permissions are granted at install, so nothing is requested and the held state
        // is reported at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        } else {
            if (resultCallback != null) {
                if (hasPermissions(this, permissions)) {
                    resultCallback.onPermissionGranted();
                } else {
                    resultCallback.onPermissionDenied();
                }
            }
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean hasDenied = false;
        // A result for another request code reports nothing but still finishes the activity.
        if (requestCode == PermissionActivity.requestCode) {
            List<String> approved = new ArrayList<>();
            int index = 0;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    hasDenied = true;
                } else {
                    // The index pairs each grant result with the permissions parameter, which
                    // shadows the static field.
                    approved.add(permissions[index]);
                }
                index++;
            }
            if (hasDenied) {
                // A first denial usually flips the rationale from false before to true after,
                // giving onPermissionDenied; when both checks are false,
                // onPermissionDeniedBySystem is called instead.
                boolean rationaleNow = shouldShowRationale(permissions);
                // If a rationale could be shown before or after the request, the denial goes to
                // onPermissionDenied, preceded by any partial grants. Otherwise it is reported
                // through onPermissionDeniedBySystem.
                if (rationaleShown || rationaleNow) {
                    if (!approved.isEmpty() && resultCallback != null) {
                        resultCallback.onIndividualPermissionGranted(approved.toArray(new String[approved.size()]));
                    }
                    if (resultCallback != null) {
                        resultCallback.onPermissionDenied();
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onPermissionDeniedBySystem();
                    }
                }
            } else {
                if (resultCallback != null) {
                    resultCallback.onPermissionGranted();
                }
            }
        }
        finish();
    }
}
