package net.lorrivel;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that closes the dialog on finger-up and then reports onCancel. It returns false,
 * so the view still gets the touch.
 */
final class DialogCancelTouchListener implements View.OnTouchListener {
    final Dialog dialog;
    final LoadListener listener;

    DialogCancelTouchListener(Dialog dialog, LoadListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
        }
        return false;
    }
}
