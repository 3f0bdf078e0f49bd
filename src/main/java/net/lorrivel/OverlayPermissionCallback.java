package net.lorrivel;

import android.content.Context;

/**
 * When the prompt reports onConfirm, this retries the overlay request with the context captured
 * when the prompt was shown. onCancel does nothing.
 */
class OverlayPermissionCallback implements LoadListener {
    final OverlayPermissionHandler handler;
    final Context context;

    OverlayPermissionCallback(OverlayPermissionHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void onConfirm() {
        handler.requestOverlayPermission(context);
    }

    @Override
    public void onCancel() {

    }
}
