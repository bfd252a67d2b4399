/*
 * Maps drawable names to fixed int identifiers, as a class that holds static values and has no
 * instances or behaviour. Callers pass these ints to resource lookups instead of names, and the
 * class holds no mutable state. The only ordering concern is class initialization, which assigns
 * the blank-final group before any read of it completes. Most fields take a literal directly,
 * while the last group is assigned in a static block. Across both groups every value is distinct,
 * and the values rise in the same order as the names sort alphabetically.
 */
package com.google.android.material;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; all
 * access goes through the static fields.
 */
public final class R$drawable {
	/**
	 * Each field from here through tooltip_frame_light is a static final int set from a literal,
	 * so it is a compile-time constant. Any class compiled against it copies the number into its
	 * own bytecode. Editing a value here therefore changes nothing in already compiled callers
	 * until they are rebuilt as well.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
	public static final int abc_action_bar_item_background_material = 2131230728;
	public static final int abc_btn_borderless_material = 2131230729;
	public static final int abc_btn_check_material = 2131230730;
	public static final int abc_btn_check_material_anim = 2131230731;
	/**
	 * Names that differ only in a numeric suffix, such as the 000 and 015 pair here, are separate
	 * entries with unrelated ids. The suffix plays no part in the value.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
	public static final int abc_btn_colored_material = 2131230734;
	public static final int abc_btn_default_mtrl_shape = 2131230735;
	public static final int abc_btn_radio_material = 2131230736;
	public static final int abc_btn_radio_material_anim = 2131230737;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
	public static final int abc_cab_background_internal_bg = 2131230742;
	public static final int abc_cab_background_top_material = 2131230743;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
	public static final int abc_control_background_material = 2131230745;
	public static final int abc_dialog_material_background = 2131230746;
	public static final int abc_edit_text_material = 2131230747;
	public static final int abc_ic_ab_back_material = 2131230748;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
	public static final int abc_ic_clear_material = 2131230750;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
	public static final int abc_ic_go_search_api_material = 2131230752;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
	public static final int abc_ic_menu_overflow_material = 2131230755;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
	public static final int abc_ic_search_api_material = 2131230759;
	public static final int abc_ic_voice_search_api_material = 2131230760;
	public static final int abc_item_background_holo_dark = 2131230761;
	public static final int abc_item_background_holo_light = 2131230762;
	public static final int abc_list_divider_material = 2131230763;
	public static final int abc_list_divider_mtrl_alpha = 2131230764;
	public static final int abc_list_focused_holo = 2131230765;
	public static final int abc_list_longpressed_holo = 2131230766;
	public static final int abc_list_pressed_holo_dark = 2131230767;
	public static final int abc_list_pressed_holo_light = 2131230768;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
	public static final int abc_list_selector_background_transition_holo_light = 2131230770;
	public static final int abc_list_selector_disabled_holo_dark = 2131230771;
	public static final int abc_list_selector_disabled_holo_light = 2131230772;
	public static final int abc_list_selector_holo_dark = 2131230773;
	public static final int abc_list_selector_holo_light = 2131230774;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
	public static final int abc_popup_background_mtrl_mult = 2131230776;
	public static final int abc_ratingbar_indicator_material = 2131230777;
	public static final int abc_ratingbar_material = 2131230778;
	public static final int abc_ratingbar_small_material = 2131230779;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
	public static final int abc_seekbar_thumb_material = 2131230785;
	public static final int abc_seekbar_tick_mark_material = 2131230786;
	public static final int abc_seekbar_track_material = 2131230787;
	public static final int abc_spinner_mtrl_am_alpha = 2131230788;
	public static final int abc_spinner_textfield_background_material = 2131230789;
	/**
	 * Numbering jumps from 2131230789 straight to 2131230792 here. Ids are therefore not
	 * contiguous, and no code should derive one drawable's id by adding an offset to another's.
	 */
	public static final int abc_switch_thumb_material = 2131230792;
	public static final int abc_switch_track_mtrl_alpha = 2131230793;
	public static final int abc_tab_indicator_material = 2131230794;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
	public static final int abc_text_cursor_material = 2131230796;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
	public static final int abc_textfield_default_mtrl_alpha = 2131230801;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
	public static final int abc_textfield_search_material = 2131230804;
	public static final int abc_vector_test = 2131230805;
	/**
	 * The jump from 2131230805 to 2131230808 is another gap. Adjacent names are only guaranteed to
	 * be ordered, not consecutive.
	 */
	public static final int avd_hide_password = 2131230808;
	public static final int avd_show_password = 2131230809;
	public static final int btn_checkbox_checked_mtrl = 2131230827;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230828;
	public static final int btn_checkbox_unchecked_mtrl = 2131230829;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230830;
	public static final int btn_radio_off_mtrl = 2131230832;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230833;
	public static final int btn_radio_on_mtrl = 2131230834;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230835;
	public static final int design_fab_background = 2131230884;
	public static final int design_ic_visibility = 2131230885;
	public static final int design_ic_visibility_off = 2131230886;
	public static final int design_snackbar_background = 2131230888;
	/**
	 * The values leap from 2131230888 to 2131231101 here, the largest gap in the class. Sorted
	 * order still holds across it, since 2131231101 is above every earlier value.
	 */
	public static final int ic_clock_black_24dp = 2131231101;
	public static final int ic_keyboard_black_24dp = 2131231105;
	public static final int ic_mtrl_checked_circle = 2131231109;
	public static final int ic_mtrl_chip_checked_black = 2131231110;
	public static final int ic_mtrl_chip_checked_circle = 2131231111;
	public static final int ic_mtrl_chip_close_circle = 2131231112;
	public static final int material_cursor_drawable = 2131231167;
	public static final int material_ic_clear_black_24dp = 2131231169;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231171;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231172;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231173;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231174;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231175;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231176;
	public static final int mtrl_dialog_background = 2131231178;
	public static final int mtrl_ic_arrow_drop_up = 2131231181;
	public static final int mtrl_ic_error = 2131231183;
	public static final int mtrl_popupmenu_background = 2131231185;
	public static final int mtrl_popupmenu_background_dark = 2131231186;
	public static final int mtrl_tabs_default_indicator = 2131231187;
	public static final int notification_action_background = 2131231190;
	public static final int notification_bg = 2131231191;
	public static final int notification_bg_low = 2131231192;
	public static final int notification_bg_low_normal = 2131231193;
	public static final int notification_bg_low_pressed = 2131231194;
	public static final int notification_bg_normal = 2131231195;
	public static final int notification_bg_normal_pressed = 2131231196;
	public static final int notification_icon_background = 2131231197;
	public static final int notification_template_icon_bg = 2131231198;
	public static final int notification_template_icon_low_bg = 2131231199;
	public static final int notification_tile_bg = 2131231200;
	public static final int notify_panel_notification_icon_bg = 2131231201;
	/**
	 * Each literal value appears once, so no two names resolve to the same drawable id. A
	 * duplicate would make two names indistinguishable to any lookup by id.
	 */
	public static final int test_custom_background = 2131231330;
	public static final int tooltip_frame_dark = 2131231334;
	public static final int tooltip_frame_light = 2131231335;
	/**
	 * These fields are blank finals, so Java requires each to be definitely assigned exactly once
	 * in the static initializer. Dropping or repeating an assignment there is a compile error.
	 * Because they are not compile-time constants, callers read them at run time, and they cannot
	 * serve as switch case labels or annotation values.
	 */
	public static final int design_password_eye;
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_edit_black_24dp;
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_cancel;
	public static final int mtrl_navigation_bar_item_background;
	public static final int navigation_empty_icon;

