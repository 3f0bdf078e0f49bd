package com.milenex.appshell;

public final class R {

    public static final class string {
        public static final int abc_action_bar_home_description = 2131427328;
        public static final int abc_action_bar_up_description = 2131427329;
        public static final int abc_action_menu_overflow_description = 2131427330;
        public static final int abc_action_mode_done = 2131427331;
        public static final int abc_activity_chooser_view_see_all = 2131427332;
        public static final int abc_activitychooserview_choose_application = 2131427333;
        public static final int abc_capital_off = 2131427334;
        public static final int abc_capital_on = 2131427335;
        public static final int abc_font_family_body_1_material = 2131427336;
        public static final int abc_font_family_body_2_material = 2131427337;
        public static final int abc_font_family_button_material = 2131427338;
        public static final int abc_font_family_caption_material = 2131427339;
        public static final int abc_font_family_display_1_material = 2131427340;
        public static final int abc_font_family_display_2_material = 2131427341;
        public static final int abc_font_family_display_3_material = 2131427342;
        public static final int abc_font_family_display_4_material = 2131427343;
        public static final int abc_font_family_headline_material = 2131427344;
        public static final int abc_font_family_menu_material = 2131427345;
        public static final int abc_font_family_subhead_material = 2131427346;
        public static final int abc_font_family_title_material = 2131427347;
        public static final int abc_search_hint = 2131427348;
        public static final int abc_searchview_description_clear = 2131427349;
        public static final int abc_searchview_description_query = 2131427350;
        public static final int abc_searchview_description_search = 2131427351;
        public static final int abc_searchview_description_submit = 2131427352;
        public static final int abc_searchview_description_voice = 2131427353;
        public static final int abc_shareactionprovider_share_with = 2131427354;
        public static final int abc_shareactionprovider_share_with_application = 2131427355;
        public static final int abc_toolbar_collapse_description = 2131427356;
        public static final int ad_attribution = 2131427357;
        public static final int app_name = 2131427358;
        public static final int btn_call_action = 2131427359;
        public static final int cannel = 2131427360;
        public static final int common_google_play_services_enable_button = 2131427361;
        public static final int common_google_play_services_enable_text = 2131427362;
        public static final int common_google_play_services_enable_title = 2131427363;
        public static final int common_google_play_services_install_button = 2131427364;
        public static final int common_google_play_services_install_text = 2131427365;
        public static final int common_google_play_services_install_title = 2131427366;
        public static final int common_google_play_services_notification_channel_name = 2131427367;
        public static final int common_google_play_services_notification_ticker = 2131427368;
        public static final int common_google_play_services_unknown_issue = 2131427369;
        public static final int common_google_play_services_unsupported_text = 2131427370;
        public static final int common_google_play_services_update_button = 2131427371;
        public static final int common_google_play_services_update_text = 2131427372;
        public static final int common_google_play_services_update_title = 2131427373;
        public static final int common_google_play_services_updating_text = 2131427374;
        public static final int common_google_play_services_wear_update_text = 2131427375;
        public static final int common_open_on_phone = 2131427376;
        public static final int common_signin_button_text = 2131427377;
        public static final int common_signin_button_text_long = 2131427378;
        public static final int ctd_float_window_tip = 2131427379;
        public static final int ctd_never_remind = 2131427380;
        public static final int ctd_no_disturb = 2131427381;
        public static final int ctd_notify_access = 2131427382;
        public static final int ctd_remind_me_later = 2131427383;
        public static final int ctd_set_now = 2131427384;
        public static final int ctd_try_system_window_tip = 2131427385;
        public static final int default_web_client_id = 2131427386;
        public static final int exit = 2131427387;
        public static final int exo_controls_fastforward_description = 2131427388;
        public static final int exo_controls_fullscreen_description = 2131427389;
        public static final int exo_controls_next_description = 2131427390;
        public static final int exo_controls_pause_description = 2131427391;
        public static final int exo_controls_play_description = 2131427392;
        public static final int exo_controls_previous_description = 2131427393;
        public static final int exo_controls_repeat_all_description = 2131427394;
        public static final int exo_controls_repeat_off_description = 2131427395;
        public static final int exo_controls_repeat_one_description = 2131427396;
        public static final int exo_controls_rewind_description = 2131427397;
        public static final int exo_controls_shuffle_description = 2131427398;
        public static final int exo_controls_stop_description = 2131427399;
        public static final int exo_download_completed = 2131427400;
        public static final int exo_download_description = 2131427401;
        public static final int exo_download_downloading = 2131427402;
        public static final int exo_download_failed = 2131427403;
        public static final int exo_download_notification_channel_name = 2131427404;
        public static final int exo_download_removing = 2131427405;
        public static final int exo_item_list = 2131427406;
        public static final int exo_track_bitrate = 2131427407;
        public static final int exo_track_mono = 2131427408;
        public static final int exo_track_resolution = 2131427409;
        public static final int exo_track_selection_auto = 2131427410;
        public static final int exo_track_selection_none = 2131427411;
        public static final int exo_track_selection_title_audio = 2131427412;
        public static final int exo_track_selection_title_text = 2131427413;
        public static final int exo_track_selection_title_video = 2131427414;
        public static final int exo_track_stereo = 2131427415;
        public static final int exo_track_surround = 2131427416;
        public static final int exo_track_surround_5_point_1 = 2131427417;
        public static final int exo_track_surround_7_point_1 = 2131427418;
        public static final int exo_track_unknown = 2131427419;
        public static final int fcm_fallback_notification_channel_label = 2131427420;
        public static final int firebase_database_url = 2131427421;
        public static final int gcm_defaultSenderId = 2131427422;
        public static final int google_api_key = 2131427423;
        public static final int google_app_id = 2131427424;
        public static final int google_crash_reporting_api_key = 2131427425;
        public static final int google_storage_bucket = 2131427426;
        public static final int icon_desc = 2131427427;
        public static final int image_desc = 2131427428;
        public static final int known = 2131427429;
        public static final int later = 2131427430;
        public static final int loading_ad = 2131427431;
        public static final int no_notify_access_permission = 2131427432;
        public static final int no_system_alert_window_permission = 2131427433;
        public static final int no_usage_stat_permission = 2131427434;
        public static final int no_write_seting_permission = 2131427435;
        public static final int noti_dialog_msg = 2131427436;
        public static final int noti_msg = 2131427437;
        public static final int noti_navi_never = 2131427438;
        public static final int noti_navi_next = 2131427439;
        public static final int noti_positvie = 2131427440;
        public static final int noti_title = 2131427441;
        public static final int notify_message = 2131427442;
        public static final int notify_title = 2131427443;
        public static final int ok = 2131427444;
        public static final int phone_show = 2131427445;
        public static final int privacy_desc = 2131427446;
        public static final int s1 = 2131427447;
        public static final int s2 = 2131427448;
        public static final int s3 = 2131427449;
        public static final int s4 = 2131427450;
        public static final int s5 = 2131427451;
        public static final int s6 = 2131427452;
        public static final int s7 = 2131427453;
        public static final int schedule_analying = 2131427454;
        public static final int schedule_clean = 2131427455;
        public static final int schedule_clean_title = 2131427456;
        public static final int schedule_cleaned = 2131427457;
        public static final int schedule_go_clean = 2131427458;
        public static final int schedule_scan = 2131427459;
        public static final int schedule_used = 2131427460;
        public static final int screen_light = 2131427461;
        public static final int search_menu_title = 2131427462;
        public static final int skin_change = 2131427463;
        public static final int status_bar_notification_info_overflow = 2131427464;
        public static final int tv_result_tips = 2131427465;
    }

