/*
 * Declares 97 int constants in name order whose values fill the range 2131558400 to 2131558496
 * with each number used exactly once, since 2131558496 - 2131558400 + 1 = 97. The values do not
 * follow the name order: abc_action_bar_default_height_material holds 2131558425, the next two
 * fields hold 2131558426 and 2131558427, but the fourth drops to 2131558405. The block comment
 * after the class repeats every pair under a count header of 97, so a new field means updating
 * both that list and that count.
 */
package com.sydetec.res;

/**
 * Every field is public static final int with a constant initializer, so javac copies each value
 * into any class that reads it, and changing a value here leaves already compiled readers with the
 * old number until they are rebuilt. Because no two fields share a value, all of them can appear
 * as case labels in one switch without a duplicate-label compile error.
 */
public final class DimenResources{

   /**
    * The 42 abc_ fields take values between 2131558402 and 2131558447; within that span only
    * 2131558412 to 2131558415 go to other fields, the four dialog_fixed_ ones, since the 46
    * numbers of the span minus those 4 leave 42.
    */
   public static final int  abc_action_bar_default_height_material=2131558425;
   public static final int  abc_action_bar_default_padding_material=2131558426;
   public static final int  abc_action_bar_icon_vertical_padding_material=2131558427;
   public static final int  abc_action_bar_progress_bar_size=2131558405;
   public static final int  abc_action_bar_stacked_max_height=2131558404;
   public static final int  abc_action_bar_stacked_tab_max_width=2131558403;
   public static final int  abc_action_bar_subtitle_bottom_margin_material=2131558429;
   public static final int  abc_action_bar_subtitle_top_margin_material=2131558428;
   public static final int  abc_action_button_min_height_material=2131558432;
   public static final int  abc_action_button_min_width_material=2131558431;
   public static final int  abc_action_button_min_width_overflow_material=2131558430;
   public static final int  abc_button_inset_horizontal_material=2131558417;
   public static final int  abc_button_inset_vertical_material=2131558416;
   public static final int  abc_button_padding_horizontal_material=2131558419;
   public static final int  abc_button_padding_vertical_material=2131558418;
   public static final int  abc_config_prefDialogWidth=2131558402;
   public static final int  abc_control_corner_material=2131558422;
   public static final int  abc_control_inset_material=2131558420;
   public static final int  abc_control_padding_material=2131558421;
   public static final int  abc_dropdownitem_icon_width=2131558411;
   public static final int  abc_dropdownitem_text_padding_left=2131558409;
   public static final int  abc_dropdownitem_text_padding_right=2131558410;
   public static final int  abc_panel_menu_list_width=2131558406;
   public static final int  abc_search_view_preferred_width=2131558408;
   public static final int  abc_search_view_text_min_width=2131558407;
   /**
    * The abc_text_size_ fields spread from 2131558423 to 2131558447, sharing that span with other
    * abc_ fields, and do not follow name order: body_1 has 2131558442 while body_2 has the lower
    * 2131558441, and display_1 to display_4 count down from 2131558436 to 2131558433.
    */
   public static final int  abc_text_size_body_1_material=2131558442;
   public static final int  abc_text_size_body_2_material=2131558441;
   public static final int  abc_text_size_button_material=2131558444;
   public static final int  abc_text_size_caption_material=2131558443;
   public static final int  abc_text_size_display_1_material=2131558436;
   public static final int  abc_text_size_display_2_material=2131558435;
   public static final int  abc_text_size_display_3_material=2131558434;
   public static final int  abc_text_size_display_4_material=2131558433;
   public static final int  abc_text_size_headline_material=2131558437;
   public static final int  abc_text_size_large_material=2131558445;
   public static final int  abc_text_size_medium_material=2131558446;
   public static final int  abc_text_size_menu_material=2131558440;
   public static final int  abc_text_size_small_material=2131558447;
   public static final int  abc_text_size_subhead_material=2131558439;
   public static final int  abc_text_size_subtitle_material_toolbar=2131558424;
   public static final int  abc_text_size_title_material=2131558438;
   public static final int  abc_text_size_title_material_toolbar=2131558423;
   /**
    * action_bar_save_height holds 2131558462, nine above actionbarsave_image_size at 2131558453
    * and outside the 2131558453 to 2131558456 run that the four actionbarsave_ fields occupy.
    */
   public static final int  action_bar_save_height=2131558462;
   public static final int  actionbarsave_image_size=2131558453;
   public static final int  actionbarsave_large_text_size=2131558456;
   public static final int  actionbarsave_medium_text_size=2131558455;
   public static final int  actionbarsave_text_size=2131558454;
   public static final int  alert_body_padding=2131558489;
   public static final int  button_height=2131558488;
   public static final int  button_text_size=2131558496;
   /**
    * The four dialog_fixed_ fields hold the consecutive values 2131558412 to 2131558415, the width
    * pair below the height pair and major before minor in each, and the two disabled_alpha_ fields
    * below hold the two lowest values in the class, 2131558401 for dark and 2131558400 for light.
    */
   public static final int  dialog_fixed_height_major=2131558414;
   public static final int  dialog_fixed_height_minor=2131558415;
   public static final int  dialog_fixed_width_major=2131558412;
   public static final int  dialog_fixed_width_minor=2131558413;
   public static final int  disabled_alpha_material_dark=2131558401;
   public static final int  disabled_alpha_material_light=2131558400;
   /**
    * The five fab_ fields hold 2131558448 to 2131558452 in reverse of their name order:
    * fab_min_significant_scroll, first by name, has the highest, and fab_size_normal, last by
    * name, the lowest.
    */
   public static final int  fab_min_significant_scroll=2131558452;
   public static final int  fab_mini_shadow_size=2131558451;
   public static final int  fab_shadow_size=2131558450;
   public static final int  fab_size_mini=2131558449;
   public static final int  fab_size_normal=2131558448;
   /**
    * The 19 form_item_ fields all fall between 2131558457 and 2131558481; form_item_text_size
    * alone sits apart at 2131558457, and the other 18 fill 2131558463 to 2131558481 except
    * 2131558471, which belongs to label_minheight.
    */
   public static final int  form_item_autocomplete_minheight=2131558466;
   public static final int  form_item_autocomplete_minwidth=2131558467;
   public static final int  form_item_btn_minheight=2131558464;
   public static final int  form_item_btn_minwidth=2131558465;
   public static final int  form_item_checkbox_minheight=2131558472;
   public static final int  form_item_checkbox_minwidth=2131558473;
   public static final int  form_item_edit_minheight=2131558468;
   public static final int  form_item_edit_minwidth=2131558469;
   public static final int  form_item_editarea_minheight=2131558470;
   public static final int  form_item_label_minheight=2131558463;
   public static final int  form_item_label_padding=2131558481;
   public static final int  form_item_radio_btn_minheight=2131558475;
   public static final int  form_item_radio_btn_minwidth=2131558474;
   public static final int  form_item_spinner_minheight=2131558476;
   public static final int  form_item_spinner_minwidth=2131558477;
   public static final int  form_item_table_row_padding=2131558480;
   public static final int  form_item_text_size=2131558457;
   public static final int  form_item_toggle_btn_minheight=2131558479;
   public static final int  form_item_toggle_btn_minwidth=2131558478;
   /**
    * From here down, values lie between 2131558482 and 2131558495 except label_minheight at
    * 2131558471 and the four standard_title_bar_ fields at 2131558458 to 2131558461, which sit
    * between form_item_text_size and action_bar_save_height; the class maximum, 2131558496,
    * belongs to button_text_size further up.
    */
   public static final int  icon_list_item_heading=2131558482;
   public static final int  icon_list_item_subHeading=2131558483;
   public static final int  image_left_margin=2131558494;
   public static final int  image_right_margin=2131558495;
   public static final int  label_minheight=2131558471;
   public static final int  multiline_list_margin=2131558485;
   public static final int  multiline_list_padding=2131558486;
   public static final int  overview_heading_size=2131558492;
   public static final int  overview_text_size=2131558493;
   public static final int  screen_custom_padding=2131558487;
   public static final int  setting_appname_textsize=2131558491;
   public static final int  setting_height=2131558490;
   public static final int  standard_list_padding=2131558484;
   /**
    * standard_title_bar_text, last by name, has the lowest value of its group, 2131558458, while
    * standard_title_bar_height has the highest, 2131558461.
    */
   public static final int  standard_title_bar_height=2131558461;
   public static final int  standard_title_bar_maxheight_left_icon=2131558459;
   public static final int  standard_title_bar_maxheight_right_icon=2131558460;
   public static final int  standard_title_bar_text=2131558458;
   
}

