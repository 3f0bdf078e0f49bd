package com.milenex.commonsdk;

/**
 * String IDs, not text. Pass them to getString or setText(int); concatenating the int would show
 * the number instead of the text.
 */
public final class R$string {
    public static final int cannel = 2131427360;
    public static final int ctd_float_window_tip = 2131427379;
    public static final int ctd_never_remind = 2131427380;
    public static final int ctd_no_disturb = 2131427381;
    public static final int ctd_notify_access = 2131427382;
    public static final int ctd_remind_me_later = 2131427383;
    public static final int ctd_set_now = 2131427384;
    public static final int ctd_try_system_window_tip = 2131427385;
    public static final int known = 2131427429;
    public static final int no_notify_access_permission = 2131427432;
    public static final int no_system_alert_window_permission = 2131427433;
    public static final int no_usage_stat_permission = 2131427434;
    public static final int no_write_seting_permission = 2131427435;
    public static final int ok = 2131427444;
}
