/*
 * Defines 2415 public static final int ids in the Android resource id layout: a package byte
 * (0x7f), a type byte (0x09) and a 16-bit entry index. The values rise by one per declaration,
 * from 0x7f090000 to 0x7f09096e. The class has no methods and no mutable state, so nothing has to
 * be called in any order before a field is read. Each field is a constant variable, so javac
 * copies its literal into every class that reads it, and a changed value reaches only callers that
 * are recompiled.
 */
package com.solvirio.and;

/**
 * The class is final and has only a private constructor, so it can't be subclassed or instantiated
 * from outside, and every member is static. Each field is a constant variable, so any of them may
 * appear as a case label in a switch over an int or inside an annotation attribute. No two fields
 * share a value, so a switch naming any subset of these ids never fails with a duplicate-label
 * compile error.
 */
public final class R$id {
  /**
   * This is entry index 0, the lowest value here; 0x7f090000 is 2131296256 in decimal. The top
   * byte 0x7f is below 0x80, so the sign bit is clear and every id in this table is a positive
   * int. None can equal -1, the value Android's View.NO_ID uses for a view without an id, so a
   * test against NO_ID always separates an unset id from any of these.
   */
  public static final int ALT = 0x7f090000;

  /**
   * The three parts of an id come out by masking: id & 0xffff gives the entry index, (id >>> 16) &
   * 0xff the type byte and id >>> 24 the package byte. For 0x7f090001 that gives 1, 9 and 127.
   * Masking is the only reliable way to get a position from a value, because the spelling of a
   * name says nothing about where its entry falls.
   */
  public static final int Accordion = 0x7f090001;

  /**
   * Reading this or any other field here doesn't trigger class initialization, because the Java
   * language treats access to a constant variable as a use of its value, not of the class. The
   * entry index here is 2, so this value is 2131296258. Java names are case-sensitive, so
   * capitalization must match exactly, as in this mixed-case identifier.
   */
  public static final int ActivitiesDetailsFragment_to_writeRegistrationInfo = 0x7f090002;

  public static final int AdvisoryFragment_to_MyAdvisoryFragment = 0x7f090003;

  public static final int AdvisoryFragment_to_expertsIntroduction = 0x7f090004;

  public static final int AdvisoryRecordFragment_to_answerAdvisoryList = 0x7f090005;

  public static final int Alpha = 0x7f090006;

  public static final int AnswerAdvisoryListFragment_to_answerAdvisory = 0x7f090007;

  public static final int AnswerAdvisoryListFragment_to_simpleVideoDialog = 0x7f090008;

  public static final int AskExpertFragment_to_editQuestionContent = 0x7f090009;

  public static final int AskExpertFragment_to_evaluationExpert = 0x7f09000a;

  public static final int AskExpertFragment_to_simpleVideoDialog = 0x7f09000b;

  /**
   * Entry 0x0c (12). The matching TOP_END is 0x42 (66), 54 entries later, and BOTTOM_START at 13
   * and TOP_START at 67 are also 54 apart. That gap is a coincidence of this table's layout and no
   * rule. Code that derives a TOP_ id by adding 54 to a BOTTOM_ id would pick the wrong entry as
   * soon as any declaration between them is added or removed.
   */
  public static final int BOTTOM_END = 0x7f09000c;

  public static final int BOTTOM_START = 0x7f09000d;

  public static final int BackgroundToForeground = 0x7f09000e;

  public static final int BaseQuickAdapter_databinding_support = 0x7f09000f;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090010;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090011;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090012;

  public static final int BusinessCourseDetailsFragment_to_PayCost = 0x7f090013;

  public static final int BusinessCourseFragment_to_businessCourseDetails = 0x7f090014;

  public static final int BusinessMyAdvisoryFragment_to_askExpert = 0x7f090015;

  public static final int BusinessSchoolHomeFragment_to_businessAdvisory = 0x7f090016;

  public static final int BusinessSchoolHomeFragment_to_businessCourse = 0x7f090017;

  public static final int BusinessSchoolHomeFragment_to_courseDetails = 0x7f090018;

  public static final int BusinessSchoolHomeFragment_to_expertsIntroduction = 0x7f090019;

  public static final int BusinessSchoolHomeFragment_to_latestNews = 0x7f09001a;

  public static final int BusinessSchoolHomeFragment_to_registrationActivities = 0x7f09001b;

  /**
   * Entry 0x1c (28). ALT has entry 0 and shares the upper sixteen bits with every id here, so ALT
   * | CTRL equals CTRL exactly. Or-ing ALT into any id leaves that id unchanged, so these values
   * can't be combined as a set of modifier flags and later told apart.
   */
  public static final int CTRL = 0x7f09001c;

  public static final int CourseRecordFragment_to_courseDetails = 0x7f09001d;

  public static final int CubeIn = 0x7f09001e;

  public static final int CubeOut = 0x7f09001f;

  public static final int CustomizerRecycle = 0x7f090020;

  /**
   * Entry 0x21 (33). The lowercase spelling is a reserved Java keyword and can't name a field, so
   * the constant keeps its capital D. It is unrelated to default_mode (0x1c3) and default_iv
   * (0x1c2) despite the shared word.
   */
  public static final int Default = 0x7f090021;

  public static final int DepthPage = 0x7f090022;

  public static final int EditQuestionContentFragment_to_PayCost = 0x7f090023;

  public static final int ExpertsIntroductionFragment_to_editQuestion = 0x7f090024;

  public static final int FUNCTION = 0x7f090025;

  public static final int FixedBehind = 0x7f090026;

  public static final int FixedFront = 0x7f090027;

  public static final int FlipHorizontal = 0x7f090028;

  public static final int FlipVertical = 0x7f090029;

  public static final int ForegroundToBackground = 0x7f09002a;

  public static final int LatestNewsFragment_to_latestNewsOne = 0x7f09002b;

  public static final int META = 0x7f09002c;

  public static final int MatchLayout = 0x7f09002d;

  public static final int MyAdvisoryFragment_to_AdvisoryFragment = 0x7f09002e;

  public static final int NO_DEBUG = 0x7f09002f;

  public static final int Non = 0x7f090030;

  /**
   * Entry 0x31 (49). The lowercase field normal has entry 0x450 (1104), 1055 entries later. A
   * lookup that mixes up the two spellings compiles without complaint and silently yields a
   * different id, so the exact case of the name matters wherever one of them is used.
   */
  public static final int Normal = 0x7f090031;

  public static final int Number = 0x7f090032;

  public static final int RegistrationActivitiesFragment_to_activitiesDetails = 0x7f090033;

  public static final int RelativeLayout1 = 0x7f090034;

  public static final int RelativeLayout2 = 0x7f090035;

  public static final int RotateDown = 0x7f090036;

  public static final int RotateUp = 0x7f090037;

  public static final int RotateY = 0x7f090038;

  /**
   * Entry 0x39 (57). These keyboard-style names aren't single-bit values: CTRL | SHIFT =
   * 0x7f09001c | 0x7f090039 = 0x7f09003d, which is exactly SYM. Any code that ORs these ids
   * together as flags would turn a Ctrl+Shift pair into the SYM id, so each must be compared on
   * its own.
   */
  public static final int SHIFT = 0x7f090039;

  public static final int SHOW_ALL = 0x7f09003a;

  /**
   * Entry 0x3b (59). SHOW_PATH | SHOW_PROGRESS = 0x3b | 0x3c = 0x3f, the entry of ScaleIn. This is
   * another case where combining ids bitwise lands on an unrelated constant, so treat each value
   * as one indivisible id.
   */
  public static final int SHOW_PATH = 0x7f09003b;

  public static final int SHOW_PROGRESS = 0x7f09003c;

  public static final int SYM = 0x7f09003d;

  /**
   * Entry 0x3e (62). The lowercase scale is 0x55d (1373). A reflective lookup that ignores case,
   * such as matching field names with equalsIgnoreCase, would find both fields. In that case the
   * result depends on which one is met first, and the order of getFields is unspecified.
   */
  public static final int Scale = 0x7f09003e;

  public static final int ScaleIn = 0x7f09003f;

  public static final int ScaleInOut = 0x7f090040;

  public static final int Stack = 0x7f090041;

  public static final int TOP_END = 0x7f090042;

  public static final int TOP_START = 0x7f090043;

  public static final int Tablet = 0x7f090044;

  public static final int Translate = 0x7f090045;

  public static final int WorktableFragment_to_advisoryRecord = 0x7f090046;

  public static final int WorktableFragment_to_courseRecord = 0x7f090047;

  public static final int WorktableFragment_to_incomeDetails = 0x7f090048;

  public static final int WorktableFragment_to_personalInformation = 0x7f090049;

  public static final int WriteRegistrationInfoFragment_to_PayCost = 0x7f09004a;

  public static final int ZoomIn = 0x7f09004b;

  public static final int ZoomOut = 0x7f09004c;

  public static final int ZoomOutSlide = 0x7f09004d;

  public static final int about = 0x7f09004e;

  public static final int accelerate = 0x7f09004f;

  public static final int accessibility_action_clickable_span = 0x7f090050;

  /**
   * Entry 0x51 (81), first of the accessibility_custom_action_ run. The names follow string order,
   * not numeric order, so _1 is 0x52 but _10 is 0x53 and _2 is only 0x5d. Computing action N as
   * action_0 + N therefore fails: action_0 + 2 gives 83, which is action_10, not action_2.
   */
  public static final int accessibility_custom_action_0 = 0x7f090051;

  public static final int accessibility_custom_action_1 = 0x7f090052;

  public static final int accessibility_custom_action_10 = 0x7f090053;

  public static final int accessibility_custom_action_11 = 0x7f090054;

  public static final int accessibility_custom_action_12 = 0x7f090055;

  public static final int accessibility_custom_action_13 = 0x7f090056;

  public static final int accessibility_custom_action_14 = 0x7f090057;

  public static final int accessibility_custom_action_15 = 0x7f090058;

  public static final int accessibility_custom_action_16 = 0x7f090059;

  public static final int accessibility_custom_action_17 = 0x7f09005a;

  public static final int accessibility_custom_action_18 = 0x7f09005b;

  public static final int accessibility_custom_action_19 = 0x7f09005c;

  /**
   * Entry 0x5d (93), twelve past action_0, because _10 through _19 come before it. Mapping a
   * number N to one of these ids needs an explicit table or a switch over the names.
   */
  public static final int accessibility_custom_action_2 = 0x7f09005d;

  public static final int accessibility_custom_action_20 = 0x7f09005e;

  public static final int accessibility_custom_action_21 = 0x7f09005f;

  public static final int accessibility_custom_action_22 = 0x7f090060;

  public static final int accessibility_custom_action_23 = 0x7f090061;

  public static final int accessibility_custom_action_24 = 0x7f090062;

  public static final int accessibility_custom_action_25 = 0x7f090063;

  public static final int accessibility_custom_action_26 = 0x7f090064;

  public static final int accessibility_custom_action_27 = 0x7f090065;

  public static final int accessibility_custom_action_28 = 0x7f090066;

  public static final int accessibility_custom_action_29 = 0x7f090067;

  public static final int accessibility_custom_action_3 = 0x7f090068;

  public static final int accessibility_custom_action_30 = 0x7f090069;

  public static final int accessibility_custom_action_31 = 0x7f09006a;

  public static final int accessibility_custom_action_4 = 0x7f09006b;

  public static final int accessibility_custom_action_5 = 0x7f09006c;

  public static final int accessibility_custom_action_6 = 0x7f09006d;

  public static final int accessibility_custom_action_7 = 0x7f09006e;

  public static final int accessibility_custom_action_8 = 0x7f09006f;

  /**
   * Entry 0x70 (112), last of the run. Actions 0 through 31 fill 0x51..0x70, 32 contiguous values
   * with nothing else mixed in. A range check 0x7f090051 <= id <= 0x7f090070 therefore matches
   * exactly these 32 fields. It still doesn't tell which action number an id stands for.
   */
  public static final int accessibility_custom_action_9 = 0x7f090070;

  /**
   * Entry 0x71 (113), the value just past the action run. A range check with an inclusive upper
   * bound of 0x7f090071 would let this id through by mistake, so the bound in the previous note
   * must be exactly 0x70.
   */
  public static final int act_setting_clear_cache_tv = 0x7f090071;

  public static final int action_bar = 0x7f090072;

  public static final int action_bar_activity_content = 0x7f090073;

  public static final int action_bar_container = 0x7f090074;

  public static final int action_bar_root = 0x7f090075;

  public static final int action_bar_spinner = 0x7f090076;

  public static final int action_bar_subtitle = 0x7f090077;

  public static final int action_bar_title = 0x7f090078;

  public static final int action_container = 0x7f090079;

  public static final int action_context_bar = 0x7f09007a;

  public static final int action_divider = 0x7f09007b;

  public static final int action_image = 0x7f09007c;

  public static final int action_menu_divider = 0x7f09007d;

  public static final int action_menu_presenter = 0x7f09007e;

  public static final int action_mode_bar = 0x7f09007f;

  public static final int action_mode_bar_stub = 0x7f090080;

  public static final int action_mode_close_button = 0x7f090081;

  public static final int action_text = 0x7f090082;

  public static final int actionbarLayoutId = 0x7f090083;

  public static final int actions = 0x7f090084;

  public static final int activitiesDetailsFragment = 0x7f090085;

  public static final int activity_chooser_view_content = 0x7f090086;

  public static final int add = 0x7f090087;

  public static final int address = 0x7f090088;

  public static final int address_iocn = 0x7f090089;

  public static final int advisoryRecordFragment = 0x7f09008a;

  public static final int al_today = 0x7f09008b;

  public static final int alertTitle = 0x7f09008c;

  public static final int alert_message = 0x7f09008d;

  public static final int aligned = 0x7f09008e;

  public static final int all = 0x7f09008f;

  public static final int all_bigPic = 0x7f090090;

  public static final int all_bottom = 0x7f090091;

  public static final int all_checkAllOrder = 0x7f090092;

  public static final int all_chooseExpress = 0x7f090093;

  public static final int all_collect = 0x7f090094;

  public static final int all_content = 0x7f090095;

  public static final int all_deliver = 0x7f090096;

  public static final int all_disCount = 0x7f090097;

  public static final int all_evaluate = 0x7f090098;

  public static final int all_footprint = 0x7f090099;

  public static final int all_head = 0x7f09009a;

  public static final int all_lv1 = 0x7f09009b;

  public static final int all_obligation = 0x7f09009c;

  public static final int all_received = 0x7f09009d;

  public static final int all_root = 0x7f09009e;

  public static final int all_shipping = 0x7f09009f;

  /**
   * Entry 0xa0 (160). Every id shares the same upper sixteen bits, so subtracting two ids gives
   * the difference of their entry indexes and can never overflow. For example, all_supplier - ALT
   * = 160, and zfb - ALT = 2414 is the largest gap in the table.
   */
  public static final int all_supplier = 0x7f0900a0;

  public static final int always = 0x7f0900a1;

  public static final int androidx_compose_ui_view_composition_context = 0x7f0900a2;

  public static final int androidx_window_activity_scope = 0x7f0900a3;

  public static final int animateToEnd = 0x7f0900a4;

  public static final int animateToStart = 0x7f0900a5;

  public static final int answerAdvisoryFragment = 0x7f0900a6;

  public static final int answerAdvisoryListFragment = 0x7f0900a7;

  public static final int answerAdvisoryNavigation = 0x7f0900a8;

  public static final int arc = 0x7f0900a9;

  public static final int area_tv = 0x7f0900aa;

  public static final int arl_address = 0x7f0900ab;

  public static final int arl_assignSuc1 = 0x7f0900ac;

  public static final int arl_category = 0x7f0900ad;

  public static final int arl_clearCache = 0x7f0900ae;

  public static final int arl_groupPrice = 0x7f0900af;

  public static final int arl_help = 0x7f0900b0;

  public static final int arl_item = 0x7f0900b1;

  public static final int arl_logistics = 0x7f0900b2;

  public static final int arl_lv0 = 0x7f0900b3;

  public static final int arl_mallItem = 0x7f0900b4;

  public static final int arl_myMessage = 0x7f0900b5;

  public static final int arl_number = 0x7f0900b6;

  public static final int arl_obligation = 0x7f0900b7;

  public static final int arl_period = 0x7f0900b8;

  public static final int arl_phraseEdit = 0x7f0900b9;

  public static final int arl_pointOfOrigin = 0x7f0900ba;

  public static final int arl_price = 0x7f0900bb;

  public static final int arl_property = 0x7f0900bc;

  public static final int arl_qrCode = 0x7f0900bd;

  public static final int arl_replyEdit = 0x7f0900be;

  public static final int arl_setting = 0x7f0900bf;

  public static final int asConfigured = 0x7f0900c0;

  public static final int askExpertFragment = 0x7f0900c1;

  public static final int async = 0x7f0900c2;

  public static final int auto = 0x7f0900c3;

  public static final int autoComplete = 0x7f0900c4;

  public static final int autoCompleteToEnd = 0x7f0900c5;

  public static final int autoCompleteToStart = 0x7f0900c6;

  public static final int avatar = 0x7f0900c7;

  public static final int avatar_container = 0x7f0900c8;

  public static final int avloading = 0x7f0900c9;

  public static final int back = 0x7f0900ca;

  public static final int bank_account_layout = 0x7f0900cb;

  public static final int bank_layout = 0x7f0900cc;

  public static final int banner = 0x7f0900cd;

  public static final int bannerContainer = 0x7f0900ce;

  public static final int bannerDefaultImage = 0x7f0900cf;

  public static final int bannerTitle = 0x7f0900d0;

  public static final int bannerViewPager = 0x7f0900d1;

  public static final int banner_body = 0x7f0900d2;

  public static final int banner_content_root = 0x7f0900d3;

  public static final int banner_image = 0x7f0900d4;

  public static final int banner_image_only = 0x7f0900d5;

  public static final int banner_root = 0x7f0900d6;

  public static final int banner_text_container = 0x7f0900d7;

  public static final int banner_title = 0x7f0900d8;

  public static final int banner_vp = 0x7f0900d9;

  /**
   * Entry 0xda (218). Adding two ids overflows int because each is above 2^30. barrier + barrier =
   * 4262592948 in exact arithmetic wraps to -32374348. Sums or averages of ids, as in a naive
   * midpoint for a binary search, must use subtraction or long arithmetic.
   */
  public static final int barrier = 0x7f0900da;

