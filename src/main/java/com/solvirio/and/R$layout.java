/*
 * Gives each layout name a fixed int identifier, so other code can name a layout through a
 * compile-time constant rather than a string. The class holds no state and does no work: 638
 * public static final int fields, each set to a hex literal, plus a private constructor. The
 * values run in declaration order from 0x7f0c0000 to 0x7f0c027d, rising by exactly one per field,
 * so no two fields share a value. Each field is a constant variable under Java rules, so any class
 * that reads one has the literal copied into it when that class is compiled.
 */
package com.solvirio.and;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * its members are reached only statically, as in R$layout.activity_login. An int of this kind is
 * what Android's setContentView(int) and LayoutInflater.inflate(int, ...) accept.
 */
public final class R$layout {
  /**
   * This first entry holds the base value 0x7f0c0000, which is 2131492864 in decimal. Every later
   * field equals this base plus its zero-based position in the class. To map a decimal id from a
   * log back to a name, subtract 2131492864 and look up the offset. For example, 2131493034 −
   * 2131492864 = 170 = 0xaa, which is activity_receive_discount.
   */
  public static final int _loading_layout_empty = 0x7f0c0000;

  /**
   * The three _loading_layout_ entries take offsets 0, 1 and 2. Their names differ only in the
   * final word, so a caller that swaps empty, error and loading gets a different layout with no
   * compile error.
   */
  public static final int _loading_layout_error = 0x7f0c0001;

  public static final int _loading_layout_loading = 0x7f0c0002;

  /**
   * The abc_ entries span 0x7f0c0003 to 0x7f0c001e, which is 0x1e − 0x03 + 1 = 28 consecutive
   * fields. The same rule holds here: each value is the base plus the field's position.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0003;

  public static final int abc_action_bar_up_container = 0x7f0c0004;

  public static final int abc_action_menu_item_layout = 0x7f0c0005;

  public static final int abc_action_menu_layout = 0x7f0c0006;

  public static final int abc_action_mode_bar = 0x7f0c0007;

  public static final int abc_action_mode_close_item_material = 0x7f0c0008;

  public static final int abc_activity_chooser_view = 0x7f0c0009;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c000a;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0c000b;

  public static final int abc_alert_dialog_material = 0x7f0c000c;

  public static final int abc_alert_dialog_title_material = 0x7f0c000d;

  public static final int abc_cascading_menu_item_layout = 0x7f0c000e;

  public static final int abc_dialog_title_material = 0x7f0c000f;

  public static final int abc_expanded_menu_layout = 0x7f0c0010;

  public static final int abc_list_menu_item_checkbox = 0x7f0c0011;

  public static final int abc_list_menu_item_icon = 0x7f0c0012;

  public static final int abc_list_menu_item_layout = 0x7f0c0013;

  public static final int abc_list_menu_item_radio = 0x7f0c0014;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0015;

  public static final int abc_popup_menu_item_layout = 0x7f0c0016;

  public static final int abc_screen_content_include = 0x7f0c0017;

  /**
   * abc_screen_simple (0x18) and abc_screen_simple_overlay_action_mode (0x19) are separate ids.
   * Choosing one inflates only that layout, not both.
   */
  public static final int abc_screen_simple = 0x7f0c0018;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0019;

  public static final int abc_screen_toolbar = 0x7f0c001a;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c001b;

  public static final int abc_search_view = 0x7f0c001c;

  public static final int abc_select_dialog_material = 0x7f0c001d;

  public static final int abc_tooltip = 0x7f0c001e;

  /**
   * The activity_ run starts here at 0x7f0c001f and ends with activity_wonderful_evaluate_list at
   * 0x7f0c00cd, so it holds 0xcd − 0x1f + 1 = 175 fields. Worked lookup: activity_login is
   * 0x7f0c0076, offset 0x76 = 118, decimal 2131492864 + 118 = 2131492982.
   */
  public static final int activity_account_setting = 0x7f0c001f;

  public static final int activity_add_body_measure = 0x7f0c0020;

  public static final int activity_add_cotton = 0x7f0c0021;

  public static final int activity_add_customer = 0x7f0c0022;

  public static final int activity_add_discount = 0x7f0c0023;

  public static final int activity_add_evaluate = 0x7f0c0024;

  public static final int activity_add_foot_measure = 0x7f0c0025;

  public static final int activity_add_goods_attr = 0x7f0c0026;

  public static final int activity_add_group_client = 0x7f0c0027;

  public static final int activity_add_login_account = 0x7f0c0028;

  public static final int activity_add_massingtool = 0x7f0c0029;

  public static final int activity_add_product = 0x7f0c002a;

  public static final int activity_add_voucher = 0x7f0c002b;

  public static final int activity_addteam_cyverio = 0x7f0c002c;

  public static final int activity_alteration_manager = 0x7f0c002d;

  public static final int activity_apply_invoice = 0x7f0c002e;

  public static final int activity_assign = 0x7f0c002f;

  public static final int activity_audit = 0x7f0c0030;

  /**
   * The name is used as it stands. Code must refer to activity_autit_verify by exactly this
   * spelling, because it is a distinct identifier from activity_audit at 0x30.
   */
  public static final int activity_autit_verify = 0x7f0c0031;

  public static final int activity_bill_details = 0x7f0c0032;

  public static final int activity_bill_record = 0x7f0c0033;

  public static final int activity_body_shape_data = 0x7f0c0034;

  public static final int activity_book_marks = 0x7f0c0035;

  public static final int activity_breakdown_feedback = 0x7f0c0036;

  public static final int activity_browsing_history = 0x7f0c0037;

  public static final int activity_business_course_details = 0x7f0c0038;

  public static final int activity_business_school = 0x7f0c0039;

  public static final int activity_buy_voucher = 0x7f0c003a;

  public static final int activity_buy_voucher_details = 0x7f0c003b;

  public static final int activity_cancel_order = 0x7f0c003c;

  public static final int activity_card_voucher_details = 0x7f0c003d;

  public static final int activity_card_voucher_list = 0x7f0c003e;

  public static final int activity_change_goods_picture = 0x7f0c003f;

  public static final int activity_change_password = 0x7f0c0040;

  public static final int activity_change_phone = 0x7f0c0041;

  public static final int activity_chatseeting = 0x7f0c0042;

  public static final int activity_check_logistics = 0x7f0c0043;