    public static final class xml {
        public static final int network_security_config = 2131623936;
    }

    /**
     * Each constant is an Android resource ID in the 0xPPTTEEEE layout: the top byte is the package
     * (0x7f), the next byte is the resource type (0x06 for every drawable here), and the low 16 bits
     * are the entry index. A drawable is looked up only by passing one of these ints to the platform
     * resource APIs, never by its name.
     */
    public static final class drawable {

            /**
             * The entry index starts at 0 and rises by one per field, in ascending name order. For
             * example, 0x7f060000 splits into package 0x7f, type 0x06 and entry 0x0000, so this is
             * entry 0.
             */
            static public final int abc_ab_share_pack_mtrl_alpha=0x7f060000;

            static public final int abc_action_bar_item_background_material=0x7f060001;

            static public final int abc_btn_borderless_material=0x7f060002;

            static public final int abc_btn_check_material=0x7f060003;

            static public final int abc_btn_check_to_on_mtrl_000=0x7f060004;

            static public final int abc_btn_check_to_on_mtrl_015=0x7f060005;

            static public final int abc_btn_colored_material=0x7f060006;

            static public final int abc_btn_default_mtrl_shape=0x7f060007;

            static public final int abc_btn_radio_material=0x7f060008;

            static public final int abc_btn_radio_to_on_mtrl_000=0x7f060009;

