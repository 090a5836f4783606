/*
 * Holds layout resource ids as named int constants, one per layout; the getter classes in
 * com.sydetec.droid.resource read a subset of them. Names run in ASCII order and values ascend
 * with them, with gaps between some neighbours. As static final int literals they are compile-time
 * constants that Java copies into each class that reads them, so a changed value reaches those
 * classes only after they are recompiled.
 */
package com.sydetec.res;

/**
 * Contains the layout resource ids. Just a way to collect up these resources in one place.
 */
public final class LayoutIds {

    /**
     * The abc_ entries up to abc_simple_dropdown_hint fill the consecutive values 2130903040 to
     * 2130903061; AboutViewIds through WizardViewIds read none of them.
     */
    public static final int abc_action_bar_title_item = 2130903040;

    public static final int abc_action_bar_up_container = 2130903041;

    public static final int abc_action_bar_view_list_nav_layout = 2130903042;

    public static final int abc_action_menu_item_layout = 2130903043;

    public static final int abc_action_menu_layout = 2130903044;

    public static final int abc_action_mode_bar = 2130903045;

    public static final int abc_action_mode_close_item_material = 2130903046;

    public static final int abc_activity_chooser_view = 2130903047;

    public static final int abc_activity_chooser_view_list_item = 2130903048;

    public static final int abc_expanded_menu_layout = 2130903049;

    public static final int abc_list_menu_item_checkbox = 2130903050;

    public static final int abc_list_menu_item_icon = 2130903051;

    public static final int abc_list_menu_item_layout = 2130903052;

    public static final int abc_list_menu_item_radio = 2130903053;

    public static final int abc_popup_menu_item_layout = 2130903054;

    public static final int abc_screen_content_include = 2130903055;

    public static final int abc_screen_simple = 2130903056;

    public static final int abc_screen_simple_overlay_action_mode = 2130903057;

    public static final int abc_screen_toolbar = 2130903058;

    public static final int abc_search_dropdown_item_icons_2line = 2130903059;

    public static final int abc_search_view = 2130903060;

    public static final int abc_simple_dropdown_hint = 2130903061;

    /**
     * The value jumps from 2130903061 to 2130903063; gaps like this appear throughout, so
     * neighbouring values are not always one apart.
     */
    public static final int accordian_list = 2130903063;

    public static final int actionbar_save = 2130903064;

    /**
     * Read by LicenseViewIds.getActivateLicenseLayout.
     */
    public static final int activate_license_layout = 2130903065;

    public static final int activate_parentalcontrol_layout = 2130903066;

    /**
     * Read by UiResourceIds.dialogLayout for the alert set of dialog getters; alert_layout_body
     * and alert_layout_compat are separate values.
     */
    public static final int alert_layout = 2130903071;

    public static final int alert_layout_body = 2130903072;

    public static final int alert_layout_compat = 2130903073;

    public static final int applogo_with_bg = 2130903075;

    public static final int blocked_alert_layout = 2130903080;

    /**
     * Read by UiResourceIds.getScreenSizeLayoutId.
     */
    public static final int check_size = 2130903081;

    public static final int checked_text_view = 2130903082;

    /**
     * Read by AboutViewIds.getAboutUsLayout.
     */
    public static final int common_aboutus_layout = 2130903084;

    /**
     * Read by OverviewViewIds.getAppOverviewLayout.
     */
    public static final int common_appoverview_layout = 2130903085;

    public static final int common_settings_layout = 2130903086;

    public static final int configure_walk = 2130903087;

    /**
     * Read by UiResourceIds.singleButtonDialogLayout, so the single-button dialog set and the
     * alert set name two different layouts.
     */
    public static final int custom_progress = 2130903088;

    public static final int drawer_layout = 2130903091;

    public static final int drawer_nav_layout = 2130903092;

    public static final int drawer_slider = 2130903093;

    public static final int dual_line_list = 2130903094;

    public static final int empty_vertical_linearlayout = 2130903099;

    /**
     * Read by WizardViewIds.getFormLayoutId, while RegistrationViewIds.getFormLayout uses
     * registration_view.
     */
    public static final int enter_email_view = 2130903100;

    public static final int fab = 2130903101;

    public static final int fadein_status = 2130903102;

    public static final int feature_location_layout = 2130903103;

    public static final int feature_monitoring_layout = 2130903104;

    public static final int feature_safebrowsing_lyout = 2130903105;

    /**
     * Read by FeaturesViewIds.getLayoutId.
     */
    public static final int features_screen = 2130903107;

    public static final int feedback_layout = 2130903108;

    public static final int form_item_autocomple_text = 2130903109;

    public static final int form_item_button = 2130903110;

    public static final int form_item_checkbox = 2130903111;

    public static final int form_item_custom = 2130903112;

    public static final int form_item_date_picker = 2130903113;

    public static final int form_item_edit_decimal = 2130903114;

