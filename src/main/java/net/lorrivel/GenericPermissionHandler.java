/*
 * Fallback handler for permission items that PermissionHelper does not route elsewhere. It checks
 * and requests the item's permissions through PermissionActivity and reports through
 * GenericPermissionListener, which reads the package-private callback.
 */
package net.lorrivel;

import android.content.Context;
import net.zenberix.PermissionActivity;

public class GenericPermissionHandler implements PermissionHandler {


    private Context appContext;
    private PermissionItem permissionItem;
    PermissionCallback callback;

    public GenericPermissionHandler(Context context, PermissionItem item, PermissionCallback callback) {
        this.appContext = context.getApplicationContext();
        this.permissionItem = item;
        this.callback = callback;
    }

    @Override
    public void requestPermission(boolean showDialog) {
        // showDialog is ignored, and the item's code goes along as the request code.
        PermissionActivity.startPermissionRequest(appContext, permissionItem.permissions, permissionItem.code, new GenericPermissionListener(this));

    }

    @Override
    public boolean hasPermission() {
        return PermissionActivity.hasPermissions(appContext, permissionItem.permissions);
    }
}
