/*
 * Maps each drawable name to a fixed int identifier that Android calls taking a drawable resource
 * id, such as View.setBackgroundResource or ContextCompat.getDrawable, resolve to an image, shape
 * or selector. The class holds only public static final int fields and a private constructor, so
 * it has no state and no instances; callers read the constants by name. Values rise by exactly one
 * per field in the order the names sort by character code, with no gaps, from 0x7f080006 to
 * 0x7f080295, giving 656 distinct identifiers. As compile-time constants, Java copies these values
 * into every class that reads them.
 */
package com.solvirio.and;

/**
 * Declared final, and paired with the private constructor at the end, so the class works only as a
 * namespace for the constants below: it cannot be subclassed, and no other class can create an
 * instance.
 */
public final class R$drawable {
  /**
   * Lowest value in the table. In decimal it is 2131230726, the form that shows up when an id is
   * printed as a plain int. The name sorts first because the underscore (code 95) orders before
   * every lowercase letter, and every name here is lowercase. Each field after it is one greater
   * than the one before.
   */
  public static final int _loading_layout_button = 0x7f080006;

  /**
   * The abc_ names run from this field, 0x7f080007, through abc_vector_test at 0x7f080055. That is
   * 79 consecutive values (0x55 - 0x07 + 1). Code that keeps one of these raw numbers, for
   * instance in saved state, depends on this exact table. Reading the field by name depends only
   * on the name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The numbered suffixes are padded to equal width, so string order matches numeric order. _000
   * gets 0x7f08000c and _015 gets 0x7f08000d.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * Same padding rule with five digits: _00001 sorts before _00012, which gives 0x7f080014 and
   * 0x7f080015 in numeric order.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  public static final int abc_star_black_48dp = 0x7f080046;

  public static final int abc_star_half_black_48dp = 0x7f080047;

  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004d;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08004f;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * After the abc_ block, values continue at 0x7f080056 with no jump. A bare word like this one
   * sorts letter by letter against its neighbours: 'd' before 'n' puts add ahead of
   * and_rect_fff76050_radius_2.
   */
  public static final int add = 0x7f080056;

  public static final int and_rect_fff76050_radius_2 = 0x7f080057;

  public static final int avd_hide_password = 0x7f080058;

  public static final int avd_show_password = 0x7f080059;

  /**
   * Sequences named with words sort alphabetically, not by meaning. banner_one is 0x7f08005a,
   * banner_three is 0x7f08005b and banner_two is 0x7f08005c, so the value order is one, three,
   * two. Code that wants them in some other order has to list the three fields itself rather than
   * add an offset to banner_one.
   */
  public static final int banner_one = 0x7f08005a;

  public static final int banner_three = 0x7f08005b;

  public static final int banner_two = 0x7f08005c;

  public static final int bar_back = 0x7f08005d;

  public static final int base_round_rect_88000000 = 0x7f08005e;

  public static final int bg_choose_btn = 0x7f08005f;

  /**
   * Unpadded numbers sort as strings. bg_draw1, bg_draw13 and bg_draw15 take 0x7f080060,
   * 0x7f080061 and 0x7f080062. Any name added with a suffix such as 2 would sort after 15, not
   * between 1 and 13.
   */
  public static final int bg_draw1 = 0x7f080060;

  public static final int bg_draw13 = 0x7f080061;

  public static final int bg_draw15 = 0x7f080062;

  public static final int bg_goods_detail_negotiate = 0x7f080063;

  public static final int bg_number_button = 0x7f080064;

  public static final int bg_oblique_low = 0x7f080065;

  public static final int bg_purchase_pop = 0x7f080066;

  public static final int bg_white_radius_3 = 0x7f080067;

  public static final int black_background = 0x7f080068;

  public static final int blue_stars = 0x7f080069;

  public static final int border_selection_style = 0x7f08006a;

  /**
   * The four btn_checkbox_ names sort by their full text: checked_mtrl, then checked_to_unchecked,
   * then unchecked_mtrl, then unchecked_to_checked. They get 0x7f08006b to 0x7f08006e, so a state
   * name and its transition name sit next to each other only where the sort puts them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08006b;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08006c;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08006d;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08006e;

  public static final int btn_draw = 0x7f08006f;

  public static final int btn_radio_off_mtrl = 0x7f080070;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080071;

  public static final int btn_radio_on_mtrl = 0x7f080072;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080073;

  public static final int cb_checked = 0x7f080074;

  public static final int cb_unchecked = 0x7f080075;

  public static final int checkbox_style = 0x7f080076;

  public static final int checkbox_text_style = 0x7f080077;

  public static final int circle = 0x7f080078;

  public static final int circle_text = 0x7f080079;

  public static final int city_bg_l = 0x7f08007a;

  public static final int city_cyclic = 0x7f08007b;

  public static final int cityitem_click = 0x7f08007c;

  /**
   * The cmbkb_ names take the 16 values from 0x7f08007d to 0x7f08008c (0x8c - 0x7d + 1 = 16).
   * Sorting places the dark variants right after their plain counterparts in the same character
   * order used everywhere in the table.
   */
  public static final int cmbkb_backspace_dark_icon = 0x7f08007d;

  public static final int cmbkb_backspace_icon = 0x7f08007e;

  public static final int cmbkb_bg = 0x7f08007f;

