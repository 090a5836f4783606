/*
 * Declares 211 int constants whose values rise strictly down the list, from 2130837504 to
 * 2130837815, so the alphabetical order of the names is also their numeric order and no value
 * repeats. The span holds 2130837815 - 2130837504 + 1 = 312 numbers but only 211 are used, so
 * neighbouring fields often differ by more than one. The block comment after the class, headed
 * Drawables:, repeats every name=value pair and has to change with the fields.
 */
package com.sydetec.res;

/**
 * Static final int fields with literal initializers are compile-time constants, so javac writes
 * their values into each class that reads them, and a changed value reaches those readers only
 * after they are recompiled. The class declares no constructor, so Java supplies a public
 * no-argument one; an instance carries no state, as every field is static.
 */
public final class DrawableResources{

   /**
    * The first 55 fields, all prefixed abc_, take every value from 2130837504 to 2130837558 with
    * no gap, since 2130837558 - 2130837504 + 1 = 55; every number in this run is taken, so a new
    * field given a value inside it would duplicate an existing constant.
    */
   public static final int  abc_ab_share_pack_mtrl_alpha=2130837504;
   public static final int  abc_btn_check_material=2130837505;
   public static final int  abc_btn_check_to_on_mtrl_000=2130837506;
   public static final int  abc_btn_check_to_on_mtrl_015=2130837507;
   public static final int  abc_btn_default_mtrl_shape=2130837508;
   public static final int  abc_btn_radio_material=2130837509;
   public static final int  abc_btn_radio_to_on_mtrl_000=2130837510;
   public static final int  abc_btn_radio_to_on_mtrl_015=2130837511;
   public static final int  abc_btn_rating_star_off_mtrl_alpha=2130837512;
   public static final int  abc_btn_rating_star_on_mtrl_alpha=2130837513;
   /**
    * The two abc_btn_switch_to_on_mtrl_ fields end in 00001 and 00012 yet hold the adjacent values
    * 2130837514 and 2130837515, so the digits at the end of a name say nothing about the gap
    * between values.
    */
   public static final int  abc_btn_switch_to_on_mtrl_00001=2130837514;
   public static final int  abc_btn_switch_to_on_mtrl_00012=2130837515;
   public static final int  abc_cab_background_internal_bg=2130837516;
   public static final int  abc_cab_background_top_material=2130837517;
   public static final int  abc_cab_background_top_mtrl_alpha=2130837518;
   public static final int  abc_edit_text_material=2130837519;
   public static final int  abc_ic_ab_back_mtrl_am_alpha=2130837520;
   public static final int  abc_ic_clear_mtrl_alpha=2130837521;
   public static final int  abc_ic_commit_search_api_mtrl_alpha=2130837522;
   public static final int  abc_ic_go_search_api_mtrl_alpha=2130837523;
   public static final int  abc_ic_menu_copy_mtrl_am_alpha=2130837524;
   public static final int  abc_ic_menu_cut_mtrl_alpha=2130837525;
   public static final int  abc_ic_menu_moreoverflow_mtrl_alpha=2130837526;
   public static final int  abc_ic_menu_paste_mtrl_am_alpha=2130837527;
   public static final int  abc_ic_menu_selectall_mtrl_alpha=2130837528;
   public static final int  abc_ic_menu_share_mtrl_alpha=2130837529;
   public static final int  abc_ic_search_api_mtrl_alpha=2130837530;
   public static final int  abc_ic_voice_search_api_mtrl_alpha=2130837531;
   /**
    * From abc_item_background_holo_dark at 2130837532 through abc_list_selector_holo_light at
    * 2130837544, each dark field is followed by its light counterpart one value higher, as the
    * names sort dark before light.
    */
   public static final int  abc_item_background_holo_dark=2130837532;
   public static final int  abc_item_background_holo_light=2130837533;
   public static final int  abc_list_divider_mtrl_alpha=2130837534;
   public static final int  abc_list_focused_holo=2130837535;
   public static final int  abc_list_longpressed_holo=2130837536;
   public static final int  abc_list_pressed_holo_dark=2130837537;
   public static final int  abc_list_pressed_holo_light=2130837538;
   public static final int  abc_list_selector_background_transition_holo_dark=2130837539;
   public static final int  abc_list_selector_background_transition_holo_light=2130837540;
   public static final int  abc_list_selector_disabled_holo_dark=2130837541;
   public static final int  abc_list_selector_disabled_holo_light=2130837542;
   public static final int  abc_list_selector_holo_dark=2130837543;
   public static final int  abc_list_selector_holo_light=2130837544;
   public static final int  abc_menu_hardkey_panel_mtrl_mult=2130837545;
   public static final int  abc_popup_background_mtrl_mult=2130837546;
   public static final int  abc_ratingbar_full_material=2130837547;
   public static final int  abc_spinner_mtrl_am_alpha=2130837548;
   public static final int  abc_spinner_textfield_background_material=2130837549;
   public static final int  abc_switch_thumb_material=2130837550;
   public static final int  abc_switch_track_mtrl_alpha=2130837551;
   public static final int  abc_tab_indicator_material=2130837552;
   public static final int  abc_tab_indicator_mtrl_alpha=2130837553;
   public static final int  abc_textfield_activated_mtrl_alpha=2130837554;
   public static final int  abc_textfield_default_mtrl_alpha=2130837555;
   public static final int  abc_textfield_search_activated_mtrl_alpha=2130837556;
   public static final int  abc_textfield_search_default_mtrl_alpha=2130837557;
   public static final int  abc_textfield_search_material=2130837558;
   /**
    * active_button at 2130837559 continues the abc_ run by one, after which the steps widen:
    * add_black is 2130837560 and add_white 2130837563, a step of 3, and alert_triangle_dark at
    * 2130837570 to arrow_right at 2130837581 is a step of 11.
    */
   public static final int  active_button=2130837559;
   public static final int  add_black=2130837560;
   public static final int  add_white=2130837563;
   public static final int  alert_circular_dark=2130837569;
   public static final int  alert_triangle_dark=2130837570;
   public static final int  arrow_right=2130837581;
   /**
    * Steps vary without a fixed size: black_button 2130837587 to bluebg 2130837589 is 2, and the
    * seven btn_ fields then run consecutively from 2130837590 to 2130837596.
    */
   public static final int  black_button=2130837587;
   public static final int  bluebg=2130837589;
   public static final int  btn_check_off=2130837590;
   public static final int  btn_check_on=2130837591;
   public static final int  btn_check_on1=2130837592;
   public static final int  btn_dropdown_disabled=2130837593;
   public static final int  btn_dropdown_normal=2130837594;
   public static final int  btn_radio_off=2130837595;
   public static final int  btn_radio_on=2130837596;
   /**
    * cancel sits at 2130837600, four above btn_radio_on, and the five cast_ic_notification_ fields
    * that follow take 2130837602 to 2130837606 without a gap.
    */
   public static final int  cancel=2130837600;
   public static final int  cast_ic_notification_0=2130837602;
   public static final int  cast_ic_notification_1=2130837603;
   public static final int  cast_ic_notification_2=2130837604;
   public static final int  cast_ic_notification_connecting=2130837605;
   public static final int  cast_ic_notification_on=2130837606;
   /**
    * check_dark through checkmark fill 2130837608 to 2130837612, five fields in a row, before
    * close at 2130837615 starts the longest gapless stretch after the abc_ run.
    */
   public static final int  check_dark=2130837608;
   public static final int  check_light=2130837609;
   public static final int  check_ornage_icon=2130837610;
   public static final int  checkbox_drawable=2130837611;
   public static final int  checkmark=2130837612;
   public static final int  close=2130837615;
   /**
    * The 26 common_ fields take 2130837616 to 2130837641 with no gap, since 2130837641 -
    * 2130837616 + 1 = 26, so together with close they cover 27 consecutive values.
    */
   public static final int  common_full_open_on_phone=2130837616;
   public static final int  common_ic_googleplayservices=2130837617;
   public static final int  common_signin_btn_icon_dark=2130837618;
   public static final int  common_signin_btn_icon_disabled_dark=2130837619;
   public static final int  common_signin_btn_icon_disabled_focus_dark=2130837620;
   public static final int  common_signin_btn_icon_disabled_focus_light=2130837621;
   public static final int  common_signin_btn_icon_disabled_light=2130837622;
   public static final int  common_signin_btn_icon_focus_dark=2130837623;
   public static final int  common_signin_btn_icon_focus_light=2130837624;
   public static final int  common_signin_btn_icon_light=2130837625;
   public static final int  common_signin_btn_icon_normal_dark=2130837626;
   public static final int  common_signin_btn_icon_normal_light=2130837627;
   public static final int  common_signin_btn_icon_pressed_dark=2130837628;
   public static final int  common_signin_btn_icon_pressed_light=2130837629;
   public static final int  common_signin_btn_text_dark=2130837630;
   public static final int  common_signin_btn_text_disabled_dark=2130837631;
   public static final int  common_signin_btn_text_disabled_focus_dark=2130837632;
   public static final int  common_signin_btn_text_disabled_focus_light=2130837633;
   public static final int  common_signin_btn_text_disabled_light=2130837634;
   public static final int  common_signin_btn_text_focus_dark=2130837635;
   public static final int  common_signin_btn_text_focus_light=2130837636;
   public static final int  common_signin_btn_text_light=2130837637;
   public static final int  common_signin_btn_text_normal_dark=2130837638;
   public static final int  common_signin_btn_text_normal_light=2130837639;
   public static final int  common_signin_btn_text_pressed_dark=2130837640;
   public static final int  common_signin_btn_text_pressed_light=2130837641;
   /**
    * cross at 2130837644, custom_bg1 at 2130837646 and dark_star at 2130837647 show steps of 3, 2
    * and 1; divider through dlg_header_sep then run from 2130837649 to 2130837652.
    */
   public static final int  cross=2130837644;
   public static final int  custom_bg1=2130837646;
   public static final int  dark_star=2130837647;
   public static final int  divider=2130837649;
   public static final int  dlg_btn_bkg=2130837650;
   public static final int  dlg_btn_blue=2130837651;
   public static final int  dlg_header_sep=2130837652;
   /**
    * drawer_nav_layout_header_bkg at 2130837656 opens a run of nine consecutive values up to
    * ex_item_bkg at 2130837664, since 2130837664 - 2130837656 + 1 = 9.
    */
   public static final int  drawer_nav_layout_header_bkg=2130837656;
   public static final int  dummy_icon_white=2130837657;
   public static final int  edit=2130837658;
   public static final int  edit_bg_color=2130837659;
   public static final int  edittext_custom=2130837660;
   public static final int  enterkey2=2130837661;
   public static final int  enterkey3=2130837662;
   public static final int  ex_group_item_bkg=2130837663;
   public static final int  ex_item_bkg=2130837664;
   /**
    * faq 2130837666, food_and_drink 2130837668, form_date_background 2130837669, help 2130837672
    * and holo_dark 2130837673 step by 2, 1, 3 and 1.
    */
   public static final int  faq=2130837666;
   public static final int  food_and_drink=2130837668;
   public static final int  form_date_background=2130837669;
   public static final int  help=2130837672;
   public static final int  holo_dark=2130837673;
   /**
    * hotel at 2130837678 starts seven consecutive values ending with ic_attach_image at
    * 2130837684; ic_drawer_white then skips to 2130837686 and ic_launcher to 2130837688.
    */
   public static final int  hotel=2130837678;
   public static final int  how_it_works=2130837679;
   public static final int  ic_acboverflow_black=2130837680;
   public static final int  ic_acboverflow_white=2130837681;
   public static final int  ic_action_content_new=2130837682;
   public static final int  ic_add3_1=2130837683;
   public static final int  ic_attach_image=2130837684;
   public static final int  ic_drawer_white=2130837686;
   public static final int  ic_launcher=2130837688;
   /**
    * The four ic_plusone_ fields take 2130837690 to 2130837693 in the name order medium, small,
    * standard, tall, and ic_setting follows at 2130837695.
    */
   public static final int  ic_plusone_medium_off_client=2130837690;
   public static final int  ic_plusone_small_off_client=2130837691;
   public static final int  ic_plusone_standard_off_client=2130837692;
   public static final int  ic_plusone_tall_off_client=2130837693;
   public static final int  ic_setting=2130837695;
   /**
    * info, jarviz_logo and keyboard_keys hold 2130837698 to 2130837700; left_arrow_grey at
    * 2130837702 is the last value below the list_selector_background group.
    */
   public static final int  info=2130837698;
   public static final int  jarviz_logo=2130837699;
   public static final int  keyboard_keys=2130837700;
   public static final int  left_arrow_grey=2130837702;
   /**
    * The seven list_selector_background fields, the plain name first and then its suffixed forms
    * in name order, hold 2130837704 to 2130837710, and loading continues the run at 2130837711.
    */
   public static final int  list_selector_background=2130837704;
   public static final int  list_selector_background_disabled=2130837705;
   public static final int  list_selector_background_focus=2130837706;
   public static final int  list_selector_background_image=2130837707;
   public static final int  list_selector_background_longpress=2130837708;
   public static final int  list_selector_background_pressed=2130837709;
   public static final int  list_selector_background_transition=2130837710;
   public static final int  loading=2130837711;
   /**
    * location 2130837713, monitor 2130837717, month_icon 2130837718 and next 2130837724 show steps
    * of 4, 1 and 6; other, overview and parenting then run from 2130837727 to 2130837729.
    */
   public static final int  location=2130837713;
   public static final int  monitor=2130837717;
   public static final int  month_icon=2130837718;
   public static final int  next=2130837724;
   public static final int  other=2130837727;
   public static final int  overview=2130837728;
   public static final int  parenting=2130837729;
   /**
    * powered_by_google_dark and powered_by_google_light are 2130837733 and 2130837734, dark
    * sorting and numbering first, and privacy follows at 2130837735.
    */
   public static final int  powered_by_google_dark=2130837733;
   public static final int  powered_by_google_light=2130837734;
   public static final int  privacy=2130837735;
   /**
    * progressbar_shape 2130837739, radio_drawable 2130837742, reset_new 2130837747 and
    * safebrowsing 2130837751 are spaced 3, 5 and 4 apart, with search_shape one above at
    * 2130837752.
    */
   public static final int  progressbar_shape=2130837739;
   public static final int  radio_drawable=2130837742;
   public static final int  reset_new=2130837747;
   public static final int  safebrowsing=2130837751;
   public static final int  search_shape=2130837752;
   /**
    * setting_logo_bkg 2130837755 and shadow 2130837760 are five apart; shape and shape_history are
    * 2130837762 and 2130837763, and sliding_menu_selector through spannable_background run from
    * 2130837765 to 2130837768.
    */
   public static final int  setting_logo_bkg=2130837755;
   public static final int  shadow=2130837760;
   public static final int  shape=2130837762;
   public static final int  shape_history=2130837763;
   public static final int  sliding_menu_selector=2130837765;
   public static final int  sos_down_arrow=2130837766;
   public static final int  sos_up_arrow=2130837767;
   public static final int  spannable_background=2130837768;
   /**
    * spinner_drawable at 2130837770 begins a run of eleven consecutive values that ends with sq4
    * at 2130837780, since 2130837780 - 2130837770 + 1 = 11; sq0 to sq4 take the last five in digit
    * order.
    */
   public static final int  spinner_drawable=2130837770;
   public static final int  spinner_dropdown_background=2130837771;
   public static final int  spinner_dropdown_background_down=2130837772;
   public static final int  spinner_dropdown_background_up=2130837773;
   public static final int  spinnerbg_drawable=2130837774;
   public static final int  spinning_progress_background=2130837775;
   public static final int  sq0=2130837776;
   public static final int  sq1=2130837777;
   public static final int  sq2=2130837778;
   public static final int  sq3=2130837779;
   public static final int  sq4=2130837780;
   /**
    * suggestion at 2130837784 starts six consecutive values through tandc at 2130837789, covering
    * supplies and the three synchronize fields, the plain name before its _black and _white forms.
    */
   public static final int  suggestion=2130837784;
   public static final int  supplies=2130837785;
   public static final int  synchronize=2130837786;
   public static final int  synchronize_black=2130837787;
   public static final int  synchronize_white=2130837788;
   public static final int  tandc=2130837789;
   /**
    * tick 2130837791 and the three title_bar_ fields at 2130837792 to 2130837794 are consecutive;
    * transport, travel, triangular_arrow_down, user_img and voucher_black then run from 2130837796
    * to 2130837800.
    */
   public static final int  tick=2130837791;
   public static final int  title_bar_appicon=2130837792;
   public static final int  title_bar_backicon=2130837793;
   public static final int  title_bar_righticon=2130837794;
   public static final int  transport=2130837796;
   public static final int  travel=2130837797;
   public static final int  triangular_arrow_down=2130837798;
   public static final int  user_img=2130837799;
   public static final int  voucher_black=2130837800;
   /**
    * The three week_ fields hold 2130837803 to 2130837805, and white_dlg_btn_bkg, white_dot and
    * whitebg follow at 2130837808, 2130837809 and 2130837811.
    */
   public static final int  week_checkbox_background=2130837803;
   public static final int  week_day_notselected=2130837804;
   public static final int  week_day_selected=2130837805;
   public static final int  white_dlg_btn_bkg=2130837808;
   public static final int  white_dot=2130837809;
   public static final int  whitebg=2130837811;
   /**
    * year_black holds 2130837815, the largest value here and 2130837815 - 2130837504 = 311 above
    * abc_ab_share_pack_mtrl_alpha; a field added after it in name order keeps the rising order
    * only with a value above this one.
    */
   public static final int  year_black=2130837815;
   
}