  public static final int baseline = 0x7f0900db;

  public static final int beginOnFirstDraw = 0x7f0900dc;

  public static final int beginning = 0x7f0900dd;

  public static final int beta_cancel_button = 0x7f0900de;

  public static final int beta_confirm_button = 0x7f0900df;

  public static final int beta_upgrade_feature = 0x7f0900e0;

  public static final int bezierBannerView = 0x7f0900e1;

  public static final int bg_contact = 0x7f0900e2;

  public static final int blocking = 0x7f0900e3;

  public static final int bmapView = 0x7f0900e4;

  public static final int bodyTypeView = 0x7f0900e5;

  public static final int both_month_week_view = 0x7f0900e6;

  public static final int bottom = 0x7f0900e7;

  public static final int bottom_layout = 0x7f0900e8;

  public static final int bottom_left = 0x7f0900e9;

  public static final int bottom_right = 0x7f0900ea;

  public static final int bounce = 0x7f0900eb;

  public static final int btnCancel = 0x7f0900ec;

  public static final int btnConnectDisconnect = 0x7f0900ed;

  public static final int btnPay = 0x7f0900ee;

  public static final int btnSubmit = 0x7f0900ef;

  public static final int btnToAnswerAdvisory = 0x7f0900f0;

  public static final int btnToEditQuestion = 0x7f0900f1;

  public static final int btnToPay = 0x7f0900f2;

  public static final int btnToRegistration = 0x7f0900f3;

  public static final int btnVideo = 0x7f0900f4;

  /**
   * Entry 0xf5 (245), one below btn_7day at 0xf6. The number in a name doesn't order the ids:
   * sorting these two by value puts the 30-day one first, even though 7 < 30.
   */
  public static final int btn_30day = 0x7f0900f5;

  public static final int btn_7day = 0x7f0900f6;

  public static final int btn_add = 0x7f0900f7;

  public static final int btn_add_discount = 0x7f0900f8;

  public static final int btn_add_to_cart = 0x7f0900f9;

  public static final int btn_aftersales = 0x7f0900fa;

  public static final int btn_agree = 0x7f0900fb;

  public static final int btn_apply = 0x7f0900fc;

  public static final int btn_apply_invoice = 0x7f0900fd;

  public static final int btn_apply_join = 0x7f0900fe;

  public static final int btn_appoint_method = 0x7f0900ff;

  public static final int btn_back_to_index = 0x7f090100;

  public static final int btn_buy = 0x7f090101;

  public static final int btn_cancel = 0x7f090102;

  public static final int btn_cancel_order = 0x7f090103;

  public static final int btn_check = 0x7f090104;

  public static final int btn_check_data = 0x7f090105;

  public static final int btn_complain = 0x7f090106;

  public static final int btn_complaint = 0x7f090107;

  public static final int btn_confirm = 0x7f090108;

  public static final int btn_cooperation = 0x7f090109;

  public static final int btn_details = 0x7f09010a;

  public static final int btn_edit = 0x7f09010b;

  public static final int btn_edit_customer_detail = 0x7f09010c;

  public static final int btn_ensure = 0x7f09010d;

  public static final int btn_ensure_add = 0x7f09010e;

  public static final int btn_ensure_save = 0x7f09010f;

  public static final int btn_evaluate = 0x7f090110;

  public static final int btn_finish = 0x7f090111;

  public static final int btn_forbidden = 0x7f090112;

  public static final int btn_forteen = 0x7f090113;

  public static final int btn_goods_putaway = 0x7f090114;

  public static final int btn_goto_pay_order = 0x7f090115;

  public static final int btn_invite = 0x7f090116;

  public static final int btn_location_send = 0x7f090117;

  public static final int btn_more = 0x7f090118;

  public static final int btn_no = 0x7f090119;

  public static final int btn_num = 0x7f09011a;

  public static final int btn_ok = 0x7f09011b;

  public static final int btn_operator = 0x7f09011c;

  public static final int btn_order_details = 0x7f09011d;

  public static final int btn_pay = 0x7f09011e;

  public static final int btn_press_to_speak = 0x7f09011f;

  public static final int btn_publish_goods = 0x7f090120;

  public static final int btn_publish_tools = 0x7f090121;

  public static final int btn_reject = 0x7f090122;

  public static final int btn_reply = 0x7f090123;

  public static final int btn_sale_out = 0x7f090124;

  public static final int btn_save = 0x7f090125;

  public static final int btn_search = 0x7f090126;

  public static final int btn_select = 0x7f090127;

  public static final int btn_send = 0x7f090128;

  public static final int btn_set_mode_keyboard = 0x7f090129;

  public static final int btn_set_mode_voice = 0x7f09012a;

  public static final int btn_status = 0x7f09012b;

  public static final int btn_submit = 0x7f09012c;

  public static final int btn_summit = 0x7f09012d;

  public static final int btn_sure = 0x7f09012e;

  public static final int btn_today = 0x7f09012f;

  public static final int btn_upload_feedback = 0x7f090130;

  public static final int btn_upload_photo = 0x7f090131;

  public static final int btn_upload_photo_negative = 0x7f090132;

  public static final int btn_upload_positive = 0x7f090133;

  public static final int bubble = 0x7f090134;

  public static final int businessAdvisoryFragment = 0x7f090135;

  public static final int businessCourseDetailsFragment = 0x7f090136;

  public static final int businessCourseFragment = 0x7f090137;

  public static final int businessMyAdvisoryFragment = 0x7f090138;

  public static final int businessPayCostFragment = 0x7f090139;

  public static final int businessPayCostFragment_to_payCostResult = 0x7f09013a;

  public static final int businessSchoolHomeFragment = 0x7f09013b;

  public static final int buttonPanel = 0x7f09013c;

  public static final int button_add = 0x7f09013d;

  public static final int button_sub = 0x7f09013e;

  public static final int cache_measures = 0x7f09013f;

  public static final int calendarLayout = 0x7f090140;

  public static final int calendarView = 0x7f090141;

  public static final int cancel_button = 0x7f090142;

  public static final int catalog = 0x7f090143;

  public static final int cbGoods = 0x7f090144;

  public static final int cb_agree = 0x7f090145;

  public static final int cb_alipay = 0x7f090146;

  public static final int cb_all_choices = 0x7f090147;

  public static final int cb_choices = 0x7f090148;

  public static final int cb_customerData = 0x7f090149;

  public static final int cb_diy = 0x7f09014a;

  public static final int cb_evaluate = 0x7f09014b;

  public static final int cb_goods = 0x7f09014c;

  public static final int cb_spec = 0x7f09014d;

  public static final int cb_store = 0x7f09014e;

  public static final int cb_wechat = 0x7f09014f;

  public static final int cb_with_material = 0x7f090150;

  public static final int center = 0x7f090151;

  public static final int center_crop = 0x7f090152;

  public static final int center_horizontal = 0x7f090153;

  public static final int center_inside = 0x7f090154;

  public static final int center_vertical = 0x7f090155;

  public static final int cet_username = 0x7f090156;

  public static final int chain = 0x7f090157;

  public static final int chains = 0x7f090158;

  public static final int chart = 0x7f090159;

  public static final int chat_menu_container = 0x7f09015a;

  public static final int chat_swipe_layout = 0x7f09015b;

  public static final int chatting_content_iv = 0x7f09015c;

  public static final int chatting_length_iv = 0x7f09015d;

  public static final int chatting_size_iv = 0x7f09015e;

  public static final int chatting_status_btn = 0x7f09015f;

  public static final int chatting_video_data_area = 0x7f090160;

  public static final int check_tag = 0x7f090161;

  public static final int checkbox = 0x7f090162;

  public static final int checkbox_common_invoice = 0x7f090163;

  public static final int checkbox_cotton = 0x7f090164;

  public static final int checkbox_electronInvoice = 0x7f090165;

  public static final int checkbox_ladder = 0x7f090166;

  public static final int checkbox_paperInvoiceMail = 0x7f090167;

  public static final int checkbox_unity = 0x7f090168;

  public static final int checkbox_vatInvoice = 0x7f090169;

  public static final int checked = 0x7f09016a;

  public static final int chip = 0x7f09016b;

  /**
   * Entry 0x16c (364). chip is 0x16b and chip1..chip3 are 0x16c..0x16e, so chip + n equals chipN
   * for n = 1, 2, 3. That only holds while the four declarations stay adjacent with nothing
   * inserted between them.
   */
  public static final int chip1 = 0x7f09016c;

  public static final int chip2 = 0x7f09016d;

  public static final int chip3 = 0x7f09016e;

  public static final int chip_group = 0x7f09016f;

  public static final int chronometer = 0x7f090170;

  public static final int circleIndicator = 0x7f090171;

  public static final int circle_center = 0x7f090172;

  public static final int cityInputText = 0x7f090173;

  public static final int cityViewpager = 0x7f090174;

  public static final int city_recyclerview = 0x7f090175;

  public static final int city_tv = 0x7f090176;

  public static final int cityname_tv = 0x7f090177;

  public static final int civ_icon = 0x7f090178;

  public static final int civ_logo = 0x7f090179;

  public static final int cl_address = 0x7f09017a;

  public static final int cl_complete_btn = 0x7f09017b;

  public static final int cl_goods_info = 0x7f09017c;

  public static final int cl_left = 0x7f09017d;

  public static final int cl_logistic_info = 0x7f09017e;

  public static final int cl_person_data = 0x7f09017f;

  public static final int cl_price_info = 0x7f090180;

  public static final int cl_remark = 0x7f090181;

  public static final int cl_search_bar = 0x7f090182;

  public static final int clear_text = 0x7f090183;

  public static final int click = 0x7f090184;

  public static final int clip_horizontal = 0x7f090185;

  public static final int clip_vertical = 0x7f090186;

  public static final int clockwise = 0x7f090187;

  public static final int close = 0x7f090188;

  public static final int cmbkb_contentLayout = 0x7f090189;

  public static final int cmbkb_ivNote = 0x7f09018a;

  public static final int cmbkb_safeSign = 0x7f09018b;

  public static final int cmbkb_tvComplete = 0x7f09018c;

  public static final int cmbkb_tvLabel = 0x7f09018d;

  public static final int cmbkb_tvNote = 0x7f09018e;

  public static final int cmbkeyboard_view = 0x7f09018f;

  public static final int collapseActionView = 0x7f090190;

  public static final int companyName = 0x7f090191;

  public static final int company_address_layout = 0x7f090192;

  public static final int company_name_layout = 0x7f090193;

  public static final int company_phone_layout = 0x7f090194;

  public static final int compose_view_saveable_id_tag = 0x7f090195;

  public static final int confirm_button = 0x7f090196;

  public static final int contact_list = 0x7f090197;

  public static final int container = 0x7f090198;

  /**
   * Entry 0x199 (409). The existence of an id here doesn't mean a view with that id is present in
   * a given layout. Android's findViewById returns null when the current hierarchy holds no
   * matching view, so callers must allow for null whichever id they pass.
   */
  public static final int content = 0x7f090199;

  public static final int contentPanel = 0x7f09019a;

  public static final int contentView = 0x7f09019b;

  public static final int content_container = 0x7f09019c;

  public static final int contiguous = 0x7f09019d;

  public static final int coordinator = 0x7f09019e;

  public static final int cos = 0x7f09019f;

  public static final int countDown = 0x7f0901a0;

  public static final int counterclockwise = 0x7f0901a1;

  public static final int country_lvcountry = 0x7f0901a2;

  public static final int courseDetailsActivity = 0x7f0901a3;

  public static final int courseRecordFragment = 0x7f0901a4;

  public static final int cp_cancel = 0x7f0901a5;

  public static final int cp_city_recyclerview = 0x7f0901a6;

  public static final int cp_clear_all = 0x7f0901a7;

  public static final int cp_empty_view = 0x7f0901a8;

  public static final int cp_gird_item_name = 0x7f0901a9;

  public static final int cp_grid_item_layout = 0x7f0901aa;

  public static final int cp_hot_list = 0x7f0901ab;

  public static final int cp_list_item_location = 0x7f0901ac;

  public static final int cp_list_item_location_layout = 0x7f0901ad;

  public static final int cp_list_item_name = 0x7f0901ae;

  public static final int cp_no_result_icon = 0x7f0901af;

  public static final int cp_no_result_text = 0x7f0901b0;

  public static final int cp_overlay = 0x7f0901b1;

  public static final int cp_search_box = 0x7f0901b2;

  public static final int cp_search_view = 0x7f0901b3;

  public static final int cp_side_index_bar = 0x7f0901b4;

  public static final int currentCity = 0x7f0901b5;

  public static final int currentCityTag = 0x7f0901b6;

  public static final int currentTime = 0x7f0901b7;

  public static final int custom = 0x7f0901b8;

  public static final int customPanel = 0x7f0901b9;

  public static final int cut = 0x7f0901ba;

  public static final int date_picker_actions = 0x7f0901bb;

  public static final int day = 0x7f0901bc;

  public static final int decelerate = 0x7f0901bd;

  public static final int decelerateAndComplete = 0x7f0901be;

  public static final int decor_content_parent = 0x7f0901bf;

  public static final int default_activity_button = 0x7f0901c0;

  public static final int default_item_city_name_tv = 0x7f0901c1;

  public static final int default_iv = 0x7f0901c2;

  public static final int default_mode = 0x7f0901c3;

  public static final int deltaRelative = 0x7f0901c4;

  public static final int dependency_ordering = 0x7f0901c5;

  public static final int des_title = 0x7f0901c6;

  public static final int design_bottom_sheet = 0x7f0901c7;

  public static final int design_menu_item_action_area = 0x7f0901c8;

  public static final int design_menu_item_action_area_stub = 0x7f0901c9;

  public static final int design_menu_item_text = 0x7f0901ca;

  public static final int design_navigation_view = 0x7f0901cb;

  public static final int deviceLabel = 0x7f0901cc;

  public static final int deviceName = 0x7f0901cd;

  public static final int dialog = 0x7f0901ce;

  public static final int dialog_button = 0x7f0901cf;

  public static final int dimensions = 0x7f0901d0;

  public static final int direct = 0x7f0901d1;

  public static final int disableHome = 0x7f0901d2;

  public static final int disablePostScroll = 0x7f0901d3;

  public static final int disableScroll = 0x7f0901d4;

  public static final int disabled = 0x7f0901d5;

  public static final int disjoint = 0x7f0901d6;

  public static final int down = 0x7f0901d7;

  public static final int drag = 0x7f0901d8;

  public static final int dragDown = 0x7f0901d9;

  public static final int dragEnd = 0x7f0901da;

  public static final int dragLeft = 0x7f0901db;

  public static final int dragRight = 0x7f0901dc;

  public static final int dragStart = 0x7f0901dd;

  public static final int dragUp = 0x7f0901de;

  public static final int drag_pic = 0x7f0901df;

  public static final int drawerLayout = 0x7f0901e0;

  public static final int dropdown_menu = 0x7f0901e1;

  public static final int easeIn = 0x7f0901e2;

  public static final int easeInOut = 0x7f0901e3;

  public static final int easeOut = 0x7f0901e4;

  public static final int editQuestionContentFragment = 0x7f0901e5;

  public static final int edit_cmbinput = 0x7f0901e6;

  public static final int edit_query = 0x7f0901e7;

  public static final int edittext_layout = 0x7f0901e8;

  public static final int el_left = 0x7f0901e9;

  public static final int elastic = 0x7f0901ea;

  public static final int em_bigview_TextView = 0x7f0901eb;

  public static final int em_bigview_imageView = 0x7f0901ec;

  public static final int em_notification_content = 0x7f0901ed;

  public static final int em_notification_date = 0x7f0901ee;

  public static final int em_notification_icon = 0x7f0901ef;

  public static final int em_notification_style = 0x7f0901f0;

  public static final int em_notification_title = 0x7f0901f1;

  public static final int emojicon = 0x7f0901f2;

  public static final int emojicon_menu_container = 0x7f0901f3;

  public static final int empty = 0x7f0901f4;

  public static final int empty_image = 0x7f0901f5;

  public static final int empty_text = 0x7f0901f6;

  public static final int end = 0x7f0901f7;

  public static final int endTime = 0x7f0901f8;

  public static final int endToStart = 0x7f0901f9;

  public static final int enterAlways = 0x7f0901fa;

  public static final int enterAlwaysCollapsed = 0x7f0901fb;

  public static final int error_image = 0x7f0901fc;

  public static final int error_text = 0x7f0901fd;

  public static final int es = 0x7f0901fe;

  public static final int etAnswer = 0x7f0901ff;

  public static final int et_ExpressNumber = 0x7f090200;

  public static final int et_add_account = 0x7f090201;

  public static final int et_address = 0x7f090202;

  public static final int et_address_details = 0x7f090203;

  public static final int et_alipay_account = 0x7f090204;

  public static final int et_amount = 0x7f090205;

  public static final int et_bank = 0x7f090206;

  public static final int et_bank_account = 0x7f090207;

  public static final int et_bank_name = 0x7f090208;

  public static final int et_branch_bank_name = 0x7f090209;

  public static final int et_cate = 0x7f09020a;

  public static final int et_city = 0x7f09020b;

  public static final int et_code = 0x7f09020c;

  public static final int et_company_address = 0x7f09020d;

  public static final int et_company_name = 0x7f09020e;

  public static final int et_company_phone = 0x7f09020f;

  public static final int et_confirm_password = 0x7f090210;

  public static final int et_contact_name = 0x7f090211;

  public static final int et_contact_phone = 0x7f090212;

  public static final int et_content = 0x7f090213;

  public static final int et_customer_height = 0x7f090214;

  public static final int et_customer_nikname = 0x7f090215;

  public static final int et_customer_phone = 0x7f090216;

  public static final int et_customer_weight = 0x7f090217;

  public static final int et_deliver_address = 0x7f090218;

  public static final int et_deliver_name = 0x7f090219;

  public static final int et_deliver_phone = 0x7f09021a;

  public static final int et_deliveryTime = 0x7f09021b;

  public static final int et_des = 0x7f09021c;

  public static final int et_description = 0x7f09021d;

  public static final int et_dest = 0x7f09021e;

  public static final int et_detail_address = 0x7f09021f;

  public static final int et_discount_amount = 0x7f090220;