  public static final int cmbkb_btn_keyboard_key = 0x7f080080;

  public static final int cmbkb_btn_normal = 0x7f080081;

  public static final int cmbkb_btn_pressed = 0x7f080082;

  public static final int cmbkb_emotionstore_progresscancelbtn = 0x7f080083;

  public static final int cmbkb_key_delete_normal = 0x7f080084;

  public static final int cmbkb_list_separator = 0x7f080085;

  public static final int cmbkb_logo = 0x7f080086;

  public static final int cmbkb_shift_actived = 0x7f080087;

  public static final int cmbkb_shift_dark_normal = 0x7f080088;

  public static final int cmbkb_shift_normal = 0x7f080089;

  public static final int cmbkb_space = 0x7f08008a;

  public static final int cmbkb_space_dark = 0x7f08008b;

  public static final int cmbkb_sym_keyboard_space = 0x7f08008c;

  public static final int common_check_conplain = 0x7f08008d;

  public static final int common_checkbox_payment = 0x7f08008e;

  public static final int common_circle_soild_ff0d0d = 0x7f08008f;

  public static final int common_oval_ccc_stroke_1_size_20 = 0x7f080090;

  public static final int common_rect_000_radis_1 = 0x7f080091;

  public static final int common_rect_border_cccccc_radius_5 = 0x7f080092;

  public static final int common_rect_eee_radis_1 = 0x7f080093;

  public static final int common_rect_ff4287f8_radius_3 = 0x7f080094;

  public static final int common_rect_fff_radis_5dp = 0x7f080095;

  public static final int common_round_border_20_56ce72 = 0x7f080096;

  public static final int common_round_border_20_cccccc = 0x7f080097;

  public static final int common_round_gradient_56ce72_389fd0 = 0x7f080098;

  public static final int common_selector_border_20_cccccc_else_56ce72 = 0x7f080099;

  public static final int common_selector_right = 0x7f08009a;

  public static final int common_selector_round_808080_else_389fd0_20 = 0x7f08009b;

  public static final int common_star_evaluate = 0x7f08009c;

  public static final int common_tab_layout_indicator_default_image = 0x7f08009d;

  public static final int course_radio_bg = 0x7f08009e;

  public static final int cp_grid_item_bg = 0x7f08009f;

  public static final int cp_overlay_bg = 0x7f0800a0;

  public static final int cv_bg_material = 0x7f0800a1;

  public static final int delete = 0x7f0800a2;

  public static final int denglu_mima = 0x7f0800a3;

  public static final int design_fab_background = 0x7f0800a4;

  public static final int design_ic_visibility = 0x7f0800a5;

  public static final int design_ic_visibility_off = 0x7f0800a6;

  public static final int design_password_eye = 0x7f0800a7;

  public static final int design_snackbar_background = 0x7f0800a8;

  public static final int didian = 0x7f0800a9;

  public static final int dingwei = 0x7f0800aa;

  public static final int divider_horizontal = 0x7f0800ab;

  public static final int dtw = 0x7f0800ac;

  public static final int dw = 0x7f0800ad;

  /**
   * The ease_ prefix is the largest block: 0x7f0800ae through ease_voice_unread at 0x7f080131,
   * which is 132 values (0x131 - 0xae + 1). Code that looks these up by name, for example through
   * Resources.getIdentifier, gets the same numbers as reading the fields, but without a
   * compile-time check that the name exists.
   */
  public static final int ease_alert_click_bg = 0x7f0800ae;

  public static final int ease_app_panel_video_icon = 0x7f0800af;

  public static final int ease_appitem_del_btn_normal = 0x7f0800b0;

  public static final int ease_appitem_del_btn_pressed = 0x7f0800b1;

  public static final int ease_blue_add = 0x7f0800b2;

  public static final int ease_btn_blue_normal_shape = 0x7f0800b3;

  public static final int ease_btn_blue_pressed_shape = 0x7f0800b4;

  public static final int ease_btn_blue_selector = 0x7f0800b5;

  public static final int ease_btn_cancel_bj = 0x7f0800b6;

  public static final int ease_btn_cancel_normal_shape = 0x7f0800b7;

  public static final int ease_btn_cancel_pressed_shape = 0x7f0800b8;

  public static final int ease_chat_edit_normal = 0x7f0800b9;

  public static final int ease_chat_face_normal = 0x7f0800ba;

  public static final int ease_chat_face_pressed = 0x7f0800bb;

  public static final int ease_chat_image_normal = 0x7f0800bc;

  public static final int ease_chat_image_pressed = 0x7f0800bd;

  public static final int ease_chat_image_selector = 0x7f0800be;

  public static final int ease_chat_item_file = 0x7f0800bf;

  public static final int ease_chat_location_normal = 0x7f0800c0;

  public static final int ease_chat_location_pressed = 0x7f0800c1;

  public static final int ease_chat_location_selector = 0x7f0800c2;

  public static final int ease_chat_press_speak_btn = 0x7f0800c3;

  public static final int ease_chat_press_speak_btn_normal = 0x7f0800c4;

  public static final int ease_chat_press_speak_btn_pressed = 0x7f0800c5;

  public static final int ease_chat_send_btn_normal = 0x7f0800c6;

  public static final int ease_chat_send_btn_pressed = 0x7f0800c7;

