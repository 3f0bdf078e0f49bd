package com.milenex.commonsdk;

/**
 * CS_Widget_GifView is the default style GifView falls back on when no theme attribute supplies
 * one.
 */
public final class R$style {
    public static final int AppTheme = 2131492869;
    public static final int CS_Widget_GifView = 2131493023;
    public static final int NotificationText = 2131493034;
    public static final int NotificationTitle = 2131493035;
    public static final int cd_dialogcustom = 2131493226;
    public static final int cd_temp_permission_activity_style = 2131493227;
}
