package net.lorrivel;

/**
 * When the prompt reports onFailed, this asks NotificationPermissionHandler to request again.
 * onSuccess does nothing.
 */
class OverlayRetryCallback implements LoadListener {
    final NotificationPermissionHandler handler;

    OverlayRetryCallback(NotificationPermissionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailed() {
        NotificationPermissionHandler.requestPermissionAgain(handler,handler.callback);
    }

    @Override
    public void onSuccess() {

    }
}
