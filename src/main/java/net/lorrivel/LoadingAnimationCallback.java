/*
 * Passes the completion events of AdLoadingDialog's GIF to the dialog's DismissListener, if one is
 * set. The loop number is ignored.
 */
package net.lorrivel;

import android.util.Log;

class LoadingAnimationCallback implements pl.droidsonroids.gif.AnimationListener {
    final AdLoadingDialog dialog;

    LoadingAnimationCallback(AdLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        Log.d(AdLoadingDialog.TAG, "onAnimationCompleted");
        if (dialog.listener != null) {
            dialog.listener.onDismissed();
        }
    }
}