            static public final int abc_btn_radio_to_on_mtrl_015=0x7f06000a;

            static public final int abc_btn_switch_to_on_mtrl_00001=0x7f06000b;

            static public final int abc_btn_switch_to_on_mtrl_00012=0x7f06000c;

            static public final int abc_cab_background_internal_bg=0x7f06000d;

            static public final int abc_cab_background_top_material=0x7f06000e;

            static public final int abc_cab_background_top_mtrl_alpha=0x7f06000f;

            static public final int abc_control_background_material=0x7f060010;

            static public final int abc_dialog_material_background=0x7f060011;

            static public final int abc_edit_text_material=0x7f060012;

            static public final int abc_ic_ab_back_material=0x7f060013;

            static public final int abc_ic_arrow_drop_right_black_24dp=0x7f060014;

            static public final int abc_ic_clear_material=0x7f060015;

            static public final int abc_ic_commit_search_api_mtrl_alpha=0x7f060016;

            static public final int abc_ic_go_search_api_material=0x7f060017;

            static public final int abc_ic_menu_copy_mtrl_am_alpha=0x7f060018;

            static public final int abc_ic_menu_cut_mtrl_alpha=0x7f060019;

            static public final int abc_ic_menu_overflow_material=0x7f06001a;

            static public final int abc_ic_menu_paste_mtrl_am_alpha=0x7f06001b;

            static public final int abc_ic_menu_selectall_mtrl_alpha=0x7f06001c;

            static public final int abc_ic_menu_share_mtrl_alpha=0x7f06001d;

            static public final int abc_ic_search_api_material=0x7f06001e;

            static public final int abc_ic_star_black_16dp=0x7f06001f;

            static public final int abc_ic_star_black_36dp=0x7f060020;

            static public final int abc_ic_star_black_48dp=0x7f060021;

            static public final int abc_ic_star_half_black_16dp=0x7f060022;

            static public final int abc_ic_star_half_black_36dp=0x7f060023;

            static public final int abc_ic_star_half_black_48dp=0x7f060024;

            static public final int abc_ic_voice_search_api_material=0x7f060025;

            static public final int abc_item_background_holo_dark=0x7f060026;

            static public final int abc_item_background_holo_light=0x7f060027;

            static public final int abc_list_divider_mtrl_alpha=0x7f060028;

            static public final int abc_list_focused_holo=0x7f060029;

            static public final int abc_list_longpressed_holo=0x7f06002a;

            static public final int abc_list_pressed_holo_dark=0x7f06002b;

            static public final int abc_list_pressed_holo_light=0x7f06002c;

            static public final int abc_list_selector_background_transition_holo_dark=0x7f06002d;

