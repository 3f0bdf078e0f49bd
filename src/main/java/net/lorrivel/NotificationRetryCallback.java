package net.lorrivel;

/**
 * When the prompt reports onConfirm, this asks NotificationPermissionHandler to request again.
 * onCancel does nothing.
 */
class NotificationRetryCallback implements LoadListener {
    final NotificationPermissionHandler handler;

    NotificationRetryCallback(NotificationPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfirm() {
        NotificationPermissionHandler.requestPermissionAgain(handler,handler.callback);
    }

    @Override
    public void onCancel() {

    }
}