  /**
   * Declaration order is not strictly alphabetical. This entry follows activity_check_logistics,
   * so finding a field means searching for its full name rather than relying on where it should
   * sort.
   */
  public static final int activity_check_cyverio_data = 0x7f0c0044;

  public static final int activity_choose_category = 0x7f0c0045;

  public static final int activity_choose_identity = 0x7f0c0046;

  public static final int activity_city_list_select = 0x7f0c0047;

  public static final int activity_citylist = 0x7f0c0048;

  public static final int activity_client_manager = 0x7f0c0049;

  public static final int activity_connect_e_ruler = 0x7f0c004a;

  public static final int activity_cooperate_manager = 0x7f0c004b;

  public static final int activity_coor_detail = 0x7f0c004c;

  public static final int activity_coor_factory_goods = 0x7f0c004d;

  public static final int activity_cotton_store_detail = 0x7f0c004e;

  public static final int activity_course_details_player = 0x7f0c004f;

  /**
   * The value is 0x7f0c0050, offset 80 from the base. A nearby name,
   * activity_create_purchase_order, is the next value (0x51), so a typo between neighbours yields
   * a valid but different layout.
   */
  public static final int activity_create_choth_data = 0x7f0c0050;

  public static final int activity_create_purchase_order = 0x7f0c0051;

  public static final int activity_custom_store_detail = 0x7f0c0052;

  public static final int activity_custom_store_message = 0x7f0c0053;

  public static final int activity_customer_body_data = 0x7f0c0054;

  public static final int activity_customer_detail = 0x7f0c0055;

  public static final int activity_customer_manager = 0x7f0c0056;

  public static final int activity_data_report = 0x7f0c0057;

  public static final int activity_discount = 0x7f0c0058;

  public static final int activity_discount_detail = 0x7f0c0059;

  public static final int activity_edit_goods = 0x7f0c005a;

  /**
   * activity_evaluate (0x5b), activity_evaluate2 (0x5c) and activity_evaluate_details (0x5d) are
   * three consecutive, separate ids. Using the numbered form selects only that one layout.
   */
  public static final int activity_evaluate = 0x7f0c005b;

  public static final int activity_evaluate2 = 0x7f0c005c;

  public static final int activity_evaluate_details = 0x7f0c005d;

  public static final int activity_expert_worktable = 0x7f0c005e;

  public static final int activity_factory_list = 0x7f0c005f;

  public static final int activity_factory_material = 0x7f0c0060;

  public static final int activity_factory_set_price = 0x7f0c0061;

  public static final int activity_factory_store_detail = 0x7f0c0062;

  public static final int activity_feed_back = 0x7f0c0063;

  public static final int activity_fill_data = 0x7f0c0064;

  public static final int activity_financial_main = 0x7f0c0065;

  public static final int activity_forget_pswd = 0x7f0c0066;

  public static final int activity_get_discount_detail = 0x7f0c0067;

  public static final int activity_goods_detail = 0x7f0c0068;

  public static final int activity_goods_property = 0x7f0c0069;

  public static final int activity_gpvideoplayer = 0x7f0c006a;

  public static final int activity_group_client_details = 0x7f0c006b;

  public static final int activity_help_and_feed_back = 0x7f0c006c;

  public static final int activity_image_preview_photo = 0x7f0c006d;

  public static final int activity_input_logistic = 0x7f0c006e;

  public static final int activity_input_pwd = 0x7f0c006f;

  public static final int activity_introduce = 0x7f0c0070;

  public static final int activity_invoice_detail = 0x7f0c0071;

  public static final int activity_invoice_manager = 0x7f0c0072;

  public static final int activity_invoice_setting = 0x7f0c0073;

  public static final int activity_join_store_detail_list = 0x7f0c0074;

  public static final int activity_join_store_list = 0x7f0c0075;

  public static final int activity_login = 0x7f0c0076;

  public static final int activity_logistics = 0x7f0c0077;

  public static final int activity_look_body_measure = 0x7f0c0078;

  public static final int activity_ltorder = 0x7f0c0079;

  /**
   * activity_main (0x7f0c007a, decimal 2131492986) is distinct from the field named main further
   * down (0x7f0c020b). The two names are not interchangeable.
   */
  public static final int activity_main = 0x7f0c007a;

  public static final int activity_make_order = 0x7f0c007b;

  public static final int activity_mall_after_sales_details = 0x7f0c007c;

  public static final int activity_mall_apply_after_sales = 0x7f0c007d;

  public static final int activity_mall_category = 0x7f0c007e;

  public static final int activity_mall_confirm_order = 0x7f0c007f;

  public static final int activity_mall_factory_list = 0x7f0c0080;

  public static final int activity_mall_goods_details = 0x7f0c0081;

  public static final int activity_mall_material_list = 0x7f0c0082;

  public static final int activity_mall_order = 0x7f0c0083;

  public static final int activity_mall_search_goods = 0x7f0c0084;

  public static final int activity_mall_select_client = 0x7f0c0085;

  public static final int activity_mall_select_group_client = 0x7f0c0086;

  public static final int activity_mall_shop_cart = 0x7f0c0087;

  public static final int activity_malldetails = 0x7f0c0088;

  public static final int activity_mallmain = 0x7f0c0089;

  /**
   * activity_cyverio_tool sits between activity_mallmain and activity_master_address_edit, out of
   * name order. Its value still follows the position rule: 0x8a = 138, the 139th field.
   */
  public static final int activity_cyverio_tool = 0x7f0c008a;

  public static final int activity_master_address_edit = 0x7f0c008b;

  public static final int activity_master_address_list = 0x7f0c008c;

  public static final int activity_master_appointment = 0x7f0c008d;

  public static final int activity_master_cart = 0x7f0c008e;

  public static final int activity_master_collection_list = 0x7f0c008f;

  public static final int activity_master_detail = 0x7f0c0090;

  public static final int activity_master_order_details = 0x7f0c0091;

  public static final int activity_master_pay = 0x7f0c0092;

  public static final int activity_master_pay_success = 0x7f0c0093;

  public static final int activity_master_perchase_list = 0x7f0c0094;

  public static final int activity_measure_body = 0x7f0c0095;

  public static final int activity_measure_data = 0x7f0c0096;

  public static final int activity_measure_master_identity = 0x7f0c0097;

  public static final int activity_measure_master_photo = 0x7f0c0098;

