/*
 * Holds the app's string resource IDs as compile-time int constants, one public static final field
 * per string name, with a private constructor so the class serves only as a namespace. All values
 * share the high half 0x7f11, and the low 16 bits rise from 0x0000 to 0x0300. In this file, field
 * order, ascending ID order and the character-code order of the names all line up, so
 * uppercase-initial names come before lowercase ones. Each value is an ID of the kind Android's
 * Resources.getString(int) takes; the text it selects lives outside this class. Because every
 * field is a constant expression, javac copies its value into each class that reads it, so a
 * changed value reaches those classes only when they are recompiled too.
 */
package com.solvirio.and;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; the fields are reached statically, as in R$string.app_name.
 */
public final class R$string {
    /**
     * Smallest ID in the class. In the standard Android resource ID layout (package byte, type
     * byte, 16-bit entry index), 0x7f110000 splits into package 0x7f, type 0x11 and entry 0x0000.
     * As a Java int it is 127·16777216 + 17·65536 = 2131820544, which is positive because the top
     * bit is clear, so ordinary int comparisons order these IDs the same way as their entry
     * indexes.
     */
    public static final int Add_a_button_was_clicked = 0x7f110000;
    /**
     * Entry 0x0001 follows the name just before it in sorted order. Because the value is a
     * constant expression, the field can also serve as a case label when a switch dispatches on a
     * resource ID.
     */
    public static final int Add_a_friend = 0x7f110001;
    public static final int Add_group_members_fail = 0x7f110002;
    /**
     * Agree_with_failure (0x0003) sorts ahead of Agreed_to_your_group_chat_application (0x0004).
     * The names first differ at the sixth character, where '_' (0x5f) is lower than 'd' (0x64).
     */
    public static final int Agree_with_failure = 0x7f110003;
    public static final int Agreed_to_your_group_chat_application = 0x7f110004;
    public static final int Application_and_notify = 0x7f110005;
    public static final int Apply_to_the_group_of = 0x7f110006;
    public static final int Are_agree_with = 0x7f110007;
    public static final int Are_connected_to_each_other = 0x7f110008;
    public static final int Are_logged_out = 0x7f110009;
    public static final int Are_moving_to_blacklist = 0x7f11000a;
    public static final int Are_removed = 0x7f11000b;
    /**
     * Ordering goes by single characters, not by words or naming style, so the camel-case
     * BatteryLevel (entry 0x000c) sits directly after Are_removed (0x000b) among the underscored
     * names.
     */
    public static final int BatteryLevel = 0x7f11000c;
    public static final int Cant_chat_with_yourself = 0x7f11000d;
    public static final int Change_the_group_name = 0x7f11000e;
    /**
     * A Java field name is only the key here. Confirm_password_cannot_be_empty and
     * Password_cannot_be_empty (0x004c) are unrelated entries, and nothing in the values ties one
     * to the other.
     */
    public static final int Confirm_password_cannot_be_empty = 0x7f11000f;
    public static final int Connection_failure = 0x7f110010;
    public static final int Current_version = 0x7f110011;
    public static final int Delete_failed = 0x7f110012;
    public static final int Delete_the_contact = 0x7f110013;
    public static final int Did_not_download = 0x7f110014;
    public static final int Dissolve_group_chat_tofail = 0x7f110015;
    public static final int Download_the_pictures = 0x7f110016;
    public static final int Download_the_pictures_new = 0x7f110017;
    public static final int Empty_the_chat_record = 0x7f110018;
    public static final int Exit_the_group_chat = 0x7f110019;
    public static final int Exit_the_group_chat_failure = 0x7f11001a;
    public static final int Failed_to_create_groups = 0x7f11001b;
    public static final int Failed_to_download_file = 0x7f11001c;
    public static final int Failed_to_get_group_chat_information = 0x7f11001d;
    public static final int Failed_to_join_the_group_chat = 0x7f11001e;
    public static final int File_does_not_exist = 0x7f11001f;
    public static final int File_expired = 0x7f110020;
    public static final int Group_chat = 0x7f110021;
    public static final int Group_chat_information = 0x7f110022;
    public static final int Group_chat_profile = 0x7f110023;
    public static final int Group_name_cannot_be_empty = 0x7f110024;
    public static final int Group_of_Lord = 0x7f110025;
    public static final int Hands_free = 0x7f110026;
    public static final int Has_agreed_to = 0x7f110027;
    public static final int Has_agreed_to_your_friend_request = 0x7f110028;
    public static final int Has_been_cancelled = 0x7f110029;
    public static final int Has_refused_to = 0x7f11002a;
    public static final int Have_downloaded = 0x7f11002b;
    public static final int Image_expired = 0x7f11002c;
    public static final int In_the_call = 0x7f11002d;
    public static final int Into_the_blacklist = 0x7f11002e;
    public static final int Introduction = 0x7f11002f;
    public static final int Invite_you_to_join_a_group_chat = 0x7f110030;
    public static final int Is_download_voice_click_later = 0x7f110031;
    public static final int Is_landing = 0x7f110032;
    public static final int Is_moved_into_blacklist = 0x7f110033;
    public static final int Is_not_yet_connected_to_the_server = 0x7f110034;
    public static final int Is_sending_a_request = 0x7f110035;
    public static final int Is_the_registered = 0x7f110036;
    public static final int Is_to_create_a_group_chat = 0x7f110037;
    public static final int Is_unblock = 0x7f110038;
    public static final int Join_the_group_chat = 0x7f110039;
    /**
     * Log_Upload_failed (0x003a) comes before Log_uploaded_successfully (0x003b) because uppercase
     * 'U' (0x55) is lower than lowercase 'u' (0x75). Login_failed (0x003c) follows, since '_'
     * (0x5f) at the fourth character is lower than 'i'.
     */
    public static final int Log_Upload_failed = 0x7f11003a;
    public static final int Log_uploaded_successfully = 0x7f11003b;
    public static final int Login_failed = 0x7f11003c;
    public static final int Logoff_notification = 0x7f11003d;
    public static final int Making_sure_your_location = 0x7f11003e;
    public static final int ManufactureId = 0x7f11003f;
    public static final int ManufactureName = 0x7f110040;
    public static final int ModelNumber = 0x7f110041;
    public static final int Modify_the_group_name_successful = 0x7f110042;
    public static final int Move_into_blacklist_failure = 0x7f110043;
    public static final int Move_into_blacklist_success = 0x7f110044;
    public static final int Move_into_the_blacklist_new = 0x7f110045;
    public static final int Network_error = 0x7f110046;
    public static final int Not_Set = 0x7f110047;
    public static final int Open_group_chat = 0x7f110048;
    public static final int Open_group_members_invited = 0x7f110049;
    public static final int Open_the_equipment_failure = 0x7f11004a;
    public static final int OrgId = 0x7f11004b;
    public static final int Password_cannot_be_empty = 0x7f11004c;
    public static final int Playback_failed = 0x7f11004d;
    public static final int Please_enter_a_username = 0x7f11004e;
    /**
     * RadioButton1, RadioButton2 and RadioButton3 take consecutive entries 0x004f, 0x0050 and
     * 0x0051. Their digit suffixes compare as characters, so here the IDs rise in numeric order.
     */
    public static final int RadioButton1 = 0x7f11004f;
    public static final int RadioButton2 = 0x7f110050;
    public static final int RadioButton3 = 0x7f110051;
    public static final int ReadTxPower = 0x7f110052;
    public static final int Recording_without_permission = 0x7f110053;
    public static final int Refused = 0x7f110054;
    public static final int RegCertDataList = 0x7f110055;
    public static final int Registered_successfully = 0x7f110056;
    public static final int Remove_the_notification = 0x7f110057;
    public static final int Removed_from_the_failure = 0x7f110058;
    public static final int Request_add_buddy_failure = 0x7f110059;
    public static final int Request_to_add_you_as_a_friend = 0x7f11005a;
    public static final int Request_to_join = 0x7f11005b;
    public static final int Select_the_contact = 0x7f11005c;
    public static final int Send_the_following_pictures = 0x7f11005d;
    public static final int Send_voice_need_sdcard_support = 0x7f11005e;
    public static final int Shielding_of_the_message = 0x7f11005f;
    /**
     * SystemId is 0x7f110061, two above Shielding_of_the_message (0x7f11005f) rather than one.
     * Entries are not contiguous, so code must not derive one ID from a neighbouring field by
     * adding 1.
     */
    public static final int SystemId = 0x7f110061;
    public static final int The_delete_button_is_clicked = 0x7f110062;
    public static final int The_file_is_not_greater_than_10_m = 0x7f110063;
    public static final int The_new_group_chat = 0x7f110064;
    public static final int The_other_is_hang_up = 0x7f110065;
    public static final int The_other_is_not_online = 0x7f110066;
    public static final int The_other_is_on_the_phone = 0x7f110067;
    public static final int The_other_is_on_the_phone_please = 0x7f110068;
    public static final int The_other_party_did_not_answer = 0x7f110069;
    public static final int The_other_party_did_not_answer_new = 0x7f11006a;
    public static final int The_other_party_has_refused_to = 0x7f11006b;
    public static final int The_other_party_is_not_online = 0x7f11006c;
    public static final int The_other_party_refused_to_accept = 0x7f11006d;
    public static final int The_recording_time_is_too_short = 0x7f11006e;
    public static final int The_video_to_start = 0x7f11006f;
    public static final int This_user_is_already_your_friend = 0x7f110070;
    public static final int To_join_the_chat = 0x7f110071;
    /**
     * Two_input_password (0x0072) and Txpower (0x0073) both start with 'T', and 'w' (0x77) sorts
     * before 'x' (0x78). Name order and ID order therefore agree here too.
     */
    public static final int Two_input_password = 0x7f110072;
    public static final int Txpower = 0x7f110073;
    public static final int Upload_the_log = 0x7f110074;
    public static final int User_already_exists = 0x7f110075;
    public static final int User_name_cannot_be_empty = 0x7f110076;
    public static final int Version_number_is_wrong = 0x7f110077;
    public static final int Video_expired = 0x7f110078;
    public static final int Video_footage = 0x7f110079;
    public static final int Whether_the_public = 0x7f11007a;
    public static final int Whether_to_empty_all_chats = 0x7f11007b;
    public static final int Whether_to_send = 0x7f11007c;
    /**
     * First lowercase-initial name, at 0x007d, right after Whether_to_send (0x007c). Every
     * uppercase-initial field comes before every lowercase one, because 'A' to 'Z' (0x41 to 0x5a)
     * are all below 'a' to 'z' (0x61 to 0x7a).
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
     * add_friend (0x0098) and Add_a_friend (0x0001) differ in case and wording. Java identifiers
     * are case-sensitive, so both coexist as separate fields with separate IDs, and which one is
     * passed decides which entry a lookup returns.
     */
    public static final int add_friend = 0x7f110098;
    /**
     * add_public_group_chat is 0x009a, two above add_friend's 0x0098. This is another place where
     * a neighbour's ID plus one gives no field of this class.
     */
    public static final int add_public_group_chat = 0x7f11009a;
    public static final int address_book = 0x7f11009b;
    public static final int agree = 0x7f11009c;
    public static final int alert_during_typing = 0x7f11009d;
    public static final int alert_kicked_for_offline = 0x7f11009e;
    public static final int all_members = 0x7f11009f;
    /**
     * Start of the run of and_ names, which fills entries 0x00a0 to 0x0137 without a break. That
     * is 0x0137 − 0x00a0 + 1 = 152 fields, one per line up to and_waiting_setting. The prefix is
     * not a separate ID range: these fields carry type 0x11 like every other field.
     */
    public static final int and_account_setting = 0x7f1100a0;
    public static final int and_add_account_tips = 0x7f1100a1;
    public static final int and_add_customer = 0x7f1100a2;
    public static final int and_add_group_client = 0x7f1100a3;
    public static final int and_add_login_account = 0x7f1100a4;
    /**
     * and_address (0x00a5) comes after the four and_add_ names. At the eighth character, '_'
     * (0x5f) is lower than 'r' (0x72), so every and_add_… name precedes it.
     */
    public static final int and_address = 0x7f1100a5;
    public static final int and_after_sale = 0x7f1100a6;
    public static final int and_all_package = 0x7f1100a7;
    public static final int and_apply_join = 0x7f1100a8;
    public static final int and_apply_reason = 0x7f1100a9;
    public static final int and_apply_type = 0x7f1100aa;
    public static final int and_appoint_address = 0x7f1100ab;
    public static final int and_appoint_offline = 0x7f1100ac;
    public static final int and_appoint_phone = 0x7f1100ad;
    public static final int and_appoint_time = 0x7f1100ae;
    public static final int and_appoint_tips = 0x7f1100af;
    public static final int and_appoint_to_door = 0x7f1100b0;
    public static final int and_audit_rate = 0x7f1100b1;
    public static final int and_bind_email = 0x7f1100b2;
    public static final int and_bind_phone = 0x7f1100b3;
    public static final int and_body_data = 0x7f1100b4;
    public static final int and_body_data_tag = 0x7f1100b5;
    public static final int and_body_shape_tag = 0x7f1100b6;
    public static final int and_body_size = 0x7f1100b7;
    public static final int and_breakdown_feedback = 0x7f1100b8;
    public static final int and_camera_upload = 0x7f1100b9;
    public static final int and_cancel_order = 0x7f1100ba;
    public static final int and_certificate = 0x7f1100bb;
    public static final int and_change_password = 0x7f1100bc;
    public static final int and_change_phone = 0x7f1100bd;
    public static final int and_change_phone_tag = 0x7f1100be;
    public static final int and_check = 0x7f1100bf;
    public static final int and_cloth_goods = 0x7f1100c0;
    public static final int and_collection = 0x7f1100c1;
    public static final int and_contact = 0x7f1100c2;
    public static final int and_contact_customer = 0x7f1100c3;
    public static final int and_contact_name = 0x7f1100c4;
    public static final int and_contact_phone = 0x7f1100c5;
    public static final int and_contact_service = 0x7f1100c6;
    public static final int and_contact_telephone = 0x7f1100c7;
    public static final int and_custom_store_detail = 0x7f1100c8;
    public static final int and_custom_time = 0x7f1100c9;
    /**
     * and_customer_address (0x00ca) follows and_custom_time (0x00c9). After the shared "custom",
     * '_' (0x5f) is lower than 'e' (0x65), so all and_custom_ names come first.
     */
    public static final int and_customer_address = 0x7f1100ca;
    public static final int and_customer_detail = 0x7f1100cb;
    public static final int and_customer_detail_message = 0x7f1100cc;
    public static final int and_customer_manager = 0x7f1100cd;
    public static final int and_customer_name = 0x7f1100ce;
    public static final int and_customer_phone = 0x7f1100cf;
    public static final int and_customer_photo = 0x7f1100d0;
    public static final int and_dataType = 0x7f1100d1;
    public static final int and_deadline = 0x7f1100d2;
    public static final int and_deal_method = 0x7f1100d3;
    public static final int and_delete = 0x7f1100d4;
    public static final int and_delivery_address = 0x7f1100d5;
    public static final int and_detail_address = 0x7f1100d6;
    public static final int and_discount_deadline = 0x7f1100d7;
    public static final int and_discount_id = 0x7f1100d8;
    public static final int and_discount_range = 0x7f1100d9;
    public static final int and_edit = 0x7f1100da;
    public static final int and_edit_message = 0x7f1100db;
    public static final int and_ensure_change = 0x7f1100dc;
    public static final int and_ensure_receive = 0x7f1100dd;
    public static final int and_ensure_save = 0x7f1100de;
    public static final int and_enter_join_reason = 0x7f1100df;
    public static final int and_evaluate = 0x7f1100e0;
    public static final int and_factory_scale = 0x7f1100e1;
    public static final int and_feedback = 0x7f1100e2;
    public static final int and_finish = 0x7f1100e3;
    public static final int and_get_member = 0x7f1100e4;
    public static final int and_get_time = 0x7f1100e5;
    public static final int and_goods_btn_desc = 0x7f1100e6;
    public static final int and_goods_detail = 0x7f1100e7;
    public static final int and_goods_discount = 0x7f1100e8;
    public static final int and_goods_message = 0x7f1100e9;
    public static final int and_goods_num = 0x7f1100ea;
    public static final int and_goto_setting = 0x7f1100eb;
    public static final int and_had_get = 0x7f1100ec;
    public static final int and_had_sale = 0x7f1100ed;
    public static final int and_had_use = 0x7f1100ee;
    public static final int and_if_measure_offline = 0x7f1100ef;
    public static final int and_invoice_price = 0x7f1100f0;
    public static final int and_invoice_title = 0x7f1100f1;
    public static final int and_invoice_type = 0x7f1100f2;
    public static final int and_join_reason = 0x7f1100f3;
    public static final int and_join_status = 0x7f1100f4;
    public static final int and_legal_person_identity = 0x7f1100f5;
    public static final int and_legal_person_name = 0x7f1100f6;
    public static final int and_legal_person_phone = 0x7f1100f7;
    public static final int and_local_upload = 0x7f1100f8;
    public static final int and_location = 0x7f1100f9;
    public static final int and_login_account = 0x7f1100fa;
    public static final int and_main_service = 0x7f1100fb;
    /**
     * and_manMoney (0x00fc) and and_man_money (0x00fd) differ only in how the words are joined,
     * yet they are two fields with two IDs. The camel-case one sorts first because 'M' (0x4d) is
     * lower than '_' (0x5f).
     */
    public static final int and_manMoney = 0x7f1100fc;
    public static final int and_man_money = 0x7f1100fd;
    public static final int and_master_identity = 0x7f1100fe;
    public static final int and_master_photo = 0x7f1100ff;
    public static final int and_master_purchase_list = 0x7f110100;
    public static final int and_master_qualification_certificate = 0x7f110101;
    public static final int and_master_setting = 0x7f110102;
    public static final int and_me = 0x7f110103;
    public static final int and_merchant_type = 0x7f110104;
    public static final int and_money = 0x7f110105;
    /**
     * A name that is a prefix of another always sorts first: and_money is 0x0105 and
     * and_money_sign is 0x0106. The same holds later for delete and delete_conversation, and for
     * search and search_header.
     */
    public static final int and_money_sign = 0x7f110106;
    public static final int and_newest_time = 0x7f110107;
    public static final int and_next_step = 0x7f110108;
    public static final int and_not_nse = 0x7f110109;
    public static final int and_num = 0x7f11010a;
    public static final int and_order_detail = 0x7f11010b;
    public static final int and_order_no = 0x7f11010c;
    public static final int and_order_num = 0x7f11010d;
    public static final int and_order_time = 0x7f11010e;
    public static final int and_personal_name = 0x7f11010f;
    public static final int and_phone = 0x7f110110;
    public static final int and_please_enter = 0x7f110111;
    public static final int and_please_enter_new = 0x7f110112;
    public static final int and_please_enter_new_again = 0x7f110113;
    public static final int and_please_enter_old = 0x7f110114;
    public static final int and_please_select = 0x7f110115;
    public static final int and_price = 0x7f110116;
    public static final int and_price_tag = 0x7f110117;
    public static final int and_product_num = 0x7f110118;
    public static final int and_publish_amount = 0x7f110119;
    public static final int and_question = 0x7f11011a;
    public static final int and_real_price = 0x7f11011b;
    public static final int and_receive_appoint = 0x7f11011c;
    public static final int and_receiver = 0x7f11011d;
    public static final int and_receiver_address = 0x7f11011e;
    public static final int and_reject_appoint = 0x7f11011f;
    public static final int and_reject_reason = 0x7f110120;
    public static final int and_sale_out = 0x7f110121;
    public static final int and_save = 0x7f110122;
    public static final int and_select = 0x7f110123;
    public static final int and_select_sepc = 0x7f110124;
    public static final int and_self_material = 0x7f110125;
    public static final int and_set_account = 0x7f110126;
    public static final int and_set_invoice_method = 0x7f110127;
    public static final int and_setting = 0x7f110128;
    public static final int and_store_area = 0x7f110129;
    public static final int and_store_message = 0x7f11012a;
    public static final int and_store_name = 0x7f11012b;
    public static final int and_store_photo = 0x7f11012c;
    public static final int and_store_pic = 0x7f11012d;
    public static final int and_tips = 0x7f11012e;
    public static final int and_upload_feedback = 0x7f11012f;
    public static final int and_upload_photo_again = 0x7f110130;
    public static final int and_upload_photo_tips = 0x7f110131;
    public static final int and_use_time = 0x7f110132;
    public static final int and_user_status = 0x7f110133;
    public static final int and_verify_code = 0x7f110134;
    public static final int and_waiting_ensure = 0x7f110135;
    public static final int and_waiting_pay = 0x7f110136;
    public static final int and_waiting_setting = 0x7f110137;
    /**
     * androidx_startup (0x0138) comes right after the last and_ field (0x0137), because "and_"
     * sorts before "andr" ('_' 0x5f is lower than 'r' 0x72). This ends the and_ run without any
     * gap.
     */
    public static final int androidx_startup = 0x7f110138;
    public static final int answer = 0x7f110139;
    /**
     * Entry 0x013a is 314 in decimal, so the full int is 2131820544 + 314 = 2131820858. app_name
     * sorts before appbar_scrolling_view_behavior because '_' (0x5f) is lower than 'b' (0x62).
     */
    public static final int app_name = 0x7f11013a;
    public static final int appbar_scrolling_view_behavior = 0x7f11013b;
    public static final int are_empty_group_of_news = 0x7f11013c;
    public static final int attach_file = 0x7f11013d;
    public static final int attach_location = 0x7f11013e;
    public static final int attach_picture = 0x7f11013f;
    public static final int attach_smile = 0x7f110140;
    public static final int attach_take_pic = 0x7f110141;
    public static final int attach_video = 0x7f110142;
    public static final int attach_video_call = 0x7f110143;
    public static final int attach_voice_call = 0x7f110144;
    public static final int back = 0x7f110145;
    public static final int bad_network = 0x7f110146;
    public static final int be_removing = 0x7f110147;
    public static final int being_added = 0x7f110148;
    public static final int black_item = 0x7f110149;
    public static final int blacklist = 0x7f11014a;
    public static final int ble_not_supported = 0x7f11014b;
    public static final int book_black = 0x7f11014c;
    public static final int bottom_sheet_behavior = 0x7f11014d;
    public static final int bottomsheet_action_expand_halfway = 0x7f11014e;
    public static final int btn_agree_assign = 0x7f11014f;
    /**
     * Fields whose names share a word stay separate entries. For example, button_cancel is
     * 0x7f110151, cancel is 0x7f11015a and common_cancel is 0x7f110173. Switching a call from one
     * to another changes which entry is looked up, even where the names look interchangeable.
     */
    public static final int button_add = 0x7f110150;
    public static final int button_cancel = 0x7f110151;
    public static final int button_logout = 0x7f110152;
    public static final int button_pushtotalk = 0x7f110153;
    public static final int button_save = 0x7f110154;
    public static final int button_search = 0x7f110155;
    public static final int button_send = 0x7f110156;
    public static final int button_uploadlog = 0x7f110157;
    public static final int call_duration = 0x7f110158;
    public static final int can_not_connect_chat_server_connection = 0x7f110159;
    /**
     * cancel (0x015a) sorts between can_not_connect_chat_server_connection (0x0159) and
     * cant_find_pictures (0x015b). At the fourth character, '_' is lower than 'c', and 'c' is
     * lower than 't'.
     */
    public static final int cancel = 0x7f11015a;
    public static final int cant_find_pictures = 0x7f11015b;
    public static final int change_the_group_name_failed_please = 0x7f11015c;
    public static final int character_counter_content_description = 0x7f11015d;
    public static final int character_counter_overflowed_content_description = 0x7f11015e;
    public static final int character_counter_pattern = 0x7f11015f;
    public static final int chat_room = 0x7f110160;
    public static final int chatroom_allow_owner_leave = 0x7f110161;
    public static final int chatset = 0x7f110162;
    public static final int chatting_is_dissolution = 0x7f110163;
    public static final int chip_text = 0x7f110164;
    public static final int clear_all_records = 0x7f110165;
    public static final int clear_records = 0x7f110166;
    public static final int clear_text_end_icon_content_description = 0x7f110167;
    public static final int close_drawer = 0x7f110168;
    public static final int close_sheet = 0x7f110169;
    public static final int cmbkb_back = 0x7f11016a;
    public static final int cmbkb_caption = 0x7f11016b;
    public static final int cmbkb_finish = 0x7f11016c;
    public static final int cmbkb_more = 0x7f11016d;
    public static final int cmbkb_please_input = 0x7f11016e;
    public static final int cmbkb_safe_input = 0x7f11016f;
    /**
     * The common_ names take 26 consecutive entries, 0x0170 to 0x0189 (0x0189 − 0x0170 + 1 = 26),
     * and end at common_wechat_pay.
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
    public static final int confirm_forward_to = 0x7f11018a;
    public static final int confirm_resend = 0x7f11018b;
    public static final int confirm_the_members = 0x7f11018c;
    /**
     * confirmpassword (0x018d) comes after the three confirm_ names. At the eighth character, '_'
     * (0x5f) is lower than 'p' (0x70).
     */
    public static final int confirmpassword = 0x7f11018d;
    public static final int connect_conflict = 0x7f11018e;
    public static final int connect_error = 0x7f11018f;
    public static final int connect_failuer_toast = 0x7f110190;
    public static final int connect_timeout = 0x7f110191;
    public static final int copy = 0x7f110192;
    public static final int copy_message = 0x7f110193;
    public static final int cp_cancel = 0x7f110194;
    public static final int cp_locate_failed = 0x7f110195;
    public static final int cp_locating = 0x7f110196;
    public static final int cp_no_result = 0x7f110197;
    public static final int cp_search_hint_text = 0x7f110198;
    public static final int cv_app_name = 0x7f110199;
    public static final int default_error_message = 0x7f11019a;
    public static final int default_popup_window_title = 0x7f11019b;
    public static final int delete = 0x7f11019c;
    public static final int delete_conversation = 0x7f11019d;
    public static final int delete_conversation_messages = 0x7f11019e;
    public static final int delete_message = 0x7f11019f;
    public static final int delete_video = 0x7f1101a0;
    public static final int delete_voice = 0x7f1101a1;
    /**
     * deleting (0x01a2) follows delete_voice (0x01a1). At the sixth character, 'e' (0x65) is lower
     * than 'i' (0x69), so the whole delete… group comes first.
     */
    public static final int deleting = 0x7f1101a2;
    public static final int device = 0x7f1101a3;
    public static final int diagnose = 0x7f1101a4;
    public static final int did_not_answer = 0x7f1101a5;
    public static final int direct_call = 0x7f1101a6;
    public static final int dismiss_group = 0x7f1101a7;
    public static final int dissolution_group_hint = 0x7f1101a8;
    public static final int dl_cancel = 0x7f1101a9;
    public static final int dl_msg_local_upload = 0x7f1101aa;
    public static final int dl_msg_take_photo = 0x7f1101ab;
    public static final int dl_ok = 0x7f1101ac;
    public static final int dl_title_upload_photo = 0x7f1101ad;
    public static final int dl_update_nick = 0x7f1101ae;
    public static final int dl_update_photo = 0x7f1101af;
    public static final int dl_waiting = 0x7f1101b0;
    public static final int downwaiting = 0x7f1101b1;
    public static final int dropdown_menu = 0x7f1101b2;
    public static final int dynamic_expression = 0x7f1101b3;
    /**
     * error_icon_content_description is 0x01b5, while dynamic_expression just before it is 0x01b3.
     * This step of two is one more reason not to compute an ID from its neighbour.
     */
    public static final int error_icon_content_description = 0x7f1101b5;
    public static final int error_send_invalid_content = 0x7f1101b6;
    public static final int error_send_not_in_the_group = 0x7f1101b7;
    public static final int exit_group = 0x7f1101b8;
    public static final int exit_group_hint = 0x7f1101b9;
    public static final int exposed_dropdown_menu_content_description = 0x7f1101ba;
    public static final int expression = 0x7f1101bb;
    public static final int fab_transformation_scrim_behavior = 0x7f1101bc;
    public static final int fab_transformation_sheet_behavior = 0x7f1101bd;
    public static final int factual_scroll_view = 0x7f1101be;
    public static final int failed_to_load_data = 0x7f1101bf;
    public static final int failed_to_move_into = 0x7f1101c0;
    public static final int file = 0x7f1101c1;
    public static final int forward = 0x7f1101c2;
    /**
     * Weekday-looking fields are ordered alphabetically, not by day: fri 0x01c3, mon 0x0203, sat
     * 0x026c, sun 0x02a1, thu 0x02cd, tue 0x02db, wed 0x02fd. Code that needs them in calendar
     * order must list the fields explicitly instead of sorting by ID.
     */
    public static final int fri = 0x7f1101c3;
    public static final int get_failed_please_check = 0x7f1101c4;
    public static final int gorup_not_found = 0x7f1101c5;
    public static final int group_ack_read_count = 0x7f1101c6;
    /**
     * group_chat (0x01c7) and Group_chat (0x0021) differ only in the case of the first letter.
     * Being separate Java identifiers, they are separate fields with values 0x01a6 entries apart.
     */
    public static final int group_chat = 0x7f1101c7;
    public static final int group_id = 0x7f1101c8;
    public static final int group_is_blocked = 0x7f1101c9;
    public static final int group_name = 0x7f1101ca;
    public static final int group_not_existed = 0x7f1101cb;
    public static final int group_of_shielding = 0x7f1101cc;
    public static final int group_search_failed = 0x7f1101cd;
    public static final int hang_up = 0x7f1101ce;
    public static final int hanging_up = 0x7f1101cf;
    public static final int have_you_removed = 0x7f1101d0;
    public static final int hello_blank_fragment = 0x7f1101d1;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1101d2;
    public static final int high_alert = 0x7f1101d3;
    public static final int iasWrite = 0x7f1101d4;
    public static final int icon_content_description = 0x7f1101d5;
    public static final int illegal_user_name = 0x7f1101d6;
    public static final int in_progress = 0x7f1101d7;
    public static final int indeterminate = 0x7f1101d8;
    public static final int input_new_nick_hint = 0x7f1101d9;
    public static final int is_down_please_wait = 0x7f1101da;
    public static final int is_modify_the_group_name = 0x7f1101db;
    public static final int is_quit_the_group_chat = 0x7f1101dc;
    public static final int item_view_role_description = 0x7f1101dd;
    public static final int jg_channel_name_p_default = 0x7f1101de;
    public static final int jg_channel_name_p_high = 0x7f1101df;
    public static final int jg_channel_name_p_low = 0x7f1101e0;
    public static final int jg_channel_name_p_min = 0x7f1101e1;
    public static final int join_public_group = 0x7f1101e2;
    public static final int list_is_for = 0x7f1101e3;
    public static final int llsWrite = 0x7f1101e4;
    public static final int load_end = 0x7f1101e5;
    public static final int load_failed = 0x7f1101e6;
    public static final int loading = 0x7f1101e7;
    public static final int location_message = 0x7f1101e8;
    public static final int location_prefix = 0x7f1101e9;
    public static final int location_recv = 0x7f1101ea;
    public static final int login = 0x7f1101eb;
    public static final int login_failure_failed = 0x7f1101ec;
    public static final int logout = 0x7f1101ed;
    public static final int logout_hint = 0x7f1101ee;
    /**
     * The material_ names take 20 consecutive entries, 0x01ef to 0x0202 (0x0202 − 0x01ef + 1 =
     * 20).
     */
    public static final int material_clock_display_divider = 0x7f1101ef;
    public static final int material_clock_toggle_content_description = 0x7f1101f0;
    public static final int material_hour_selection = 0x7f1101f1;
    public static final int material_hour_suffix = 0x7f1101f2;
    public static final int material_minute_selection = 0x7f1101f3;
    public static final int material_minute_suffix = 0x7f1101f4;
    public static final int material_motion_easing_accelerated = 0x7f1101f5;
    public static final int material_motion_easing_decelerated = 0x7f1101f6;
    public static final int material_motion_easing_emphasized = 0x7f1101f7;
    public static final int material_motion_easing_linear = 0x7f1101f8;
    public static final int material_motion_easing_standard = 0x7f1101f9;
    public static final int material_slider_range_end = 0x7f1101fa;
    public static final int material_slider_range_start = 0x7f1101fb;
    public static final int material_timepicker_am = 0x7f1101fc;
    public static final int material_timepicker_clock_mode_description = 0x7f1101fd;
    public static final int material_timepicker_hour = 0x7f1101fe;
    public static final int material_timepicker_minute = 0x7f1101ff;
    public static final int material_timepicker_pm = 0x7f110200;
    public static final int material_timepicker_select_time = 0x7f110201;
    public static final int material_timepicker_text_input_mode_description = 0x7f110202;
    public static final int mon = 0x7f110203;
    public static final int move_out_backlist = 0x7f110204;
    public static final int move_up_to_cancel = 0x7f110205;
    /**
     * The mtrl_ names fill 35 consecutive entries, 0x0206 to 0x0228 (0x0228 − 0x0206 + 1 = 35).
     * Inside this run, mtrl_picker_a11y_… comes before mtrl_picker_announce_… because the digit
     * '1' (0x31) is lower than 'n' (0x6e).
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110206;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110207;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110208;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110209;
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
    public static final int mute = 0x7f110229;
    public static final int nad_current_status = 0x7f11022a;
    public static final int nav_app_bar_navigate_up_description = 0x7f11022b;
    public static final int nav_app_bar_open_drawer_description = 0x7f11022c;
    public static final int navigation_menu = 0x7f11022d;
    public static final int nested_size_notice = 0x7f11022e;
    public static final int network_anomalies = 0x7f11022f;
    public static final int network_isnot_available = 0x7f110230;
    public static final int network_unavailable = 0x7f110231;
    public static final int newchat = 0x7f110232;
    public static final int newnotify = 0x7f110233;
    public static final int nickname = 0x7f110234;
    public static final int nickname_description = 0x7f110235;
    public static final int no_ble_devices = 0x7f110236;
    public static final int no_device = 0x7f110237;
    public static final int no_more_messages = 0x7f110238;
    public static final int not_add_myself = 0x7f110239;
    public static final int not_connect_to_server = 0x7f11023a;
    public static final int not_delete_myself = 0x7f11023b;
    public static final int not_download = 0x7f11023c;
    public static final int not_selected = 0x7f11023d;
    public static final int notify = 0x7f11023e;
    public static final int now_refresh_list = 0x7f11023f;
    /**
     * off (0x0240), ok (0x0241) and on (0x0242) show character ordering at the second letter: 'k'
     * (0x6b) falls between 'f' (0x66) and 'n' (0x6e), so ok sits between the other two.
     */
    public static final int off = 0x7f110240;
    public static final int ok = 0x7f110241;
    public static final int on = 0x7f110242;
    public static final int pair = 0x7f110243;
    public static final int paired = 0x7f110244;
    public static final int parse_error = 0x7f110245;
    public static final int password = 0x7f110246;
    public static final int password_toggle_content_description = 0x7f110247;
    public static final int path_password_eye = 0x7f110248;
    public static final int path_password_eye_mask_strike_through = 0x7f110249;
    public static final int path_password_eye_mask_visible = 0x7f11024a;
    public static final int path_password_strike_through = 0x7f11024b;
    public static final int people = 0x7f11024c;
    /**
     * The pickerview_ names take eight consecutive entries, 0x024d to 0x0254. They precede picture
     * (0x0255) because the fourth characters are 'k' (0x6b) and 't' (0x74).
     */
    public static final int pickerview_cancel = 0x7f11024d;
    public static final int pickerview_day = 0x7f11024e;
    public static final int pickerview_hours = 0x7f11024f;
    public static final int pickerview_minutes = 0x7f110250;
    public static final int pickerview_month = 0x7f110251;
    public static final int pickerview_seconds = 0x7f110252;
    public static final int pickerview_submit = 0x7f110253;
    public static final int pickerview_year = 0x7f110254;
    public static final int picture = 0x7f110255;
    public static final int pingpp_back_btn_description = 0x7f110256;
    public static final int pingpp_btn_payment_cancel = 0x7f110257;
    public static final int pingpp_btn_payment_reopen = 0x7f110258;
    public static final int pingpp_btn_payment_success = 0x7f110259;
    public static final int please_check = 0x7f11025a;
    public static final int please_set_the_current = 0x7f11025b;
    public static final int prompt = 0x7f11025c;
    public static final int protocol = 0x7f11025d;
    public static final int push_nick = 0x7f11025e;
    public static final int quiting_the_chat_room = 0x7f11025f;
    public static final int receive_the_passthrough = 0x7f110260;
    public static final int recoding_fail = 0x7f110261;
    public static final int recording_video = 0x7f110262;
    public static final int refreshing_group_list = 0x7f110263;
    public static final int register = 0x7f110264;
    public static final int rejoining_the_chat_room = 0x7f110265;
    public static final int relay_call = 0x7f110266;
    public static final int release_to_cancel = 0x7f110267;
    public static final int remove_group_of = 0x7f110268;
    public static final int resend = 0x7f110269;
    public static final int response_return_error = 0x7f11026a;
    public static final int robot_chat = 0x7f11026b;
    public static final int sat = 0x7f11026c;
    public static final int save = 0x7f11026d;
    public static final int save_new_nickname = 0x7f11026e;
    public static final int scan = 0x7f11026f;
    public static final int scanning = 0x7f110270;
    public static final int sd_card_does_not_exist = 0x7f110271;
    public static final int search = 0x7f110272;
    public static final int search_header = 0x7f110273;
    public static final int search_menu_title = 0x7f110274;
    public static final int search_new = 0x7f110275;
    public static final int search_pubic_group = 0x7f110276;
    public static final int searching = 0x7f110277;
    public static final int select_contacts = 0x7f110278;
    public static final int select_device = 0x7f110279;
    public static final int selected = 0x7f11027a;
    public static final int send_fail = 0x7f11027b;
    public static final int send_failure_please = 0x7f11027c;
    public static final int send_successful = 0x7f11027d;
    public static final int send_the_request_is = 0x7f11027e;
    public static final int session = 0x7f11027f;
    public static final int set = 0x7f110280;
    public static final int setting = 0x7f110281;
    public static final int setting_nickname = 0x7f110282;
    public static final int shake = 0x7f110283;
    public static final int srl_component_falsify = 0x7f110284;
    public static final int srl_content_empty = 0x7f110285;
    public static final int status = 0x7f110286;
    public static final int status_bar_notification_info_overflow = 0x7f110287;
    /**
     * The camel-case str… names take 24 consecutive entries, 0x0288 to 0x029f (0x029f − 0x0288 + 1
     * = 24). strNetwork… comes first, then strNotification…, strToast… and strUpgrade…, since 'N'
     * < 'T' < 'U'.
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
     * Like every field here, this holds a resource ID (entry 0x02a0, 672 in decimal), not a value
     * computed from the other fields. It follows strUpgradeDialogVersionLabel because uppercase
     * 'U' (0x55) is lower than 'i' (0x69).
     */
    public static final int string_count = 0x7f1102a0;
    public static final int sun = 0x7f1102a1;
    public static final int sure_to_empty_this = 0x7f1102a2;
    public static final int tab = 0x7f1102a3;
    public static final int template_percent = 0x7f1102a4;
    public static final int temporary_does_not = 0x7f1102a5;
    /**
     * The text_ names take 36 consecutive entries, 0x02a6 to 0x02c9 (0x02c9 − 0x02a6 + 1 = 36),
     * from text_ack_msg to text_withdrawal_time.
     */
    public static final int text_ack_msg = 0x7f1102a6;
    public static final int text_add_to_cart = 0x7f1102a7;
    public static final int text_after_sale_details = 0x7f1102a8;
    public static final int text_already_took = 0x7f1102a9;
    public static final int text_apply_after_sale = 0x7f1102aa;
    public static final int text_bill_add = 0x7f1102ab;
    public static final int text_bill_balance = 0x7f1102ac;
    public static final int text_bill_no = 0x7f1102ad;
    public static final int text_buy_now = 0x7f1102ae;
    public static final int text_change_off_time = 0x7f1102af;
    public static final int text_choose_category = 0x7f1102b0;
    public static final int text_comfirm_finish_appoint = 0x7f1102b1;
    public static final int text_confirm_appoint = 0x7f1102b2;
    public static final int text_confirm_cancel_appoint = 0x7f1102b3;
    public static final int text_confirm_refused_appoint = 0x7f1102b4;
    public static final int text_cooperation = 0x7f1102b5;
    public static final int text_custom_tools = 0x7f1102b6;
    public static final int text_delivered_msg = 0x7f1102b7;
    public static final int text_have_to_sign = 0x7f1102b8;
    public static final int text_high_quality_factory = 0x7f1102b9;
    public static final int text_identify_info = 0x7f1102ba;
    public static final int text_in_cooperation = 0x7f1102bb;
    public static final int text_in_review = 0x7f1102bc;
    public static final int text_in_the_transport = 0x7f1102bd;
    public static final int text_not_get_track = 0x7f1102be;
    public static final int text_order_name = 0x7f1102bf;
    public static final int text_order_no = 0x7f1102c0;
    public static final int text_pay_time = 0x7f1102c1;
    public static final int text_problem_deliver = 0x7f1102c2;
    public static final int text_recommend_factory = 0x7f1102c3;
    public static final int text_recommend_material = 0x7f1102c4;
    public static final int text_relate_things = 0x7f1102c5;
    public static final int text_trade_order = 0x7f1102c6;
    public static final int text_type = 0x7f1102c7;
    public static final int text_wait_to_received = 0x7f1102c8;
    public static final int text_withdrawal_time = 0x7f1102c9;
    public static final int the_current_chat_room_destroyed = 0x7f1102ca;
    public static final int the_current_group_destroyed = 0x7f1102cb;
    public static final int the_current_network = 0x7f1102cc;
    public static final int thu = 0x7f1102cd;
    public static final int tip_Assign_agree = 0x7f1102ce;
    public static final int tip_Assign_cancel = 0x7f1102cf;
    /**
     * title_ack_read_list (0x02d0) follows tip_Assign_cancel (0x02cf). "tip" sorts before "tit"
     * because 'p' (0x70) is lower than 't' (0x74).
     */
    public static final int title_ack_read_list = 0x7f1102d0;
    public static final int title_activity_base_rx = 0x7f1102d1;
    public static final int title_group_notification = 0x7f1102d2;
    public static final int title_msg_typing = 0x7f1102d3;
    public static final int title_user_profile = 0x7f1102d4;
    public static final int toast_nick_not_isnull = 0x7f1102d5;
    public static final int toast_no_support = 0x7f1102d6;
    public static final int toast_updatenick_fail = 0x7f1102d7;
    public static final int toast_updatenick_success = 0x7f1102d8;
    public static final int toast_updatephoto_fail = 0x7f1102d9;
    public static final int toast_updatephoto_success = 0x7f1102da;
    public static final int tue = 0x7f1102db;
    public static final int txt_forget_pswd = 0x7f1102dc;
    public static final int txt_to_register = 0x7f1102dd;
    public static final int unable_to_connect = 0x7f1102de;
    public static final int unable_to_get_loaction = 0x7f1102df;
    public static final int unknown_error = 0x7f1102e0;
    public static final int unpair = 0x7f1102e1;
    /**
     * user_card is 0x02e8, seven above unpair's 0x02e1. This is the widest step between
     * neighbouring fields in the class.
     */
    public static final int user_card = 0x7f1102e8;
    public static final int user_coupon_fee_ = 0x7f1102e9;
    public static final int user_name = 0x7f1102ea;
    public static final int user_order_close_time = 0x7f1102eb;
    public static final int user_order_create = 0x7f1102ec;
    public static final int user_order_deliver_time = 0x7f1102ed;
    public static final int user_order_no = 0x7f1102ee;
    public static final int user_order_pay_time = 0x7f1102ef;
    public static final int user_order_pay_type = 0x7f1102f0;
    public static final int user_order_received_time = 0x7f1102f1;
    public static final int user_order_remark = 0x7f1102f2;
    public static final int user_order_total_fee = 0x7f1102f3;
    public static final int user_total_fee = 0x7f1102f4;
    public static final int user_transportation_fee = 0x7f1102f5;
    public static final int user_voucher_fee = 0x7f1102f6;
    /**
     * video (0x02f7) precedes video_call (0x02f8), and voice (0x02f9) precedes
     * voice_and_video_conference, voice_call and voice_prefix. In each case the bare word is a
     * prefix of the longer names.
     */
    public static final int video = 0x7f1102f7;
    public static final int video_call = 0x7f1102f8;
    public static final int voice = 0x7f1102f9;
    public static final int voice_and_video_conference = 0x7f1102fa;
    public static final int voice_call = 0x7f1102fb;
    public static final int voice_prefix = 0x7f1102fc;
    public static final int wed = 0x7f1102fd;
    public static final int were_mentioned = 0x7f1102fe;
    public static final int yangshengqi = 0x7f1102ff;
    /**
     * Largest ID in the class: 0x7f110300, entry 0x0300 = 768, or 2131820544 + 768 = 2131821312 as
     * an int. Every entry index from 0x0000 to 0x0300 fits in the low 16 bits, and every value
     * stays well below Integer.MAX_VALUE, so no field is negative.
     */
    public static final int you_are_group = 0x7f110300;

    /**
     * The empty private constructor replaces the default public one, so code outside the class
     * cannot write new R$string().
     */
    private R$string() {
    }
}