	// Assigned here rather than inline so these are not compile-time constants.
	static {
		// The block runs once, when the class is initialized, before any caller can observe these
		// fields. Each value fills a slot in the literal sequence. For example, 2131230887 falls
		// between design_ic_visibility_off at 2131230886 and design_snackbar_background at
		// 2131230888, matching where design_password_eye sorts by name.
		design_password_eye = 2131230887;
		material_ic_calendar_black_24dp = 2131231168;
		material_ic_edit_black_24dp = 2131231170;
		// mtrl_dropdown_arrow at 2131231179 and mtrl_ic_arrow_drop_down at 2131231180 sit between
		// mtrl_dialog_background (2131231178) and mtrl_ic_arrow_drop_up (2131231181). The two sets
		// therefore interleave with no collision.
		mtrl_dropdown_arrow = 2131231179;
		mtrl_ic_arrow_drop_down = 2131231180;
		mtrl_ic_cancel = 2131231182;
		mtrl_navigation_bar_item_background = 2131231184;
		// 2131231188 follows mtrl_tabs_default_indicator at 2131231187 and precedes
		// notification_action_background at 2131231190. That keeps the combined ordering strictly
		// ascending through the last name.
		navigation_empty_icon = 2131231188;
	}

	/**
	 * Private and empty, so no instance can be created from outside the class. The class is only a
	 * namespace for its static fields.
	 */
	private R$drawable() {
	}
}