  public static final int ease_chat_send_btn_selector = 0x7f0800c8;

  public static final int ease_chat_takepic_normal = 0x7f0800c9;

  public static final int ease_chat_takepic_pressed = 0x7f0800ca;

  public static final int ease_chat_takepic_selector = 0x7f0800cb;

  public static final int ease_chat_video_call_receive = 0x7f0800cc;

  public static final int ease_chat_video_call_self = 0x7f0800cd;

  public static final int ease_chat_video_mask_to = 0x7f0800ce;

  public static final int ease_chat_voice_call_receive = 0x7f0800cf;

  public static final int ease_chat_voice_call_self = 0x7f0800d0;

  public static final int ease_chatfrom_bg = 0x7f0800d1;

  public static final int ease_chatfrom_bg_focused = 0x7f0800d2;

  public static final int ease_chatfrom_bg_normal = 0x7f0800d3;

  /**
   * A name sorts before the longer names it is a prefix of. ease_chatfrom_voice_playing is
   * 0x7f0800d4, and its _f1, _f2 and _f3 variants follow at 0x7f0800d5 to 0x7f0800d7. The
   * ease_chatto_ set at 0x7f0800e3 to 0x7f0800e6 has the same shape.
   */
  public static final int ease_chatfrom_voice_playing = 0x7f0800d4;

  public static final int ease_chatfrom_voice_playing_f1 = 0x7f0800d5;

  public static final int ease_chatfrom_voice_playing_f2 = 0x7f0800d6;

  public static final int ease_chatfrom_voice_playing_f3 = 0x7f0800d7;

  public static final int ease_chatting_biaoqing_btn_enable = 0x7f0800d8;

  public static final int ease_chatting_biaoqing_btn_normal = 0x7f0800d9;

  public static final int ease_chatting_setmode_keyboard_btn = 0x7f0800da;

  public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f0800db;

  public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f0800dc;

  public static final int ease_chatting_setmode_voice_btn = 0x7f0800dd;

  public static final int ease_chatting_setmode_voice_btn_normal = 0x7f0800de;

  public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f0800df;

  public static final int ease_chatto_bg = 0x7f0800e0;

  public static final int ease_chatto_bg_focused = 0x7f0800e1;

  public static final int ease_chatto_bg_normal = 0x7f0800e2;

  public static final int ease_chatto_voice_playing = 0x7f0800e3;

  public static final int ease_chatto_voice_playing_f1 = 0x7f0800e4;

  public static final int ease_chatto_voice_playing_f2 = 0x7f0800e5;

  public static final int ease_chatto_voice_playing_f3 = 0x7f0800e6;

  public static final int ease_close_icon = 0x7f0800e7;

  public static final int ease_common_tab_bg = 0x7f0800e8;

  public static final int ease_contact_list_normal = 0x7f0800e9;

  public static final int ease_contact_list_selected = 0x7f0800ea;

  public static final int ease_conversation_normal = 0x7f0800eb;

  public static final int ease_conversation_selected = 0x7f0800ec;

  public static final int ease_default_avatar = 0x7f0800ed;

  public static final int ease_default_expression = 0x7f0800ee;

  public static final int ease_default_image = 0x7f0800ef;

  public static final int ease_delete_expression = 0x7f0800f0;

  public static final int ease_dot_emojicon_selected = 0x7f0800f1;

  public static final int ease_dot_emojicon_unselected = 0x7f0800f2;

  public static final int ease_dx_checkbox_gray_on = 0x7f0800f3;

  public static final int ease_dx_checkbox_off = 0x7f0800f4;

  public static final int ease_dx_checkbox_on = 0x7f0800f5;

  public static final int ease_edit_text_bg = 0x7f0800f6;

  public static final int ease_group_icon = 0x7f0800f7;

  public static final int ease_groups_icon = 0x7f0800f8;

  public static final int ease_ic_launcher = 0x7f0800f9;

  public static final int ease_icon_marka = 0x7f0800fa;

  public static final int ease_input_bar_bg_active = 0x7f0800fb;

  public static final int ease_input_bar_bg_normal = 0x7f0800fc;

  public static final int ease_location_msg = 0x7f0800fd;

  public static final int ease_login_error_icon = 0x7f0800fe;

  public static final int ease_mm_listitem = 0x7f0800ff;

  public static final int ease_mm_listitem_disable = 0x7f080100;

  public static final int ease_mm_listitem_grey = 0x7f080101;

  public static final int ease_mm_listitem_grey_normal = 0x7f080102;

  public static final int ease_mm_listitem_pressed = 0x7f080103;

  public static final int ease_mm_listitem_simple = 0x7f080104;

  public static final int ease_mm_title_back = 0x7f080105;

  public static final int ease_mm_title_remove = 0x7f080106;

  public static final int ease_msg_state_fail_resend = 0x7f080107;

  public static final int ease_msg_state_fail_resend_pressed = 0x7f080108;

  public static final int ease_msg_state_failed_resend = 0x7f080109;

  public static final int ease_new_friends_icon = 0x7f08010a;

  public static final int ease_open_icon = 0x7f08010b;

