package com.milenex.commonsdk;

/**
 * Layout IDs for inflating views; the int itself is not a view.
 */
public final class R$layout {
    public static final int cd_layout_alert_dialog = 2131296288;
    public static final int cd_layout_loading_toast_small = 2131296289;
    public static final int cd_layout_tip_dialog = 2131296290;
    public static final int ctd_layout_float_window_tip = 2131296291;
    public static final int ctd_layout_notify_tip = 2131296292;
}