  public static final int activity_measure_tools = 0x7f0c0099;

  public static final int activity_measurebody_choose = 0x7f0c009a;

  /**
   * The name is used as it stands. activity_meaure_master_qualification (0x9b) is its own entry,
   * separate from the activity_measure_master_ ones at 0x97 and 0x98.
   */
  public static final int activity_meaure_master_qualification = 0x7f0c009b;

  public static final int activity_message = 0x7f0c009c;

  public static final int activity_message_detail = 0x7f0c009d;

  public static final int activity_message_type = 0x7f0c009e;

  public static final int activity_order = 0x7f0c009f;

  /**
   * activity_order_detail (0xa0) and activity_order_details (0xa1) differ only by a trailing s but
   * are different ids. An edit that renames or drops one leaves the other untouched.
   */
  public static final int activity_order_detail = 0x7f0c00a0;

  public static final int activity_order_details = 0x7f0c00a1;

  public static final int activity_order_manager = 0x7f0c00a2;

  public static final int activity_photo_viewer = 0x7f0c00a3;

  public static final int activity_pingpp_payment = 0x7f0c00a4;

  public static final int activity_product_management = 0x7f0c00a5;

  public static final int activity_protocol = 0x7f0c00a6;

  public static final int activity_publish_goods = 0x7f0c00a7;

  public static final int activity_purchase = 0x7f0c00a8;

  public static final int activity_putaway_coorgoods = 0x7f0c00a9;

  public static final int activity_receive_discount = 0x7f0c00aa;

  public static final int activity_replylist = 0x7f0c00ab;

  public static final int activity_reservation = 0x7f0c00ac;

  public static final int activity_search_bill = 0x7f0c00ad;

  public static final int activity_select_cotton = 0x7f0c00ae;

  public static final int activity_select_goods_attr = 0x7f0c00af;

  public static final int activity_self_goods = 0x7f0c00b0;

  public static final int activity_self_goods_detail = 0x7f0c00b1;

  public static final int activity_service_charge = 0x7f0c00b2;

  public static final int activity_set_invoice_method = 0x7f0c00b3;

  public static final int activity_set_one_catagory = 0x7f0c00b4;

  public static final int activity_setting = 0x7f0c00b5;

  public static final int activity_setting_pwd = 0x7f0c00b6;

  public static final int activity_shop_detail_order = 0x7f0c00b7;

  public static final int activity_shop_details = 0x7f0c00b8;

  public static final int activity_shop_evaluate_list = 0x7f0c00b9;

  public static final int activity_shopaddress = 0x7f0c00ba;

  public static final int activity_shopmessage = 0x7f0c00bb;

  public static final int activity_store_after_sales_details = 0x7f0c00bc;

  public static final int activity_store_idcard = 0x7f0c00bd;

  public static final int activity_store_order_manager = 0x7f0c00be;

  public static final int activity_store_order_manager_details = 0x7f0c00bf;

  public static final int activity_store_set_price = 0x7f0c00c0;

  public static final int activity_store_voucher_details = 0x7f0c00c1;

  public static final int activity_submit_order = 0x7f0c00c2;

  public static final int activity_team_cyverio = 0x7f0c00c3;

  public static final int activity_team_staff = 0x7f0c00c4;

  public static final int activity_upload_certificate = 0x7f0c00c5;

  public static final int activity_upload_doc = 0x7f0c00c6;

  /**
   * activity_upload_pic (0xc7) and activity_upload_pic2 (0xc8) are separate entries.
   * activity_upload_store_pic at 0xc9 is a third layout, not an alias of either.
   */
  public static final int activity_upload_pic = 0x7f0c00c7;

  public static final int activity_upload_pic2 = 0x7f0c00c8;

  public static final int activity_upload_store_pic = 0x7f0c00c9;

  public static final int activity_warehouse = 0x7f0c00ca;

  public static final int activity_withdrawal = 0x7f0c00cb;

  public static final int activity_withdrawal_setting = 0x7f0c00cc;

  public static final int activity_wonderful_evaluate_list = 0x7f0c00cd;

  /**
   * The activity_ run ends at 0xcd. From here the values keep rising by one across mixed prefixes,
   * such as adapter_, advisory_ and answer_, without any gap between groups.
   */
  public static final int adapter_item_edit_pic = 0x7f0c00ce;

  public static final int advisory_record_item = 0x7f0c00cf;

  public static final int advisory_square_item = 0x7f0c00d0;

  public static final int answer_advisory_item = 0x7f0c00d1;

  /**
   * banner is 0x7f0c00d2, offset 210. It is separate from merge_banner (0x21d) and
   * layout_banner_image (0x1ff), so each name selects its own layout.
   */
  public static final int banner = 0x7f0c00d2;

  public static final int briefling_item = 0x7f0c00d3;

  public static final int cmbkeyboard = 0x7f0c00d4;

  /**
   * The common_ entries span 0xd5 to 0xe5, which is 17 fields. That covers dialogs, empty views,
   * edit layouts and a tab badge, each with its own id.
   */
  public static final int common_activity_close_bill = 0x7f0c00d5;

  public static final int common_cancel_confirm_dialog = 0x7f0c00d6;

  public static final int common_confirm_dialog = 0x7f0c00d7;

  public static final int common_dialog_grade_select = 0x7f0c00d8;

  public static final int common_dialog_navigation = 0x7f0c00d9;

  public static final int common_dialog_payment = 0x7f0c00da;

  public static final int common_dialog_rich_text = 0x7f0c00db;

  public static final int common_dialog_update_version = 0x7f0c00dc;

  public static final int common_item_filter = 0x7f0c00dd;

  public static final int common_item_pic = 0x7f0c00de;

  public static final int common_layout_edit = 0x7f0c00df;

  /**
   * common_layout_empty (0xe0) is one of several empty-state ids, alongside _loading_layout_empty
   * (0x00), cp_empty_view (0xeb), empty_layout (0x159) and null_page_layout (0x244). Each is a
   * distinct value.
   */
  public static final int common_layout_empty = 0x7f0c00e0;

  public static final int common_layout_empty_appoint = 0x7f0c00e1;

  public static final int common_layout_empty_course = 0x7f0c00e2;

  public static final int common_layout_expandable = 0x7f0c00e3;

  public static final int common_layout_num_edit = 0x7f0c00e4;

  public static final int common_layout_tab_badge = 0x7f0c00e5;