  /**
   * The fourteen ease_record_animate_ names use two-digit padding, so their values follow the
   * frame number. Frame n has 0x7f08010b + n: 01 is 0x7f08010c, 10 is 0x7f080115 and 14 is
   * 0x7f080119. Stepping by one from frame 01 reaches each later frame in turn only while this
   * padding and adjacency hold.
   */
  public static final int ease_record_animate_01 = 0x7f08010c;

  public static final int ease_record_animate_02 = 0x7f08010d;

  public static final int ease_record_animate_03 = 0x7f08010e;

  public static final int ease_record_animate_04 = 0x7f08010f;

  public static final int ease_record_animate_05 = 0x7f080110;

  public static final int ease_record_animate_06 = 0x7f080111;

  public static final int ease_record_animate_07 = 0x7f080112;

  public static final int ease_record_animate_08 = 0x7f080113;

  public static final int ease_record_animate_09 = 0x7f080114;

  public static final int ease_record_animate_10 = 0x7f080115;

  public static final int ease_record_animate_11 = 0x7f080116;

  public static final int ease_record_animate_12 = 0x7f080117;

  public static final int ease_record_animate_13 = 0x7f080118;

  public static final int ease_record_animate_14 = 0x7f080119;

  public static final int ease_recording_hint_bg = 0x7f08011a;

  public static final int ease_recording_text_hint_bg = 0x7f08011b;

  public static final int ease_seabar_input = 0x7f08011c;

  public static final int ease_search_bar_icon_normal = 0x7f08011d;

  public static final int ease_search_clear = 0x7f08011e;

  public static final int ease_search_clear_normal = 0x7f08011f;

  public static final int ease_search_clear_pressed = 0x7f080120;

  public static final int ease_settings_normal = 0x7f080121;

  public static final int ease_settings_selected = 0x7f080122;

  public static final int ease_show_head_toast_bg = 0x7f080123;

  public static final int ease_sidebar_background_pressed = 0x7f080124;

  public static final int ease_slidetab_bg_press = 0x7f080125;

  public static final int ease_timestampe_bg = 0x7f080126;

  public static final int ease_to_group_details_normal = 0x7f080127;

  public static final int ease_type_select_btn = 0x7f080128;

  public static final int ease_type_select_btn_nor = 0x7f080129;

  public static final int ease_type_select_btn_pressed = 0x7f08012a;

  public static final int ease_unread_count_bg = 0x7f08012b;

  public static final int ease_unread_dot = 0x7f08012c;

  public static final int ease_video_download_btn_nor = 0x7f08012d;

  public static final int ease_video_play_btn_small_nor = 0x7f08012e;

  public static final int ease_video_recorder_start_btn = 0x7f08012f;

  public static final int ease_video_recorder_stop_btn = 0x7f080130;

  public static final int ease_voice_unread = 0x7f080131;

  public static final int edit_edit = 0x7f080132;

  public static final int edit_picture = 0x7f080133;

  public static final int edittext_bg = 0x7f080134;

  public static final int edittext_focused = 0x7f080135;

  public static final int edittext_normal = 0x7f080136;

  /**
   * The ee_ names are not padded, so string order differs from numeric order: ee_1, ee_10 through
   * ee_19, ee_2, ee_20 through ee_29, ee_3, ee_30 through ee_35, then ee_4 to ee_9. ee_1 is
   * 0x7f080137, but ee_2 is 0x7f080142 and ee_9 is 0x7f080159. Adding one to ee_1 therefore lands
   * on ee_10, not ee_2. Together the 35 names fill 0x7f080137 to 0x7f080159.
   */
  public static final int ee_1 = 0x7f080137;

  public static final int ee_10 = 0x7f080138;

  public static final int ee_11 = 0x7f080139;

  public static final int ee_12 = 0x7f08013a;

  public static final int ee_13 = 0x7f08013b;

  public static final int ee_14 = 0x7f08013c;

  public static final int ee_15 = 0x7f08013d;

  public static final int ee_16 = 0x7f08013e;

  public static final int ee_17 = 0x7f08013f;

  public static final int ee_18 = 0x7f080140;

  public static final int ee_19 = 0x7f080141;

  /**
   * ee_2 comes only after all ten two-digit names starting with 1. That is why its value is eleven
   * above ee_1's 0x7f080137.
   */
  public static final int ee_2 = 0x7f080142;

  public static final int ee_20 = 0x7f080143;

  public static final int ee_21 = 0x7f080144;

  public static final int ee_22 = 0x7f080145;

  public static final int ee_23 = 0x7f080146;

  public static final int ee_24 = 0x7f080147;

  public static final int ee_25 = 0x7f080148;

  public static final int ee_26 = 0x7f080149;

  public static final int ee_27 = 0x7f08014a;

  public static final int ee_28 = 0x7f08014b;

  public static final int ee_29 = 0x7f08014c;

  /**
   * ee_3, at 0x7f08014d, follows the ten ee_2x names. The single-digit names ee_4 to ee_9 come
   * only after ee_35, at 0x7f080154 to 0x7f080159.
   */
  public static final int ee_3 = 0x7f08014d;

  public static final int ee_30 = 0x7f08014e;

  public static final int ee_31 = 0x7f08014f;

  public static final int ee_32 = 0x7f080150;

  public static final int ee_33 = 0x7f080151;

  public static final int ee_34 = 0x7f080152;

  public static final int ee_35 = 0x7f080153;

  public static final int ee_4 = 0x7f080154;

