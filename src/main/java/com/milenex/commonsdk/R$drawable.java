package com.milenex.commonsdk;

/**
 * Drawable IDs, to pass to getDrawable or setBackgroundResource. The focus and normal backgrounds
 * are separate entries, each with its own ID.
 */
public final class R$drawable {
    public static final int cd_alert_dialog_bg = 2131099748;
    public static final int cd_button_cannel_bg = 2131099749;
    public static final int cd_button_cannel_focus_bg = 2131099750;
    public static final int cd_button_cannel_normal_bg = 2131099751;
    public static final int cd_button_ok_dialog_bg = 2131099752;
    public static final int cd_button_ok_focus_bg = 2131099753;
    public static final int cd_button_ok_normal_bg = 2131099754;
    public static final int cd_loading = 2131099755;
    public static final int ctd_attention_float_window = 2131099776;
    public static final int ctd_attention_notify = 2131099777;
    public static final int ctd_button_remind_bg = 2131099778;
    public static final int ctd_close_icon = 2131099779;
    public static final int ctd_float_window_tip_bg = 2131099780;
}
