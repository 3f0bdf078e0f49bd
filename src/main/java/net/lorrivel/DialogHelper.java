package net.lorrivel;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.milenex.commonsdk.R;

/**
 * The permission prompt, on commonsdk's alert layout. The "ok" button reports onConfirm, which
 * every caller takes as the lead to its settings screen; "cannel" reports onCancel. Empty button
 * texts fall back to the commonsdk strings, and an empty title hides the title line.
 */
public class DialogHelper {

    public static void show(Context context, String message, String title, String okText, String cancelText, LoadListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cd_layout_alert_dialog);
        TextView titleView = dialog.findViewById(R.id.title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) dialog.findViewById(R.id.msg)).setText(message);
        TextView ok = dialog.findViewById(R.id.ok);
        ok.setText(TextUtils.isEmpty(okText) ? context.getString(R.string.ok) : okText);
        ok.setOnTouchListener(new DialogOkTouchListener(dialog, listener));
        TextView cancel = dialog.findViewById(R.id.cannel);
        cancel.setText(TextUtils.isEmpty(cancelText) ? context.getString(R.string.cannel) : cancelText);
        cancel.setOnTouchListener(new DialogCancelTouchListener(dialog, listener));
        dialog.show();
    }
}