  public static final int connect_blue_tooth = 0x7f0c00e6;

  public static final int course_directory_item = 0x7f0c00e7;

  public static final int course_media_controller = 0x7f0c00e8;

  public static final int course_record_item = 0x7f0c00e9;

  /**
   * The cp_ entries run from 0xea to 0xf0, seven fields. The city-related default_item_city
   * (0xf5), item_citylist (0x1ae) and pop_citypicker (0x24d) lie outside this run.
   */
  public static final int cp_dialog_city_picker = 0x7f0c00ea;

  public static final int cp_empty_view = 0x7f0c00eb;

  public static final int cp_grid_item_layout = 0x7f0c00ec;

  public static final int cp_list_item_default_layout = 0x7f0c00ed;

  public static final int cp_list_item_hot_layout = 0x7f0c00ee;

  public static final int cp_list_item_location_layout = 0x7f0c00ef;

  public static final int cp_search_view = 0x7f0c00f0;

  public static final int custom_dialog = 0x7f0c00f1;

  public static final int cv_layout_calendar_view = 0x7f0c00f2;

  public static final int cv_week_bar = 0x7f0c00f3;

  public static final int dailog_mall_support_process = 0x7f0c00f4;

  public static final int default_item_city = 0x7f0c00f5;

  /**
   * The design_ entries cover 0xf6 through 0x104, which is 0x104 − 0xf6 + 1 = 15 fields. This
   * group crosses from 0xff to 0x100 without a break in the sequence.
   */
  public static final int design_bottom_navigation_item = 0x7f0c00f6;

  public static final int design_bottom_sheet_dialog = 0x7f0c00f7;

  public static final int design_layout_snackbar = 0x7f0c00f8;

  public static final int design_layout_snackbar_include = 0x7f0c00f9;

  public static final int design_layout_tab_icon = 0x7f0c00fa;

  public static final int design_layout_tab_text = 0x7f0c00fb;

  public static final int design_menu_item_action_area = 0x7f0c00fc;

  public static final int design_navigation_item = 0x7f0c00fd;

  public static final int design_navigation_item_header = 0x7f0c00fe;

  public static final int design_navigation_item_separator = 0x7f0c00ff;

  public static final int design_navigation_item_subheader = 0x7f0c0100;

  public static final int design_navigation_menu = 0x7f0c0101;

  public static final int design_navigation_menu_item = 0x7f0c0102;

  public static final int design_text_input_end_icon = 0x7f0c0103;

  public static final int design_text_input_start_icon = 0x7f0c0104;

  public static final int device_element = 0x7f0c0105;

  public static final int device_list = 0x7f0c0106;

  /**
   * The dialog_ entries span 0x107 to 0x123, which is 29 fields. Other dialog layouts, such as
   * custom_dialog (0xf1), common_confirm_dialog (0xd7) and view_custom_dialog (0x279), sit under
   * different prefixes.
   */
  public static final int dialog_add_join_reason = 0x7f0c0107;

  public static final int dialog_agree_alteration = 0x7f0c0108;

  public static final int dialog_alarm_ui = 0x7f0c0109;

  public static final int dialog_audit_progress = 0x7f0c010a;

  public static final int dialog_common_material = 0x7f0c010b;

  public static final int dialog_cotton = 0x7f0c010c;

  /**
   * dialog_edit_price (0x10d), dialog_modify_price (0x119) and dialog_offer_price (0x11b) are
   * three separate ids. Similar wording in a name does not mean a shared value.
   */
  public static final int dialog_edit_price = 0x7f0c010d;

  public static final int dialog_evaluate = 0x7f0c010e;

  public static final int dialog_get_discount = 0x7f0c010f;

  /**
   * dialog_goods_spec (0x110), dialog_select_spec (0x120) and user_dialog_goods_spec (0x26f) are
   * distinct layouts. Code must name the exact one it inflates.
   */
  public static final int dialog_goods_spec = 0x7f0c0110;

  public static final int dialog_input_logistic = 0x7f0c0111;

  public static final int dialog_input_remarks = 0x7f0c0112;

  public static final int dialog_invoice = 0x7f0c0113;

  public static final int dialog_ladder_material = 0x7f0c0114;

  public static final int dialog_list = 0x7f0c0115;

  public static final int dialog_loading = 0x7f0c0116;

  public static final int dialog_merchant = 0x7f0c0117;

  public static final int dialog_modify_address = 0x7f0c0118;

  public static final int dialog_modify_price = 0x7f0c0119;

  public static final int dialog_negotiate = 0x7f0c011a;

  public static final int dialog_offer_price = 0x7f0c011b;

  public static final int dialog_progress = 0x7f0c011c;

  public static final int dialog_refuse_alteration = 0x7f0c011d;

  public static final int dialog_select_cotton = 0x7f0c011e;

  public static final int dialog_select_count = 0x7f0c011f;

  public static final int dialog_select_spec = 0x7f0c0120;

  public static final int dialog_shipping = 0x7f0c0121;

  public static final int dialog_special_goods = 0x7f0c0122;

  public static final int dialog_tools_param = 0x7f0c0123;

  /**
   * The ease_ entries run from 0x124 to 0x157, which is 0x157 − 0x124 + 1 = 52 fields, the largest
   * run after activity_, item_ and fragment_.
   */
  public static final int ease_acitivity_ding_msg_send = 0x7f0c0124;

  public static final int ease_activity_baidumap = 0x7f0c0125;

  public static final int ease_activity_ding_ack_user_list = 0x7f0c0126;

  public static final int ease_activity_show_big_image = 0x7f0c0127;

  public static final int ease_activity_show_file = 0x7f0c0128;

  public static final int ease_alert_dialog = 0x7f0c0129;

  public static final int ease_chat_menu_item = 0x7f0c012a;

  public static final int ease_chat_message_list = 0x7f0c012b;

  public static final int ease_commom_back_btn = 0x7f0c012c;

  public static final int ease_conversation_item = 0x7f0c012d;

  public static final int ease_emojicon = 0x7f0c012e;

  public static final int ease_expression_gridview = 0x7f0c012f;

  public static final int ease_fragment_chat = 0x7f0c0130;

  public static final int ease_fragment_contact_list = 0x7f0c0131;

  public static final int ease_fragment_conversation_list = 0x7f0c0132;

  public static final int ease_layout_chat_primary_menu = 0x7f0c0133;

