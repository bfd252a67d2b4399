/*
 * Maps mipmap image resource names to the int ids used in resource lookups, one public static
 * final int per image, with no methods and no instances. Each value has the standard Android form
 * 0xPPTTEEEE: package byte 0x7f, type byte 0x0e shared by every field here, and a 16-bit entry
 * index. Most fields get their value in the declaration, so each is a compile-time constant that
 * javac copies into any class reading it. Four are blank finals set in the static block and are
 * read at run time once the class has initialized. Callers just read the fields, so no call order
 * is needed.
 */
package com.allavex.common;

public final class R$mipmap {
    /**
     * Entry indices rise with the field names in ASCII order. For example, solvirio is 0x0000 and
     * and is 0x0001.
     */
    public static final int solvirio = 0x7f0e0000;
    public static final int and = 0x7f0e0001;
    /**
     * From app_back_grey on, entry indices rise as the field names rise in ASCII order:
     * app_back_grey is 0x0002 and app_back_white is 0x0003, since 'g' (0x67) sorts before 'w'
     * (0x77).
     */
    public static final int app_back_grey = 0x7f0e0002;
    public static final int app_back_white = 0x7f0e0003;
    public static final int app_bg = 0x7f0e0004;
    public static final int app_contact_normal = 0x7f0e0005;
    public static final int app_contact_selected = 0x7f0e0006;
    public static final int app_home_normal = 0x7f0e0007;
    public static final int app_home_selected = 0x7f0e0008;
    public static final int app_message_normal = 0x7f0e0009;
    public static final int app_message_selected = 0x7f0e000a;
    public static final int app_person_normal = 0x7f0e000b;
    public static final int app_person_selected = 0x7f0e000c;
    public static final int arrow_right = 0x7f0e000d;
    public static final int back_grey = 0x7f0e000e;
    public static final int bad_normal = 0x7f0e000f;
    public static final int bad_selected = 0x7f0e0010;
    public static final int bg_money = 0x7f0e0011;
    public static final int btn_radio_pre = 0x7f0e0012;
    /**
     * Indices are not contiguous down the list: btn_radio_pre is 0x0012 and common_down is 0x0014,
     * so a field's value cannot be worked out from its position. The 0x0015 between them belongs
     * to common_icon_add, which the static block sets.
     */
    public static final int common_down = 0x7f0e0014;
    /**
     * Blank final, so javac requires exactly one assignment, made in the static block, where it
     * gets 0x7f0e0015, between common_down (0x0014) and common_up (0x0016). It is not a constant
     * expression, so it cannot be a switch case label or an annotation value, and callers read it
     * at run time rather than inlining it.
     */
    public static final int common_icon_add;
    public static final int common_up = 0x7f0e0016;
    public static final int course_add = 0x7f0e0017;
    public static final int course_appointment_empty = 0x7f0e0018;
    public static final int course_custom = 0x7f0e0019;
    public static final int course_date2 = 0x7f0e001a;
    public static final int course_email_read = 0x7f0e001b;
    public static final int course_email_unread = 0x7f0e001c;
    public static final int course_first = 0x7f0e001d;
    public static final int course_house = 0x7f0e001e;
    public static final int course_light = 0x7f0e001f;
    public static final int course_message = 0x7f0e0020;
    public static final int course_navigation = 0x7f0e0021;
    public static final int course_no_list = 0x7f0e0022;
    public static final int course_rules = 0x7f0e0023;
    public static final int course_time = 0x7f0e0024;
    public static final int course_tips = 0x7f0e0025;
    public static final int course_turn_left = 0x7f0e0026;
    public static final int course_turn_right = 0x7f0e0027;
    /**
     * Set to 0x7f0e0028 in the static block, between course_turn_right (0x0027) and cp_icon_empty
     * (0x0029); cp sorts after course because 'p' (0x70) follows 'o' (0x6f).
     */
    public static final int cp_icon_clear_all;
    public static final int cp_icon_empty = 0x7f0e0029;
    /**
     * Set to 0x7f0e002a in the static block, so it precedes denglu_weixin (0x002b): at the third
     * character 'f' (0x66) sorts before 'n' (0x6e).
     */
    public static final int default_image;
    public static final int denglu_weixin = 0x7f0e002b;
    public static final int good_normal = 0x7f0e002d;
    public static final int good_selected = 0x7f0e002e;
    public static final int icon_alert_red = 0x7f0e0033;
    public static final int icon_back = 0x7f0e0035;
    public static final int icon_bill = 0x7f0e0037;
    public static final int icon_camera = 0x7f0e003c;
    public static final int icon_cancel = 0x7f0e003d;
    public static final int icon_cancel_black = 0x7f0e003e;
    public static final int icon_cash = 0x7f0e0041;
    public static final int icon_clock = 0x7f0e0045;
    public static final int icon_clock_order = 0x7f0e0046;
    public static final int icon_close = 0x7f0e0047;
    /**
     * Set to 0x7f0e004a in the static block, one below icon_default_goods (0x004b), because 'b'
     * sorts before 'g'.
     */
    public static final int icon_default_banner;
    public static final int icon_default_goods = 0x7f0e004b;
    public static final int icon_default_header = 0x7f0e004c;
    public static final int icon_deposit = 0x7f0e004f;
    public static final int icon_edit = 0x7f0e005c;
    public static final int icon_fabu = 0x7f0e005d;
    public static final int icon_finish = 0x7f0e005e;
    public static final int icon_first = 0x7f0e005f;
    /**
     * A digit sorts before an underscore, '3' (0x33) against '_' (0x5f), so icon_folder3 (0x0060)
     * comes ahead of icon_folder_blue (0x0061).
     */
    public static final int icon_folder3 = 0x7f0e0060;
    public static final int icon_folder_blue = 0x7f0e0061;
    public static final int icon_identity = 0x7f0e0063;
    public static final int icon_lesson = 0x7f0e0066;
    public static final int icon_location2 = 0x7f0e0068;
    public static final int icon_location_grey = 0x7f0e006a;
    public static final int icon_open = 0x7f0e0077;
    public static final int icon_set = 0x7f0e007c;
    public static final int icon_shut = 0x7f0e007e;
    public static final int icon_star_grey = 0x7f0e0081;
    public static final int icon_star_grey_small = 0x7f0e0082;
    public static final int icon_star_yellow = 0x7f0e0083;
    public static final int icon_star_yellow_small = 0x7f0e0084;
    public static final int icon_time = 0x7f0e0096;
    public static final int icon_verify = 0x7f0e009b;
    public static final int icon_wechat = 0x7f0e009d;
    public static final int icon_zfb1 = 0x7f0e00a0;
    public static final int icon_zfb2 = 0x7f0e00a1;
    /**
     * index_book (0x00a2) follows icon_zfb2 (0x00a1) because the third characters compare 'c'
     * (0x63) against 'd' (0x64).
     */
    public static final int index_book = 0x7f0e00a2;
    public static final int index_cancel = 0x7f0e00a3;
    public static final int index_dot_normal = 0x7f0e00a4;
    public static final int index_dot_selected = 0x7f0e00a5;
    public static final int index_down_indicator = 0x7f0e00a6;
    public static final int index_down_indicator_white = 0x7f0e00a7;
    public static final int index_link = 0x7f0e00a8;
    public static final int index_location_grey = 0x7f0e00a9;
    public static final int index_location_red = 0x7f0e00aa;
    public static final int index_location_white = 0x7f0e00ab;
    public static final int index_pat_count_down = 0x7f0e00ac;
    public static final int index_right_indicator_orange = 0x7f0e00ad;
    public static final int index_search_filter = 0x7f0e00ae;
    public static final int index_search_grey = 0x7f0e00af;
    public static final int index_search_white = 0x7f0e00b0;
    public static final int index_service = 0x7f0e00b1;
    public static final int index_smile1 = 0x7f0e00b2;
    public static final int index_smile2 = 0x7f0e00b3;
    public static final int index_smile3 = 0x7f0e00b4;
    public static final int index_smile4 = 0x7f0e00b5;
    public static final int index_smile5 = 0x7f0e00b6;
    public static final int index_star_normal = 0x7f0e00b7;
    public static final int index_star_selected = 0x7f0e00b8;
    public static final int label_dz = 0x7f0e00bb;
    public static final int logo = 0x7f0e00bc;
    public static final int mine_all = 0x7f0e00bd;
    public static final int mine_folder = 0x7f0e00be;
    public static final int mine_icon_fail = 0x7f0e00bf;
    public static final int mine_no_pay = 0x7f0e00c0;
    public static final int mine_pay = 0x7f0e00c1;
    public static final int mine_ring = 0x7f0e00c2;
    public static final int mine_wallet = 0x7f0e00c3;
    public static final int msg_course_info = 0x7f0e00c4;
    public static final int msg_custom_list = 0x7f0e00c5;
    public static final int msg_province_group = 0x7f0e00c6;
    public static final int msg_service = 0x7f0e00c7;
    public static final int msg_system_message = 0x7f0e00c8;
    public static final int no_course = 0x7f0e00c9;
    public static final int no_email = 0x7f0e00ca;
    public static final int no_location = 0x7f0e00cb;
    public static final int no_records = 0x7f0e00cc;
    public static final int no_search = 0x7f0e00cd;
    /**
     * notbad_normal (0x00ce) comes after no_search (0x00cd) because at the third character '_'
     * (0x5f) sorts below 't' (0x74).
     */
    public static final int notbad_normal = 0x7f0e00ce;
    public static final int notbad_selected = 0x7f0e00cf;
    public static final int password_icon = 0x7f0e00d1;
    public static final int phone_icon = 0x7f0e00d2;
    /**
     * phoneicon (0x00d3) follows phone_icon (0x00d2) for the same reason: '_' (0x5f) sorts below
     * 'i' (0x69).
     */
    public static final int phoneicon = 0x7f0e00d3;
    public static final int satisfied_normal = 0x7f0e00d4;
    public static final int satisfied_selected = 0x7f0e00d5;
    public static final int soso_nomal = 0x7f0e00d6;
    public static final int soso_selected = 0x7f0e00d7;
    public static final int top_return = 0x7f0e00d8;
    public static final int turn_right_grey = 0x7f0e00d9;
    public static final int user_right_normal = 0x7f0e00da;
    /**
     * Highest entry index in the class, 0x00db, which is 219.
     */
    public static final int user_right_selected = 0x7f0e00db;

    static {
        // Runs once, when the class is initialized, before any outside code can read these four
        // fields. Each blank final must be assigned exactly once here, or javac rejects the class.
        common_icon_add = 0x7f0e0015;
        cp_icon_clear_all = 0x7f0e0028;
        default_image = 0x7f0e002a;
        icon_default_banner = 0x7f0e004a;
    }

    /**
     * Private and empty, so this holder of static ids cannot be instantiated from outside.
     */
    private R$mipmap() {
    }
}