            static public final int abc_list_selector_background_transition_holo_light=0x7f06002e;

            static public final int abc_list_selector_disabled_holo_dark=0x7f06002f;

            static public final int abc_list_selector_disabled_holo_light=0x7f060030;

            static public final int abc_list_selector_holo_dark=0x7f060031;

            static public final int abc_list_selector_holo_light=0x7f060032;

            static public final int abc_menu_hardkey_panel_mtrl_mult=0x7f060033;

            static public final int abc_popup_background_mtrl_mult=0x7f060034;

            static public final int abc_ratingbar_indicator_material=0x7f060035;

            static public final int abc_ratingbar_material=0x7f060036;

            static public final int abc_ratingbar_small_material=0x7f060037;

            static public final int abc_scrubber_control_off_mtrl_alpha=0x7f060038;

            static public final int abc_scrubber_control_to_pressed_mtrl_000=0x7f060039;

            static public final int abc_scrubber_control_to_pressed_mtrl_005=0x7f06003a;

            static public final int abc_scrubber_primary_mtrl_alpha=0x7f06003b;

            static public final int abc_scrubber_track_mtrl_alpha=0x7f06003c;

            static public final int abc_seekbar_thumb_material=0x7f06003d;

            static public final int abc_seekbar_tick_mark_material=0x7f06003e;

            static public final int abc_seekbar_track_material=0x7f06003f;

            static public final int abc_spinner_mtrl_am_alpha=0x7f060040;

            static public final int abc_spinner_textfield_background_material=0x7f060041;

            static public final int abc_switch_thumb_material=0x7f060042;

            static public final int abc_switch_track_mtrl_alpha=0x7f060043;

            static public final int abc_tab_indicator_material=0x7f060044;

            static public final int abc_tab_indicator_mtrl_alpha=0x7f060045;

            static public final int abc_text_cursor_material=0x7f060046;

            static public final int abc_text_select_handle_left_mtrl_dark=0x7f060047;

            static public final int abc_text_select_handle_left_mtrl_light=0x7f060048;

            static public final int abc_text_select_handle_middle_mtrl_dark=0x7f060049;

            static public final int abc_text_select_handle_middle_mtrl_light=0x7f06004a;

            static public final int abc_text_select_handle_right_mtrl_dark=0x7f06004b;

            static public final int abc_text_select_handle_right_mtrl_light=0x7f06004c;

            static public final int abc_textfield_activated_mtrl_alpha=0x7f06004d;

            static public final int abc_textfield_default_mtrl_alpha=0x7f06004e;

            static public final int abc_textfield_search_activated_mtrl_alpha=0x7f06004f;

            static public final int abc_textfield_search_default_mtrl_alpha=0x7f060050;

            static public final int abc_textfield_search_material=0x7f060051;

            /**
             * Names in this block are referenced from layouts and code exactly as written. Any rename
             * has to change the matching resource name, or the ID no longer refers to the same
             * drawable.
             */
            static public final int abc_vector_test=0x7f060052;

            static public final int ad_tv_bg=0x7f060053;

            static public final int bg_alert_dlg=0x7f060054;

            static public final int bg_btn_clean_start=0x7f060055;

            static public final int bg_noti_next_btn=0x7f060056;

            static public final int bg_noti_posi_btn=0x7f060057;

            static public final int bg_ram_progress=0x7f060058;

            static public final int bg_rect_blue=0x7f060059;

            static public final int bg_rect_blue_line=0x7f06005a;

            static public final int bg_sche_clean=0x7f06005b;

            static public final int blue_bg=0x7f06005c;

            static public final int btn_alg_act_left_enable=0x7f06005d;

            static public final int btn_alg_act_left_normal=0x7f06005e;

            static public final int btn_alg_act_right_enable=0x7f06005f;

            static public final int btn_alg_act_right_normal=0x7f060060;

            static public final int btn_left_alg_act=0x7f060061;