  public static final int ee_5 = 0x7f080155;

  public static final int ee_6 = 0x7f080156;

  public static final int ee_7 = 0x7f080157;

  public static final int ee_8 = 0x7f080158;

  public static final int ee_9 = 0x7f080159;

  public static final int fabu_sc = 0x7f08015a;

  public static final int fback = 0x7f08015b;

  public static final int fh = 0x7f08015c;

  /**
   * foot_1 to foot_7 have single digits, so numeric order and value order agree here: foot_n is
   * 0x7f08015c + n, from 0x7f08015d to 0x7f080163. foot_guage comes after them because any letter
   * orders after any digit.
   */
  public static final int foot_1 = 0x7f08015d;

  public static final int foot_2 = 0x7f08015e;

  public static final int foot_3 = 0x7f08015f;

  public static final int foot_4 = 0x7f080160;

  public static final int foot_5 = 0x7f080161;

  public static final int foot_6 = 0x7f080162;

  public static final int foot_7 = 0x7f080163;

  public static final int foot_guage = 0x7f080164;

  public static final int footer_mall_selector = 0x7f080165;

  public static final int footer_mallmine_selector = 0x7f080166;

  public static final int footer_receive_selector = 0x7f080167;

  public static final int gb = 0x7f080168;

  public static final int goback = 0x7f080169;

  public static final int gray_radius = 0x7f08016a;

  /**
   * guide1 to guide3 take 0x7f08016b to 0x7f08016d. guide_bg comes after guide3 because digits
   * (codes 48 to 57) order before the underscore (95).
   */
  public static final int guide1 = 0x7f08016b;

  public static final int guide2 = 0x7f08016c;

  public static final int guide3 = 0x7f08016d;

  public static final int guide_bg = 0x7f08016e;

  public static final int hbk = 0x7f08016f;

  public static final int hd = 0x7f080170;

  public static final int home_guanlian = 0x7f080171;

  public static final int huoping = 0x7f080172;

  public static final int hyc = 0x7f080173;

  public static final int hyg = 0x7f080174;

  public static final int hyjc = 0x7f080175;

  public static final int ic_business = 0x7f080176;

  public static final int ic_check = 0x7f080177;

  public static final int ic_citypicker_bar_back = 0x7f080178;

  public static final int ic_citypicker_ios = 0x7f080179;

  public static final int ic_citypicker_jingdong = 0x7f08017a;

  public static final int ic_citypicker_onecity = 0x7f08017b;

  public static final int ic_citypicker_three_city = 0x7f08017c;

  public static final int ic_clock_black_24dp = 0x7f08017d;

  public static final int ic_edit = 0x7f08017e;

  public static final int ic_id_card_ghm = 0x7f08017f;

  public static final int ic_id_card_rxm = 0x7f080180;

  public static final int ic_keyboard_black_24dp = 0x7f080181;

  /**
   * ic_launcher sorts just before ic_launcher_background, since a name orders ahead of longer
   * names that begin with it. They take 0x7f080182 and 0x7f080183.
   */
  public static final int ic_launcher = 0x7f080182;

  public static final int ic_launcher_background = 0x7f080183;

  public static final int ic_logo_meidaquan = 0x7f080184;

  public static final int ic_mtrl_checked_circle = 0x7f080185;

  public static final int ic_mtrl_chip_checked_black = 0x7f080186;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080187;

  public static final int ic_mtrl_chip_close_circle = 0x7f080188;

  public static final int ic_pro_normal = 0x7f080189;

  public static final int ic_pro_selected = 0x7f08018a;

  public static final int ic_shoplogo = 0x7f08018b;

  public static final int ic_video = 0x7f08018c;

  public static final int icon_add_1 = 0x7f08018d;

  public static final int icon_check_blue = 0x7f08018e;

  public static final int icon_check_red = 0x7f08018f;

  public static final int icon_collect = 0x7f080190;

  public static final int icon_contact_store = 0x7f080191;

  public static final int icon_default_header = 0x7f080192;

  public static final int icon_down = 0x7f080193;

  public static final int icon_fullscreen = 0x7f080194;

  public static final int icon_kc = 0x7f080195;

  public static final int icon_navigation_mall = 0x7f080196;

  public static final int icon_navigation_me = 0x7f080197;

  public static final int icon_navigation_message = 0x7f080198;

  public static final int icon_navigation_worktable = 0x7f080199;

  public static final int icon_player = 0x7f08019a;

  public static final int icon_rl = 0x7f08019b;

  public static final int icon_setting = 0x7f08019c;

  public static final int icon_sift = 0x7f08019d;

  public static final int icon_turn_right_gray = 0x7f08019e;

  public static final int index_progressbar = 0x7f08019f;

  public static final int input_close = 0x7f0801a0;

  public static final int invoice_checkbox_style = 0x7f0801a1;

  public static final int item_click = 0x7f0801a2;

  /**
   * jia_ precedes jian because the underscore (95) orders before 'n' (110). A trailing underscore
   * is part of the name, and references have to spell it exactly.
   */
  public static final int jia_ = 0x7f0801a3;

  public static final int jian = 0x7f0801a4;

  public static final int jinhuo_gx = 0x7f0801a5;

  public static final int jk = 0x7f0801a6;

  public static final int jpush_ic_action_cancle = 0x7f0801a7;

