package com.milenex.commonsdk;

public final class R {
    /**
     * The Android build assigns this resource ID; editing the value by hand breaks the resource
     * lookup.
     */
    public static final class anim {
        public static final int cd_loading_anim = 2130771980;
    }

    /**
     * These are attribute IDs; R.styleable.CS_GifView and CS_CustomTheme repeat the same values.
     */
    public static final class attr {
        public static final int gif = 2130837653;
        public static final int gifViewStyle = 2130837655;
        public static final int paused = 2130837726;
    }

    /**
     * Each value is a color resource ID, not a color. Resolve it through the resources before using it
     * as a color. The name must match the color resource it refers to.
     */
    public static final class color {
        public static final int cd_cannel_text_color = 2130968621;
        public static final int colorAccent = 2130968622;
        public static final int color_000_000_000 = 2130968625;
        public static final int color_00a2e8 = 2130968626;
        public static final int color_010101 = 2130968627;
        public static final int color_010b28 = 2130968628;
        public static final int color_220_220_220 = 2130968630;
        public static final int color_255_255_255 = 2130968632;
        public static final int color_4062c3 = 2130968633;
        public static final int color_666666 = 2130968635;
        public static final int color_6a6a6a = 2130968636;
        public static final int color_7F04A5EB = 2130968638;
        public static final int color_7e7c7c = 2130968639;
        public static final int color_FFBBBBBB = 2130968640;
        public static final int color_FFDDDDDD = 2130968641;
        public static final int color_a3a3a3 = 2130968643;
        public static final int color_f0f0f0 = 2130968647;
        public static final int color_ffffff = 2130968650;
        public static final int main_colorPrimary = 2130968679;
        public static final int main_colorPrimaryDark = 2130968680;
    }

    /**
     * The px, height_size and text_size parts are only resource names. The int values are IDs, not
     * sizes, so resolve them with getDimension or getDimensionPixelSize before using them as pixels.
     * Never use them as measurements directly.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131034187;
        public static final int activity_vertical_margin = 2131034188;
        public static final int height_size_1 = 2131034217;
        public static final int height_size_10 = 2131034218;
        public static final int height_size_100 = 2131034219;
        public static final int height_size_36 = 2131034220;
        public static final int height_size_72 = 2131034221;
        public static final int main_banner_height = 2131034232;
        public static final int px1080 = 2131034250;
        public static final int px142 = 2131034253;
        public static final int px148 = 2131034254;
        public static final int px170 = 2131034255;
        public static final int px200 = 2131034256;
        public static final int px230 = 2131034257;
        public static final int px28 = 2131034260;
        public static final int px30 = 2131034261;
        public static final int px36 = 2131034262;
        public static final int px40 = 2131034264;
        public static final int px402 = 2131034265;
        public static final int px44 = 2131034267;
        public static final int px48 = 2131034268;
        public static final int px50 = 2131034270;
        public static final int px536 = 2131034271;
        public static final int px5362 = 2131034272;
        public static final int px56 = 2131034273;
        public static final int px68 = 2131034274;
        public static final int px720 = 2131034277;
        public static final int px88 = 2131034278;
        public static final int px90 = 2131034280;
        public static final int text_size_24 = 2131034292;
        public static final int text_size_34 = 2131034293;
    }

    /**
     * Drawable IDs, to pass to getDrawable or setBackgroundResource. The focus and normal backgrounds
     * are separate entries, each with its own ID.
     */
    public static final class drawable {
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

    /**
     * These view IDs are looked up in inflated layouts. findViewById returns null when the inflated
     * layout has no view with that ID.
     */
    public static final class id {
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

    /**
     * Layout IDs for inflating views; the int itself is not a view.
     */
    public static final class layout {
        public static final int cd_layout_alert_dialog = 2131296288;
        public static final int cd_layout_loading_toast_small = 2131296289;
        public static final int cd_layout_tip_dialog = 2131296290;
        public static final int ctd_layout_float_window_tip = 2131296291;
        public static final int ctd_layout_notify_tip = 2131296292;
    }

    /**
     * String IDs, not text. Pass them to getString or setText(int); concatenating the int would show
     * the number instead of the text.
     */
    public static final class string {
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

    /**
     * CS_Widget_GifView is the default style GifView falls back on when no theme attribute supplies
     * one.
     */
    public static final class style {
        public static final int AppTheme = 2131492869;
        public static final int CS_Widget_GifView = 2131493023;
        public static final int NotificationText = 2131493034;
        public static final int NotificationTitle = 2131493035;
        public static final int cd_dialogcustom = 2131493226;
        public static final int cd_temp_permission_activity_style = 2131493227;
    }

    public static final class styleable {
        /**
         * Each index constant must match its attribute's position in the array above.
         */
        public static final int[] CS_CustomTheme = {2130837655};
        public static final int CS_CustomTheme_gifViewStyle = 0;
        public static final int[] CS_GifView = {2130837653, 2130837726};
        public static final int CS_GifView_gif = 0;
        public static final int CS_GifView_paused = 1;
    }
}
