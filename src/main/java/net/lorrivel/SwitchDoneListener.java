/*
 * Dismiss listener created by SwitchCallback. It reaches the fragment through that callback for
 * both the dialog and the activity launch.
 */
package net.lorrivel;

/**
 * Closes the dialog before opening SwitchActivity.
 */
class SwitchDoneListener implements DismissListener {

    final SwitchCallback callback;

    SwitchDoneListener(SwitchCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onDismissed() {
        callback.fragment.adHelper.dismiss();
        callback.fragment.launchSwitchActivity();
    }
}