  public static final int et_discount_condition = 0x7f090221;

  public static final int et_discount_cost = 0x7f090222;

  public static final int et_discount_money = 0x7f090223;

  public static final int et_discount_name = 0x7f090224;

  public static final int et_discount_remark = 0x7f090225;

  public static final int et_edit = 0x7f090226;

  public static final int et_email = 0x7f090227;

  public static final int et_end = 0x7f090228;

  public static final int et_enter_feedback = 0x7f090229;

  public static final int et_enter_reason = 0x7f09022a;

  public static final int et_enter_verify_code = 0x7f09022b;

  public static final int et_evaluate = 0x7f09022c;

  /**
   * Entry 0x22d (557). et_express_cost, spelled with a lowercase c, is the next entry at 0x22e
   * (558). The two fields differ only in one letter's case, and each refers to its own value, so a
   * typo between them is accepted by the compiler.
   */
  public static final int et_express_Cost = 0x7f09022d;

  public static final int et_express_cost = 0x7f09022e;

  public static final int et_fee = 0x7f09022f;

  public static final int et_goods_desc = 0x7f090230;

  public static final int et_goods_id = 0x7f090231;

  public static final int et_goods_title = 0x7f090232;

  public static final int et_groupNum = 0x7f090233;

  public static final int et_groupPrice = 0x7f090234;

  public static final int et_idcard_no = 0x7f090235;

  public static final int et_invoice_code = 0x7f090236;

  public static final int et_invoice_num = 0x7f090237;

  public static final int et_length = 0x7f090238;

  public static final int et_logistic_no = 0x7f090239;

  public static final int et_logistics_company = 0x7f09023a;

  public static final int et_logistics_num = 0x7f09023b;

  public static final int et_max_day = 0x7f09023c;

  public static final int et_min_day = 0x7f09023d;

  public static final int et_name = 0x7f09023e;

  public static final int et_new_data = 0x7f09023f;

  public static final int et_new_password = 0x7f090240;

  public static final int et_note = 0x7f090241;

  public static final int et_num = 0x7f090242;

  public static final int et_number = 0x7f090243;

  public static final int et_old_password = 0x7f090244;

  public static final int et_other_reason = 0x7f090245;

  public static final int et_other_season = 0x7f090246;

  public static final int et_param = 0x7f090247;

  public static final int et_password = 0x7f090248;

  public static final int et_per_price = 0x7f090249;

  public static final int et_phone = 0x7f09024a;

  public static final int et_price = 0x7f09024b;

  public static final int et_price_with = 0x7f09024c;

  public static final int et_refund_desc = 0x7f09024d;

  public static final int et_refund_price = 0x7f09024e;

  public static final int et_refuse_reason = 0x7f09024f;

  /**
   * Entry 0x250 (592), immediately followed by et_remarks at 0x251 (593). The two names differ by
   * one trailing letter and yield distinct ids, so the singular and plural spellings aren't
   * interchangeable.
   */
  public static final int et_remark = 0x7f090250;

  public static final int et_remarks = 0x7f090251;

  public static final int et_search_input = 0x7f090252;

  public static final int et_search_user = 0x7f090253;

  public static final int et_security_code = 0x7f090254;

  public static final int et_sendmessage = 0x7f090255;

  public static final int et_set_password = 0x7f090256;

  public static final int et_sort = 0x7f090257;

  public static final int et_spec_name = 0x7f090258;

  public static final int et_start = 0x7f090259;

  public static final int et_tax_payer = 0x7f09025a;

  public static final int et_telNum = 0x7f09025b;

  public static final int et_timer = 0x7f09025c;

  public static final int et_title = 0x7f09025d;

  public static final int et_type = 0x7f09025e;

  public static final int et_value = 0x7f09025f;

  public static final int et_voucher_amount = 0x7f090260;

  public static final int et_voucher_condition = 0x7f090261;

  public static final int et_voucher_money = 0x7f090262;

  public static final int et_voucher_remark = 0x7f090263;

  public static final int evaluationExpertFragment = 0x7f090264;

  public static final int exitUntilCollapsed = 0x7f090265;

  public static final int expand = 0x7f090266;

  public static final int expand_activities_button = 0x7f090267;

  public static final int expand_collapse = 0x7f090268;

  public static final int expand_text_view = 0x7f090269;

  public static final int expandable_text = 0x7f09026a;

  public static final int expanded_menu = 0x7f09026b;

  public static final int expertComposeView = 0x7f09026c;

  public static final int expertWorktableFragment = 0x7f09026d;

  public static final int expertsIntroductionFragment = 0x7f09026e;

  public static final int extend_menu = 0x7f09026f;

  public static final int extend_menu_container = 0x7f090270;

  public static final int fab = 0x7f090271;

  public static final int fade = 0x7f090272;

  public static final int fill = 0x7f090273;

  public static final int fill_horizontal = 0x7f090274;

  public static final int fill_vertical = 0x7f090275;

  public static final int filled = 0x7f090276;

  public static final int fitToContents = 0x7f090277;

  public static final int fit_center = 0x7f090278;

  public static final int fit_end = 0x7f090279;

  public static final int fit_start = 0x7f09027a;

  public static final int fit_xy = 0x7f09027b;

  public static final int fixed = 0x7f09027c;

  public static final int flImages = 0x7f09027d;

  public static final int flIntroduction = 0x7f09027e;

  public static final int flName = 0x7f09027f;

  public static final int flToBusinessAdvisory = 0x7f090280;

  public static final int flToBusinessCourse = 0x7f090281;

  public static final int flToLatestNews = 0x7f090282;

  public static final int flToRegistrationActivities = 0x7f090283;

  public static final int fl_contact_store = 0x7f090284;

  public static final int fl_container = 0x7f090285;

  public static final int fl_content = 0x7f090286;

  public static final int fl_error_item = 0x7f090287;

  public static final int fl_price = 0x7f090288;

  public static final int fl_service_charge = 0x7f090289;

  public static final int fl_title_container = 0x7f09028a;

  public static final int fl_title_container_white = 0x7f09028b;

  public static final int flip = 0x7f09028c;

  public static final int floating = 0x7f09028d;

  public static final int floating_header = 0x7f09028e;

  public static final int forever = 0x7f09028f;

  public static final int frag_container = 0x7f090290;

  public static final int fragmentContainerView = 0x7f090291;

  public static final int fragment_container_view_tag = 0x7f090292;

  public static final int frameContent = 0x7f090293;

  public static final int fullWebView = 0x7f090294;

  public static final int fullscreen = 0x7f090295;

  public static final int gallery_back = 0x7f090296;

  public static final int gallery_del = 0x7f090297;

  public static final int gc = 0x7f090298;

  public static final int ghost_view = 0x7f090299;

  public static final int ghost_view_holder = 0x7f09029a;

  public static final int glide_custom_view_target_tag = 0x7f09029b;

  public static final int gone = 0x7f09029c;

  public static final int goodsDetailRecycle = 0x7f09029d;

  public static final int gpVideo = 0x7f09029e;

  public static final int graph = 0x7f09029f;

  public static final int graph_wrap = 0x7f0902a0;

  public static final int grid = 0x7f0902a1;

  public static final int gridview = 0x7f0902a2;

  public static final int group_divider = 0x7f0902a3;

  public static final int grouping = 0x7f0902a4;

  public static final int groups = 0x7f0902a5;

  public static final int guideline = 0x7f0902a6;

  public static final int header = 0x7f0902a7;

  public static final int header_title = 0x7f0902a8;

  public static final int headview = 0x7f0902a9;

  public static final int height = 0x7f0902aa;

  public static final int hide_in_inspector_tag = 0x7f0902ab;

  public static final int hideable = 0x7f0902ac;

  public static final int home = 0x7f0902ad;

  public static final int homeAsUp = 0x7f0902ae;

  public static final int honorRequest = 0x7f0902af;

  public static final int hour = 0x7f0902b0;

  public static final int icon = 0x7f0902b1;

  public static final int icon_group = 0x7f0902b2;

  public static final int id_city = 0x7f0902b3;

  public static final int id_district = 0x7f0902b4;

  public static final int id_province = 0x7f0902b5;

  public static final int id_tag_autolayout_size = 0x7f0902b6;

  /**
   * Entry 0x2b7 (695). A sorted int array of every id allows Arrays.binarySearch, and reading the
   * fields in declaration order would give ascending values. Class.getFields doesn't promise any
   * order, though, so an array built by reflection must be sorted before it is searched.
   */
  public static final int ifRoom = 0x7f0902b7;

  public static final int ignore = 0x7f0902b8;

  public static final int ignoreRequest = 0x7f0902b9;

  public static final int image = 0x7f0902ba;

  public static final int imageLeft = 0x7f0902bb;

  public static final int imageList = 0x7f0902bc;

  public static final int imageViewCheckMark = 0x7f0902bd;

  public static final int imgBack = 0x7f0902be;

  public static final int imgRichpushBtnBack = 0x7f0902bf;

  public static final int imgView = 0x7f0902c0;

  public static final int img_cache = 0x7f0902c1;

  public static final int img_feedback = 0x7f0902c2;

  public static final int img_help = 0x7f0902c3;

  public static final int img_left = 0x7f0902c4;

  public static final int img_show_pwd = 0x7f0902c5;

  public static final int incomeDetailsFragment = 0x7f0902c6;

  public static final int indicator = 0x7f0902c7;

  public static final int indicatorInside = 0x7f0902c8;

  public static final int indicator_container = 0x7f0902c9;

  public static final int indicator_ll = 0x7f0902ca;

  public static final int indicator_view = 0x7f0902cb;

  public static final int info = 0x7f0902cc;

  public static final int input_menu = 0x7f0902cd;

  public static final int inspection_slot_table_set = 0x7f0902ce;

  public static final int invisible = 0x7f0902cf;

  public static final int inward = 0x7f0902d0;

  public static final int italic = 0x7f0902d1;

  public static final int item1 = 0x7f0902d2;

  public static final int item2 = 0x7f0902d3;

  public static final int item3 = 0x7f0902d4;

  public static final int item4 = 0x7f0902d5;

  public static final int item_camera = 0x7f0902d6;

  /**
   * Entry 0x2d7 (727). Android's View.setTag(int, Object) throws IllegalArgumentException when key
   * >>> 24 is below 2. Every id here has a top byte of 0x7f (127), so any of them passes that
   * check as a key.
   */
  public static final int item_image_key = 0x7f0902d7;

  public static final int item_photo = 0x7f0902d8;

  public static final int item_popupwindows_cancel = 0x7f0902d9;

  public static final int item_touch_helper_previous_elevation = 0x7f0902da;

  public static final int item_yulan = 0x7f0902db;

  public static final int iv1 = 0x7f0902dc;

  public static final int ivAvatar = 0x7f0902dd;

  public static final int ivBack = 0x7f0902de;

  public static final int ivCalendar = 0x7f0902df;

  public static final int ivCourseImage = 0x7f0902e0;

  public static final int ivHardImage = 0x7f0902e1;

  public static final int ivHeadImage = 0x7f0902e2;

  public static final int ivMainImg = 0x7f0902e3;

  public static final int ivMyInfo = 0x7f0902e4;

  public static final int ivNewsImage = 0x7f0902e5;

  /**
   * Entry 0x2e6 (742), with ivPersonImg1 and ivPersonImg2 at 743 and 744. A loop adding i = 0..2
   * to this value reaches the three fields in turn, but only as long as their declarations remain
   * consecutive.
   */
  public static final int ivPersonImg0 = 0x7f0902e6;

  public static final int ivPersonImg1 = 0x7f0902e7;

  public static final int ivPersonImg2 = 0x7f0902e8;

  public static final int ivTeacherImg = 0x7f0902e9;

  /**
   * Entry 0x2ea (746). iv_7_goodsImgs is 0x2f1 (753) and iv_8_goodsImgs is 0x2f2 (754), so the
   * number embedded in the name doesn't follow the id order. String order puts "10" before "7".
   */
  public static final int iv_10_goodsImgs = 0x7f0902ea;

  public static final int iv_15_goodsImgs = 0x7f0902eb;

  public static final int iv_16_goodsImgs = 0x7f0902ec;

  public static final int iv_17_goodsImgs = 0x7f0902ed;

  public static final int iv_17_message = 0x7f0902ee;

  public static final int iv_18_goodsImgs = 0x7f0902ef;

  public static final int iv_19_goodsImgs = 0x7f0902f0;

  public static final int iv_7_goodsImgs = 0x7f0902f1;

  public static final int iv_8_goodsImgs = 0x7f0902f2;

  public static final int iv_add = 0x7f0902f3;

  public static final int iv_address_left = 0x7f0902f4;

  public static final int iv_address_right = 0x7f0902f5;

  public static final int iv_alipay = 0x7f0902f6;

  public static final int iv_appoint_people = 0x7f0902f7;

  public static final int iv_arrow = 0x7f0902f8;

  public static final int iv_avatar = 0x7f0902f9;

  public static final int iv_back = 0x7f0902fa;

  public static final int iv_backWhite = 0x7f0902fb;

  public static final int iv_backfaces = 0x7f0902fc;

  public static final int iv_banner = 0x7f0902fd;

  public static final int iv_bg = 0x7f0902fe;

  public static final int iv_bigPic = 0x7f0902ff;

  public static final int iv_business_license = 0x7f090300;

  public static final int iv_business_license_add = 0x7f090301;

  public static final int iv_call = 0x7f090302;

  public static final int iv_call_icon = 0x7f090303;

  public static final int iv_cancel = 0x7f090304;

  public static final int iv_cate = 0x7f090305;

  public static final int iv_certficate = 0x7f090306;

  public static final int iv_certficate_add = 0x7f090307;

  public static final int iv_choose = 0x7f090308;

  public static final int iv_choosePic = 0x7f090309;

  public static final int iv_close = 0x7f09030a;

  public static final int iv_cotton = 0x7f09030b;

  public static final int iv_customer = 0x7f09030c;

  public static final int iv_delete = 0x7f09030d;

  public static final int iv_detail = 0x7f09030e;

  public static final int iv_discount = 0x7f09030f;

  public static final int iv_edit = 0x7f090310;

  public static final int iv_empty_page = 0x7f090311;

  public static final int iv_expression = 0x7f090312;

  public static final int iv_face_checked = 0x7f090313;

  public static final int iv_face_normal = 0x7f090314;

  public static final int iv_front = 0x7f090315;

  public static final int iv_goods = 0x7f090316;

  public static final int iv_goodsImage = 0x7f090317;

  public static final int iv_goods_factory = 0x7f090318;

  public static final int iv_goods_photo = 0x7f090319;

  public static final int iv_googs = 0x7f09031a;

  public static final int iv_ground = 0x7f09031b;

  public static final int iv_head = 0x7f09031c;

  public static final int iv_header = 0x7f09031d;

  public static final int iv_icon = 0x7f09031e;

  public static final int iv_idcard_negative = 0x7f09031f;

  public static final int iv_idcard_negative_add = 0x7f090320;

  public static final int iv_idcard_positive = 0x7f090321;

  public static final int iv_idcard_positive_add = 0x7f090322;

  public static final int iv_image = 0x7f090323;

  public static final int iv_location = 0x7f090324;

  public static final int iv_logistics = 0x7f090325;

  public static final int iv_lv0 = 0x7f090326;

  public static final int iv_lv1 = 0x7f090327;

  public static final int iv_mall = 0x7f090328;

  public static final int iv_master = 0x7f090329;

  public static final int iv_new = 0x7f09032a;

  public static final int iv_old = 0x7f09032b;

  public static final int iv_person = 0x7f09032c;

  public static final int iv_photo = 0x7f09032d;

  public static final int iv_photo_negative = 0x7f09032e;

  public static final int iv_photo_positive = 0x7f09032f;

  public static final int iv_pic = 0x7f090330;

  public static final int iv_pwSetting = 0x7f090331;

  public static final int iv_reply_header = 0x7f090332;

  public static final int iv_search = 0x7f090333;

  public static final int iv_shop = 0x7f090334;

  public static final int iv_side = 0x7f090335;

  public static final int iv_store = 0x7f090336;

  public static final int iv_store_header = 0x7f090337;

  public static final int iv_sub = 0x7f090338;

  public static final int iv_switch_close = 0x7f090339;

  public static final int iv_switch_open = 0x7f09033a;

  public static final int iv_teacher = 0x7f09033b;

  public static final int iv_time = 0x7f09033c;

  public static final int iv_tips = 0x7f09033d;

  public static final int iv_title = 0x7f09033e;

  public static final int iv_turn_back = 0x7f09033f;

  public static final int iv_turn_right = 0x7f090340;

  public static final int iv_unread_voice = 0x7f090341;

  public static final int iv_userhead = 0x7f090342;

  public static final int iv_voice = 0x7f090343;

  public static final int iv_voucher = 0x7f090344;

  public static final int iv_wechat = 0x7f090345;

  public static final int jumpToEnd = 0x7f090346;

  public static final int jumpToStart = 0x7f090347;

  public static final int labeled = 0x7f090348;

  public static final int latestNewsFragment = 0x7f090349;

  public static final int latestNewsOneFragment = 0x7f09034a;

  public static final int layout = 0x7f09034b;

  public static final int layout2 = 0x7f09034c;

  public static final int layout3 = 0x7f09034d;

  public static final int layout_alert_kicked_off = 0x7f09034e;

  public static final int layout_apply = 0x7f09034f;

  public static final int layout_buy_num = 0x7f090350;

  public static final int layout_check_price = 0x7f090351;

  public static final int layout_common_invoice = 0x7f090352;

  public static final int layout_complaint = 0x7f090353;

  public static final int layout_cotton_detail = 0x7f090354;

  public static final int layout_cotton_spec = 0x7f090355;

  public static final int layout_custom_time = 0x7f090356;

  public static final int layout_customer_logistics = 0x7f090357;

  public static final int layout_deliver_address = 0x7f090358;

  public static final int layout_deliver_name = 0x7f090359;

  public static final int layout_deliver_phone = 0x7f09035a;

  public static final int layout_discount = 0x7f09035b;

  public static final int layout_discount_amount = 0x7f09035c;

  public static final int layout_discount_condition = 0x7f09035d;

  public static final int layout_discount_deadline = 0x7f09035e;

  public static final int layout_discount_goods = 0x7f09035f;

  public static final int layout_discount_id = 0x7f090360;

