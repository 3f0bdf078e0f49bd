package com.milenex.commonsdk;

/**
 * These view IDs are looked up in inflated layouts. findViewById returns null when the inflated
 * layout has no view with that ID.
 */
public final class R$id {
    public static final int app_logo = 2131165239;
    public static final int app_msg = 2131165240;
    public static final int app_name = 2131165241;
    public static final int app_title = 2131165242;
    public static final int button_nerver_remind = 2131165253;
    public static final int button_remind_me = 2131165254;
    public static final int button_set_now = 2131165255;
    public static final int cannel = 2131165258;
    public static final int close = 2131165267;
    public static final int content = 2131165270;
    public static final int msg = 2131165409;
    public static final int ok = 2131165425;
    public static final int statusbarutil_fake_status_bar_view = 2131165470;
    public static final int statusbarutil_translucent_view = 2131165471;
    public static final int title = 2131165486;
}