/*
No. of entries: 97
abc_action_bar_default_height_material=2131558425
abc_action_bar_default_padding_material=2131558426
abc_action_bar_icon_vertical_padding_material=2131558427
abc_action_bar_progress_bar_size=2131558405
abc_action_bar_stacked_max_height=2131558404
abc_action_bar_stacked_tab_max_width=2131558403
abc_action_bar_subtitle_bottom_margin_material=2131558429
abc_action_bar_subtitle_top_margin_material=2131558428
abc_action_button_min_height_material=2131558432
abc_action_button_min_width_material=2131558431
abc_action_button_min_width_overflow_material=2131558430
abc_button_inset_horizontal_material=2131558417
abc_button_inset_vertical_material=2131558416
abc_button_padding_horizontal_material=2131558419
abc_button_padding_vertical_material=2131558418
abc_config_prefDialogWidth=2131558402
abc_control_corner_material=2131558422
abc_control_inset_material=2131558420
abc_control_padding_material=2131558421
abc_dropdownitem_icon_width=2131558411
abc_dropdownitem_text_padding_left=2131558409
abc_dropdownitem_text_padding_right=2131558410
abc_panel_menu_list_width=2131558406
abc_search_view_preferred_width=2131558408
abc_search_view_text_min_width=2131558407
abc_text_size_body_1_material=2131558442
abc_text_size_body_2_material=2131558441
abc_text_size_button_material=2131558444
abc_text_size_caption_material=2131558443
abc_text_size_display_1_material=2131558436
abc_text_size_display_2_material=2131558435
abc_text_size_display_3_material=2131558434
abc_text_size_display_4_material=2131558433
abc_text_size_headline_material=2131558437
abc_text_size_large_material=2131558445
abc_text_size_medium_material=2131558446
abc_text_size_menu_material=2131558440
abc_text_size_small_material=2131558447
abc_text_size_subhead_material=2131558439
abc_text_size_subtitle_material_toolbar=2131558424
abc_text_size_title_material=2131558438
abc_text_size_title_material_toolbar=2131558423
action_bar_save_height=2131558462
actionbarsave_image_size=2131558453
actionbarsave_large_text_size=2131558456
actionbarsave_medium_text_size=2131558455
actionbarsave_text_size=2131558454
alert_body_padding=2131558489
button_height=2131558488
button_text_size=2131558496
dialog_fixed_height_major=2131558414
dialog_fixed_height_minor=2131558415
dialog_fixed_width_major=2131558412
dialog_fixed_width_minor=2131558413
disabled_alpha_material_dark=2131558401
disabled_alpha_material_light=2131558400
fab_min_significant_scroll=2131558452
fab_mini_shadow_size=2131558451
fab_shadow_size=2131558450
fab_size_mini=2131558449
fab_size_normal=2131558448
form_item_autocomplete_minheight=2131558466
form_item_autocomplete_minwidth=2131558467
form_item_btn_minheight=2131558464
form_item_btn_minwidth=2131558465
form_item_checkbox_minheight=2131558472
form_item_checkbox_minwidth=2131558473
form_item_edit_minheight=2131558468
form_item_edit_minwidth=2131558469
form_item_editarea_minheight=2131558470
form_item_label_minheight=2131558463
form_item_label_padding=2131558481
form_item_radio_btn_minheight=2131558475
form_item_radio_btn_minwidth=2131558474
form_item_spinner_minheight=2131558476
form_item_spinner_minwidth=2131558477
form_item_table_row_padding=2131558480
form_item_text_size=2131558457
form_item_toggle_btn_minheight=2131558479
form_item_toggle_btn_minwidth=2131558478
icon_list_item_heading=2131558482
icon_list_item_subHeading=2131558483
image_left_margin=2131558494
image_right_margin=2131558495
label_minheight=2131558471
multiline_list_margin=2131558485
multiline_list_padding=2131558486
overview_heading_size=2131558492
overview_text_size=2131558493
screen_custom_padding=2131558487
setting_appname_textsize=2131558491
setting_height=2131558490
standard_list_padding=2131558484
standard_title_bar_height=2131558461
standard_title_bar_maxheight_left_icon=2131558459
standard_title_bar_maxheight_right_icon=2131558460
standard_title_bar_text=2131558458
*/