  public static final int layout_discount_name = 0x7f090361;

  public static final int layout_discount_status = 0x7f090362;

  public static final int layout_discount_value = 0x7f090363;

  public static final int layout_diy = 0x7f090364;

  public static final int layout_electronInvoice = 0x7f090365;

  public static final int layout_email = 0x7f090366;

  public static final int layout_factory_spec = 0x7f090367;

  public static final int layout_fee = 0x7f090368;

  public static final int layout_goods_catagory = 0x7f090369;

  public static final int layout_goods_detail = 0x7f09036a;

  public static final int layout_goods_param = 0x7f09036b;

  public static final int layout_goods_price = 0x7f09036c;

  public static final int layout_invoice_code = 0x7f09036d;

  public static final int layout_invoice_num = 0x7f09036e;

  public static final int layout_is_support = 0x7f09036f;

  public static final int layout_ladder = 0x7f090370;

  public static final int layout_ladder2 = 0x7f090371;

  public static final int layout_logistics_company = 0x7f090372;

  public static final int layout_logistics_num = 0x7f090373;

  public static final int layout_material_price = 0x7f090374;

  public static final int layout_merchant = 0x7f090375;

  public static final int layout_money = 0x7f090376;

  public static final int layout_order_no = 0x7f090377;

  public static final int layout_paperInvoiceMail = 0x7f090378;

  public static final int layout_pic = 0x7f090379;

  public static final int layout_remark = 0x7f09037a;

  public static final int layout_reply = 0x7f09037b;

  public static final int layout_right_bottom = 0x7f09037c;

  public static final int layout_right_bottom_label = 0x7f09037d;

  public static final int layout_right_top = 0x7f09037e;

  public static final int layout_search = 0x7f09037f;

  public static final int layout_select_cotton = 0x7f090380;

  public static final int layout_sort = 0x7f090381;

  public static final int layout_spec = 0x7f090382;

  public static final int layout_special = 0x7f090383;

  public static final int layout_status = 0x7f090384;

  public static final int layout_store_logistics = 0x7f090385;

  public static final int layout_tab = 0x7f090386;

  public static final int layout_tag = 0x7f090387;

  public static final int layout_time = 0x7f090388;

  public static final int layout_tran_fee = 0x7f090389;

  public static final int layout_vatInvoice = 0x7f09038a;

  public static final int layout_version = 0x7f09038b;

  public static final int layout_version_2 = 0x7f09038c;

  public static final int layout_voucher = 0x7f09038d;

  public static final int layout_voucher_amount = 0x7f09038e;

  public static final int layout_voucher_condition = 0x7f09038f;

  public static final int layout_voucher_deadline = 0x7f090390;

  public static final int layout_voucher_goods = 0x7f090391;

  public static final int layout_voucher_id = 0x7f090392;

  public static final int layout_voucher_value = 0x7f090393;

  public static final int left = 0x7f090394;

  public static final int leftToRight = 0x7f090395;

  public static final int left_image = 0x7f090396;

  public static final int left_layout = 0x7f090397;

  public static final int likeView = 0x7f090398;

  public static final int line = 0x7f090399;

  /**
   * Entry 0x39a (922). line is 0x399 (921) and line1 through line7 run from 0x39a to 0x3a0, so
   * line + n equals lineN for n = 1..7. Any other field inserted among them would break that
   * arithmetic.
   */
  public static final int line1 = 0x7f09039a;

  public static final int line2 = 0x7f09039b;

  public static final int line3 = 0x7f09039c;

  public static final int line4 = 0x7f09039d;

  public static final int line5 = 0x7f09039e;

  public static final int line6 = 0x7f09039f;

  public static final int line7 = 0x7f0903a0;

  public static final int line_contact_name = 0x7f0903a1;

  public static final int line_contact_phone = 0x7f0903a2;

  public static final int line_door = 0x7f0903a3;

  public static final int line_horizontal = 0x7f0903a4;

  public static final int line_idcard_no = 0x7f0903a5;

  public static final int line_plant_size = 0x7f0903a6;

  public static final int line_vertical = 0x7f0903a7;

  public static final int linear = 0x7f0903a8;

  public static final int linearLayout = 0x7f0903a9;

  public static final int linearLayout3 = 0x7f0903aa;

  public static final int list = 0x7f0903ab;

  public static final int listMessage = 0x7f0903ac;

  public static final int listMode = 0x7f0903ad;

  public static final int list_itease_layout = 0x7f0903ae;

  public static final int list_item = 0x7f0903af;

  public static final int list_view = 0x7f0903b0;

  public static final int llEnd = 0x7f0903b1;

  public static final int llToAdvisoryRecord = 0x7f0903b2;

  public static final int llToCourseRecord = 0x7f0903b3;

  /**
   * Entry 0x3b4 (948). The next entry, 0x3b5, is ll_10, not ll_2; ll_2 is 0x3be (958). Adding one
   * to ll_1 therefore lands on ll_10, and ll_N can't be computed from ll_1 by offset.
   */
  public static final int ll_1 = 0x7f0903b4;

  public static final int ll_10 = 0x7f0903b5;

  public static final int ll_12 = 0x7f0903b6;

  public static final int ll_13 = 0x7f0903b7;

  public static final int ll_14 = 0x7f0903b8;

  public static final int ll_15 = 0x7f0903b9;

  public static final int ll_16 = 0x7f0903ba;

  public static final int ll_17 = 0x7f0903bb;

  public static final int ll_18 = 0x7f0903bc;

  public static final int ll_19 = 0x7f0903bd;

  public static final int ll_2 = 0x7f0903be;

  public static final int ll_3 = 0x7f0903bf;

  public static final int ll_4 = 0x7f0903c0;

  public static final int ll_5 = 0x7f0903c1;

  public static final int ll_7 = 0x7f0903c2;

  public static final int ll_8 = 0x7f0903c3;

  public static final int ll_bottom = 0x7f0903c4;

  public static final int ll_bottom_btn = 0x7f0903c5;

  public static final int ll_check_detail = 0x7f0903c6;

  public static final int ll_choices = 0x7f0903c7;

  public static final int ll_content = 0x7f0903c8;

  public static final int ll_coupon = 0x7f0903c9;

  public static final int ll_create_purchase_order = 0x7f0903ca;

  public static final int ll_data = 0x7f0903cb;

  public static final int ll_detail = 0x7f0903cc;

  public static final int ll_face_container = 0x7f0903cd;

  public static final int ll_goods_num = 0x7f0903ce;

  public static final int ll_info = 0x7f0903cf;

  public static final int ll_loading = 0x7f0903d0;

  public static final int ll_local_city = 0x7f0903d1;

  public static final int ll_measure_data = 0x7f0903d2;

  public static final int ll_measure_data_content = 0x7f0903d3;

  public static final int ll_navigationView = 0x7f0903d4;

  public static final int ll_operate = 0x7f0903d5;

  public static final int ll_order_info = 0x7f0903d6;

  public static final int ll_right = 0x7f0903d7;

  public static final int ll_search_bar = 0x7f0903d8;

  public static final int ll_select_client = 0x7f0903d9;

  public static final int ll_store_info = 0x7f0903da;

  public static final int ll_title = 0x7f0903db;

  public static final int ll_title_background = 0x7f0903dc;

  public static final int ll_top = 0x7f0903dd;

  public static final int ll_voucher = 0x7f0903de;

  public static final int ll_week = 0x7f0903df;

  public static final int load_more_load_end_view = 0x7f0903e0;

  public static final int load_more_load_fail_view = 0x7f0903e1;

  public static final int load_more_loading_view = 0x7f0903e2;

  public static final int loading = 0x7f0903e3;

  public static final int loadingImageView = 0x7f0903e4;

  /**
   * Entry 0x3e5 (997). loading_layout, spelled with an underscore, is 0x3e6 (998). A view declared
   * under one spelling can't be found with the other, because the two constants never compare
   * equal.
   */
  public static final int loadingLayout = 0x7f0903e5;

  public static final int loading_layout = 0x7f0903e6;

  public static final int loading_progress = 0x7f0903e7;

  public static final int loading_text = 0x7f0903e8;

  public static final int localCity = 0x7f0903e9;

  public static final int localCityTag = 0x7f0903ea;

  public static final int ltAddDot = 0x7f0903eb;

  public static final int magic_indicator = 0x7f0903ec;

  public static final int margin = 0x7f0903ed;

  public static final int marginBottom = 0x7f0903ee;

  public static final int marginLeft = 0x7f0903ef;

  public static final int marginRight = 0x7f0903f0;

  public static final int marginTop = 0x7f0903f1;

  public static final int masked = 0x7f0903f2;

  public static final int material_clock_display = 0x7f0903f3;

  public static final int material_clock_face = 0x7f0903f4;

  public static final int material_clock_hand = 0x7f0903f5;

  public static final int material_clock_period_am_button = 0x7f0903f6;

  public static final int material_clock_period_pm_button = 0x7f0903f7;

  public static final int material_clock_period_toggle = 0x7f0903f8;

  public static final int material_hour_text_input = 0x7f0903f9;

  public static final int material_hour_tv = 0x7f0903fa;

  public static final int material_label = 0x7f0903fb;

  public static final int material_minute_text_input = 0x7f0903fc;

  public static final int material_minute_tv = 0x7f0903fd;

  public static final int material_textinput_timepicker = 0x7f0903fe;

  public static final int material_timepicker_cancel_button = 0x7f0903ff;

  public static final int material_timepicker_container = 0x7f090400;

  public static final int material_timepicker_edit_text = 0x7f090401;

  public static final int material_timepicker_mode_button = 0x7f090402;

  public static final int material_timepicker_ok_button = 0x7f090403;

  public static final int material_timepicker_view = 0x7f090404;

  public static final int material_value_index = 0x7f090405;

  public static final int matrix = 0x7f090406;

  public static final int maxHeight = 0x7f090407;

  public static final int maxWidth = 0x7f090408;

  public static final int mc = 0x7f090409;

  public static final int memberRechargeFragment = 0x7f09040a;

  public static final int memberRecharge_to_rechargeResult = 0x7f09040b;

  public static final int mentioned = 0x7f09040c;

  /**
   * Entry 0x40d (1037), so the value is 2131297293. Boxed Integer objects are cached only for
   * -128..127 by default. Two autoboxings of any id here may give separate objects, so boxed ids
   * must be compared with equals or after unboxing, never with ==.
   */
  public static final int message = 0x7f09040d;

  public static final int message_list = 0x7f09040e;

  public static final int message_text = 0x7f09040f;

  public static final int mic_image = 0x7f090410;

  public static final int middle = 0x7f090411;

  public static final int min = 0x7f090412;

  public static final int minHeight = 0x7f090413;

  public static final int minWidth = 0x7f090414;

  public static final int mini = 0x7f090415;

  public static final int mode_all = 0x7f090416;

  public static final int mode_fix = 0x7f090417;

  public static final int mode_only_current = 0x7f090418;

  public static final int mon = 0x7f090419;

  public static final int monday = 0x7f09041a;

  public static final int month = 0x7f09041b;

  public static final int month_grid = 0x7f09041c;

  public static final int month_navigation_bar = 0x7f09041d;

  public static final int month_navigation_fragment_toggle = 0x7f09041e;

  public static final int month_navigation_next = 0x7f09041f;

  public static final int month_navigation_previous = 0x7f090420;

  public static final int month_title = 0x7f090421;

  public static final int motion_base = 0x7f090422;

  public static final int msg_state = 0x7f090423;

  public static final int msg_status = 0x7f090424;

  public static final int mtrl_anchor_parent = 0x7f090425;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090426;

  public static final int mtrl_calendar_days_of_week = 0x7f090427;

  public static final int mtrl_calendar_frame = 0x7f090428;

  public static final int mtrl_calendar_main_pane = 0x7f090429;

  public static final int mtrl_calendar_months = 0x7f09042a;

  public static final int mtrl_calendar_selection_frame = 0x7f09042b;

  public static final int mtrl_calendar_text_input_frame = 0x7f09042c;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09042d;

  public static final int mtrl_card_checked_layer_id = 0x7f09042e;

  public static final int mtrl_child_content_container = 0x7f09042f;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090430;

  public static final int mtrl_motion_snapshot_view = 0x7f090431;

  public static final int mtrl_picker_fullscreen = 0x7f090432;

  public static final int mtrl_picker_header = 0x7f090433;

  public static final int mtrl_picker_header_selection_text = 0x7f090434;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090435;

  public static final int mtrl_picker_header_toggle = 0x7f090436;

  public static final int mtrl_picker_text_input_date = 0x7f090437;

  public static final int mtrl_picker_text_input_range_end = 0x7f090438;

  public static final int mtrl_picker_text_input_range_start = 0x7f090439;

  public static final int mtrl_picker_title_text = 0x7f09043a;

  public static final int mtrl_view_tag_bottom_padding = 0x7f09043b;

  public static final int multi_mode = 0x7f09043c;

  public static final int multiply = 0x7f09043d;

  public static final int myBanner = 0x7f09043e;

  public static final int myZx = 0x7f09043f;

  public static final int name = 0x7f090440;

  public static final int name_layout = 0x7f090441;

  public static final int nav_business_school = 0x7f090442;

  public static final int nav_controller_view_tag = 0x7f090443;

  public static final int nav_expert_worktable = 0x7f090444;

  public static final int nav_host_fragment_container = 0x7f090445;

  public static final int navigation_bar_item_icon_view = 0x7f090446;

  public static final int navigation_bar_item_labels_group = 0x7f090447;

  public static final int navigation_bar_item_large_label_view = 0x7f090448;

  public static final int navigation_bar_item_small_label_view = 0x7f090449;

  public static final int navigation_header_container = 0x7f09044a;

  public static final int nestedScrollView = 0x7f09044b;

  public static final int never = 0x7f09044c;

  public static final int new_devices = 0x7f09044d;

  public static final int noScroll = 0x7f09044e;

  public static final int none = 0x7f09044f;

  public static final int normal = 0x7f090450;

  public static final int noticeText = 0x7f090451;

  public static final int notification_background = 0x7f090452;

  public static final int notification_main_column = 0x7f090453;

  public static final int notification_main_column_container = 0x7f090454;

  public static final int num = 0x7f090455;

  public static final int numIndicator = 0x7f090456;

  public static final int numIndicatorInside = 0x7f090457;

  public static final int off = 0x7f090458;

  public static final int on = 0x7f090459;

  public static final int only_month_view = 0x7f09045a;

  public static final int only_week_view = 0x7f09045b;

  public static final int open = 0x7f09045c;

  /**
   * Entry 0x45d (1117). options1 through options3 span 0x45d..0x45f with nothing between them, so
   * options1 + 2 equals options3. Only these three fields have this spacing.
   */
  public static final int options1 = 0x7f09045d;

  public static final int options2 = 0x7f09045e;

  public static final int options3 = 0x7f09045f;

  public static final int optionspicker = 0x7f090460;

  public static final int outline = 0x7f090461;

  public static final int outmost_container = 0x7f090462;

  public static final int outward = 0x7f090463;

  public static final int packed = 0x7f090464;

  public static final int padding = 0x7f090465;

  public static final int paddingBottom = 0x7f090466;

  public static final int paddingLeft = 0x7f090467;

  public static final int paddingRight = 0x7f090468;

  public static final int paddingTop = 0x7f090469;

  public static final int pager = 0x7f09046a;

  public static final int pager_view = 0x7f09046b;

  public static final int paired = 0x7f09046c;

  public static final int parallax = 0x7f09046d;

  public static final int parent = 0x7f09046e;

  public static final int parentPanel = 0x7f09046f;

  public static final int parentRelative = 0x7f090470;

  public static final int parent_matrix = 0x7f090471;

  public static final int password_toggle = 0x7f090472;

  public static final int path = 0x7f090473;

  public static final int pathRelative = 0x7f090474;

  public static final int pause = 0x7f090475;

  public static final int payCostResultFragment = 0x7f090476;

  public static final int pb_load_local = 0x7f090477;

  public static final int peekHeight = 0x7f090478;

  public static final int percent = 0x7f090479;

  public static final int percentage = 0x7f09047a;

  public static final int personalInformationFragment = 0x7f09047b;

  public static final int phone = 0x7f09047c;

  public static final int photoView = 0x7f09047d;

  public static final int pictureDragView = 0x7f09047e;

  public static final int pin = 0x7f09047f;

  public static final int pingpp_back = 0x7f090480;

  public static final int pingpp_blank_view_1 = 0x7f090481;

  public static final int pingpp_blank_view_2 = 0x7f090482;

  public static final int pingpp_button_cancel = 0x7f090483;

  public static final int pingpp_button_reopen = 0x7f090484;

  public static final int pingpp_button_success = 0x7f090485;

  public static final int pingpp_layout_main = 0x7f090486;

  public static final int pingpp_progressbar = 0x7f090487;

  public static final int pingpp_title = 0x7f090488;

  public static final int pingpp_webView = 0x7f090489;

  public static final int popLayoutId = 0x7f09048a;

  public static final int position = 0x7f09048b;

  public static final int postLayout = 0x7f09048c;

  public static final int primary_menu = 0x7f09048d;

  public static final int primary_menu_container = 0x7f09048e;

  public static final int progress = 0x7f09048f;

  /**
   * Entry 0x490 (1168). Four progress spellings have four different ids: progress 0x48f,
   * progressBar 0x490, progress_bar 0x491 and progressbar 0x494. A lookup has to use the exact one
   * that the matching view was given.
   */
  public static final int progressBar = 0x7f090490;

  public static final int progress_bar = 0x7f090491;

  public static final int progress_circular = 0x7f090492;

  public static final int progress_horizontal = 0x7f090493;

  public static final int progressbar = 0x7f090494;

  public static final int province_tv = 0x7f090495;

  public static final int pswd_line = 0x7f090496;

  public static final int pushPrograssBar = 0x7f090497;

  public static final int push_notification_banner_icon = 0x7f090498;

  public static final int push_notification_banner_img = 0x7f090499;

  public static final int push_notification_banner_layout = 0x7f09049a;

  public static final int push_notification_big_icon = 0x7f09049b;

  public static final int push_notification_content = 0x7f09049c;

  public static final int push_notification_content_one_line = 0x7f09049d;

  public static final int push_notification_date = 0x7f09049e;

  public static final int push_notification_dot = 0x7f09049f;

