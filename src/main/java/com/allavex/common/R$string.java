/*
 * Maps string resource names to int ids, one compile-time constant per string, in a final class
 * that cannot be instantiated. Every value has package byte 0x7f and type byte 0x11. Entry indices
 * rise strictly down the list as the field names rise in ASCII order, with gaps between some
 * neighbours. Because each initializer is a constant expression, javac copies the number into
 * every class that reads it, so a changed value only reaches callers once they are recompiled.
 */
package com.allavex.common;

public final class R$string {
    /**
     * Comes first because uppercase sorts before lowercase in ASCII: 'P' (0x50) is below 'a'
     * (0x61), so Playback_failed gets entry 0x004d while abc_action_bar_home_description gets
     * 0x007d.
     */
    public static final int Playback_failed = 0x7f11004d;
    /**
     * The abc_ run is contiguous from 0x007d through 0x0097, so inside it each id is the previous
     * one plus one: abc_action_bar_up_description is 0x007d + 1 = 0x007e.
     */
    public static final int abc_action_bar_home_description = 0x7f11007d;
    public static final int abc_action_bar_up_description = 0x7f11007e;
    public static final int abc_action_menu_overflow_description = 0x7f11007f;
    public static final int abc_action_mode_done = 0x7f110080;
    public static final int abc_activity_chooser_view_see_all = 0x7f110081;
    public static final int abc_activitychooserview_choose_application = 0x7f110082;
    public static final int abc_capital_off = 0x7f110083;
    public static final int abc_capital_on = 0x7f110084;
    public static final int abc_menu_alt_shortcut_label = 0x7f110085;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110086;
    public static final int abc_menu_delete_shortcut_label = 0x7f110087;
    public static final int abc_menu_enter_shortcut_label = 0x7f110088;
    public static final int abc_menu_function_shortcut_label = 0x7f110089;
    public static final int abc_menu_meta_shortcut_label = 0x7f11008a;
    public static final int abc_menu_shift_shortcut_label = 0x7f11008b;
    public static final int abc_menu_space_shortcut_label = 0x7f11008c;
    public static final int abc_menu_sym_shortcut_label = 0x7f11008d;
    public static final int abc_prepend_shortcut_label = 0x7f11008e;
    public static final int abc_search_hint = 0x7f11008f;
    public static final int abc_searchview_description_clear = 0x7f110090;
    public static final int abc_searchview_description_query = 0x7f110091;
    public static final int abc_searchview_description_search = 0x7f110092;
    public static final int abc_searchview_description_submit = 0x7f110093;
    public static final int abc_searchview_description_voice = 0x7f110094;
    public static final int abc_shareactionprovider_share_with = 0x7f110095;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110096;
    public static final int abc_toolbar_collapse_description = 0x7f110097;
    /**
     * androidx_startup sorts right after the abc_ names, since 'n' (0x6e) follows 'b' (0x62), yet
     * its index jumps from 0x0097 to 0x0138, so neighbours in this list need not have adjacent
     * ids.
     */
    public static final int androidx_startup = 0x7f110138;
    /**
     * app_name (0x013a) precedes appbar_scrolling_view_behavior (0x013b) because at the fourth
     * character '_' (0x5f) sorts below 'b' (0x62).
     */
    public static final int app_name = 0x7f11013a;
    public static final int appbar_scrolling_view_behavior = 0x7f11013b;
    public static final int bottom_sheet_behavior = 0x7f11014d;
    public static final int character_counter_content_description = 0x7f11015d;
    public static final int character_counter_overflowed_content_description = 0x7f11015e;
    public static final int character_counter_pattern = 0x7f11015f;
    public static final int chip_text = 0x7f110164;
    public static final int clear_text_end_icon_content_description = 0x7f110167;
    /**
     * The common_ run is contiguous from 0x0170 to 0x0189, which makes 26 entries in ASCII order.
     * For example, common_cancel (0x0173) precedes common_class_per_fee (0x0174) because 'a' sorts
     * before 'l' at the eighth character.
     */
    public static final int common_alipay = 0x7f110170;
    public static final int common_attitude_avg = 0x7f110171;
    public static final int common_bill_num = 0x7f110172;
    public static final int common_cancel = 0x7f110173;
    public static final int common_class_per_fee = 0x7f110174;
    public static final int common_complete_course_now = 0x7f110175;
    public static final int common_complete_course_tip = 0x7f110176;
    public static final int common_condition_avg = 0x7f110177;
    public static final int common_confirm = 0x7f110178;
    public static final int common_consume = 0x7f110179;
    public static final int common_consume_time = 0x7f11017a;
    public static final int common_destroy_fee = 0x7f11017b;
    public static final int common_destroy_num = 0x7f11017c;
    public static final int common_destroy_sum_money = 0x7f11017d;
    public static final int common_goto_set_address_tip = 0x7f11017e;
    public static final int common_max_course_num = 0x7f11017f;
    public static final int common_no_data = 0x7f110180;
    public static final int common_order_num = 0x7f110181;
    public static final int common_over_scope_tip = 0x7f110182;
    public static final int common_phone = 0x7f110183;
    public static final int common_quality_avg = 0x7f110184;
    public static final int common_select_subject = 0x7f110185;
    public static final int common_service_fee = 0x7f110186;
    public static final int common_setting_location = 0x7f110187;
    public static final int common_start_time = 0x7f110188;
    public static final int common_wechat_pay = 0x7f110189;
    /**
     * cp_cancel (0x0194) follows common_wechat_pay (0x0189) because 'p' (0x70) sorts after 'o'
     * (0x6f). No field of this class holds an index from 0x018a to 0x0193.
     */
    public static final int cp_cancel = 0x7f110194;
    public static final int cp_locate_failed = 0x7f110195;
    public static final int cp_locating = 0x7f110196;
    public static final int cp_no_result = 0x7f110197;
    public static final int cp_search_hint_text = 0x7f110198;
    public static final int error_icon_content_description = 0x7f1101b5;
    public static final int exposed_dropdown_menu_content_description = 0x7f1101ba;
    public static final int fab_transformation_scrim_behavior = 0x7f1101bc;
    public static final int fab_transformation_sheet_behavior = 0x7f1101bd;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101d2;
    public static final int icon_content_description = 0x7f1101d5;
    public static final int item_view_role_description = 0x7f1101dd;
    /**
     * The four jg_channel_name_p_ entries, 0x01de to 0x01e1, are ordered default, high, low, min
     * by their first differing letter.
     */
    public static final int jg_channel_name_p_default = 0x7f1101de;
    public static final int jg_channel_name_p_high = 0x7f1101df;
    public static final int jg_channel_name_p_low = 0x7f1101e0;
    public static final int jg_channel_name_p_min = 0x7f1101e1;
    /**
     * load_end (0x01e5) and load_failed (0x01e6) both precede loading (0x01e7) because '_' (0x5f)
     * sorts below 'i' (0x69).
     */
    public static final int load_end = 0x7f1101e5;
    public static final int load_failed = 0x7f1101e6;
    public static final int loading = 0x7f1101e7;
    public static final int material_slider_range_end = 0x7f1101fa;
    public static final int material_slider_range_start = 0x7f1101fb;
    /**
     * This mtrl_ string run is contiguous from 0x0206 to 0x0228. mtrl_badge_content_description
     * shares the prefix but sits in R$plurals under type byte 0x10, so it has no id in this class.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110206;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110207;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110208;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110209;
    /**
     * There are 31 mtrl_picker_ ids, 0x020a through 0x0228, each one above the last:
     * mtrl_picker_cancel is 0x020d and mtrl_picker_confirm is 0x020e.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f11020a;
    public static final int mtrl_picker_a11y_prev_month = 0x7f11020b;
    public static final int mtrl_picker_announce_current_selection = 0x7f11020c;
    public static final int mtrl_picker_cancel = 0x7f11020d;
    public static final int mtrl_picker_confirm = 0x7f11020e;
    public static final int mtrl_picker_date_header_selected = 0x7f11020f;
    public static final int mtrl_picker_date_header_title = 0x7f110210;
    public static final int mtrl_picker_date_header_unselected = 0x7f110211;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110212;
    public static final int mtrl_picker_invalid_format = 0x7f110213;
    public static final int mtrl_picker_invalid_format_example = 0x7f110214;
    public static final int mtrl_picker_invalid_format_use = 0x7f110215;
    public static final int mtrl_picker_invalid_range = 0x7f110216;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110217;
    public static final int mtrl_picker_out_of_range = 0x7f110218;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110219;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11021a;
    public static final int mtrl_picker_range_header_selected = 0x7f11021b;
    public static final int mtrl_picker_range_header_title = 0x7f11021c;
    public static final int mtrl_picker_range_header_unselected = 0x7f11021d;
    public static final int mtrl_picker_save = 0x7f11021e;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11021f;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110220;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110221;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110222;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110223;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110224;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110225;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110226;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110227;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f110228;
    public static final int password_toggle_content_description = 0x7f110247;
    /**
     * path_password_eye_mask_strike_through (0x0249) precedes path_password_eye_mask_visible
     * (0x024a) because 's' < 'v'. Both sort before path_password_strike_through (0x024b) because
     * 'e' < 's' right after path_password_.
     */
    public static final int path_password_eye = 0x7f110248;
    public static final int path_password_eye_mask_strike_through = 0x7f110249;
    public static final int path_password_eye_mask_visible = 0x7f11024a;
    public static final int path_password_strike_through = 0x7f11024b;
    public static final int search_menu_title = 0x7f110274;
    public static final int srl_component_falsify = 0x7f110284;
    public static final int srl_content_empty = 0x7f110285;
    /**
     * status_bar_notification_info_overflow (0x0287) comes before the str names because at the
     * third character 'a' (0x61) sorts below 'r' (0x72).
     */
    public static final int status_bar_notification_info_overflow = 0x7f110287;
    /**
     * Within the str group, capitals decide the order. strNetwork names (from 0x0288) precede
     * strNotification names (from 0x028c) because 'e' < 'o' after 'N'. strToast names precede
     * strUpgrade names (0x0297 on) because 'T' (0x54) < 'U' (0x55).
     */
    public static final int strNetworkTipsCancelBtn = 0x7f110288;
    public static final int strNetworkTipsConfirmBtn = 0x7f110289;
    public static final int strNetworkTipsMessage = 0x7f11028a;
    public static final int strNetworkTipsTitle = 0x7f11028b;
    public static final int strNotificationClickToContinue = 0x7f11028c;
    public static final int strNotificationClickToInstall = 0x7f11028d;
    public static final int strNotificationClickToRetry = 0x7f11028e;
    public static final int strNotificationClickToView = 0x7f11028f;
    public static final int strNotificationDownloadError = 0x7f110290;
    public static final int strNotificationDownloadSucc = 0x7f110291;
    public static final int strNotificationDownloading = 0x7f110292;
    public static final int strNotificationHaveNewVersion = 0x7f110293;
    public static final int strToastCheckUpgradeError = 0x7f110294;
    public static final int strToastCheckingUpgrade = 0x7f110295;
    public static final int strToastYourAreTheLatestVersion = 0x7f110296;
    public static final int strUpgradeDialogCancelBtn = 0x7f110297;
    public static final int strUpgradeDialogContinueBtn = 0x7f110298;
    public static final int strUpgradeDialogFeatureLabel = 0x7f110299;
    public static final int strUpgradeDialogFileSizeLabel = 0x7f11029a;
    public static final int strUpgradeDialogInstallBtn = 0x7f11029b;
    public static final int strUpgradeDialogRetryBtn = 0x7f11029c;
    public static final int strUpgradeDialogUpdateTimeLabel = 0x7f11029d;
    public static final int strUpgradeDialogUpgradeBtn = 0x7f11029e;
    public static final int strUpgradeDialogVersionLabel = 0x7f11029f;
    /**
     * This is the last and highest string id, 0x02a0. string_count follows
     * strUpgradeDialogVersionLabel because at the fourth character 'U' (0x55) sorts below 'i'
     * (0x69).
     */
    public static final int string_count = 0x7f1102a0;

    /**
     * Private, so no instance is ever created; all access goes through the static fields.
     */
    private R$string() {
    }
}