            static public final int btn_right_alg_act=0x7f060062;

            static public final int button_notify=0x7f060063;

            static public final int cd_alert_dialog_bg=0x7f060064;

            static public final int cd_button_cannel_bg=0x7f060065;

            static public final int cd_button_cannel_focus_bg=0x7f060066;

            static public final int cd_button_cannel_normal_bg=0x7f060067;

            static public final int cd_button_ok_dialog_bg=0x7f060068;

            static public final int cd_button_ok_focus_bg=0x7f060069;

            static public final int cd_button_ok_normal_bg=0x7f06006a;

            static public final int cd_loading=0x7f06006b;

            static public final int click_on_cover=0x7f06006c;

            static public final int common_full_open_on_phone=0x7f06006d;

            /**
             * The common_google_signin_btn_* entries come in icon/text, dark/light and focused/normal
             * variants. Their indexes are still assigned in strict name order, not grouped by variant.
             */
            static public final int common_google_signin_btn_icon_dark=0x7f06006e;

            static public final int common_google_signin_btn_icon_dark_focused=0x7f06006f;

            static public final int common_google_signin_btn_icon_dark_normal=0x7f060070;

            static public final int common_google_signin_btn_icon_dark_normal_background=0x7f060071;

            static public final int common_google_signin_btn_icon_disabled=0x7f060072;

            static public final int common_google_signin_btn_icon_light=0x7f060073;

            static public final int common_google_signin_btn_icon_light_focused=0x7f060074;

            static public final int common_google_signin_btn_icon_light_normal=0x7f060075;

            static public final int common_google_signin_btn_icon_light_normal_background=0x7f060076;

            static public final int common_google_signin_btn_text_dark=0x7f060077;

            static public final int common_google_signin_btn_text_dark_focused=0x7f060078;

            static public final int common_google_signin_btn_text_dark_normal=0x7f060079;

            static public final int common_google_signin_btn_text_dark_normal_background=0x7f06007a;

            static public final int common_google_signin_btn_text_disabled=0x7f06007b;

            static public final int common_google_signin_btn_text_light=0x7f06007c;

            static public final int common_google_signin_btn_text_light_focused=0x7f06007d;

            static public final int common_google_signin_btn_text_light_normal=0x7f06007e;

            static public final int common_google_signin_btn_text_light_normal_background=0x7f06007f;

            static public final int ctd_attention_float_window=0x7f060080;

            static public final int ctd_attention_notify=0x7f060081;

            static public final int ctd_button_remind_bg=0x7f060082;

            static public final int ctd_close_icon=0x7f060083;

            static public final int ctd_float_window_tip_bg=0x7f060084;

            static public final int dislike_icon=0x7f060085;

            /**
             * The exo_controls_*, exo_icon_* and exo_notification_* groups hold entries with matching
             * suffixes, such as play, pause and next. These are still separate IDs, so one cannot be
             * used in place of another.
             */
            static public final int exo_controls_fastforward=0x7f060086;

            static public final int exo_controls_fullscreen_enter=0x7f060087;

            static public final int exo_controls_fullscreen_exit=0x7f060088;

            static public final int exo_controls_next=0x7f060089;

            static public final int exo_controls_pause=0x7f06008a;

            static public final int exo_controls_play=0x7f06008b;

            static public final int exo_controls_previous=0x7f06008c;

            static public final int exo_controls_repeat_all=0x7f06008d;

            static public final int exo_controls_repeat_off=0x7f06008e;

            static public final int exo_controls_repeat_one=0x7f06008f;

            static public final int exo_controls_rewind=0x7f060090;

            static public final int exo_controls_shuffle=0x7f060091;

            static public final int exo_edit_mode_logo=0x7f060092;

            static public final int exo_icon_fastforward=0x7f060093;

            static public final int exo_icon_next=0x7f060094;

            static public final int exo_icon_pause=0x7f060095;