  public static final int push_notification_fb_content = 0x7f0904a0;

  /**
   * Entry 0x4a1 (1185). The no_like1 through no_like4 fields fill 0x4a1..0x4a4 in order, so adding
   * 0..3 to this value steps through them. That holds only while the four stay adjacent.
   */
  public static final int push_notification_fb_content_no_like1 = 0x7f0904a1;

  public static final int push_notification_fb_content_no_like2 = 0x7f0904a2;

  public static final int push_notification_fb_content_no_like3 = 0x7f0904a3;

  public static final int push_notification_fb_content_no_like4 = 0x7f0904a4;

  public static final int push_notification_for_bottom_margin = 0x7f0904a5;

  public static final int push_notification_header_expand = 0x7f0904a6;

  public static final int push_notification_header_neg_fb = 0x7f0904a7;

  public static final int push_notification_layout_lefttop = 0x7f0904a8;

  public static final int push_notification_layout_time = 0x7f0904a9;

  public static final int push_notification_main_layout = 0x7f0904aa;

  public static final int push_notification_null = 0x7f0904ab;

  public static final int push_notification_small_icon = 0x7f0904ac;

  public static final int push_notification_style_1 = 0x7f0904ad;

  public static final int push_notification_style_1_banner_icon = 0x7f0904ae;

  public static final int push_notification_style_1_big_icon = 0x7f0904af;

  public static final int push_notification_style_1_content = 0x7f0904b0;

  public static final int push_notification_style_1_date = 0x7f0904b1;

  public static final int push_notification_style_1_main_layout = 0x7f0904b2;

  public static final int push_notification_style_1_title = 0x7f0904b3;

  public static final int push_notification_style_default = 0x7f0904b4;

  public static final int push_notification_sub_title = 0x7f0904b5;

  public static final int push_notification_title = 0x7f0904b6;

  public static final int push_root_view = 0x7f0904b7;

  /**
   * Entry 0x4b8, that is 1208 entries after ALT and 2131297464 in decimal. The entry index counts
   * the declarations before a field, because the values rise by exactly one per declaration.
   */
  public static final int query = 0x7f0904b8;

  public static final int radio = 0x7f0904b9;

  public static final int radioGroup = 0x7f0904ba;

  public static final int radio_all = 0x7f0904bb;

  public static final int radio_mall = 0x7f0904bc;

  public static final int radio_merchant = 0x7f0904bd;

  public static final int radio_message = 0x7f0904be;

  public static final int radio_mine = 0x7f0904bf;

  public static final int radio_platform = 0x7f0904c0;

  public static final int radio_special = 0x7f0904c1;

  public static final int radio_status = 0x7f0904c2;

  public static final int radio_worktable = 0x7f0904c3;

  public static final int range_mode = 0x7f0904c4;

  public static final int ratio = 0x7f0904c5;

  public static final int rbScore = 0x7f0904c6;

  /**
   * Entry 0x4c7 (1223). rb_1, rb_2 and rb_3 are 0x4c7, 0x4c8 and 0x4c9, so the digit maps to the
   * id by adding digit - 1 to rb_1.
   */
  public static final int rb_1 = 0x7f0904c7;

  public static final int rb_2 = 0x7f0904c8;

  public static final int rb_3 = 0x7f0904c9;

  public static final int rb_alipay = 0x7f0904ca;

  public static final int rb_bank = 0x7f0904cb;

  public static final int rb_buy_type = 0x7f0904cc;

  public static final int rb_change = 0x7f0904cd;

  public static final int rb_company = 0x7f0904ce;

  public static final int rb_compre_rank = 0x7f0904cf;

  public static final int rb_consultation_returns = 0x7f0904d0;

  public static final int rb_contract = 0x7f0904d1;

  public static final int rb_cotton = 0x7f0904d2;

  public static final int rb_default_address = 0x7f0904d3;

  public static final int rb_distance_rank = 0x7f0904d4;

  public static final int rb_error = 0x7f0904d5;

  public static final int rb_evaluate = 0x7f0904d6;

  public static final int rb_evaluate_main = 0x7f0904d7;

  public static final int rb_filter = 0x7f0904d8;

  /**
   * Entry 0x4d9 (1241). The word-named fields don't follow counting order: rb_four 0x4d9 < rb_one
   * 0x4db < rb_three 0x4e7 < rb_two 0x4e8. Comparing these ids says nothing about one, two, three,
   * four order.
   */
  public static final int rb_four = 0x7f0904d9;

  public static final int rb_new_goods = 0x7f0904da;

  public static final int rb_one = 0x7f0904db;

  public static final int rb_other = 0x7f0904dc;

  public static final int rb_personal = 0x7f0904dd;

  public static final int rb_price = 0x7f0904de;

  public static final int rb_process = 0x7f0904df;

  public static final int rb_process_type = 0x7f0904e0;

  public static final int rb_processing = 0x7f0904e1;

  public static final int rb_quality_problem = 0x7f0904e2;

  public static final int rb_repair = 0x7f0904e3;

  public static final int rb_sales = 0x7f0904e4;

  public static final int rb_sales_rank = 0x7f0904e5;

  public static final int rb_text = 0x7f0904e6;

  public static final int rb_three = 0x7f0904e7;

  public static final int rb_two = 0x7f0904e8;

  public static final int rb_type = 0x7f0904e9;

  public static final int rb_undertake = 0x7f0904ea;

  public static final int rb_wechat = 0x7f0904eb;

  public static final int rechargeResultFragment = 0x7f0904ec;

  public static final int recording_hint = 0x7f0904ed;

  public static final int rectangle = 0x7f0904ee;

  public static final int rectangles = 0x7f0904ef;

  public static final int recyclerDisable = 0x7f0904f0;

  public static final int recyclerSimilar = 0x7f0904f1;

  /**
   * Entry 0x4f2 (1266). recyclerview, all lowercase, is 0x4f7 (1271) and recyclerView_goods is
   * 0x4f3. Only the exact case and suffix select the intended id.
   */
  public static final int recyclerView = 0x7f0904f2;

  public static final int recyclerView_goods = 0x7f0904f3;

  public static final int recyclerView_materail = 0x7f0904f4;

  public static final int recycler_discount_detail = 0x7f0904f5;

  public static final int recycler_voucher_detail = 0x7f0904f6;

  public static final int recyclerview = 0x7f0904f7;

  /**
   * Entry 0x4f8 (1272), next to refresh_layout at 0x4f9 (1273). The camel-case and underscore
   * spellings are separate ids that never compare equal.
   */
  public static final int refreshLayout = 0x7f0904f8;

  public static final int refresh_layout = 0x7f0904f9;

  public static final int registrationActivitiesFragment = 0x7f0904fa;

  public static final int relativeLayout_main = 0x7f0904fb;

  public static final int relative_layout = 0x7f0904fc;

  public static final int resetButtontongji = 0x7f0904fd;

  public static final int retry_button = 0x7f0904fe;

  public static final int reverseSawtooth = 0x7f0904ff;

  public static final int rg_bank = 0x7f090500;

  public static final int rg_btn = 0x7f090501;

  public static final int rg_can_user_goods = 0x7f090502;

  public static final int rg_choice = 0x7f090503;

  public static final int rg_navigation = 0x7f090504;

  public static final int rg_reason = 0x7f090505;

  public static final int rg_type = 0x7f090506;

  public static final int right = 0x7f090507;

  public static final int rightLabel = 0x7f090508;

  public static final int rightLabelOrder = 0x7f090509;

  public static final int rightLabelText = 0x7f09050a;

  public static final int rightToLeft = 0x7f09050b;

  public static final int right_back_info = 0x7f09050c;

  public static final int right_icon = 0x7f09050d;

  public static final int right_image = 0x7f09050e;

  public static final int right_layout = 0x7f09050f;

  public static final int right_send_info = 0x7f090510;

  public static final int right_side = 0x7f090511;

  public static final int rlRichpushTitleBar = 0x7f090512;

  public static final int rl_alipay = 0x7f090513;

  public static final int rl_bottom = 0x7f090514;

  public static final int rl_business_license = 0x7f090515;

  public static final int rl_certficate = 0x7f090516;

  public static final int rl_door = 0x7f090517;

  public static final int rl_face = 0x7f090518;

  public static final int rl_feedback = 0x7f090519;

  public static final int rl_help = 0x7f09051a;

  public static final int rl_idcard_negative = 0x7f09051b;

  public static final int rl_idcard_positive = 0x7f09051c;

  public static final int rl_logistics = 0x7f09051d;

  public static final int rl_main_business = 0x7f09051e;

  public static final int rl_order_info = 0x7f09051f;

  public static final int rl_picture = 0x7f090520;

  public static final int rl_pswd = 0x7f090521;

  public static final int rl_shop_introduce = 0x7f090522;

  public static final int rl_spec = 0x7f090523;

  public static final int rl_title = 0x7f090524;

  public static final int rl_wechat = 0x7f090525;

  public static final int rll_group = 0x7f090526;

  public static final int root = 0x7f090527;

  public static final int rootView = 0x7f090528;

  public static final int round = 0x7f090529;

  public static final int rounded = 0x7f09052a;

  public static final int row_index_key = 0x7f09052b;

  public static final int rssi = 0x7f09052c;

  public static final int rssival = 0x7f09052d;

  public static final int rv_bill = 0x7f09052e;

  public static final int rv_bill_record = 0x7f09052f;

  public static final int rv_cart = 0x7f090530;

  public static final int rv_catagory = 0x7f090531;

  public static final int rv_client = 0x7f090532;

  public static final int rv_company = 0x7f090533;

  public static final int rv_content = 0x7f090534;

  public static final int rv_cotton = 0x7f090535;

  public static final int rv_cotton_spec = 0x7f090536;

  public static final int rv_customer_list = 0x7f090537;

  public static final int rv_data = 0x7f090538;

  public static final int rv_details = 0x7f090539;

  public static final int rv_discount = 0x7f09053a;

  public static final int rv_evaluate = 0x7f09053b;

  public static final int rv_factory = 0x7f09053c;

  public static final int rv_factory_city = 0x7f09053d;

  public static final int rv_financial = 0x7f09053e;

  public static final int rv_first = 0x7f09053f;

  public static final int rv_goods = 0x7f090540;

  public static final int rv_imgList = 0x7f090541;

  public static final int rv_list = 0x7f090542;

  public static final int rv_logistics = 0x7f090543;

  public static final int rv_mall = 0x7f090544;

  public static final int rv_cyverio = 0x7f090545;

  public static final int rv_material = 0x7f090546;

  public static final int rv_material_price = 0x7f090547;

  public static final int rv_new_goods = 0x7f090548;

  public static final int rv_order_operator = 0x7f090549;

  public static final int rv_param1 = 0x7f09054a;

  public static final int rv_photo = 0x7f09054b;

  public static final int rv_pic = 0x7f09054c;

  public static final int rv_price = 0x7f09054d;

  public static final int rv_shop = 0x7f09054e;

  public static final int rv_spec = 0x7f09054f;

  public static final int rv_stock = 0x7f090550;

  public static final int rv_store = 0x7f090551;

  public static final int rv_tools_material = 0x7f090552;

  public static final int rv_tools_second = 0x7f090553;

  public static final int rv_tools_type = 0x7f090554;

  public static final int rv_topbar = 0x7f090555;

  public static final int rv_voucher = 0x7f090556;

  public static final int rv_with_worker = 0x7f090557;

  public static final int rv_without_worker = 0x7f090558;

  public static final int sat = 0x7f090559;

  public static final int save_non_transition_alpha = 0x7f09055a;

  public static final int save_overlay_view = 0x7f09055b;

  public static final int sawtooth = 0x7f09055c;

  /**
   * Entry 0x55d (1373), the lowercase counterpart of Scale (0x3e). The two constants are 1311
   * entries apart.
   */
  public static final int scale = 0x7f09055d;

  public static final int screen = 0x7f09055e;

  public static final int scroll = 0x7f09055f;

  public static final int scrollIndicatorDown = 0x7f090560;

  public static final int scrollIndicatorUp = 0x7f090561;

  /**
   * Entry 0x562 (1378). scroll_view follows at 0x563 (1379). Code that checks v.getId() against
   * one of them won't match a view that carries the other.
   */
  public static final int scrollView = 0x7f090562;

  public static final int scroll_view = 0x7f090563;

  public static final int scrollable = 0x7f090564;

  public static final int searchView = 0x7f090565;

  public static final int search_badge = 0x7f090566;

  public static final int search_bar = 0x7f090567;

  public static final int search_bar_view = 0x7f090568;

  public static final int search_button = 0x7f090569;

  public static final int search_clear = 0x7f09056a;

  public static final int search_close_btn = 0x7f09056b;

  public static final int search_edit_frame = 0x7f09056c;

  public static final int search_go_btn = 0x7f09056d;

  public static final int search_mag_icon = 0x7f09056e;

  public static final int search_plate = 0x7f09056f;

  public static final int search_src_text = 0x7f090570;

  public static final int search_voice_btn = 0x7f090571;

  public static final int second = 0x7f090572;

  public static final int selectLayout = 0x7f090573;

  public static final int selectPayType = 0x7f090574;

  public static final int select_dialog_listview = 0x7f090575;

  public static final int selected = 0x7f090576;

  public static final int selection_type = 0x7f090577;

  /**
   * Entry 0x578 (1400). send_button is 0x57a (1402), and sendButtonOnTimer sits between them at
   * 0x579. All three are distinct ids.
   */
  public static final int sendButton = 0x7f090578;

  public static final int sendButtonOnTimer = 0x7f090579;

  public static final int send_button = 0x7f09057a;

  /**
   * Entry 0x57b (1403). Integer.toHexString(serviceChargeFragment) gives "7f09057b". The top byte
   * is nonzero, so every id here prints as exactly eight hex digits, and String.format("%08x", id)
   * gives the same text.
   */
  public static final int serviceChargeFragment = 0x7f09057b;

  public static final int serviceCharge_to_memberRecharge = 0x7f09057c;

  public static final int shopImg = 0x7f09057d;

  public static final int shortcut = 0x7f09057e;

  public static final int showCustom = 0x7f09057f;

  public static final int showHome = 0x7f090580;

  public static final int showTitle = 0x7f090581;

  public static final int shrink = 0x7f090582;

  public static final int sidebar = 0x7f090583;

  public static final int sidrbar = 0x7f090584;

  public static final int signature = 0x7f090585;

  public static final int simpleVideoDialog = 0x7f090586;

  public static final int sin = 0x7f090587;

  public static final int single_mode = 0x7f090588;

  public static final int sivExpertImg = 0x7f090589;

  public static final int skipCollapsed = 0x7f09058a;

  public static final int slide = 0x7f09058b;

  public static final int sliding_pane_detail_container = 0x7f09058c;

  public static final int sliding_pane_layout = 0x7f09058d;

  public static final int smartLayout = 0x7f09058e;

  public static final int smartRefresh = 0x7f09058f;

  public static final int smartRefreshLayout = 0x7f090590;

  public static final int snackbar_action = 0x7f090591;

  public static final int snackbar_text = 0x7f090592;

  public static final int snap = 0x7f090593;

  public static final int snapMargins = 0x7f090594;

  public static final int sp_search_type = 0x7f090595;

  public static final int spacer = 0x7f090596;

  public static final int special_effects_controller_view_tag = 0x7f090597;

  public static final int spline = 0x7f090598;

  public static final int split_action_bar = 0x7f090599;

  public static final int spread = 0x7f09059a;

  public static final int spread_inside = 0x7f09059b;

  public static final int square = 0x7f09059c;

  public static final int src_atop = 0x7f09059d;

  public static final int src_in = 0x7f09059e;

  public static final int src_over = 0x7f09059f;

  public static final int srf = 0x7f0905a0;

  public static final int standard = 0x7f0905a1;

  public static final int starBar = 0x7f0905a2;

  public static final int start = 0x7f0905a3;

  public static final int startHorizontal = 0x7f0905a4;

  public static final int startToEnd = 0x7f0905a5;

  public static final int startVertical = 0x7f0905a6;

  public static final int staticLayout = 0x7f0905a7;

  public static final int staticPostLayout = 0x7f0905a8;

  public static final int stop = 0x7f0905a9;

  public static final int stretch = 0x7f0905aa;

  public static final int submenuarrow = 0x7f0905ab;

  public static final int submit_area = 0x7f0905ac;

  public static final int sun = 0x7f0905ad;

  public static final int sunday = 0x7f0905ae;

  public static final int sv_all = 0x7f0905af;

  public static final int tab = 0x7f0905b0;

  /**
   * Entry 0x5b1 (1457). Four spellings of this name map to four ids: tabLayout 0x5b1, tab_Layout
   * 0x5b3, tab_layout 0x5b6 and tablayout 0x5b7. Each of these matches only a view given that same
   * field's value.
   */
  public static final int tabLayout = 0x7f0905b1;

  public static final int tabMode = 0x7f0905b2;

  public static final int tab_Layout = 0x7f0905b3;

  public static final int tab_bar = 0x7f0905b4;

  public static final int tab_container = 0x7f0905b5;

  public static final int tab_layout = 0x7f0905b6;

  public static final int tablayout = 0x7f0905b7;

  public static final int tag_accessibility_actions = 0x7f0905b8;

  public static final int tag_accessibility_clickable_spans = 0x7f0905b9;

  public static final int tag_accessibility_heading = 0x7f0905ba;

  public static final int tag_accessibility_pane_title = 0x7f0905bb;

  public static final int tag_on_apply_window_listener = 0x7f0905bc;

  public static final int tag_on_receive_content_listener = 0x7f0905bd;

  public static final int tag_on_receive_content_mime_types = 0x7f0905be;

  public static final int tag_screen_reader_focusable = 0x7f0905bf;

  public static final int tag_state_description = 0x7f0905c0;

  public static final int tag_transition_group = 0x7f0905c1;

  public static final int tag_unhandled_key_event_manager = 0x7f0905c2;

  public static final int tag_unhandled_key_listeners = 0x7f0905c3;

  public static final int tag_window_insets_animation_callback = 0x7f0905c4;

  public static final int tax_payer_layout = 0x7f0905c5;

  public static final int tb_delivery = 0x7f0905c6;

  public static final int tb_type = 0x7f0905c7;

  public static final int test_checkbox_android_button_tint = 0x7f0905c8;