  public static final int ease_layout_emojicon_menu = 0x7f0c0134;

  public static final int ease_row_big_expression = 0x7f0c0135;

  public static final int ease_row_chat_history = 0x7f0c0136;

  public static final int ease_row_contact = 0x7f0c0137;

  public static final int ease_row_ding_ack_user = 0x7f0c0138;

  public static final int ease_row_expression = 0x7f0c0139;

  /**
   * The nine ease_row_received_ fields occupy 0x13a to 0x142, and the nine ease_row_sent_ fields
   * occupy 0x143 to 0x14b, in the same name order. Each sent value is therefore its received value
   * plus 9; for example, file is 0x13b and 0x144. That gap holds only while both runs keep the
   * same members.
   */
  public static final int ease_row_received_bigexpression = 0x7f0c013a;

  public static final int ease_row_received_file = 0x7f0c013b;

  public static final int ease_row_received_location = 0x7f0c013c;

  public static final int ease_row_received_message = 0x7f0c013d;

  public static final int ease_row_received_picture = 0x7f0c013e;

  public static final int ease_row_received_video = 0x7f0c013f;

  public static final int ease_row_received_video_call = 0x7f0c0140;

  public static final int ease_row_received_voice = 0x7f0c0141;

  public static final int ease_row_received_voice_call = 0x7f0c0142;

  public static final int ease_row_sent_bigexpression = 0x7f0c0143;

  public static final int ease_row_sent_file = 0x7f0c0144;

  public static final int ease_row_sent_location = 0x7f0c0145;

  public static final int ease_row_sent_message = 0x7f0c0146;

  public static final int ease_row_sent_picture = 0x7f0c0147;

  public static final int ease_row_sent_video = 0x7f0c0148;

  public static final int ease_row_sent_video_call = 0x7f0c0149;

  public static final int ease_row_sent_voice = 0x7f0c014a;

  public static final int ease_row_sent_voice_call = 0x7f0c014b;

  public static final int ease_scroll_tab_item = 0x7f0c014c;

  public static final int ease_search_bar = 0x7f0c014d;

  public static final int ease_search_bar_with_padding = 0x7f0c014e;

  public static final int ease_showvideo_activity = 0x7f0c014f;

  public static final int ease_widget_chat_input_menu = 0x7f0c0150;

  public static final int ease_widget_chat_primary_menu = 0x7f0c0151;

  public static final int ease_widget_contact_list = 0x7f0c0152;

  public static final int ease_widget_emojicon = 0x7f0c0153;

  public static final int ease_widget_emojicon_tab_bar = 0x7f0c0154;

  public static final int ease_widget_switch_button = 0x7f0c0155;

  public static final int ease_widget_title_bar = 0x7f0c0156;

  public static final int ease_widget_voice_recorder = 0x7f0c0157;

  /**
   * em_simple_notification is 0x158. It is separate from the notification_ entries at 0x23e to
   * 0x243 and from the push_notification entries at 0x254 to 0x256.
   */
  public static final int em_simple_notification = 0x7f0c0158;

  public static final int empty_layout = 0x7f0c0159;

  public static final int expert_issue_item = 0x7f0c015a;

  public static final int foot_guage_footerview = 0x7f0c015b;

  /**
   * frag_mall_purchase (0x15c) uses a shorter prefix than the fragment_ run that follows. It is
   * also distinct from fragment_purchase (0x184) and fragment_mall (0x178).
   */
  public static final int frag_mall_purchase = 0x7f0c015c;

  /**
   * The fragment_ entries span 0x15d to 0x18d, which is 0x18d − 0x15d + 1 = 49 fields.
   * fragment_expert_worktable (0x170) and activity_expert_worktable (0x5e) are separate layouts.
   */
  public static final int fragment_activities_details = 0x7f0c015d;

  public static final int fragment_advisory_record = 0x7f0c015e;

  public static final int fragment_answer_advisory = 0x7f0c015f;

  public static final int fragment_answer_advisory_list = 0x7f0c0160;

  public static final int fragment_ask_expert = 0x7f0c0161;

  public static final int fragment_assign_suc2 = 0x7f0c0162;

  public static final int fragment_business_advisory = 0x7f0c0163;

  public static final int fragment_business_course = 0x7f0c0164;

  public static final int fragment_business_course_introduction = 0x7f0c0165;

  public static final int fragment_business_my_advisory = 0x7f0c0166;

  public static final int fragment_business_school_home = 0x7f0c0167;

  public static final int fragment_collect_goods = 0x7f0c0168;

  public static final int fragment_company_data = 0x7f0c0169;

  /**
   * fragment_container is 0x7f0c016a, offset 362, decimal 2131493226.
   */
  public static final int fragment_container = 0x7f0c016a;

  public static final int fragment_course_directory = 0x7f0c016b;

  public static final int fragment_course_introduction = 0x7f0c016c;

  public static final int fragment_course_record = 0x7f0c016d;

  public static final int fragment_edit_question_content = 0x7f0c016e;

  public static final int fragment_entrance = 0x7f0c016f;

  public static final int fragment_expert_worktable = 0x7f0c0170;

  public static final int fragment_experts_introduction = 0x7f0c0171;

  public static final int fragment_focus_factory = 0x7f0c0172;

  public static final int fragment_guide = 0x7f0c0173;

  public static final int fragment_image_photo_layout = 0x7f0c0174;

  public static final int fragment_income_details = 0x7f0c0175;

  public static final int fragment_latest_news = 0x7f0c0176;

  public static final int fragment_latest_news_one = 0x7f0c0177;

  public static final int fragment_mall = 0x7f0c0178;

  public static final int fragment_mall_mine = 0x7f0c0179;

  public static final int fragment_mallhome = 0x7f0c017a;

  public static final int fragment_manage = 0x7f0c017b;

  public static final int fragment_cyverio_data = 0x7f0c017c;

  public static final int fragment_measure_master_me = 0x7f0c017d;

  public static final int fragment_member_recharge = 0x7f0c017e;

  public static final int fragment_men_bespoke = 0x7f0c017f;

  public static final int fragment_nested_bespoke = 0x7f0c0180;

  public static final int fragment_person_data = 0x7f0c0181;

  public static final int fragment_personal_information = 0x7f0c0182;

  public static final int fragment_product_property = 0x7f0c0183;

  public static final int fragment_purchase = 0x7f0c0184;