  public static final int jpush_ic_action_close = 0x7f0801a8;

  public static final int jpush_ic_action_close2 = 0x7f0801a9;

  public static final int jpush_ic_richpush_actionbar_back = 0x7f0801aa;

  public static final int jpush_ic_richpush_actionbar_divider = 0x7f0801ab;

  public static final int jpush_richpush_btn_selector = 0x7f0801ac;

  public static final int jpush_richpush_progressbar = 0x7f0801ad;

  public static final int kc = 0x7f0801ae;

  public static final int kec = 0x7f0801af;

  public static final int kyw = 0x7f0801b0;

  public static final int kzt = 0x7f0801b1;

  public static final int line_666 = 0x7f0801b2;

  public static final int login_bg = 0x7f0801b3;

  public static final int logo = 0x7f0801b4;

  public static final int lw = 0x7f0801b5;

  public static final int main_footer_text_selector = 0x7f0801b6;

  public static final int mall_fahuo = 0x7f0801b7;

  public static final int mall_gongying = 0x7f0801b8;

  public static final int mall_mine_bg = 0x7f0801b9;

  public static final int mall_payment = 0x7f0801ba;

  public static final int mall_pingjian = 0x7f0801bb;

  public static final int mall_shoucang = 0x7f0801bc;

  public static final int mall_shouhuo = 0x7f0801bd;

  public static final int mall_zuji = 0x7f0801be;

  public static final int material_cursor_drawable = 0x7f0801bf;

  public static final int material_ic_calendar_black_24dp = 0x7f0801c0;

  public static final int material_ic_clear_black_24dp = 0x7f0801c1;

  public static final int material_ic_edit_black_24dp = 0x7f0801c2;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c3;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801c4;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801c5;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c6;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c7;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c8;

  public static final int me_xiaji = 0x7f0801c9;

  public static final int mtrl_dialog_background = 0x7f0801ca;

  public static final int mtrl_dropdown_arrow = 0x7f0801cb;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801cc;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801cd;

  public static final int mtrl_ic_cancel = 0x7f0801ce;

  public static final int mtrl_ic_error = 0x7f0801cf;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801d0;

  public static final int mtrl_popupmenu_background = 0x7f0801d1;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801d2;

  public static final int mtrl_tabs_default_indicator = 0x7f0801d3;

  public static final int navigation_empty_icon = 0x7f0801d4;

  public static final int no_banner = 0x7f0801d5;

  public static final int notification_action_background = 0x7f0801d6;

  public static final int notification_bg = 0x7f0801d7;

  public static final int notification_bg_low = 0x7f0801d8;

  public static final int notification_bg_low_normal = 0x7f0801d9;

  public static final int notification_bg_low_pressed = 0x7f0801da;

  public static final int notification_bg_normal = 0x7f0801db;

  public static final int notification_bg_normal_pressed = 0x7f0801dc;

  public static final int notification_icon_background = 0x7f0801dd;

  public static final int notification_template_icon_bg = 0x7f0801de;

  public static final int notification_template_icon_low_bg = 0x7f0801df;

  public static final int notification_tile_bg = 0x7f0801e0;

  public static final int notify_panel_notification_icon_bg = 0x7f0801e1;

  public static final int null_resource = 0x7f0801e2;

  public static final int oval_448bf5 = 0x7f0801e3;

  public static final int oval_f9f9f9 = 0x7f0801e4;

  public static final int pingjian_xiangji = 0x7f0801e5;

  public static final int pingpp_img_btn_back = 0x7f0801e6;

  public static final int pingpp_img_tips_bg = 0x7f0801e7;

  public static final int product_collected = 0x7f0801e8;

  public static final int product_fanhui = 0x7f0801e9;

  public static final int product_service = 0x7f0801ea;

  public static final int product_uncollect = 0x7f0801eb;

  public static final int productservice = 0x7f0801ec;

  /**
   * progress_1 to progress_8 are consecutive, with progress_n equal to 0x7f0801ec + n: 1 is
   * 0x7f0801ed and 8 is 0x7f0801f4. progress_round follows at 0x7f0801f5, since letters order
   * after digits.
   */
  public static final int progress_1 = 0x7f0801ed;

  public static final int progress_2 = 0x7f0801ee;

  public static final int progress_3 = 0x7f0801ef;

  public static final int progress_4 = 0x7f0801f0;

  public static final int progress_5 = 0x7f0801f1;

  public static final int progress_6 = 0x7f0801f2;

  public static final int progress_7 = 0x7f0801f3;

  public static final int progress_8 = 0x7f0801f4;

  public static final int progress_round = 0x7f0801f5;

  public static final int qjk = 0x7f0801f6;

  public static final int qxk = 0x7f0801f7;

  public static final int qyc = 0x7f0801f8;

  public static final int qyg = 0x7f0801f9;

  public static final int qyjc = 0x7f0801fa;

  public static final int radiobutton_style = 0x7f0801fb;

  public static final int recall_message_bg = 0x7f0801fc;

  /**
   * Radius suffixes sort as strings, so _1, _14 and _2 get 0x7f0801fd, 0x7f0801fe and 0x7f0801ff.
   * The value order does not follow the size the suffix names.
   */
  public static final int rect_4287f8_radius_1 = 0x7f0801fd;