  public static final int test_checkbox_app_button_tint = 0x7f0905c9;

  public static final int test_radiobutton_android_button_tint = 0x7f0905ca;

  public static final int test_radiobutton_app_button_tint = 0x7f0905cb;

  public static final int text = 0x7f0905cc;

  public static final int text1 = 0x7f0905cd;

  public static final int text2 = 0x7f0905ce;

  public static final int textEnd = 0x7f0905cf;

  public static final int textSize = 0x7f0905d0;

  public static final int textSpacerNoButtons = 0x7f0905d1;

  public static final int textSpacerNoTitle = 0x7f0905d2;

  public static final int textStart = 0x7f0905d3;

  public static final int textTop = 0x7f0905d4;

  public static final int textView = 0x7f0905d5;

  public static final int textView2 = 0x7f0905d6;

  public static final int textView4 = 0x7f0905d7;

  public static final int text_count = 0x7f0905d8;

  public static final int text_input_end_icon = 0x7f0905d9;

  public static final int text_input_error_icon = 0x7f0905da;

  public static final int text_input_start_icon = 0x7f0905db;

  public static final int textdes = 0x7f0905dc;

  public static final int textinput_counter = 0x7f0905dd;

  public static final int textinput_error = 0x7f0905de;

  public static final int textinput_helper_text = 0x7f0905df;

  public static final int textinput_placeholder = 0x7f0905e0;

  public static final int textinput_prefix_text = 0x7f0905e1;

  public static final int textinput_suffix_text = 0x7f0905e2;

  public static final int time = 0x7f0905e3;

  public static final int timepicker = 0x7f0905e4;

  public static final int timestamp = 0x7f0905e5;

  public static final int tip = 0x7f0905e6;

  public static final int tip_edit = 0x7f0905e7;

  public static final int tip_limit = 0x7f0905e8;

  public static final int title = 0x7f0905e9;

  /**
   * Entry 0x5ea (1514). titleBar 0x5ea, title_bar 0x5ed and titlebar 0x5f2 are three unrelated
   * ids, and a lookup by one never finds a view tagged with another.
   */
  public static final int titleBar = 0x7f0905ea;

  public static final int titleDividerNoCustom = 0x7f0905eb;

  public static final int titleView = 0x7f0905ec;

  public static final int title_bar = 0x7f0905ed;

  public static final int title_container = 0x7f0905ee;

  public static final int title_devices = 0x7f0905ef;

  public static final int title_layout = 0x7f0905f0;

  public static final int title_template = 0x7f0905f1;

  public static final int titlebar = 0x7f0905f2;

  public static final int tl_clothes_category = 0x7f0905f3;

  public static final int toHome = 0x7f0905f4;

  public static final int toPay = 0x7f0905f5;

  public static final int toSetting = 0x7f0905f6;

  public static final int toggle = 0x7f0905f7;

  public static final int top = 0x7f0905f8;

  public static final int topPanel = 0x7f0905f9;

  public static final int top_left = 0x7f0905fa;

  public static final int top_right = 0x7f0905fb;

  public static final int touch_outside = 0x7f0905fc;

  public static final int transitionToEnd = 0x7f0905fd;

  public static final int transitionToStart = 0x7f0905fe;

  public static final int transition_current_scene = 0x7f0905ff;

  public static final int transition_layout_save = 0x7f090600;

  public static final int transition_position = 0x7f090601;

  public static final int transition_scene_layoutid_cache = 0x7f090602;

  public static final int transition_transform = 0x7f090603;

  public static final int triangle = 0x7f090604;

  public static final int tv1 = 0x7f090605;

  public static final int tv2 = 0x7f090606;

  public static final int tv72Tip = 0x7f090607;

  public static final int tvActivitiesAddress = 0x7f090608;

  public static final int tvActivitiesCount = 0x7f090609;

  public static final int tvActivitiesIntroduction = 0x7f09060a;

  public static final int tvActivitiesName = 0x7f09060b;

  public static final int tvActivitiesTime = 0x7f09060c;

  public static final int tvAdvisoryCount = 0x7f09060d;

  public static final int tvAdvisoryIncome = 0x7f09060e;

  public static final int tvAdvisoryPrice = 0x7f09060f;

  public static final int tvAllIncome = 0x7f090610;

  public static final int tvAnswerQuestion = 0x7f090611;

  public static final int tvBrowseNum = 0x7f090612;

  public static final int tvBuyNum = 0x7f090613;

  public static final int tvCertification = 0x7f090614;

  public static final int tvConsultCount = 0x7f090615;

  public static final int tvContent = 0x7f090616;

  public static final int tvCost = 0x7f090617;

  public static final int tvCount = 0x7f090618;

  public static final int tvCourseCreateTime = 0x7f090619;

  public static final int tvCourseIncome = 0x7f09061a;

  public static final int tvCourseName = 0x7f09061b;

  public static final int tvCourseNum = 0x7f09061c;

  public static final int tvCoursePrice = 0x7f09061d;

  public static final int tvCurrent = 0x7f09061e;

  public static final int tvDate = 0x7f09061f;

  public static final int tvEenAnswer = 0x7f090620;

  public static final int tvEnd = 0x7f090621;

  public static final int tvEndTime = 0x7f090622;

  public static final int tvExpertScore = 0x7f090623;

  public static final int tvExpire = 0x7f090624;

  public static final int tvIncomeMoney = 0x7f090625;

  public static final int tvIncomeName = 0x7f090626;

  public static final int tvIncomeTime = 0x7f090627;

  public static final int tvIntroduction = 0x7f090628;

  public static final int tvIssue1 = 0x7f090629;

  public static final int tvIssue2 = 0x7f09062a;

  public static final int tvIssueContent = 0x7f09062b;

  public static final int tvLecturerDesc = 0x7f09062c;

  public static final int tvMoney = 0x7f09062d;

  public static final int tvName = 0x7f09062e;

  public static final int tvPersonCount = 0x7f09062f;

  public static final int tvPhone = 0x7f090630;

  public static final int tvPower = 0x7f090631;

  public static final int tvPrice = 0x7f090632;

  public static final int tvQuestionDetail = 0x7f090633;

  public static final int tvQuestioner = 0x7f090634;

  public static final int tvResolvedTotal = 0x7f090635;

  public static final int tvRichpushTitle = 0x7f090636;

  public static final int tvScore = 0x7f090637;

  public static final int tvSelectAdvisory = 0x7f090638;

  public static final int tvSelectAll = 0x7f090639;

  public static final int tvSelectCourse = 0x7f09063a;

  public static final int tvShowHint = 0x7f09063b;

  public static final int tvShowName = 0x7f09063c;

  public static final int tvSpeciality = 0x7f09063d;

  public static final int tvSubmit = 0x7f09063e;

  public static final int tvSubtitle = 0x7f09063f;

  public static final int tvSuccess = 0x7f090640;

  public static final int tvTeacherName = 0x7f090641;

  /**
   * Entry 0x642 (1602). Widening to long keeps the value unchanged: (long) tvTime is 2131297858L.
   * The sign bit is clear, so no sign extension can turn an id negative on widening.
   */
  public static final int tvTime = 0x7f090642;

  public static final int tvTitle = 0x7f090643;

  public static final int tvToAction = 0x7f090644;

  public static final int tvToAdvisoryFragment = 0x7f090645;

  public static final int tvToIncomeDetails = 0x7f090646;

  public static final int tvToPay = 0x7f090647;

  public static final int tvType = 0x7f090648;

  public static final int tvUnsettledProfit = 0x7f090649;

  public static final int tv_10_goodsMaxLengthTitle = 0x7f09064a;

  public static final int tv_10_goodsMoney = 0x7f09064b;

  public static final int tv_10_look_good = 0x7f09064c;

  /**
   * Entry 0x64d (1613). Fields with the same suffix sit five apart from tv_12_ to tv_15_:
   * tv_12_goodsCount 0x64d, tv_13_ 0x652, tv_14_ 0x657, tv_15_ 0x65c. Adding five again gives
   * 0x661, which is tv_16_attribute_time. tv_19_goodsCount is 0x671, so the stride can't be relied
   * on.
   */
  public static final int tv_12_goodsCount = 0x7f09064d;

  public static final int tv_12_goodsTitle = 0x7f09064e;

  public static final int tv_12_look_order = 0x7f09064f;

  public static final int tv_12_payMoney = 0x7f090650;

  public static final int tv_12_personNickName = 0x7f090651;

  public static final int tv_13_goodsCount = 0x7f090652;

  public static final int tv_13_goodsTitle = 0x7f090653;

  public static final int tv_13_look_order = 0x7f090654;

  public static final int tv_13_payMoney = 0x7f090655;

  public static final int tv_13_personNickName = 0x7f090656;

  public static final int tv_14_goodsCount = 0x7f090657;

  public static final int tv_14_goodsTitle = 0x7f090658;

  public static final int tv_14_look_order = 0x7f090659;

  public static final int tv_14_payMoney = 0x7f09065a;

  public static final int tv_14_personNickName = 0x7f09065b;

  public static final int tv_15_goodsCount = 0x7f09065c;

  public static final int tv_15_goodsTitle = 0x7f09065d;

  public static final int tv_15_look_order = 0x7f09065e;

  public static final int tv_15_payMoney = 0x7f09065f;

  public static final int tv_15_personNickName = 0x7f090660;

  public static final int tv_16_attribute_time = 0x7f090661;

  public static final int tv_16_goodsMaxLengthTitle = 0x7f090662;

  public static final int tv_16_no = 0x7f090663;

  public static final int tv_16_price_number = 0x7f090664;

  public static final int tv_16_storeInfoVO = 0x7f090665;

  public static final int tv_16_yes = 0x7f090666;

  public static final int tv_17_attribute_time = 0x7f090667;

  public static final int tv_17_goodsMaxLengthTitle = 0x7f090668;

  public static final int tv_17_place_order = 0x7f090669;

  public static final int tv_17_price_number = 0x7f09066a;

  public static final int tv_17_storeInfoVO = 0x7f09066b;

  public static final int tv_18_attribute_time = 0x7f09066c;

  public static final int tv_18_goodsMaxLengthTitle = 0x7f09066d;

  public static final int tv_18_message = 0x7f09066e;

  public static final int tv_18_price_number = 0x7f09066f;

  public static final int tv_18_storeInfoVO = 0x7f090670;

  public static final int tv_19_goodsCount = 0x7f090671;

  public static final int tv_19_goodsTitle = 0x7f090672;

  public static final int tv_19_look_order = 0x7f090673;

  public static final int tv_19_payMoney = 0x7f090674;

  public static final int tv_19_personNickName = 0x7f090675;

  public static final int tv_1_no = 0x7f090676;

  public static final int tv_1_shenheHeZuoStoreName = 0x7f090677;

  public static final int tv_1_storeCityName = 0x7f090678;

  public static final int tv_1_storeZhuYingYewu = 0x7f090679;

  public static final int tv_1_yes = 0x7f09067a;

  public static final int tv_2_shenheHeZuoStoreName = 0x7f09067b;

  public static final int tv_2_storeZhuYingYewu = 0x7f09067c;

  public static final int tv_2_tip = 0x7f09067d;

  public static final int tv_3_shenheHeZuoStoreName = 0x7f09067e;

  public static final int tv_3_storeZhuYingYewu = 0x7f09067f;

  public static final int tv_4_shenheHeZuoStoreName = 0x7f090680;

  public static final int tv_4_tip = 0x7f090681;

  public static final int tv_5_goodsNo = 0x7f090682;

  public static final int tv_5_look_detail = 0x7f090683;

  public static final int tv_5_personName = 0x7f090684;

  public static final int tv_5_subscribeDate = 0x7f090685;

  public static final int tv_7_goodsMaxLengthTitle = 0x7f090686;

  public static final int tv_7_look_good = 0x7f090687;

  public static final int tv_8_goodsMaxLengthTitle = 0x7f090688;

  public static final int tv_8_look_good = 0x7f090689;

  public static final int tv_Logistics = 0x7f09068a;

  /**
   * Entry 0x68b (1675). The all-lowercase tv_sales is 0x873 (2163), 488 entries later. The capital
   * S is what separates them.
   */
  public static final int tv_Sales = 0x7f09068b;

  public static final int tv_Waist = 0x7f09068c;

  public static final int tv_account = 0x7f09068d;

  public static final int tv_account_label = 0x7f09068e;

  public static final int tv_ack = 0x7f09068f;

  public static final int tv_across_back = 0x7f090690;

  public static final int tv_across_shoulder = 0x7f090691;

  public static final int tv_actualPrice = 0x7f090692;

  public static final int tv_addPurchase = 0x7f090693;

  public static final int tv_addStock = 0x7f090694;

  public static final int tv_add_body_data = 0x7f090695;

  public static final int tv_add_goods = 0x7f090696;

  public static final int tv_add_goods_attr = 0x7f090697;

  public static final int tv_add_spec = 0x7f090698;

  public static final int tv_add_to_cart = 0x7f090699;

  public static final int tv_address = 0x7f09069a;

  public static final int tv_address_details_label = 0x7f09069b;

  public static final int tv_address_label = 0x7f09069c;

  public static final int tv_address_tag = 0x7f09069d;

  public static final int tv_aftersale_reason_label = 0x7f09069e;

  public static final int tv_aftersale_type_label = 0x7f09069f;

  public static final int tv_agentPrice = 0x7f0906a0;

  public static final int tv_agree = 0x7f0906a1;

  public static final int tv_alipay = 0x7f0906a2;

  public static final int tv_alipay_account_label = 0x7f0906a3;

  public static final int tv_all_factory = 0x7f0906a4;

  public static final int tv_all_material = 0x7f0906a5;

  public static final int tv_all_package_price = 0x7f0906a6;

  public static final int tv_all_product = 0x7f0906a7;

  public static final int tv_all_product_tag = 0x7f0906a8;

  public static final int tv_amount = 0x7f0906a9;

  public static final int tv_apply_info = 0x7f0906aa;

  public static final int tv_apply_reason = 0x7f0906ab;

  public static final int tv_apply_type = 0x7f0906ac;

  public static final int tv_appoint_address = 0x7f0906ad;

  public static final int tv_appoint_description = 0x7f0906ae;

  public static final int tv_appoint_master = 0x7f0906af;

  public static final int tv_appoint_tips = 0x7f0906b0;

  public static final int tv_armhole = 0x7f0906b1;

  public static final int tv_assign = 0x7f0906b2;

  public static final int tv_audit_progress = 0x7f0906b3;

  public static final int tv_audit_rate = 0x7f0906b4;

  public static final int tv_audit_tip = 0x7f0906b5;

  public static final int tv_backToWorkTable = 0x7f0906b6;

  public static final int tv_back_length = 0x7f0906b7;

  public static final int tv_back_waist = 0x7f0906b8;

  public static final int tv_badge = 0x7f0906b9;

  public static final int tv_badge_hide = 0x7f0906ba;

  public static final int tv_badge_num = 0x7f0906bb;

  public static final int tv_baidu = 0x7f0906bc;

  public static final int tv_balance = 0x7f0906bd;

  public static final int tv_bank_account = 0x7f0906be;

  public static final int tv_bank_account_label = 0x7f0906bf;

  public static final int tv_bank_name = 0x7f0906c0;

  public static final int tv_bank_name_label = 0x7f0906c1;

  public static final int tv_bill_money = 0x7f0906c2;

  public static final int tv_bill_num = 0x7f0906c3;

  public static final int tv_bill_number = 0x7f0906c4;

  public static final int tv_bill_time = 0x7f0906c5;

  public static final int tv_bill_type = 0x7f0906c6;

  public static final int tv_bind_phone = 0x7f0906c7;

  public static final int tv_bodyType = 0x7f0906c8;

  public static final int tv_body_data_tag = 0x7f0906c9;

  public static final int tv_body_data_time = 0x7f0906ca;

  public static final int tv_body_shape_tag = 0x7f0906cb;

  public static final int tv_body_shape_time = 0x7f0906cc;

  public static final int tv_body_size = 0x7f0906cd;

  public static final int tv_body_tag = 0x7f0906ce;

  public static final int tv_branch_bank_name = 0x7f0906cf;

  public static final int tv_branch_bank_name_label = 0x7f0906d0;

  public static final int tv_breakdown_feedback = 0x7f0906d1;

  public static final int tv_business_license = 0x7f0906d2;

  public static final int tv_business_message = 0x7f0906d3;

  public static final int tv_bust = 0x7f0906d4;

  public static final int tv_butt_curves = 0x7f0906d5;

  public static final int tv_buy_factory = 0x7f0906d6;

  public static final int tv_buy_now = 0x7f0906d7;

  public static final int tv_buy_num = 0x7f0906d8;

  public static final int tv_calf = 0x7f0906d9;

  public static final int tv_camera = 0x7f0906da;

  public static final int tv_cancel = 0x7f0906db;

  public static final int tv_cancelRelate = 0x7f0906dc;

  public static final int tv_cart = 0x7f0906dd;

  public static final int tv_cart_count = 0x7f0906de;

  public static final int tv_cate = 0x7f0906df;

  public static final int tv_category = 0x7f0906e0;

  public static final int tv_category_name = 0x7f0906e1;

  public static final int tv_certficate = 0x7f0906e2;

  public static final int tv_certificate = 0x7f0906e3;

  public static final int tv_change_address = 0x7f0906e4;

  public static final int tv_change_logistics = 0x7f0906e5;

  public static final int tv_change_message = 0x7f0906e6;

  public static final int tv_change_password = 0x7f0906e7;

  public static final int tv_change_phone_tag = 0x7f0906e8;

  public static final int tv_change_price = 0x7f0906e9;

  public static final int tv_chatcontent = 0x7f0906ea;

  public static final int tv_check = 0x7f0906eb;

  public static final int tv_check_detail = 0x7f0906ec;

  public static final int tv_check_goods = 0x7f0906ed;

  public static final int tv_check_cyverio_data = 0x7f0906ee;

  public static final int tv_check_parm = 0x7f0906ef;

  public static final int tv_city = 0x7f0906f0;

  public static final int tv_city_label = 0x7f0906f1;

  public static final int tv_class_name = 0x7f0906f2;

  public static final int tv_class_per_fee = 0x7f0906f3;

  public static final int tv_clear = 0x7f0906f4;

  public static final int tv_client_tag = 0x7f0906f5;

