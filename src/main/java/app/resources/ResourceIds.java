/*
 * Maps names to int values through public static fields of an abstract holder class, with the
 * values in one ascending order so that no two names share a number. The fields are not final, so
 * Java does not fold them into callers as compile-time constants: each use reads the field at run
 * time, and any code can reassign one. The names fall into prefix groups (abc_, design_, ime_,
 * m3_, material_, mtrl_, notification_, select_dialog_ and one support_ entry), and the values run
 * on by one from field to field except at the gaps noted below.
 */
package app.resources;

/**
 * Abstract so it cannot be instantiated; it only carries static fields, which are reached through
 * the class name and need no instance.
 */
public abstract class ResourceIds {
    /**
     * The abc_ entries run without a gap from 2131558400 to 2131558427, one value per field in
     * declaration order, 28 values in all.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The run breaks here: abc_tooltip ends at 2131558427 and custom_dialog takes 2131558433, so
     * 2131558428 through 2131558432 belong to no field in this class.
     */
    public static int custom_dialog = 2131558433;
    /**
     * The design_ entries continue straight on from custom_dialog, 2131558434 through 2131558448.
     */
    public static int design_bottom_navigation_item = 2131558434;
    public static int design_bottom_sheet_dialog = 2131558435;
    public static int design_layout_snackbar = 2131558436;
    public static int design_layout_snackbar_include = 2131558437;
    public static int design_layout_tab_icon = 2131558438;
    public static int design_layout_tab_text = 2131558439;
    public static int design_menu_item_action_area = 2131558440;
    public static int design_navigation_item = 2131558441;
    public static int design_navigation_item_header = 2131558442;
    public static int design_navigation_item_separator = 2131558443;
    public static int design_navigation_item_subheader = 2131558444;
    public static int design_navigation_menu = 2131558445;
    public static int design_navigation_menu_item = 2131558446;
    public static int design_text_input_end_icon = 2131558447;
    public static int design_text_input_start_icon = 2131558448;
    /**
     * Another gap: 2131558449 through 2131558457, nine values, have no field; the two ime_ entries
     * take 2131558458 and 2131558459.
     */
    public static int ime_base_split_test_activity = 2131558458;
    public static int ime_secondary_split_test_activity = 2131558459;
    /**
     * From here the m3_, material_ and mtrl_ groups share one unbroken run, 2131558460 through
     * 2131558510, with no value skipped between groups.
     */
    public static int m3_alert_dialog = 2131558460;
    public static int m3_alert_dialog_actions = 2131558461;
    public static int m3_alert_dialog_title = 2131558462;
    public static int m3_auto_complete_simple_item = 2131558463;
    public static int m3_side_sheet_dialog = 2131558464;
    /**
     * The material_ entries fill 2131558465 through 2131558478, fourteen values, one per field.
     */
    public static int material_chip_input_combo = 2131558465;
    public static int material_clock_display = 2131558466;
    public static int material_clock_display_divider = 2131558467;
    public static int material_clock_period_toggle = 2131558468;
    public static int material_clock_period_toggle_land = 2131558469;
    public static int material_clockface_textview = 2131558470;
    public static int material_clockface_view = 2131558471;
    public static int material_radial_view_group = 2131558472;
    public static int material_textinput_timepicker = 2131558473;
    public static int material_time_chip = 2131558474;
    public static int material_time_input = 2131558475;
    public static int material_timepicker = 2131558476;
    public static int material_timepicker_dialog = 2131558477;
    public static int material_timepicker_textinput_display = 2131558478;
    public static int mtrl_alert_dialog = 2131558479;
    public static int mtrl_alert_dialog_actions = 2131558480;
    public static int mtrl_alert_dialog_title = 2131558481;
    public static int mtrl_alert_select_dialog_item = 2131558482;
    public static int mtrl_alert_select_dialog_multichoice = 2131558483;
    public static int mtrl_alert_select_dialog_singlechoice = 2131558484;
    public static int mtrl_auto_complete_simple_item = 2131558485;
    public static int mtrl_calendar_day = 2131558486;
    public static int mtrl_calendar_day_of_week = 2131558487;
    public static int mtrl_calendar_days_of_week = 2131558488;
    public static int mtrl_calendar_horizontal = 2131558489;
    public static int mtrl_calendar_month = 2131558490;
    public static int mtrl_calendar_month_labeled = 2131558491;
    public static int mtrl_calendar_month_navigation = 2131558492;
    public static int mtrl_calendar_months = 2131558493;
    public static int mtrl_calendar_vertical = 2131558494;
    public static int mtrl_calendar_year = 2131558495;
    public static int mtrl_layout_snackbar = 2131558496;
    public static int mtrl_layout_snackbar_include = 2131558497;
    public static int mtrl_navigation_rail_item = 2131558498;
    public static int mtrl_picker_actions = 2131558499;
    public static int mtrl_picker_dialog = 2131558500;
    public static int mtrl_picker_fullscreen = 2131558501;
    public static int mtrl_picker_header_dialog = 2131558502;
    public static int mtrl_picker_header_fullscreen = 2131558503;
    public static int mtrl_picker_header_selection_text = 2131558504;
    public static int mtrl_picker_header_title_text = 2131558505;
    public static int mtrl_picker_header_toggle = 2131558506;
    public static int mtrl_picker_text_input_date = 2131558507;
    public static int mtrl_picker_text_input_date_range = 2131558508;
    public static int mtrl_search_bar = 2131558509;
    public static int mtrl_search_view = 2131558510;
    /**
     * The notification_ values are not contiguous: 2131558511 and 2131558512, then 2131558519 and
     * 2131558520, then 2131558524 and 2131558525; the values in between have no field here.
     */
    public static int notification_action = 2131558511;
    public static int notification_action_tombstone = 2131558512;
    public static int notification_template_custom_big = 2131558519;
    public static int notification_template_icon_group = 2131558520;
    public static int notification_template_part_chronometer = 2131558524;
    public static int notification_template_part_time = 2131558525;
    /**
     * After a gap of 17 values (2131558526 through 2131558542), the last four entries run
     * contiguously up to 2131558546, the largest value in the class.
     */
    public static int select_dialog_item_material = 2131558543;
    public static int select_dialog_multichoice_material = 2131558544;
    public static int select_dialog_singlechoice_material = 2131558545;
    /**
     * Being a plain static int, this field, like the others, can be reassigned by any code, and
     * every later reader then sees the new value; nothing here keeps the values distinct after
     * such a write.
     */
    public static int support_simple_spinner_dropdown_item = 2131558546;
}