  public static final int rect_4287f8_radius_14 = 0x7f0801fe;

  public static final int rect_4287f8_radius_2 = 0x7f0801ff;

  public static final int rect_448bf5_radius_5 = 0x7f080200;

  public static final int rect_84b2fc_radius_2 = 0x7f080201;

  public static final int rect_aaa = 0x7f080202;

  public static final int rect_aaa_radius_14 = 0x7f080203;

  public static final int rect_ccc_radius_7 = 0x7f080204;

  public static final int rect_f3f5f7_raduis_40 = 0x7f080205;

  public static final int rect_f76050_radius_2 = 0x7f080206;

  public static final int rect_fa574e_radius_14 = 0x7f080207;

  public static final int rect_fa5b4e_radius_20 = 0x7f080208;

  public static final int rect_fa5b4e_radius_5 = 0x7f080209;

  public static final int rect_fafafa_radius_5 = 0x7f08020a;

  public static final int rect_fbad48_radius_12 = 0x7f08020b;

  public static final int rect_ff4274ee_radius_2 = 0x7f08020c;

  public static final int rect_ff4287f8 = 0x7f08020d;

  public static final int rect_ff4287f8_radius_2 = 0x7f08020e;

  public static final int rect_ff4287f8_radius_3 = 0x7f08020f;

  public static final int rect_ff4287f8_radius_7 = 0x7f080210;

  public static final int rect_ff7539_radius = 0x7f080211;

  public static final int rect_ffa801_radius_2 = 0x7f080212;

  public static final int rect_ffd8c09d_radius_1 = 0x7f080213;

  public static final int rect_fff6f6fe_radius_7 = 0x7f080214;

  public static final int rect_fff_radius_10 = 0x7f080215;

  public static final int rect_fff_radius_19 = 0x7f080216;

  public static final int rect_fff_radius_2 = 0x7f080217;

  public static final int rect_fffa574e_radius_12 = 0x7f080218;

  public static final int rect_fffa574e_radius_2 = 0x7f080219;

  public static final int rect_gradient_ff7d71_else_ff4c3b_radius_5 = 0x7f08021a;

  public static final int rect_soild_4287f8_radius_5 = 0x7f08021b;

  public static final int rect_soild_dddddd_radius_5 = 0x7f08021c;

  public static final int rect_soild_fff_stroke_4287f8_5 = 0x7f08021d;

  /**
   * recycle_10divider_shape sorts before recycle_1divider_grey_shape because '0' (48) orders
   * before 'd' (100) at the first differing position. The two take 0x7f08021e and 0x7f08021f, and
   * recycle_1divider_shape follows at 0x7f080220.
   */
  public static final int recycle_10divider_shape = 0x7f08021e;

  public static final int recycle_1divider_grey_shape = 0x7f08021f;

  public static final int recycle_1divider_shape = 0x7f080220;

  public static final int red_solid_circle = 0x7f080221;

  public static final int remind_selector = 0x7f080222;

  public static final int remind_text_color = 0x7f080223;

  public static final int replace_tianjia = 0x7f080224;

  public static final int round_333333_radius_20 = 0x7f080225;

  public static final int round_333_else_fafafa_20 = 0x7f080226;

  public static final int ruzhu = 0x7f080227;

  public static final int sbw = 0x7f080228;

  public static final int search_bar_icon_normal = 0x7f080229;

  public static final int selector_body_shape_background = 0x7f08022a;

  public static final int selector_btn_text_color = 0x7f08022b;

  public static final int selector_cotton_spec_bg = 0x7f08022c;

  public static final int selector_diy_btn = 0x7f08022d;

  public static final int selector_financial_button_bg = 0x7f08022e;

  public static final int selector_pickerview_btn = 0x7f08022f;

  public static final int selector_rect_f1f1f1_else_5788ff = 0x7f080230;

  public static final int selector_set_price = 0x7f080231;

  public static final int selector_stroke_999999_else_4287f8_5 = 0x7f080232;

  public static final int selector_stroke_999999_else_fa574e_5 = 0x7f080233;

  public static final int service_charge_bg = 0x7f080234;

  public static final int service_charge_pay = 0x7f080235;

  public static final int service_charge_renew = 0x7f080236;

  public static final int service_charge_unpaid = 0x7f080237;

  public static final int shape_banner_default_indicator = 0x7f080238;

  public static final int shape_banner_select_indicator = 0x7f080239;

  public static final int shape_blue_stroke = 0x7f08023a;

  public static final int shape_briefling_bg = 0x7f08023b;

  public static final int shape_brown_circle = 0x7f08023c;

  public static final int shape_circle = 0x7f08023d;

  public static final int shape_corner3_solid_black = 0x7f08023e;

  public static final int shape_custom_dialog = 0x7f08023f;

  public static final int shape_dialog_normal = 0x7f080240;

  public static final int shape_edit_normal = 0x7f080241;

  public static final int shape_gray_circle = 0x7f080242;

  public static final int shape_grey_stroke = 0x7f080243;

  public static final int shape_login_text_blue = 0x7f080244;

  public static final int shape_login_text_white = 0x7f080245;

  public static final int shape_mall_cancel = 0x7f080246;

  public static final int shape_mall_mine_text = 0x7f080247;

  public static final int shape_mall_pay = 0x7f080248;

