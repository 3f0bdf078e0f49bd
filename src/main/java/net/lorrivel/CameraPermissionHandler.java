/*
 * Checks and requests the camera permission for PermissionHelper. A request goes to
 * PermissionActivity with a CameraPermissionListener, which reads this handler's package-private
 * callback field and reports the outcome through it. Below Android M, or when the brand check
 * passes, the check opens the camera and sets its parameters, and any failure counts as no
 * permission. On other devices it asks PermissionActivity.
 */
package net.lorrivel;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import net.zenberix.PermissionActivity;

public class CameraPermissionHandler implements PermissionHandler {


    /**
     * Application context, so holding this handler does not keep an Activity alive.
     */
    private Context appContext;
    private PermissionItem permissionItem;
    /**
     * Package-private so CameraPermissionListener can report results. It may be null, and the
     * listener checks for that.
     */
    PermissionCallback callback;


    public CameraPermissionHandler(Context context, PermissionItem item, PermissionCallback callback) {
        this.appContext = context.getApplicationContext();
        this.permissionItem = item;
        this.callback = callback;
    }

    /**
     * Case-sensitive substring match on Build.BRAND.
     */
    private static boolean isMeizu() {
        if (Build.BRAND.contains("Meizu")) {
            return true;
        }
        return false;
    }

    @Override
    public void requestPermission(boolean showDialog) {
        // showDialog is not used, so the request always goes straight to PermissionActivity.
        PermissionActivity.startPermissionRequest(appContext, permissionItem.permissions, permissionItem.code, new CameraPermissionListener(this));

    }

    @Override
    public boolean hasPermission() {
        if (isMeizu() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Camera mCamera = null;
            boolean permission = true;


            try {
                // Camera.open returns null when there is no back-facing camera. The next line then
                // throws, which is caught and counts as no permission.
                mCamera = Camera.open();

                mCamera.setParameters(mCamera.getParameters());
            } catch (Exception e) {
                permission = false;
            }

            // Released whether or not setParameters failed, so the probe never leaves the camera
            // held.
            if (mCamera != null) {
                mCamera.release();
            }

            return permission;
        } else {
            return PermissionActivity.hasPermissions(appContext, permissionItem.permissions);
        }
    }
}