  public static final int fragment_recharge_result = 0x7f0c0185;

  public static final int fragment_registration_activities = 0x7f0c0186;

  public static final int fragment_sales_property = 0x7f0c0187;

  public static final int fragment_service_charge = 0x7f0c0188;

  public static final int fragment_simple_video = 0x7f0c0189;

  public static final int fragment_supply_store = 0x7f0c018a;

  public static final int fragment_waitting_offer = 0x7f0c018b;

  public static final int fragment_worktable = 0x7f0c018c;

  public static final int fragment_write_registration_info = 0x7f0c018d;

  /**
   * The include_ entries run from 0x18e to 0x198, 11 fields. The three toolbar variants,
   * include_toolbar, include_toolbar_gray and include_toolbar_white, are consecutive ids 0x196,
   * 0x197 and 0x198.
   */
  public static final int include_filter_type = 0x7f0c018e;

  public static final int include_mall_factory = 0x7f0c018f;

  public static final int include_mall_material = 0x7f0c0190;

  public static final int include_mall_new_goods = 0x7f0c0191;

  public static final int include_mall_top = 0x7f0c0192;

  public static final int include_pickerview_topbar = 0x7f0c0193;

  public static final int include_search_click_bar = 0x7f0c0194;

  public static final int include_search_input_bar = 0x7f0c0195;

  public static final int include_toolbar = 0x7f0c0196;

  public static final int include_toolbar_gray = 0x7f0c0197;

  public static final int include_toolbar_white = 0x7f0c0198;

  public static final int income_details_item = 0x7f0c0199;

  public static final int index_activity_webview = 0x7f0c019a;

  /**
   * The item_ entries span 0x19b to 0x1fa, which is 0x1fa − 0x19b + 1 = 96 fields. Row layouts
   * with item-style meaning but other prefixes, such as purchase_item (0x252) or supplier_item
   * (0x25e), lie outside this run.
   */
  public static final int item_add_evaluate = 0x7f0c019b;

  public static final int item_add_factory_spec = 0x7f0c019c;

  public static final int item_address = 0x7f0c019d;

  public static final int item_alteration = 0x7f0c019e;

  public static final int item_apply_store = 0x7f0c019f;

  public static final int item_appointment = 0x7f0c01a0;

  public static final int item_bespoke_content = 0x7f0c01a1;

  public static final int item_bespoke_head = 0x7f0c01a2;

  public static final int item_bill = 0x7f0c01a3;

  public static final int item_bill_record = 0x7f0c01a4;

  public static final int item_body_data = 0x7f0c01a5;

  public static final int item_body_type = 0x7f0c01a6;

  public static final int item_business_school = 0x7f0c01a7;

  public static final int item_card_voucher = 0x7f0c01a8;

  public static final int item_card_voucher_buy_details = 0x7f0c01a9;

  public static final int item_card_voucher_consume_details = 0x7f0c01aa;

  public static final int item_catagory = 0x7f0c01ab;

  public static final int item_cate = 0x7f0c01ac;

  public static final int item_check_logistics = 0x7f0c01ad;

  public static final int item_citylist = 0x7f0c01ae;

  public static final int item_company = 0x7f0c01af;

  public static final int item_company_measure_data = 0x7f0c01b0;

  public static final int item_connect_ruler = 0x7f0c01b1;

  public static final int item_cotton = 0x7f0c01b2;

  public static final int item_cotton_list = 0x7f0c01b3;

  public static final int item_cotton_warehouse = 0x7f0c01b4;

  public static final int item_create_cloth_data = 0x7f0c01b5;

  public static final int item_customer = 0x7f0c01b6;

  public static final int item_dialog_discount = 0x7f0c01b7;

  public static final int item_disable_attar = 0x7f0c01b8;

  /**
   * item_discount (0x1b9), item_discount_receive (0x1ba) and item_receive_discount (0x1e4) are
   * three distinct ids even though two of them use the same words.
   */
  public static final int item_discount = 0x7f0c01b9;

  public static final int item_discount_receive = 0x7f0c01ba;

  public static final int item_enable_attar = 0x7f0c01bb;

  public static final int item_evaluate = 0x7f0c01bc;

  public static final int item_evaluate_new = 0x7f0c01bd;

  public static final int item_factory_goods = 0x7f0c01be;

  public static final int item_factory_goods_list = 0x7f0c01bf;

  public static final int item_focus_factory = 0x7f0c01c0;

  public static final int item_goods = 0x7f0c01c1;

  public static final int item_goods_cart = 0x7f0c01c2;

  public static final int item_goods_detail_evaluate = 0x7f0c01c3;

  public static final int item_goods_list = 0x7f0c01c4;

  public static final int item_goods_price = 0x7f0c01c5;

  public static final int item_goods_relate = 0x7f0c01c6;

  public static final int item_goods_spec = 0x7f0c01c7;

  /**
   * item_image (0x1c8), item_image_96_120 (0x1c9) and item_image_match (0x1ca) are consecutive and
   * separate. The digits belong to the name and are not part of the value.
   */
  public static final int item_image = 0x7f0c01c8;

  public static final int item_image_96_120 = 0x7f0c01c9;

  public static final int item_image_match = 0x7f0c01ca;

  public static final int item_invoice = 0x7f0c01cb;

  public static final int item_join_store_list = 0x7f0c01cc;

  public static final int item_logistics = 0x7f0c01cd;

  public static final int item_mall = 0x7f0c01ce;

  public static final int item_mall_category_text = 0x7f0c01cf;

  public static final int item_mall_confirm_goods = 0x7f0c01d0;

  public static final int item_mall_goods_cart = 0x7f0c01d1;

  public static final int item_mall_goods_cart_child = 0x7f0c01d2;

  public static final int item_mall_order = 0x7f0c01d3;

  public static final int item_mall_order_details_goods = 0x7f0c01d4;

  public static final int item_mall_order_list = 0x7f0c01d5;

  public static final int item_mall_spec_text = 0x7f0c01d6;

  public static final int item_malldetail = 0x7f0c01d7;

  public static final int item_cyverio_data = 0x7f0c01d8;

  public static final int item_measure_data = 0x7f0c01d9;

  public static final int item_measure_data_customer = 0x7f0c01da;

  public static final int item_message = 0x7f0c01db;

  public static final int item_nav_order_btn = 0x7f0c01dc;

  public static final int item_order = 0x7f0c01dd;