            static public final int exo_icon_play=0x7f060096;

            static public final int exo_icon_previous=0x7f060097;

            static public final int exo_icon_rewind=0x7f060098;

            static public final int exo_icon_stop=0x7f060099;

            static public final int exo_notification_fastforward=0x7f06009a;

            static public final int exo_notification_next=0x7f06009b;

            static public final int exo_notification_pause=0x7f06009c;

            static public final int exo_notification_play=0x7f06009d;

            static public final int exo_notification_previous=0x7f06009e;

            static public final int exo_notification_rewind=0x7f06009f;

            static public final int exo_notification_small_icon=0x7f0600a0;

            static public final int exo_notification_stop=0x7f0600a1;

            static public final int frequency_switch=0x7f0600a2;

            static public final int googleg_disabled_color_18=0x7f0600a3;

            static public final int googleg_standard_color_18=0x7f0600a4;

            static public final int ic_launcher=0x7f0600a5;

            static public final int ic_ram_scan_mid=0x7f0600a6;

            static public final int ic_ram_scaned_mid=0x7f0600a7;

            static public final int ic_ram_scaning=0x7f0600a8;

            static public final int ic_result_icon=0x7f0600a9;

            static public final int ic_sche_clean_back=0x7f0600aa;

            static public final int light_off=0x7f0600ab;

            static public final int light_on=0x7f0600ac;

            static public final int light_switch=0x7f0600ad;

            static public final int load_ad_bg=0x7f0600ae;

            static public final int new_bg=0x7f0600af;

            static public final int new_compass=0x7f0600b0;

            static public final int new_compass_bg=0x7f0600b1;

            static public final int new_gear_bg=0x7f0600b2;

            static public final int new_gradient_left_bg=0x7f0600b3;

            static public final int new_gradient_right_bg=0x7f0600b4;

            static public final int new_icon_compass=0x7f0600b5;

            static public final int new_icon_compass_light_off=0x7f0600b6;

            static public final int new_icon_compass_light_on=0x7f0600b7;

            static public final int new_icon_compass_pointer=0x7f0600b8;

            static public final int new_icon_screen_open=0x7f0600b9;

            static public final int new_icon_volum_close=0x7f0600ba;

            static public final int new_icon_volum_open=0x7f0600bb;

            static public final int notification_action_background=0x7f0600bc;

            static public final int notification_bg=0x7f0600bd;

            static public final int notification_bg_low=0x7f0600be;

            static public final int notification_bg_low_normal=0x7f0600bf;

            static public final int notification_bg_low_pressed=0x7f0600c0;

            static public final int notification_bg_normal=0x7f0600c1;

            static public final int notification_bg_normal_pressed=0x7f0600c2;

            static public final int notification_icon_background=0x7f0600c3;

            static public final int notification_template_icon_bg=0x7f0600c4;

            static public final int notification_template_icon_low_bg=0x7f0600c5;

            static public final int notification_tile_bg=0x7f0600c6;

            static public final int notify_off=0x7f0600c7;

            static public final int notify_on=0x7f0600c8;

            static public final int notify_panel_notification_icon_bg=0x7f0600c9;

            static public final int phoneshow_open=0x7f0600ca;

            static public final int red_bg=0x7f0600cb;

            static public final int thumb=0x7f0600cc;

            static public final int tooltip_frame_dark=0x7f0600cd;

            static public final int tooltip_frame_light=0x7f0600ce;

            static public final int volum_switch=0x7f0600cf;

            /**
             * This is the highest index: 0xd0 = 208, so indexes 0 to 208 give 209 drawables, with no
             * gaps between neighbouring fields. A new name sorting after this one would take
             * 0x7f0600d1.
             */
            static public final int yellow_bg=0x7f0600d0;

            /**
             * The class is final and every member is static, so no instance is ever needed. The public
             * no-argument constructor sets up no state.
             */
            public drawable() {
            }
    }
}
