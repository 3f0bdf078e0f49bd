/*
 * Maps PermissionActivity's outcomes for a generic request onto the handler's callback. A full
 * grant reports true, a denial by the user or the system reports false, and partial grants are
 * logged without a callback. Nothing is reported when the callback is null.
 */
package net.lorrivel;

import android.text.TextUtils;

class GenericPermissionListener implements PermissionListener {
    final GenericPermissionHandler handler;

    GenericPermissionListener(GenericPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onPermissionDenied() {
        Logger.log("onPermissionDenied() called");
        if (handler.callback != null) {
            handler.callback.onResult(false);
        }
    }

    @Override
    public void onPermissionGranted() {
        Logger.log("onPermissionGranted() called");
        if (handler.callback != null) {
            handler.callback.onResult(true);
        }
    }

    @Override
    public void onIndividualPermissionGranted(String[] grantedPermission) {
        Logger.log("onIndividualPermissionGranted() called with: grantedPermission = [" + TextUtils.join(",", grantedPermission) + "]");
    }

    @Override
    public void onPermissionDeniedBySystem() {
        Logger.log("onPermissionDeniedBySystem() called");
        if (handler.callback != null) {
            handler.callback.onResult(false);
        }
    }
}