  public static final int tv_close_bill = 0x7f0906f6;

  public static final int tv_close_order = 0x7f0906f7;

  public static final int tv_close_result = 0x7f0906f8;

  public static final int tv_cloth_tag = 0x7f0906f9;

  public static final int tv_clothes_introduce = 0x7f0906fa;

  public static final int tv_clothes_price = 0x7f0906fb;

  public static final int tv_code_label = 0x7f0906fc;

  public static final int tv_collect = 0x7f0906fd;

  public static final int tv_comment = 0x7f0906fe;

  public static final int tv_commit = 0x7f0906ff;

  public static final int tv_common_iinvoice = 0x7f090700;

  public static final int tv_company = 0x7f090701;

  public static final int tv_companyDesc = 0x7f090702;

  public static final int tv_companyName = 0x7f090703;

  public static final int tv_companyScale = 0x7f090704;

  public static final int tv_complaint_status = 0x7f090705;

  /**
   * Entry 0x706 (1798). Shifting an id left overflows: tv_complete << 1 is 0xfe120e0c, a negative
   * int. Packing an id together with other bits must use a long or keep the id in its own field.
   */
  public static final int tv_complete = 0x7f090706;

  public static final int tv_completeInfo = 0x7f090707;

  public static final int tv_condition = 0x7f090708;

  public static final int tv_confirm = 0x7f090709;

  public static final int tv_confirm_status = 0x7f09070a;

  public static final int tv_consume = 0x7f09070b;

  public static final int tv_consume_price = 0x7f09070c;

  public static final int tv_consume_time = 0x7f09070d;

  public static final int tv_contact = 0x7f09070e;

  public static final int tv_contact_customer = 0x7f09070f;

  public static final int tv_contact_name_label = 0x7f090710;

  public static final int tv_contact_phone = 0x7f090711;

  public static final int tv_contact_phone_label = 0x7f090712;

  public static final int tv_contact_photo = 0x7f090713;

  public static final int tv_contact_service = 0x7f090714;

  public static final int tv_content = 0x7f090715;

  public static final int tv_cooperation = 0x7f090716;

  public static final int tv_cooperation_cotton = 0x7f090717;

  public static final int tv_cooperation_status_tag = 0x7f090718;

  public static final int tv_copy = 0x7f090719;

  public static final int tv_cotton_desc = 0x7f09071a;

  public static final int tv_cotton_length = 0x7f09071b;

  public static final int tv_cotton_name = 0x7f09071c;

  public static final int tv_cotton_spec_tag = 0x7f09071d;

  public static final int tv_cotton_title = 0x7f09071e;

  public static final int tv_count = 0x7f09071f;

  public static final int tv_count_factory = 0x7f090720;

  public static final int tv_countdown = 0x7f090721;

  public static final int tv_coupon = 0x7f090722;

  public static final int tv_coupon_ReceiveDate = 0x7f090723;

  public static final int tv_coupon_status = 0x7f090724;

  public static final int tv_create_purchase_order = 0x7f090725;

  public static final int tv_customNum = 0x7f090726;

  public static final int tv_custom_store_name = 0x7f090727;

  public static final int tv_custom_time = 0x7f090728;

  public static final int tv_custom_tools = 0x7f090729;

  public static final int tv_custome_time = 0x7f09072a;

  public static final int tv_custome_time_label = 0x7f09072b;

  public static final int tv_customerName = 0x7f09072c;

  public static final int tv_customer_address = 0x7f09072d;

  public static final int tv_customer_detail = 0x7f09072e;

  public static final int tv_customer_gender = 0x7f09072f;

  public static final int tv_customer_logistics_tag = 0x7f090730;

  public static final int tv_customer_name = 0x7f090731;

  public static final int tv_customer_photo_tag = 0x7f090732;

  public static final int tv_data = 0x7f090733;

  public static final int tv_dataType = 0x7f090734;

  public static final int tv_data_bare = 0x7f090735;

  public static final int tv_data_create = 0x7f090736;

  public static final int tv_data_label = 0x7f090737;

  public static final int tv_data_not_bare = 0x7f090738;

  public static final int tv_data_origin = 0x7f090739;

  public static final int tv_data_tag = 0x7f09073a;

  public static final int tv_deal_method = 0x7f09073b;

  public static final int tv_delete = 0x7f09073c;

  public static final int tv_delete_all_off = 0x7f09073d;

  public static final int tv_delete_area = 0x7f09073e;

  public static final int tv_delete_name = 0x7f09073f;

  public static final int tv_deliver = 0x7f090740;

  public static final int tv_deliverNum = 0x7f090741;

  public static final int tv_deliverNum_item = 0x7f090742;

  public static final int tv_deliver_address = 0x7f090743;

  public static final int tv_deliver_company = 0x7f090744;

  public static final int tv_deliver_name = 0x7f090745;

  public static final int tv_deliver_phone = 0x7f090746;

  public static final int tv_delivered = 0x7f090747;

  public static final int tv_delivery_address = 0x7f090748;

  public static final int tv_desc = 0x7f090749;

  public static final int tv_description = 0x7f09074a;

  public static final int tv_description_label = 0x7f09074b;

  public static final int tv_destroy_fee = 0x7f09074c;

  public static final int tv_destroy_num = 0x7f09074d;

  public static final int tv_destroy_result = 0x7f09074e;

  public static final int tv_destroy_sum_money = 0x7f09074f;

  public static final int tv_detail = 0x7f090750;

  public static final int tv_detail_address = 0x7f090751;

  public static final int tv_dialog_title = 0x7f090752;

  public static final int tv_discount_condition = 0x7f090753;

  public static final int tv_discount_deadline = 0x7f090754;

  public static final int tv_discount_id = 0x7f090755;

  public static final int tv_discount_money = 0x7f090756;

  public static final int tv_discount_name = 0x7f090757;

  public static final int tv_discount_price = 0x7f090758;

  public static final int tv_discount_range = 0x7f090759;

  public static final int tv_discount_status = 0x7f09075a;

  public static final int tv_discount_time = 0x7f09075b;

  public static final int tv_discount_type = 0x7f09075c;

  public static final int tv_discountsValue = 0x7f09075d;

  public static final int tv_diy_tag = 0x7f09075e;

  public static final int tv_door = 0x7f09075f;

  public static final int tv_door_label = 0x7f090760;

  public static final int tv_dress_style = 0x7f090761;

  public static final int tv_edit = 0x7f090762;

  public static final int tv_editData = 0x7f090763;

  public static final int tv_editPrice = 0x7f090764;

  public static final int tv_electronInvoice = 0x7f090765;

  public static final int tv_email = 0x7f090766;

  public static final int tv_empty_page = 0x7f090767;

  public static final int tv_end = 0x7f090768;

  public static final int tv_endTag = 0x7f090769;

  public static final int tv_end_time = 0x7f09076a;

  public static final int tv_end_time_select = 0x7f09076b;

  public static final int tv_enter = 0x7f09076c;

  public static final int tv_error_msg = 0x7f09076d;

  public static final int tv_evaluate = 0x7f09076e;

  public static final int tv_evaluateNum = 0x7f09076f;

  public static final int tv_evaluateTitle = 0x7f090770;

  public static final int tv_evaluate_num = 0x7f090771;

  public static final int tv_expire_date = 0x7f090772;

  public static final int tv_express = 0x7f090773;

  public static final int tv_express_tips = 0x7f090774;

  public static final int tv_factory = 0x7f090775;

  public static final int tv_factory_name = 0x7f090776;

  public static final int tv_factory_scale = 0x7f090777;

  public static final int tv_factory_size = 0x7f090778;

  public static final int tv_factory_size_label = 0x7f090779;

  public static final int tv_factory_size_tag = 0x7f09077a;

  public static final int tv_factory_spec = 0x7f09077b;

  public static final int tv_factory_tip = 0x7f09077c;

  public static final int tv_fee = 0x7f09077d;

  public static final int tv_fee_label = 0x7f09077e;

  public static final int tv_fee_tips = 0x7f09077f;

  public static final int tv_feedback = 0x7f090780;

  public static final int tv_feedback_lable = 0x7f090781;

  public static final int tv_file_name = 0x7f090782;

  public static final int tv_file_size = 0x7f090783;

  public static final int tv_file_state = 0x7f090784;

  public static final int tv_finish = 0x7f090785;

  public static final int tv_focus = 0x7f090786;

  public static final int tv_forepart_length = 0x7f090787;

  public static final int tv_forget_pswd = 0x7f090788;

  public static final int tv_from_cottoner = 0x7f090789;

  public static final int tv_front_cross = 0x7f09078a;

  public static final int tv_front_waist_height = 0x7f09078b;

  public static final int tv_front_waist_length = 0x7f09078c;

  public static final int tv_gaode = 0x7f09078d;

  public static final int tv_get = 0x7f09078e;

  public static final int tv_get_voucher = 0x7f09078f;

  public static final int tv_goodMoney = 0x7f090790;

  public static final int tv_goodName = 0x7f090791;

  public static final int tv_goodType = 0x7f090792;

  public static final int tv_goodsDesc = 0x7f090793;

  public static final int tv_goodsName = 0x7f090794;

  public static final int tv_goodsNoNum = 0x7f090795;

  public static final int tv_goodsNum = 0x7f090796;

  public static final int tv_goodsPrice = 0x7f090797;

  public static final int tv_goodsTemp = 0x7f090798;

  public static final int tv_goodsTitle = 0x7f090799;

  public static final int tv_goods_desc = 0x7f09079a;

  public static final int tv_goods_description = 0x7f09079b;

  public static final int tv_goods_description_factory = 0x7f09079c;

  public static final int tv_goods_introduce = 0x7f09079d;

  public static final int tv_goods_label = 0x7f09079e;

  public static final int tv_goods_message = 0x7f09079f;

  public static final int tv_goods_name = 0x7f0907a0;

  public static final int tv_goods_num = 0x7f0907a1;

  public static final int tv_goods_size = 0x7f0907a2;

  public static final int tv_goods_tag = 0x7f0907a3;

  public static final int tv_goods_tip = 0x7f0907a4;

  public static final int tv_goods_title = 0x7f0907a5;

  public static final int tv_goto_setting = 0x7f0907a6;

  public static final int tv_groupNegotiate = 0x7f0907a7;

  public static final int tv_groupPriceEnd = 0x7f0907a8;

  public static final int tv_group_buy = 0x7f0907a9;

  public static final int tv_had_get = 0x7f0907aa;

  public static final int tv_had_get_tag = 0x7f0907ab;

  public static final int tv_had_use = 0x7f0907ac;

  public static final int tv_had_use_tag = 0x7f0907ad;

  public static final int tv_handoverTime = 0x7f0907ae;

  public static final int tv_height = 0x7f0907af;

  public static final int tv_hem = 0x7f0907b0;

  public static final int tv_hip = 0x7f0907b1;

  public static final int tv_historyWithdraw = 0x7f0907b2;

  public static final int tv_idcard_negative = 0x7f0907b3;

  public static final int tv_idcard_no_label = 0x7f0907b4;

  public static final int tv_idcard_positive = 0x7f0907b5;

  public static final int tv_identity_info = 0x7f0907b6;

  public static final int tv_if_measure_offline = 0x7f0907b7;

  public static final int tv_increase = 0x7f0907b8;

  public static final int tv_info = 0x7f0907b9;

  public static final int tv_infor_message = 0x7f0907ba;

  public static final int tv_input_back = 0x7f0907bb;

  public static final int tv_input_remark = 0x7f0907bc;

  public static final int tv_input_send = 0x7f0907bd;

  public static final int tv_invoice_desc = 0x7f0907be;

  public static final int tv_invoice_money = 0x7f0907bf;

  public static final int tv_invoice_tag = 0x7f0907c0;

  public static final int tv_invoice_title = 0x7f0907c1;

  public static final int tv_invoice_type = 0x7f0907c2;

  public static final int tv_isApply = 0x7f0907c3;

  public static final int tv_join_reason = 0x7f0907c4;

  public static final int tv_join_tag = 0x7f0907c5;

  public static final int tv_jump = 0x7f0907c6;

  public static final int tv_knee = 0x7f0907c7;

  public static final int tv_label = 0x7f0907c8;

  /**
   * Entry 0x7c9 (1993), with tv_label_2 at 0x7ca. Every id is positive, so Integer.compare and
   * Integer.compareUnsigned order any two of them the same way, here tv_label_1 before tv_label_2.
   */
  public static final int tv_label_1 = 0x7f0907c9;

  public static final int tv_label_2 = 0x7f0907ca;

  public static final int tv_left_shoulder = 0x7f0907cb;

  public static final int tv_legal_person = 0x7f0907cc;

  public static final int tv_legal_person_label = 0x7f0907cd;

  public static final int tv_legal_person_name = 0x7f0907ce;

  public static final int tv_legal_person_phone = 0x7f0907cf;

  public static final int tv_length = 0x7f0907d0;

  public static final int tv_lev0 = 0x7f0907d1;

  public static final int tv_loading = 0x7f0907d2;

  public static final int tv_loadingmsg = 0x7f0907d3;

  public static final int tv_location = 0x7f0907d4;

  public static final int tv_location_label = 0x7f0907d5;

  public static final int tv_login = 0x7f0907d6;

  public static final int tv_loginOut = 0x7f0907d7;

  public static final int tv_logistics_company = 0x7f0907d8;

  public static final int tv_logistics_status = 0x7f0907d9;

  public static final int tv_logistics_tag = 0x7f0907da;

  public static final int tv_look = 0x7f0907db;

  public static final int tv_lv1 = 0x7f0907dc;

  public static final int tv_main_business = 0x7f0907dd;

  public static final int tv_main_service = 0x7f0907de;

  public static final int tv_master_certificate = 0x7f0907df;

  public static final int tv_master_id = 0x7f0907e0;

  public static final int tv_material = 0x7f0907e1;

  public static final int tv_material_price = 0x7f0907e2;

  public static final int tv_material_tag = 0x7f0907e3;

  public static final int tv_measure = 0x7f0907e4;

  public static final int tv_measureName = 0x7f0907e5;

  public static final int tv_measure_body = 0x7f0907e6;

  public static final int tv_measure_data = 0x7f0907e7;

  public static final int tv_measure_foot = 0x7f0907e8;

  public static final int tv_measure_master_name = 0x7f0907e9;

  public static final int tv_mendian_text = 0x7f0907ea;

  public static final int tv_merchant = 0x7f0907eb;

  public static final int tv_merchant_type = 0x7f0907ec;

  public static final int tv_message_cout = 0x7f0907ed;

  public static final int tv_message_detail = 0x7f0907ee;

  public static final int tv_message_time = 0x7f0907ef;

  public static final int tv_message_type = 0x7f0907f0;

  public static final int tv_name = 0x7f0907f1;

  public static final int tv_name_factory = 0x7f0907f2;

  public static final int tv_name_label = 0x7f0907f3;

  public static final int tv_nape_waist = 0x7f0907f4;

  public static final int tv_neck = 0x7f0907f5;

  public static final int tv_needSum = 0x7f0907f6;

  public static final int tv_needs = 0x7f0907f7;

  public static final int tv_new = 0x7f0907f8;

  public static final int tv_next = 0x7f0907f9;

  public static final int tv_not_use = 0x7f0907fa;

  public static final int tv_not_use_tag = 0x7f0907fb;

  public static final int tv_num = 0x7f0907fc;

  public static final int tv_num_label = 0x7f0907fd;

  public static final int tv_num_tag = 0x7f0907fe;

  public static final int tv_number = 0x7f0907ff;

  public static final int tv_numberEnd = 0x7f090800;

  public static final int tv_obligation = 0x7f090801;

  public static final int tv_off = 0x7f090802;

  public static final int tv_official_phone = 0x7f090803;

  public static final int tv_ok = 0x7f090804;

  public static final int tv_order = 0x7f090805;

  public static final int tv_orderNo = 0x7f090806;

  public static final int tv_orderPeriod = 0x7f090807;

  public static final int tv_order_info = 0x7f090808;

  public static final int tv_order_message = 0x7f090809;

  public static final int tv_order_no = 0x7f09080a;

  public static final int tv_order_no_lable = 0x7f09080b;

  public static final int tv_order_num = 0x7f09080c;

  public static final int tv_order_number = 0x7f09080d;

  public static final int tv_order_price = 0x7f09080e;

  public static final int tv_order_price_label = 0x7f09080f;

  public static final int tv_order_requirements = 0x7f090810;

  public static final int tv_order_status = 0x7f090811;

  public static final int tv_order_time = 0x7f090812;

  public static final int tv_order_time_label = 0x7f090813;

  public static final int tv_order_trace = 0x7f090814;

  public static final int tv_order_type = 0x7f090815;

  public static final int tv_origin_data = 0x7f090816;

  public static final int tv_other = 0x7f090817;

  public static final int tv_param = 0x7f090818;

  public static final int tv_param_1 = 0x7f090819;

  public static final int tv_param_tag = 0x7f09081a;

  public static final int tv_pay = 0x7f09081b;

  public static final int tv_payNum = 0x7f09081c;

  public static final int tv_payTime = 0x7f09081d;

  public static final int tv_payValue = 0x7f09081e;

  public static final int tv_pay_status = 0x7f09081f;

  public static final int tv_pcy = 0x7f090820;

  public static final int tv_people_appoint_time = 0x7f090821;

  public static final int tv_people_name = 0x7f090822;

  public static final int tv_people_phone = 0x7f090823;

  public static final int tv_per = 0x7f090824;

  public static final int tv_per_cost = 0x7f090825;

  public static final int tv_per_fee = 0x7f090826;

  public static final int tv_per_money = 0x7f090827;

  public static final int tv_period_time = 0x7f090828;

  public static final int tv_period_tip = 0x7f090829;

  public static final int tv_person_info = 0x7f09082a;

  public static final int tv_person_nickName = 0x7f09082b;

  public static final int tv_personal_name = 0x7f09082c;

  public static final int tv_phone = 0x7f09082d;

  public static final int tv_phone_front = 0x7f09082e;

  public static final int tv_phone_label = 0x7f09082f;

  public static final int tv_photo_tag = 0x7f090830;

  public static final int tv_pic = 0x7f090831;

  public static final int tv_pic_hint = 0x7f090832;

  public static final int tv_pic_limit_1 = 0x7f090833;

  public static final int tv_pic_limit_2 = 0x7f090834;