    public static final int form_item_edit_email = 2130903115;

    public static final int form_item_edit_integer = 2130903116;

    public static final int form_item_edit_phonenumber = 2130903117;

    public static final int form_item_edit_text = 2130903118;

    public static final int form_item_edit_text_area = 2130903119;

    public static final int form_item_image = 2130903120;

    public static final int form_item_label = 2130903121;

    public static final int form_item_multispinner = 2130903122;

    public static final int form_item_password = 2130903123;

    public static final int form_item_radio_button = 2130903124;

    public static final int form_item_spinner = 2130903125;

    public static final int form_item_tablerow = 2130903126;

    public static final int form_item_time = 2130903127;

    public static final int form_item_toggle_button = 2130903128;

    public static final int form_layout = 2130903129;

    public static final int general_help_layout = 2130903131;

    public static final int grid_layout = 2130903132;

    public static final int grid_row_layout = 2130903133;

    public static final int group_item_view = 2130903134;

    public static final int group_list_item = 2130903135;

    public static final int history_group_item = 2130903137;

    public static final int history_header = 2130903138;

    public static final int history_layout = 2130903139;

    public static final int history_list_item = 2130903140;

    public static final int home_container_layout = 2130903141;

    public static final int icon_list_item = 2130903143;

    public static final int info_layout = 2130903144;

    /**
     * Read by UiResourceIds.getLabel, which pairs it with the labelTextView view id.
     */
    public static final int label = 2130903145;

    public static final int map_view = 2130903146;

    public static final int marker_info = 2130903147;

    public static final int multiline_list = 2130903148;

    public static final int multispinner_item = 2130903149;

    public static final int name_number_view = 2130903150;

    /**
     * Read by UiResourceIds.getNavListItem.
     */
    public static final int nav_list_item = 2130903151;

    public static final int no_items_layout = 2130903155;

    public static final int one_week_checkboxes = 2130903158;

    /**
     * Both RegistrationViewIds.getScreenLayout and WizardViewIds.getLayoutId return this value, so
     * changing it moves both screens.
     */
    public static final int opening_wizard = 2130903159;

    /**
     * Read by LicenseViewIds.getPaychampWebViewLayout, which does not consult isPaychampEnabled.
     */
    public static final int paychamp_webview = 2130903161;

    public static final int powerbutton_layout = 2130903164;

    /**
     * Read by LicenseViewIds.getPurchaseLayout.
     */
    public static final int purchase_layout = 2130903166;

    /**
     * Read by UiResourceIds.getQuesAnswerItem.
     */
    public static final int ques_answer_item = 2130903167;

    /**
     * Read by LicenseViewIds.getRegisterLicenseKeyLayout.
     */
    public static final int register_license_key = 2130903170;

    /**
     * Read by RegistrationViewIds.getFormLayout.
     */
    public static final int registration_view = 2130903171;

    public static final int screen_custom_container = 2130903175;

    public static final int screen_drawer_layout = 2130903176;

    public static final int screen_info_layout = 2130903177;

    public static final int screen_info_row = 2130903178;

    public static final int screen_left_drawer = 2130903179;

    public static final int screen_right_drawer = 2130903180;

    public static final int search_list_item = 2130903181;

    public static final int send_feedback = 2130903182;

    /**
     * Read by UiResourceIds.getSettingsListItemLayout.
     */
    public static final int settings_list_item_layout = 2130903183;

    public static final int shake_layout = 2130903184;

    public static final int simple_dropdown_hint = 2130903185;

    /**
     * Read by UiResourceIds.getDropDownResource; support_simple_spinner_dropdown_item further down
     * is a different value.
     */
    public static final int simple_spinner_dropdown_item = 2130903186;

    public static final int spinner_item = 2130903194;

    public static final int standard_expandable_list_view = 2130903196;

    public static final int standard_list_view = 2130903197;

    /**
     * Read by TitleBarViewIds.toolbarLayout; title_bar below is a separate layout with its own
     * value.
     */
    public static final int standard_title_bar = 2130903198;

    public static final int support_simple_spinner_dropdown_item = 2130903199;

    public static final int table_layout = 2130903200;

    public static final int tabview_layout = 2130903201;

    public static final int tabview_two_tabs_layout = 2130903202;

    /**
     * Read by TermsViewIds.getTandcScreenLayout.
     */
    public static final int tandc_screen = 2130903203;

    public static final int tile_row = 2130903205;

    public static final int title_bar = 2130903206;

    public static final int user_address_input_form = 2130903209;

    /**
     * Shared by UiResourceIds.getWebViewLayout as int and WebViewIds.getWebViewLayout as Integer.
     */
    public static final int web_view = 2130903215;

    /**
     * Highest value in the class, 2130903216; a constant added after it keeps the ascending order
     * only if its value is larger.
     */
    public static final int welcome_layout = 2130903216;

}