  public static final int item_order_manager_list = 0x7f0c01de;

  public static final int item_person_measure_data = 0x7f0c01df;

  public static final int item_product_management = 0x7f0c01e0;

  public static final int item_property = 0x7f0c01e1;

  public static final int item_purchase_list = 0x7f0c01e2;

  public static final int item_purchase_order = 0x7f0c01e3;

  public static final int item_receive_discount = 0x7f0c01e4;

  public static final int item_recommend_object = 0x7f0c01e5;

  public static final int item_record_bill = 0x7f0c01e6;

  public static final int item_reply = 0x7f0c01e7;

  public static final int item_select_client = 0x7f0c01e8;

  public static final int item_select_group_client = 0x7f0c01e9;

  public static final int item_select_measure_master = 0x7f0c01ea;

  public static final int item_select_single_client = 0x7f0c01eb;

  public static final int item_self_goods = 0x7f0c01ec;

  public static final int item_special_goods = 0x7f0c01ed;

  public static final int item_spinner_text = 0x7f0c01ee;

  public static final int item_store_order_manager = 0x7f0c01ef;

  public static final int item_store_order_manager_goods = 0x7f0c01f0;

  public static final int item_store_voucher = 0x7f0c01f1;

  public static final int item_string_dialog = 0x7f0c01f2;

  public static final int item_team_cyverio = 0x7f0c01f3;

  public static final int item_team_staff = 0x7f0c01f4;

  public static final int item_text_selector = 0x7f0c01f5;

  public static final int item_tools_shop = 0x7f0c01f6;

  public static final int item_type_message = 0x7f0c01f7;

  public static final int item_voucher_buy = 0x7f0c01f8;

  public static final int item_waitting_offer = 0x7f0c01f9;

  public static final int item_worktable_navigation = 0x7f0c01fa;

  /**
   * The jpush_ names take three consecutive values, 0x1fb to 0x1fd.
   */
  public static final int jpush_inapp_banner = 0x7f0c01fb;

  public static final int jpush_popwin_layout = 0x7f0c01fc;

  public static final int jpush_webview_layout = 0x7f0c01fd;

  public static final int latest_news_item = 0x7f0c01fe;

  /**
   * The layout_ entries run from 0x1ff to 0x20a, 12 fields. The sequence crosses 0x1ff to 0x200
   * here without a gap.
   */
  public static final int layout_banner_image = 0x7f0c01ff;

  public static final int layout_basepickerview = 0x7f0c0200;

  public static final int layout_cart_bottom = 0x7f0c0201;

  public static final int layout_label_text = 0x7f0c0202;

  public static final int layout_label_text_mid = 0x7f0c0203;

  public static final int layout_mall_shop_bottom = 0x7f0c0204;

  public static final int layout_measure_item = 0x7f0c0205;

  public static final int layout_pay_type = 0x7f0c0206;

  public static final int layout_radio_group = 0x7f0c0207;

  public static final int layout_search = 0x7f0c0208;

  public static final int layout_shop_bottom = 0x7f0c0209;

  public static final int layout_submit_order_bottom = 0x7f0c020a;

  /**
   * main is 0x7f0c020b, offset 523, decimal 2131493387. It is not the same id as activity_main.
   */
  public static final int main = 0x7f0c020b;

  public static final int mall_main_header = 0x7f0c020c;

  public static final int malldetails_header = 0x7f0c020d;

  /**
   * The material_ entries span 0x20e to 0x21b, 14 fields. They are separate from the mtrl_ run
   * that starts at 0x220.
   */
  public static final int material_chip_input_combo = 0x7f0c020e;

  public static final int material_clock_display = 0x7f0c020f;

  public static final int material_clock_display_divider = 0x7f0c0210;

  public static final int material_clock_period_toggle = 0x7f0c0211;

  public static final int material_clock_period_toggle_land = 0x7f0c0212;

  public static final int material_clockface_textview = 0x7f0c0213;

  public static final int material_clockface_view = 0x7f0c0214;

  public static final int material_radial_view_group = 0x7f0c0215;

  public static final int material_textinput_timepicker = 0x7f0c0216;

  public static final int material_time_chip = 0x7f0c0217;

  public static final int material_time_input = 0x7f0c0218;

  public static final int material_timepicker = 0x7f0c0219;

  public static final int material_timepicker_dialog = 0x7f0c021a;

  public static final int material_timepicker_textinput_display = 0x7f0c021b;

  public static final int measure_body_item = 0x7f0c021c;

  public static final int merge_banner = 0x7f0c021d;

  public static final int message_detail = 0x7f0c021e;

  public static final int msg_activity_chat = 0x7f0c021f;

  /**
   * The mtrl_ entries cover 0x220 to 0x23c, which is 0x23c − 0x220 + 1 = 29 fields.
   */
  public static final int mtrl_alert_dialog = 0x7f0c0220;

  public static final int mtrl_alert_dialog_actions = 0x7f0c0221;

  public static final int mtrl_alert_dialog_title = 0x7f0c0222;

  public static final int mtrl_alert_select_dialog_item = 0x7f0c0223;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0c0224;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0c0225;

  public static final int mtrl_calendar_day = 0x7f0c0226;

  public static final int mtrl_calendar_day_of_week = 0x7f0c0227;

  public static final int mtrl_calendar_days_of_week = 0x7f0c0228;

  public static final int mtrl_calendar_horizontal = 0x7f0c0229;

  public static final int mtrl_calendar_month = 0x7f0c022a;

  public static final int mtrl_calendar_month_labeled = 0x7f0c022b;

  public static final int mtrl_calendar_month_navigation = 0x7f0c022c;

  public static final int mtrl_calendar_months = 0x7f0c022d;

  public static final int mtrl_calendar_vertical = 0x7f0c022e;

  public static final int mtrl_calendar_year = 0x7f0c022f;

  public static final int mtrl_layout_snackbar = 0x7f0c0230;

  public static final int mtrl_layout_snackbar_include = 0x7f0c0231;

  public static final int mtrl_navigation_rail_item = 0x7f0c0232;

  public static final int mtrl_picker_actions = 0x7f0c0233;

  public static final int mtrl_picker_dialog = 0x7f0c0234;

  public static final int mtrl_picker_fullscreen = 0x7f0c0235;

  public static final int mtrl_picker_header_dialog = 0x7f0c0236;