  public static final int shape_normal_solid_blue = 0x7f080249;

  public static final int shape_normal_stroke_blue = 0x7f08024a;

  public static final int shape_soild_f7f7f7_2 = 0x7f08024b;

  public static final int shape_soild_fff_8 = 0x7f08024c;

  public static final int shape_soild_fff_stoke_f2f2f2_8 = 0x7f08024d;

  public static final int shape_stroke_round_cccccc_5 = 0x7f08024e;

  public static final int shape_voucher_period_tip = 0x7f08024f;

  public static final int shape_white_stroke = 0x7f080250;

  public static final int shijian = 0x7f080251;

  public static final int shizhong = 0x7f080252;

  public static final int shouqi = 0x7f080253;

  /**
   * Each shouye_ word sorts just before its 2-suffixed twin, and the words themselves go in
   * alphabetical order: four, four2, one, one2, three, three2. That gives 0x7f080254 to
   * 0x7f080259.
   */
  public static final int shouye_four = 0x7f080254;

  public static final int shouye_four2 = 0x7f080255;

  public static final int shouye_one = 0x7f080256;

  public static final int shouye_one2 = 0x7f080257;

  public static final int shouye_three = 0x7f080258;

  public static final int shouye_three2 = 0x7f080259;

  public static final int sidebar_background = 0x7f08025a;

  public static final int simple_splitter = 0x7f08025b;

  public static final int spinner_drop_down_shape = 0x7f08025c;

  public static final int ss = 0x7f08025d;

  public static final int start_bg = 0x7f08025e;

  public static final int sww = 0x7f08025f;

  public static final int tab_indicator = 0x7f080260;

  public static final int td = 0x7f080261;

  public static final int test_custom_background = 0x7f080262;

  public static final int test_wheel_bg = 0x7f080263;

  public static final int textview_round_border = 0x7f080264;

  public static final int textview_round_border_b = 0x7f080265;

  public static final int tooltip_frame_dark = 0x7f080266;

  public static final int tooltip_frame_light = 0x7f080267;

  public static final int tv_bg_selector = 0x7f080268;

  public static final int tw = 0x7f080269;

  public static final int up_ = 0x7f08026a;

  public static final int user_rect_9f87fe = 0x7f08026b;

  public static final int user_rect_ffea100_radius_1 = 0x7f08026c;

  public static final int user_rect_soild_fff_border_f7f7f7_5dp = 0x7f08026d;

  public static final int user_select_ccc_else_fafafa = 0x7f08026e;

  public static final int user_star_evaluate = 0x7f08026f;

  public static final int utils_toast_bg = 0x7f080270;

  /**
   * The double underscore sorts like any other character. All seven vpi__ names stay together at
   * 0x7f080271 to 0x7f080277, with selected before unselected because 's' orders before 'u'.
   */
  public static final int vpi__tab_indicator = 0x7f080271;

  public static final int vpi__tab_selected_focused_holo = 0x7f080272;

  public static final int vpi__tab_selected_holo = 0x7f080273;

  public static final int vpi__tab_selected_pressed_holo = 0x7f080274;

  public static final int vpi__tab_unselected_focused_holo = 0x7f080275;

  public static final int vpi__tab_unselected_holo = 0x7f080276;

  public static final int vpi__tab_unselected_pressed_holo = 0x7f080277;

  /**
   * The fourteen w_ names fill 0x7f080278 to 0x7f080285 and come before wheel_bg, because the
   * underscore (95) orders before 'h' (104).
   */
  public static final int w_dw = 0x7f080278;

  public static final int w_hbk = 0x7f080279;

  public static final int w_hyjc = 0x7f08027a;

  public static final int w_lw = 0x7f08027b;

  public static final int w_qxk = 0x7f08027c;

  public static final int w_qyjc = 0x7f08027d;

  public static final int w_sbw = 0x7f08027e;

  public static final int w_tw = 0x7f08027f;

  public static final int w_xc = 0x7f080280;

  public static final int w_xj = 0x7f080281;

  public static final int w_xl = 0x7f080282;

  public static final int w_xw = 0x7f080283;

  public static final int w_zjk = 0x7f080284;

  public static final int w_zyw = 0x7f080285;

  public static final int wheel_bg = 0x7f080286;

  public static final int wheel_val = 0x7f080287;

  public static final int white_radius = 0x7f080288;

  public static final int worktable_btn = 0x7f080289;

  public static final int worktable_btn_pressed = 0x7f08028a;

  public static final int xc = 0x7f08028b;

  public static final int xiaoxi = 0x7f08028c;

  public static final int xiw = 0x7f08028d;

  public static final int xtw = 0x7f08028e;

  public static final int xw = 0x7f08028f;

  public static final int yj = 0x7f080290;

  public static final int zixun = 0x7f080291;

  public static final int zj = 0x7f080292;

  public static final int zjk = 0x7f080293;

  public static final int zx = 0x7f080294;

  /**
   * Highest value in the table: 0x7f080295, or 2131231381 in decimal. It is 655 above the first
   * field's 0x7f080006, which matches 656 fields declared with no gaps and no repeats.
   */
  public static final int zyw = 0x7f080295;

  /**
   * Private and empty, so only this class could create an instance, and nothing here does. All
   * access therefore goes through the static fields.
   */
  private R$drawable() {}
}