  public static final int tv_platform = 0x7f090835;

  public static final int tv_popTitle = 0x7f090836;

  public static final int tv_price = 0x7f090837;

  public static final int tv_price_factory = 0x7f090838;

  public static final int tv_price_label = 0x7f090839;

  public static final int tv_price_tag = 0x7f09083a;

  public static final int tv_privacy = 0x7f09083b;

  public static final int tv_process_tag = 0x7f09083c;

  public static final int tv_productName = 0x7f09083d;

  public static final int tv_productPrice = 0x7f09083e;

  public static final int tv_prompt = 0x7f09083f;

  public static final int tv_protocol = 0x7f090840;

  public static final int tv_protocols = 0x7f090841;

  public static final int tv_publish = 0x7f090842;

  public static final int tv_publish_amount = 0x7f090843;

  public static final int tv_publish_amount_tag = 0x7f090844;

  public static final int tv_publish_category = 0x7f090845;

  public static final int tv_purchase = 0x7f090846;

  public static final int tv_purchaseNum = 0x7f090847;

  public static final int tv_putaway = 0x7f090848;

  public static final int tv_putaway_tag = 0x7f090849;

  public static final int tv_qualification = 0x7f09084a;

  public static final int tv_qualification_tag = 0x7f09084b;

  public static final int tv_question = 0x7f09084c;

  public static final int tv_question_label = 0x7f09084d;

  public static final int tv_rank = 0x7f09084e;

  public static final int tv_real_price = 0x7f09084f;

  public static final int tv_reason = 0x7f090850;

  public static final int tv_reason_label = 0x7f090851;

  public static final int tv_receive = 0x7f090852;

  public static final int tv_receiver = 0x7f090853;

  public static final int tv_receiver_address = 0x7f090854;

  public static final int tv_receiver_phone = 0x7f090855;

  public static final int tv_receivingAddr = 0x7f090856;

  public static final int tv_receivingName = 0x7f090857;

  public static final int tv_receivingNum = 0x7f090858;

  public static final int tv_receivingTel = 0x7f090859;

  public static final int tv_recent_sale = 0x7f09085a;

  public static final int tv_reduce = 0x7f09085b;

  public static final int tv_refund_desc = 0x7f09085c;

  public static final int tv_refund_reason = 0x7f09085d;

  public static final int tv_refund_tag = 0x7f09085e;

  public static final int tv_refuse_reason = 0x7f09085f;

  public static final int tv_region_label = 0x7f090860;

  public static final int tv_register_reminder = 0x7f090861;

  public static final int tv_reject = 0x7f090862;

  public static final int tv_reject_reason = 0x7f090863;

  public static final int tv_relate = 0x7f090864;

  public static final int tv_relative = 0x7f090865;

  public static final int tv_relative_tag = 0x7f090866;

  /**
   * Entry 0x867 (2151), next to tv_remarks at 0x868 (2152). Like et_remark and et_remarks, the
   * singular and plural spellings can't be swapped.
   */
  public static final int tv_remark = 0x7f090867;

  public static final int tv_remarks = 0x7f090868;

  public static final int tv_remarks_tag = 0x7f090869;

  public static final int tv_remind = 0x7f09086a;

  public static final int tv_reply_evaluate = 0x7f09086b;

  public static final int tv_reply_name = 0x7f09086c;

  public static final int tv_reply_time = 0x7f09086d;

  public static final int tv_reset = 0x7f09086e;

  public static final int tv_right = 0x7f09086f;

  public static final int tv_right_shoulder = 0x7f090870;

  public static final int tv_sale_count = 0x7f090871;

  public static final int tv_sale_out = 0x7f090872;

  public static final int tv_sales = 0x7f090873;

  public static final int tv_save = 0x7f090874;

  public static final int tv_scale = 0x7f090875;

  public static final int tv_sdk = 0x7f090876;

  public static final int tv_search = 0x7f090877;

  public static final int tv_select_all = 0x7f090878;

  public static final int tv_select_name = 0x7f090879;

  public static final int tv_select_spec = 0x7f09087a;

  public static final int tv_selected = 0x7f09087b;

  public static final int tv_self_cotton = 0x7f09087c;

  public static final int tv_self_material_price = 0x7f09087d;

  public static final int tv_service = 0x7f09087e;

  public static final int tv_service_description = 0x7f09087f;

  public static final int tv_service_fee = 0x7f090880;

  public static final int tv_set_goods_photo = 0x7f090881;

  public static final int tv_set_invoice_method = 0x7f090882;

  public static final int tv_set_method_tag = 0x7f090883;

  public static final int tv_setting = 0x7f090884;

  public static final int tv_settlement = 0x7f090885;

  public static final int tv_sex = 0x7f090886;

  public static final int tv_shelf = 0x7f090887;

  public static final int tv_shipDate = 0x7f090888;

  public static final int tv_shipping = 0x7f090889;

  public static final int tv_shippingNum = 0x7f09088a;

  public static final int tv_shippingTime = 0x7f09088b;

  public static final int tv_shomeName = 0x7f09088c;

  public static final int tv_shopBusiness = 0x7f09088d;

  public static final int tv_shopIntroduce = 0x7f09088e;

  public static final int tv_shopMessage = 0x7f09088f;

  public static final int tv_shopName = 0x7f090890;

  public static final int tv_shopNameStatus = 0x7f090891;

  public static final int tv_shopType = 0x7f090892;

  public static final int tv_shop_info = 0x7f090893;

  public static final int tv_shoulder = 0x7f090894;

  public static final int tv_sign = 0x7f090895;

  public static final int tv_sign_up = 0x7f090896;

  public static final int tv_size = 0x7f090897;

  public static final int tv_size_label = 0x7f090898;

  public static final int tv_sleeve = 0x7f090899;

  public static final int tv_sold_out = 0x7f09089a;

  public static final int tv_sold_out_tag = 0x7f09089b;

  public static final int tv_spec = 0x7f09089c;

  public static final int tv_specContent = 0x7f09089d;

  public static final int tv_specTitle = 0x7f09089e;

  public static final int tv_spec_factory = 0x7f09089f;

  public static final int tv_spec_label = 0x7f0908a0;

  public static final int tv_spec_tag = 0x7f0908a1;

  public static final int tv_start_time = 0x7f0908a2;

  public static final int tv_start_time_select = 0x7f0908a3;

  public static final int tv_status = 0x7f0908a4;

  public static final int tv_status_desc = 0x7f0908a5;

  public static final int tv_status_label = 0x7f0908a6;

  public static final int tv_stock = 0x7f0908a7;

  public static final int tv_storeBalance = 0x7f0908a8;

  public static final int tv_storeName = 0x7f0908a9;

  public static final int tv_storeNewMsgCreateDate = 0x7f0908aa;

  public static final int tv_storeWaitingMoney = 0x7f0908ab;

  public static final int tv_store_description = 0x7f0908ac;

  public static final int tv_store_detail = 0x7f0908ad;

  public static final int tv_store_in = 0x7f0908ae;

  public static final int tv_store_logistics_tag = 0x7f0908af;

  public static final int tv_store_name = 0x7f0908b0;

  public static final int tv_store_order_num = 0x7f0908b1;

  public static final int tv_store_photo = 0x7f0908b2;

  public static final int tv_submit = 0x7f0908b3;

  public static final int tv_subtotal = 0x7f0908b4;

  public static final int tv_sure = 0x7f0908b5;

  public static final int tv_switch = 0x7f0908b6;

  public static final int tv_tab = 0x7f0908b7;

  public static final int tv_tag = 0x7f0908b8;

  public static final int tv_tag2 = 0x7f0908b9;

  public static final int tv_taxpayers_label = 0x7f0908ba;

  public static final int tv_td = 0x7f0908bb;

  public static final int tv_tel = 0x7f0908bc;

  public static final int tv_telphone = 0x7f0908bd;

  public static final int tv_temp = 0x7f0908be;

  public static final int tv_tencent = 0x7f0908bf;

  public static final int tv_text = 0x7f0908c0;

  public static final int tv_text_limit = 0x7f0908c1;

  public static final int tv_thigh = 0x7f0908c2;

  public static final int tv_time = 0x7f0908c3;

  public static final int tv_tip = 0x7f0908c4;

  public static final int tv_tips = 0x7f0908c5;

  public static final int tv_title = 0x7f0908c6;

  public static final int tv_titleWhite = 0x7f0908c7;

  public static final int tv_toDeliver = 0x7f0908c8;

  public static final int tv_to_open_customized = 0x7f0908c9;

  public static final int tv_to_register = 0x7f0908ca;

  public static final int tv_today_order = 0x7f0908cb;

  public static final int tv_today_sale = 0x7f0908cc;

  public static final int tv_today_views = 0x7f0908cd;

  public static final int tv_total_fee = 0x7f0908ce;

  public static final int tv_tradeAmount = 0x7f0908cf;

  public static final int tv_trading_volume = 0x7f0908d0;

  public static final int tv_transport_status = 0x7f0908d1;

  public static final int tv_trousers_waist = 0x7f0908d2;

  public static final int tv_type = 0x7f0908d3;

  public static final int tv_type_label = 0x7f0908d4;

  public static final int tv_type_name = 0x7f0908d5;

  public static final int tv_unit = 0x7f0908d6;

  public static final int tv_unit_label = 0x7f0908d7;

  public static final int tv_upload_photo = 0x7f0908d8;

  public static final int tv_upper_arm = 0x7f0908d9;

  public static final int tv_use_arrange = 0x7f0908da;

  public static final int tv_use_status = 0x7f0908db;

  public static final int tv_use_time = 0x7f0908dc;

  public static final int tv_userName = 0x7f0908dd;

  public static final int tv_user_name = 0x7f0908de;

  public static final int tv_user_name_label = 0x7f0908df;

  public static final int tv_user_phone = 0x7f0908e0;

  public static final int tv_userable_price = 0x7f0908e1;

  public static final int tv_userid = 0x7f0908e2;

  public static final int tv_value = 0x7f0908e3;

  public static final int tv_version_tag = 0x7f0908e4;

  public static final int tv_visitors = 0x7f0908e5;

  public static final int tv_voucher_balance = 0x7f0908e6;

  public static final int tv_voucher_id = 0x7f0908e7;

  public static final int tv_voucher_price = 0x7f0908e8;

  public static final int tv_voucher_status = 0x7f0908e9;

  public static final int tv_voucher_time = 0x7f0908ea;

  public static final int tv_voucher_user_tip = 0x7f0908eb;

  public static final int tv_waiting_setting = 0x7f0908ec;

  public static final int tv_wechat = 0x7f0908ed;

  public static final int tv_weight = 0x7f0908ee;

  public static final int tv_with_price = 0x7f0908ef;

  public static final int tv_without_price = 0x7f0908f0;

  public static final int tv_wrist = 0x7f0908f1;

  public static final int tv_ydgwc = 0x7f0908f2;

  public static final int tv_yesterday_sale = 0x7f0908f3;

  public static final int tv_yjbw = 0x7f0908f4;

  public static final int tv_yjcd = 0x7f0908f5;

  public static final int tv_yjkd = 0x7f0908f6;

  public static final int tv_yjwd = 0x7f0908f7;

  public static final int tv_yuYueKuanShi = 0x7f0908f8;

  public static final int tv_yuYueTime = 0x7f0908f9;

  public static final int tv_yuan_tag = 0x7f0908fa;

  public static final int tv_zdgwc = 0x7f0908fb;

  public static final int tv_zhi = 0x7f0908fc;

  public static final int tv_zjbw = 0x7f0908fd;

  public static final int tv_zjcd = 0x7f0908fe;

  public static final int tv_zjkd = 0x7f0908ff;

  /**
   * Entry 0x900 (2304). All entries fit in 0..2414, so a dense per-id table can be an int[2415]
   * indexed by id - 0x7f090000. For this field that is index 2304. Any value outside that window,
   * such as -1, must be rejected before indexing.
   */
  public static final int tv_zjwd = 0x7f090900;

  public static final int tv_zone = 0x7f090901;

  public static final int unchecked = 0x7f090902;

  public static final int underline = 0x7f090903;

  public static final int uniform = 0x7f090904;

  public static final int unlabeled = 0x7f090905;

  public static final int unread_msg_number = 0x7f090906;

  public static final int up = 0x7f090907;

  public static final int useLogo = 0x7f090908;

  public static final int username = 0x7f090909;

  public static final int utvBottomIconView = 0x7f09090a;

  public static final int utvLeftIconView = 0x7f09090b;

  public static final int utvRightIconView = 0x7f09090c;

  public static final int utvTopIconView = 0x7f09090d;

  public static final int v1 = 0x7f09090e;

  public static final int v21 = 0x7f09090f;

  public static final int vPager = 0x7f090910;

  public static final int v_bottom_line = 0x7f090911;

  public static final int v_long_line = 0x7f090912;

  public static final int v_short_line = 0x7f090913;

  public static final int videoImage = 0x7f090914;

  public static final int videoLayout = 0x7f090915;

  public static final int videoView = 0x7f090916;

  public static final int view = 0x7f090917;

  /**
   * Entry 0x918 (2328). viewPager2 is 0x919, view_pager is 0x93c (2364) and pager_view is 0x46b
   * (1131). Each spelling is its own id.
   */
  public static final int viewPager = 0x7f090918;

  public static final int viewPager2 = 0x7f090919;

  public static final int view_bank = 0x7f09091a;

  public static final int view_bank_account = 0x7f09091b;

  public static final int view_blank = 0x7f09091c;

  public static final int view_blank_bottom = 0x7f09091d;

  public static final int view_bottom = 0x7f09091e;

  public static final int view_center = 0x7f09091f;

  public static final int view_center_line = 0x7f090920;

  public static final int view_common_invoice = 0x7f090921;

  public static final int view_company_address = 0x7f090922;

  public static final int view_company_name = 0x7f090923;

  public static final int view_company_phone = 0x7f090924;

  public static final int view_deliver_address = 0x7f090925;

  public static final int view_deliver_name = 0x7f090926;

  public static final int view_dot = 0x7f090927;

  public static final int view_horizontal = 0x7f090928;

  public static final int view_horizontal2 = 0x7f090929;

  public static final int view_horizontal_line = 0x7f09092a;

  public static final int view_horizontal_line1 = 0x7f09092b;

  public static final int view_img_text = 0x7f09092c;

  public static final int view_line = 0x7f09092d;

  public static final int view_line1 = 0x7f09092e;

  public static final int view_line2 = 0x7f09092f;

  public static final int view_line3 = 0x7f090930;

  /**
   * Entry 0x931 (2353). view_line1, without the underscore before the digit, is 0x92e (2350).
   * Adding an underscore gives a different field and a different id.
   */
  public static final int view_line_1 = 0x7f090931;

  public static final int view_line_bottom = 0x7f090932;

  public static final int view_line_horizontal = 0x7f090933;

  public static final int view_line_left = 0x7f090934;

  public static final int view_line_right = 0x7f090935;

  public static final int view_line_vertical = 0x7f090936;

  public static final int view_lines = 0x7f090937;

  public static final int view_mall = 0x7f090938;

  public static final int view_money = 0x7f090939;

  public static final int view_name = 0x7f09093a;

  public static final int view_offset_helper = 0x7f09093b;

  public static final int view_pager = 0x7f09093c;

  public static final int view_paperInvoiceMail = 0x7f09093d;

  public static final int view_place = 0x7f09093e;

  public static final int view_place1 = 0x7f09093f;

  public static final int view_register_popup = 0x7f090940;

  public static final int view_remarks = 0x7f090941;

  public static final int view_search = 0x7f090942;

  public static final int view_tax_payer = 0x7f090943;

  public static final int view_tips = 0x7f090944;

  public static final int view_title = 0x7f090945;

  public static final int view_top_line = 0x7f090946;

  public static final int view_tree_lifecycle_owner = 0x7f090947;

  public static final int view_tree_saved_state_registry_owner = 0x7f090948;

  public static final int view_tree_view_model_store_owner = 0x7f090949;

  public static final int view_vatInvoice = 0x7f09094a;

  public static final int view_vertical1 = 0x7f09094b;

  public static final int view_vertical2 = 0x7f09094c;

  public static final int view_vertical3 = 0x7f09094d;

  public static final int view_vertical_line = 0x7f09094e;

  public static final int visible = 0x7f09094f;

  public static final int visible_removing_fragment_view_tag = 0x7f090950;

  public static final int voice_recorder = 0x7f090951;

  public static final int vpContent = 0x7f090952;

  public static final int vp_alteration = 0x7f090953;

  public static final int vp_appoint = 0x7f090954;

  public static final int vp_content = 0x7f090955;

  public static final int vp_discount = 0x7f090956;

  public static final int vp_goods = 0x7f090957;

  public static final int vp_guide = 0x7f090958;

  public static final int vp_invoice = 0x7f090959;

  public static final int vp_cyverio_data = 0x7f09095a;

  public static final int vp_message = 0x7f09095b;

  public static final int vp_month = 0x7f09095c;

  public static final int vp_order = 0x7f09095d;

  public static final int vp_week = 0x7f09095e;

  public static final int webView = 0x7f09095f;

  public static final int week = 0x7f090960;

  public static final int wheelView = 0x7f090961;

  public static final int width = 0x7f090962;

  public static final int withText = 0x7f090963;

  public static final int withinBounds = 0x7f090964;

  public static final int wrap = 0x7f090965;

  public static final int wrap_content = 0x7f090966;

  public static final int wrapped_composition_tag = 0x7f090967;

  public static final int writeRegistrationInfoFragment = 0x7f090968;

  public static final int wvPopwin = 0x7f090969;

  public static final int wv_evaluate = 0x7f09096a;

  public static final int wx = 0x7f09096b;

  public static final int year = 0x7f09096c;

  public static final int zero_corner_chip = 0x7f09096d;

  /**
   * Entry 0x96e (2414), the highest value, 2131298670 in decimal. Counting from entry 0 through
   * 2414 gives the 2415 fields of this class. Masking gives zfb & 0xffff = 2414, (zfb >>> 16) &
   * 0xff = 9 and zfb >>> 24 = 127.
   */
  public static final int zfb = 0x7f09096e;

  /**
   * The only constructor is private and empty, so no instance is ever created from outside this
   * class. All data lives in the static constants above, and no per-instance state exists.
   */
  private R$id() {}
}