/*
Drawables:
abc_ab_share_pack_mtrl_alpha=2130837504
abc_btn_check_material=2130837505
abc_btn_check_to_on_mtrl_000=2130837506
abc_btn_check_to_on_mtrl_015=2130837507
abc_btn_default_mtrl_shape=2130837508
abc_btn_radio_material=2130837509
abc_btn_radio_to_on_mtrl_000=2130837510
abc_btn_radio_to_on_mtrl_015=2130837511
abc_btn_rating_star_off_mtrl_alpha=2130837512
abc_btn_rating_star_on_mtrl_alpha=2130837513
abc_btn_switch_to_on_mtrl_00001=2130837514
abc_btn_switch_to_on_mtrl_00012=2130837515
abc_cab_background_internal_bg=2130837516
abc_cab_background_top_material=2130837517
abc_cab_background_top_mtrl_alpha=2130837518
abc_edit_text_material=2130837519
abc_ic_ab_back_mtrl_am_alpha=2130837520
abc_ic_clear_mtrl_alpha=2130837521
abc_ic_commit_search_api_mtrl_alpha=2130837522
abc_ic_go_search_api_mtrl_alpha=2130837523
abc_ic_menu_copy_mtrl_am_alpha=2130837524
abc_ic_menu_cut_mtrl_alpha=2130837525
abc_ic_menu_moreoverflow_mtrl_alpha=2130837526
abc_ic_menu_paste_mtrl_am_alpha=2130837527
abc_ic_menu_selectall_mtrl_alpha=2130837528
abc_ic_menu_share_mtrl_alpha=2130837529
abc_ic_search_api_mtrl_alpha=2130837530
abc_ic_voice_search_api_mtrl_alpha=2130837531
abc_item_background_holo_dark=2130837532
abc_item_background_holo_light=2130837533
abc_list_divider_mtrl_alpha=2130837534
abc_list_focused_holo=2130837535
abc_list_longpressed_holo=2130837536
abc_list_pressed_holo_dark=2130837537
abc_list_pressed_holo_light=2130837538
abc_list_selector_background_transition_holo_dark=2130837539
abc_list_selector_background_transition_holo_light=2130837540
abc_list_selector_disabled_holo_dark=2130837541
abc_list_selector_disabled_holo_light=2130837542
abc_list_selector_holo_dark=2130837543
abc_list_selector_holo_light=2130837544
abc_menu_hardkey_panel_mtrl_mult=2130837545
abc_popup_background_mtrl_mult=2130837546
abc_ratingbar_full_material=2130837547
abc_spinner_mtrl_am_alpha=2130837548
abc_spinner_textfield_background_material=2130837549
abc_switch_thumb_material=2130837550
abc_switch_track_mtrl_alpha=2130837551
abc_tab_indicator_material=2130837552
abc_tab_indicator_mtrl_alpha=2130837553
abc_textfield_activated_mtrl_alpha=2130837554
abc_textfield_default_mtrl_alpha=2130837555
abc_textfield_search_activated_mtrl_alpha=2130837556
abc_textfield_search_default_mtrl_alpha=2130837557
abc_textfield_search_material=2130837558
active_button=2130837559
add_black=2130837560
add_white=2130837563
alert_circular_dark=2130837569
alert_triangle_dark=2130837570
arrow_right=2130837581
black_button=2130837587
bluebg=2130837589
btn_check_off=2130837590
btn_check_on=2130837591
btn_check_on1=2130837592
btn_dropdown_disabled=2130837593
btn_dropdown_normal=2130837594
btn_radio_off=2130837595
btn_radio_on=2130837596
cancel=2130837600
cast_ic_notification_0=2130837602
cast_ic_notification_1=2130837603
cast_ic_notification_2=2130837604
cast_ic_notification_connecting=2130837605
cast_ic_notification_on=2130837606
check_dark=2130837608
check_light=2130837609
check_ornage_icon=2130837610
checkbox_drawable=2130837611
checkmark=2130837612
close=2130837615
common_full_open_on_phone=2130837616
common_ic_googleplayservices=2130837617
common_signin_btn_icon_dark=2130837618
common_signin_btn_icon_disabled_dark=2130837619
common_signin_btn_icon_disabled_focus_dark=2130837620
common_signin_btn_icon_disabled_focus_light=2130837621
common_signin_btn_icon_disabled_light=2130837622
common_signin_btn_icon_focus_dark=2130837623
common_signin_btn_icon_focus_light=2130837624
common_signin_btn_icon_light=2130837625
common_signin_btn_icon_normal_dark=2130837626
common_signin_btn_icon_normal_light=2130837627
common_signin_btn_icon_pressed_dark=2130837628
common_signin_btn_icon_pressed_light=2130837629
common_signin_btn_text_dark=2130837630
common_signin_btn_text_disabled_dark=2130837631
common_signin_btn_text_disabled_focus_dark=2130837632
common_signin_btn_text_disabled_focus_light=2130837633
common_signin_btn_text_disabled_light=2130837634
common_signin_btn_text_focus_dark=2130837635
common_signin_btn_text_focus_light=2130837636
common_signin_btn_text_light=2130837637
common_signin_btn_text_normal_dark=2130837638
common_signin_btn_text_normal_light=2130837639
common_signin_btn_text_pressed_dark=2130837640
common_signin_btn_text_pressed_light=2130837641
cross=2130837644
custom_bg1=2130837646
dark_star=2130837647
divider=2130837649
dlg_btn_bkg=2130837650
dlg_btn_blue=2130837651
dlg_header_sep=2130837652
drawer_nav_layout_header_bkg=2130837656
dummy_icon_white=2130837657
edit=2130837658
edit_bg_color=2130837659
edittext_custom=2130837660
enterkey2=2130837661
enterkey3=2130837662
ex_group_item_bkg=2130837663
ex_item_bkg=2130837664
faq=2130837666
food_and_drink=2130837668
form_date_background=2130837669
help=2130837672
holo_dark=2130837673
hotel=2130837678
how_it_works=2130837679
ic_acboverflow_black=2130837680
ic_acboverflow_white=2130837681
ic_action_content_new=2130837682
ic_add3_1=2130837683
ic_attach_image=2130837684
ic_drawer_white=2130837686
ic_launcher=2130837688
ic_plusone_medium_off_client=2130837690
ic_plusone_small_off_client=2130837691
ic_plusone_standard_off_client=2130837692
ic_plusone_tall_off_client=2130837693
ic_setting=2130837695
info=2130837698
jarviz_logo=2130837699
keyboard_keys=2130837700
left_arrow_grey=2130837702
list_selector_background=2130837704
list_selector_background_disabled=2130837705
list_selector_background_focus=2130837706
list_selector_background_image=2130837707
list_selector_background_longpress=2130837708
list_selector_background_pressed=2130837709
list_selector_background_transition=2130837710
loading=2130837711
location=2130837713
monitor=2130837717
month_icon=2130837718
next=2130837724
other=2130837727
overview=2130837728
parenting=2130837729
powered_by_google_dark=2130837733
powered_by_google_light=2130837734
privacy=2130837735
progressbar_shape=2130837739
radio_drawable=2130837742
reset_new=2130837747
safebrowsing=2130837751
search_shape=2130837752
setting_logo_bkg=2130837755
shadow=2130837760
shape=2130837762
shape_history=2130837763
sliding_menu_selector=2130837765
sos_down_arrow=2130837766
sos_up_arrow=2130837767
spannable_background=2130837768
spinner_drawable=2130837770
spinner_dropdown_background=2130837771
spinner_dropdown_background_down=2130837772
spinner_dropdown_background_up=2130837773
spinnerbg_drawable=2130837774
spinning_progress_background=2130837775
sq0=2130837776
sq1=2130837777
sq2=2130837778
sq3=2130837779
sq4=2130837780
suggestion=2130837784
supplies=2130837785
synchronize=2130837786
synchronize_black=2130837787
synchronize_white=2130837788
tandc=2130837789
tick=2130837791
title_bar_appicon=2130837792
title_bar_backicon=2130837793
title_bar_righticon=2130837794
transport=2130837796
travel=2130837797
triangular_arrow_down=2130837798
user_img=2130837799
voucher_black=2130837800
week_checkbox_background=2130837803
week_day_notselected=2130837804
week_day_selected=2130837805
white_dlg_btn_bkg=2130837808
white_dot=2130837809
whitebg=2130837811
year_black=2130837815
*/