  public static final int mtrl_picker_header_fullscreen = 0x7f0c0237;

  public static final int mtrl_picker_header_selection_text = 0x7f0c0238;

  public static final int mtrl_picker_header_title_text = 0x7f0c0239;

  public static final int mtrl_picker_header_toggle = 0x7f0c023a;

  public static final int mtrl_picker_text_input_date = 0x7f0c023b;

  public static final int mtrl_picker_text_input_date_range = 0x7f0c023c;

  public static final int my_advisory_list_item = 0x7f0c023d;

  /**
   * The six notification_ entries run from 0x23e to 0x243.
   */
  public static final int notification_action = 0x7f0c023e;

  public static final int notification_action_tombstone = 0x7f0c023f;

  public static final int notification_template_custom_big = 0x7f0c0240;

  public static final int notification_template_icon_group = 0x7f0c0241;

  public static final int notification_template_part_chronometer = 0x7f0c0242;

  public static final int notification_template_part_time = 0x7f0c0243;

  /**
   * null_page_layout (0x244) is yet another empty-page id, distinct from empty_layout (0x159) and
   * common_layout_empty (0xe0).
   */
  public static final int null_page_layout = 0x7f0c0244;

  public static final int ontimer = 0x7f0c0245;

  public static final int pager_navigator_layout = 0x7f0c0246;

  public static final int pager_navigator_layout_no_scroll = 0x7f0c0247;

  /**
   * pickerview_options (0x248) and pickerview_time (0x249) are separate from layout_basepickerview
   * (0x200) and include_pickerview_topbar (0x193).
   */
  public static final int pickerview_options = 0x7f0c0248;

  public static final int pickerview_time = 0x7f0c0249;

  public static final int pingpp_payment_activity_main = 0x7f0c024a;

  /**
   * The pop_ entries span 0x24b to 0x251, seven fields. pop_citypicker (0x24d) and
   * pop_jdcitypicker (0x24f) are different ids.
   */
  public static final int pop_body_type = 0x7f0c024b;

  public static final int pop_choose_pic = 0x7f0c024c;

  public static final int pop_citypicker = 0x7f0c024d;

  public static final int pop_edit_goods_title = 0x7f0c024e;

  public static final int pop_jdcitypicker = 0x7f0c024f;

  public static final int pop_jdcitypicker_item = 0x7f0c0250;

  public static final int pop_set_shopimg = 0x7f0c0251;

  public static final int purchase_item = 0x7f0c0252;

  public static final int purchase_pop_layout = 0x7f0c0253;

  /**
   * push_notification, push_notification_large and push_notification_middle take 0x254, 0x255 and
   * 0x256. A caller choosing a size must name the matching field.
   */
  public static final int push_notification = 0x7f0c0254;

  public static final int push_notification_large = 0x7f0c0255;

  public static final int push_notification_middle = 0x7f0c0256;

  public static final int quick_view_load_more = 0x7f0c0257;

  public static final int registration_activities_item = 0x7f0c0258;

  public static final int reservation_item = 0x7f0c0259;

  /**
   * The three select_dialog_ entries are 0x25a to 0x25c. They are distinct from the
   * mtrl_alert_select_dialog_ entries at 0x223 to 0x225.
   */
  public static final int select_dialog_item_material = 0x7f0c025a;

  public static final int select_dialog_multichoice_material = 0x7f0c025b;

  public static final int select_dialog_singlechoice_material = 0x7f0c025c;

  public static final int sortlistview_item = 0x7f0c025d;

  public static final int supplier_item = 0x7f0c025e;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c025f;

  /**
   * The test_ entries span 0x260 to 0x269, ten fields. They follow the same one-step rule as the
   * rest.
   */
  public static final int test_action_chip = 0x7f0c0260;

  public static final int test_chip_zero_corner_radius = 0x7f0c0261;

  public static final int test_design_checkbox = 0x7f0c0262;

  public static final int test_design_radiobutton = 0x7f0c0263;

  public static final int test_navigation_bar_item_layout = 0x7f0c0264;

  public static final int test_reflow_chipgroup = 0x7f0c0265;

  public static final int test_toolbar = 0x7f0c0266;

  public static final int test_toolbar_custom_background = 0x7f0c0267;

  public static final int test_toolbar_elevation = 0x7f0c0268;

  public static final int test_toolbar_surface = 0x7f0c0269;

  /**
   * The five text_view_ entries run from 0x26a to 0x26e.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0c026a;

  public static final int text_view_with_line_height_from_layout = 0x7f0c026b;

  public static final int text_view_with_line_height_from_style = 0x7f0c026c;

  public static final int text_view_with_theme_line_height = 0x7f0c026d;

  public static final int text_view_without_line_height = 0x7f0c026e;

  /**
   * The user_ entries run from 0x26f to 0x276, eight fields.
   */
  public static final int user_dialog_goods_spec = 0x7f0c026f;

  public static final int user_fragment_list = 0x7f0c0270;

  public static final int user_item_display_photo = 0x7f0c0271;

  public static final int user_item_display_small = 0x7f0c0272;

  public static final int user_item_display_upload = 0x7f0c0273;

  public static final int user_item_navigation = 0x7f0c0274;

  public static final int user_item_text_filter = 0x7f0c0275;

  public static final int user_item_user_attention_goods = 0x7f0c0276;

  public static final int utils_toast_view = 0x7f0c0277;

  /**
   * The view_ entries run from 0x278 to 0x27c. view_guide1, view_guide2 and view_guide3 are
   * consecutive (0x27a to 0x27c), so their numeric suffixes line up with the low digit of their
   * values.
   */
  public static final int view_amount = 0x7f0c0278;

  public static final int view_custom_dialog = 0x7f0c0279;

  public static final int view_guide1 = 0x7f0c027a;

  public static final int view_guide2 = 0x7f0c027b;

  public static final int view_guide3 = 0x7f0c027c;

  /**
   * This is the highest value in the class: 0x7f0c027d, offset 0x27d = 637, decimal 2131493501.
   * With offsets 0 through 637 each used once, the class holds 638 fields. Because callers get the
   * literal copied in at compile time, changing a value here affects only classes compiled
   * afterwards.
   */
  public static final int worktable_item_view = 0x7f0c027d;

  /**
   * The private constructor blocks instantiation from outside the class. No code in the class
   * calls it, so no instance is ever made.
   */
  private R$layout() {}
}
