package net.lorrivel;

/**
 * Closes the dialog before leaving for the home screen.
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
        callback.fragment.launchHome();
    }
}
