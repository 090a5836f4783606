/*
 * Declares 465 named int constants and no behaviour: each field is a public static final int with
 * a literal initializer, so every name is a compile-time constant read by class-qualified name. No
 * state changes and no call order matters. Declarations run in name order by character code, so
 * uppercase letters sort before the underscore and the numeric values jump about from one line to
 * the next.
 */
package com.sydetec.res;

/**
 * Being final blocks subclassing. With no constructor declared, Java supplies a public no-argument
 * one, but every member is static, so an instance serves no purpose. Because each field is a
 * constant variable, javac copies its value into any class that reads it. A changed value here
 * reaches other classes only once they are recompiled. These names can also serve as switch case
 * labels.
 */
public final class ViewIds {
   /**
    * Name order and value order differ even inside this prefix. Traced: actionBarSaveContainer is
    * 2131296354, actionBarSaveText 2131296356 and actionBarTickImage 2131296355, so the text value
    * sits above the tick image value.
    */
   public static final int actionBarDiscardContainer=2131296349;
   public static final int actionBarDiscardImage=2131296350;
   public static final int actionBarDiscardText=2131296351;
   public static final int actionBarEditDetails=2131296352;
   public static final int actionBarEditText=2131296353;
   public static final int actionBarSaveContainer=2131296354;
   public static final int actionBarSaveText=2131296356;
   public static final int actionBarTickImage=2131296355;
   /**
    * In this underscore group the values fall as the names advance: action_bar 2131296331,
    * action_bar_container 2131296330, action_bar_root 2131296326. Any code that walks a range of
    * values cannot rely on the listing order here.
    */
   public static final int action_bar=2131296331;
   public static final int action_bar_activity_content=2131296260;
   public static final int action_bar_container=2131296330;
   public static final int action_bar_root=2131296326;
   public static final int action_bar_spinner=2131296259;
   public static final int action_bar_subtitle=2131296313;
   public static final int action_bar_title=2131296312;
   public static final int action_context_bar=2131296332;
   public static final int action_menu_divider=2131296262;
   public static final int action_menu_presenter=2131296263;
   public static final int action_mode_bar=2131296328;
   public static final int action_mode_bar_stub=2131296327;
   public static final int action_mode_close_button=2131296314;
   public static final int activity_chooser_view_content=2131296315;
   public static final int adjust_height=2131296266;
   public static final int adjust_width=2131296267;
   /**
    * alertLeftIcon and alertTitle belong to a run of consecutive values from container 2131296381
    * to msg 2131296393. The run also takes in buttonLayout, negButton, neutButton, posButton,
    * titleContainer, divider and the three view containers.
    */
   public static final int alertLeftIcon=2131296387;
   public static final int alertTitle=2131296388;
   /**
    * always (2131296299), collapseActionView, ifRoom, never and withText (2131296303) hold five
    * consecutive values even though name order scatters them through the class.
    */
   public static final int always=2131296299;
   public static final int ansText=2131296771;
   public static final int appName=2131296398;
   public static final int appOverview=2131296400;
   public static final int appOverviewImage=2131296472;
   public static final int appOverviewLayoutView=2131296473;
   public static final int beginning=2131296306;
   public static final int bldNumAndStreet=2131296892;
   public static final int blockedAppPwdInp=2131296448;
   public static final int blockedAppPwdText=2131296447;
   public static final int bold=2131296309;
   public static final int book_now=2131296283;
   /**
    * The license group forms one consecutive run from licenseContainer1yr 2131296756 up to
    * buttonRedeemVoucher 2131296769. Its order is container, image and button for one year, then
    * orContainer, then trial, one month, enter key and voucher. Identifiers are case-sensitive, so
    * button1Yearlicense and button1MonthLicense must be typed exactly as spelled.
    */
   public static final int button1MonthLicense=2131296764;
   public static final int button1Yearlicense=2131296758;
   public static final int buttonEnterKey=2131296766;
   public static final int buttonLayout=2131296382;
   public static final int buttonRedeemVoucher=2131296769;
   public static final int buttonTrial=2131296761;
   public static final int buyButton=2131296279;
   public static final int buy_now=2131296284;
   public static final int buy_with_google=2131296285;
   /**
    * cast_notification_id holds the smallest value here, 2131296256, and continueBtn the largest,
    * 2131296921. That span covers 666 integers, but only 465 of them are named, so the values are
    * not contiguous; 2131296399, between appName and appOverview, has no name.
    */
   public static final int cast_notification_id=2131296256;
   public static final int changer1=2131296865;
   public static final int checkbox=2131296323;
   public static final int city=2131296893;
   public static final int classic=2131296287;
   public static final int collapseActionView=2131296300;
   /**
    * The frequency fields pair a text name with the spinner one above it: collectionFreqText
    * 2131296494 and collectionFreqSpinner 2131296495, distText 496 and distSpinner 497,
    * smsFreqText 498 and smsFreqSpinner 499, with freqLayout at 493 just before them.
    */
   public static final int collectionFreqSpinner=2131296495;
   public static final int collectionFreqText=2131296494;
   public static final int confirmEmail=2131296548;
   public static final int confirmEmailInput=2131296549;
   public static final int container=2131296381;
   public static final int continueBtn=2131296921;
   public static final int custom_container=2131296788;
   public static final int dataUsageToplevel=2131296861;
   public static final int decor_content_parent=2131296329;
   public static final int default_activity_button=2131296318;
   public static final int dialog=2131296304;
   public static final int disableHome=2131296293;
   public static final int distSpinner=2131296497;
   public static final int distText=2131296496;
   public static final int divider=2131296389;
   public static final int donate_with_google=2131296286;
   public static final int drawer_layout=2131296517;
   public static final int dropdown=2131296305;
   public static final int editFormTxtAreaView=2131296607;
   public static final int editFormTxtView=2131296603;
   public static final int edit_query=2131296333;
   public static final int enableWalkcheckBox=2131296500;
   public static final int end=2131296307;
   /**
    * enterEmail 2131296546 and enterEmailInput 547, then confirmEmail 548 and confirmEmailInput
    * 549, each pair with the input one above the label. whyRegister 550, nameNumberView 551 and
    * fab 552 continue the run.
    */
   public static final int enterEmail=2131296546;
   public static final int enterEmailInput=2131296547;
   public static final int eulaContainer=2131296737;
   public static final int eulaText=2131296595;
   public static final int expand_activities_button=2131296316;
   public static final int expanded_menu=2131296322;
   public static final int fab=2131296552;
   public static final int faq=2131296463;
   public static final int faqImage=2131296462;
   /**
    * faq, feedback, overview, policy, sync and version share one run from howLayout 2131296456 to
    * overviewHeading 2131296486. Most sections go main layout, layout, image, then the bare name,
    * as with faqMainLayout 460, faqLayout 461, faqImage 462 and faq 463.
    */
   public static final int faqLayout=2131296461;
   public static final int faqLayoutView=2131296464;
   public static final int faqMainLayout=2131296460;
   public static final int featureContainer=2131296579;
   public static final int feedback=2131296468;
   public static final int feedbackImage=2131296467;
   public static final int feedbackLayout=2131296466;
   public static final int feedbackLayoutView=2131296469;
   public static final int feedbackMainLayout=2131296465;
   public static final int fifthFeatureContainer=2131296592;
   public static final int fifthFeatureImage=2131296593;
   public static final int fifthFeatureText=2131296594;
   /**
    * The feature values follow a fixed stride after featureContainer 2131296579. For feature n,
    * the container is 2131296580 + 3(n−1), the image one more and the text two more. For n = 5
    * that gives 592, 593 and 594. The stride holds only because of these literals.
    */
   public static final int firstFeatureContainer=2131296580;
   public static final int firstFeatureImage=2131296581;
   public static final int firstFeatureText=2131296582;
   /**
    * The formItem names interleave with others in the run 2131296598 to 2131296616.
    * labelFormTextView 601, editFormTxtView 603, editFormTxtAreaView 607, tableRow 612,
    * keyboardHider 615 and formTable 616 sit among them, so the form names alone do not fill a
    * range.
    */
   public static final int formItemAutocompleteTextView=2131296598;
   public static final int formItemButton=2131296599;
   public static final int formItemCheckBox=2131296600;
   public static final int formItemDatePicker=2131296604;
   public static final int formItemEditDecimal=2131296605;
   public static final int formItemEditInteger=2131296606;
   public static final int formItemImage=2131296608;
   public static final int formItemMultiSpinner=2131296609;
   public static final int formItemPassword=2131296610;
   public static final int formItemRadioButton=2131296611;
   public static final int formItemSpinner=2131296602;
   public static final int formItemTimePicker=2131296613;
   public static final int formItemToggleButton=2131296614;
   public static final int formTable=2131296616;
   public static final int fourthFeatureContainer=2131296589;
   public static final int fourthFeatureImage=2131296590;
   public static final int fourthFeatureText=2131296591;
   public static final int freqLayout=2131296493;
   /**
    * The seven short names hold values 2131296729 to 2131296735 in the order sun, mon, tue, wed,
    * thr, fri, sat. Name order scatters them, starting with fri here.
    */
   public static final int fri=2131296734;
   /**
    * generalHelpScrollView is 2131296621. Help block N then uses container 2131296622 + 3(N−1),
    * with title and text at +1 and +2; for N = 4 that gives 631, 632 and 633. generalHelpDivider
    * 634, generalHelpOkLayout 635, generalHelpImageOK 636 and generalHelpTextOK 637 close the run.
    */
   public static final int generalHelpContainer1=2131296622;
   public static final int generalHelpContainer2=2131296625;
   public static final int generalHelpContainer3=2131296628;
   public static final int generalHelpContainer4=2131296631;
   public static final int generalHelpDivider=2131296634;
   public static final int generalHelpImageOK=2131296636;
   public static final int generalHelpOkLayout=2131296635;
   public static final int generalHelpScrollView=2131296621;
   public static final int generalHelpText1=2131296624;
   public static final int generalHelpText2=2131296627;
   public static final int generalHelpText3=2131296630;
   public static final int generalHelpText4=2131296633;
   public static final int generalHelpTextOK=2131296637;
   public static final int generalHelpTitle1=2131296623;
   public static final int generalHelpTitle2=2131296626;
   public static final int generalHelpTitle3=2131296629;
   public static final int generalHelpTitle4=2131296632;
   public static final int grayscale=2131296288;
   public static final int gridLayout=2131296638;
   public static final int groupItemDateText=2131296639;
   public static final int groupItemTotalText=2131296640;
   /**
    * The group values run from groupItemDateText 2131296639 to groupListItemPriceText 2131296647,
    * with hasAttachmentImage 645 placed between the category name and item name. The history
    * fields then follow from historySearch 650 to historyDeleteIcon 655, and table_container 656
    * ends the run.
    */
   public static final int groupListCheckbox=2131296642;
   public static final int groupListCheckboxContainer=2131296641;
   public static final int groupListItemCategoryName=2131296644;
   public static final int groupListItemImage=2131296643;
   public static final int groupListItemName=2131296646;
   public static final int groupListItemPriceText=2131296647;
   public static final int hasAttachmentImage=2131296645;
   public static final int headerText=2131296649;
   public static final int helpView=2131296678;
   /**
    * The numeric order is mediumSensitivity 2131296749, verySensitivity 750, highSensitivity 751
    * and lowSensitivity 752. Comparing these values with less-than or greater-than does not track
    * the words in their names.
    */
   public static final int highSensitivity=2131296751;
   public static final int historyDeleteIcon=2131296655;
   public static final int historyExpandableList=2131296651;
   public static final int historySearch=2131296650;
   /**
    * historyText 2131296801 and historyTitle 2131296800 lie well apart from the other history
    * values, which stop at 2131296655. Code that treats the history prefix as one numeric block
    * would miss them.
    */
   public static final int historyText=2131296801;
   public static final int historyTimeText=2131296652;
   public static final int historyTitle=2131296800;
   public static final int historyTitleText=2131296653;
   public static final int historyUrlText=2131296654;
   public static final int holo_dark=2131296273;
   public static final int holo_light=2131296274;
   public static final int home=2131296257;
   public static final int homeAsUp=2131296294;
   public static final int howItWorks=2131296459;
   public static final int howItWorksImage=2131296458;
   public static final int howItWorksLayout=2131296457;
   public static final int howLayout=2131296456;
   /**
    * none 2131296268, hybrid 269, normal 270, satellite 271 and terrain 272 form one consecutive
    * run. holo_dark 273 and holo_light 274 follow straight after.
    */
   public static final int hybrid=2131296269;
   public static final int icon=2131296320;
   public static final int iconListHeading=2131296529;
   /**
    * iconListLeftIcon is 2131296664, apart from the other iconList values. Those run
    * iconListLeftIconContainer 528, iconListHeading 529, iconListText 530,
    * iconListRightIconContainer 531 and iconListRightIcon 532.
    */
   public static final int iconListLeftIcon=2131296664;
   public static final int iconListLeftIconContainer=2131296528;
   public static final int iconListRightIcon=2131296532;
   public static final int iconListRightIconContainer=2131296531;
   public static final int iconListText=2131296530;
   public static final int ifRoom=2131296301;
   public static final int image=2131296317;
   public static final int imgEnterkey=2131296765;
   public static final int imgId=2131296397;
   public static final int imgLicense1month=2131296763;
   public static final int imgLicense1yr=2131296757;
   public static final int imgLogo=2131296577;
   public static final int imgVoucher=2131296768;
   public static final int info=2131296796;
   /**
    * Block n of info1 to info4 starts at 2131296666 + 3(n−1), with its Image and Text at +1 and
    * +2. The blocks sit between infoTopView 665 and helpView 678, and infoBottomView is 679. The
    * plain info, infoImage and infoText use 796 to 798 instead.
    */
   public static final int info1=2131296666;
   public static final int info1Image=2131296667;
   public static final int info1Text=2131296668;
   public static final int info2=2131296669;
   public static final int info2Image=2131296670;
   public static final int info2Text=2131296671;
   public static final int info3=2131296672;
   public static final int info3Image=2131296673;
   public static final int info3Text=2131296674;
   public static final int info4=2131296675;
   public static final int info4Image=2131296676;
   public static final int info4Text=2131296677;
   public static final int infoBottomView=2131296679;
   public static final int infoImage=2131296797;
   public static final int infoSnippet1=2131296683;
   public static final int infoSnippet2=2131296684;
   public static final int infoSnippet3=2131296685;
   public static final int infoText=2131296798;
   public static final int infoTitle=2131296682;
   public static final int infoTopView=2131296665;
   public static final int italic=2131296310;
   public static final int itemImage=2131296807;
   public static final int itemText=2131296806;
   public static final int keyboardHider=2131296615;
   /**
    * keyboardview 2131296794 and keyboardview2 795 fall inside the run from custom_container 788
    * to left_drawer 799. That run also holds screen_container, widgetBox, the drawers, loadingImg
    * and the plain info trio.
    */
   public static final int keyboardview=2131296794;
   public static final int keyboardview2=2131296795;
   public static final int labelFormTextView=2131296601;
   public static final int labelTextView=2131296680;
   /**
    * leftDrawer (2131296791) and left_drawer (2131296799) are separate constants with different
    * values. A value taken from one never equals the other.
    */
   public static final int leftDrawer=2131296791;
   /**
    * Each rightTile field is its leftTile partner plus 4: leftTile 2131296882 goes with rightTile
    * 886, and leftTileSecondText 885 with rightTileSecondText 889. The order inside each tile is
    * tile, image, text, second text.
    */
   public static final int leftTile=2131296882;
   public static final int leftTileImage=2131296883;
   public static final int leftTileSecondText=2131296885;
   public static final int leftTileText=2131296884;
   public static final int left_drawer=2131296799;
   public static final int licenseContainer1month=2131296762;
   public static final int licenseContainer1yr=2131296756;
   public static final int licenseContainerTrial=2131296760;
   public static final int listLineOneText=2131296687;
   public static final int listLineThreeText=2131296689;
   public static final int listLineTwoText=2131296688;
   public static final int listMode=2131296291;
   public static final int listNavIcon=2131296690;
   public static final int listTitleText=2131296686;
   public static final int list_item=2131296319;
   public static final int loadingImg=2131296793;
   public static final int loadingPanel=2131296919;
   public static final int logoContainer=2131296736;
   public static final int lowSensitivity=2131296752;
   public static final int map=2131296681;
   public static final int match_parent=2131296281;
   public static final int mediumSensitivity=2131296749;
   public static final int middle=2131296308;
   public static final int mini=2131296311;
   public static final int mon=2131296730;
   public static final int monochrome=2131296289;
   public static final int msg=2131296393;
   /**
    * nameNumberName 2131296693, nameNumberPhone 695 and nameNumberCity 697 each have an Input one
    * above them. nameNumberView, at 551, lies outside this run.
    */
   public static final int nameNumberCity=2131296697;
   public static final int nameNumberCityInput=2131296698;
   public static final int nameNumberName=2131296693;
   public static final int nameNumberNameInput=2131296694;
   public static final int nameNumberPhone=2131296695;
   public static final int nameNumberPhoneInput=2131296696;
   public static final int nameNumberView=2131296551;
   public static final int navLeftBorder=2131296699;
   public static final int navRightCheckbox=2131296703;
   public static final int navRightIcon=2131296702;
   public static final int navRightIconContainer=2131296701;
   public static final int navText=2131296700;
   public static final int negButton=2131296383;
   public static final int neutButton=2131296384;
   public static final int never=2131296302;
   public static final int next1=2131296867;
   public static final int nextArrow=2131296573;
   public static final int noItemsImage=2131296717;
   public static final int noItemsSubText=2131296719;
   public static final int noItemsText=2131296718;
   public static final int none=2131296268;
   public static final int normal=2131296270;
   public static final int orContainer=2131296759;
   public static final int outgoingMsg=2131296809;
   public static final int outgoingMsgForPower=2131296748;
   public static final int overviewBtn=2131296490;
   public static final int overviewHeading=2131296486;
   public static final int overviewImg=2131296488;
   public static final int overviewLayout=2131296471;
   public static final int overviewMainLayout=2131296470;
   public static final int overviewSq=2131296489;
   public static final int overviewText=2131296487;
   /**
    * The parental control values run 2131296364 to 368 as description, password text, password,
    * confirm text and confirm password. Here the text name comes before its field, the reverse of
    * the email pairs.
    */
   public static final int parentalControlConfirmPwd=2131296368;
   public static final int parentalControlConfirmPwdText=2131296367;
   public static final int parentalControlDesc=2131296364;
   public static final int parentalControlPwd=2131296366;
   public static final int parentalControlPwdText=2131296365;
   public static final int paychampButton=2131296361;
   public static final int paychampEditText=2131296741;
   public static final int paychampWebView=2131296742;
   public static final int policy=2131296477;
   public static final int policyImage=2131296476;
   public static final int policyLayout=2131296475;
   public static final int policyMainLayout=2131296474;
   public static final int posButton=2131296385;
   public static final int postalcode=2131296895;
   public static final int powerButtonText=2131296747;
   public static final int prev1=2131296866;
   /**
    * production 2131296275, sandbox 276, strict_sandbox 277 and test 278 hold consecutive values.
    * buyButton 279 and selectionDetails 280 continue the same run.
    */
   public static final int production=2131296275;
   /**
    * progressTitleContainer 2131296501 through progressPosButton 2131296509 form a run.
    * progressBar2 (506) sits between progressContainer and progressMsg. progressBarLayout, at 918,
    * and the progress_ names at 264 and 265 lie elsewhere.
    */
   public static final int progressBar2=2131296506;
   public static final int progressBarLayout=2131296918;
   public static final int progressButtonLayout=2131296508;
   public static final int progressContainer=2131296505;
   public static final int progressDivider=2131296504;
   public static final int progressLeftIcon=2131296502;
   public static final int progressMsg=2131296507;
   public static final int progressPosButton=2131296509;
   public static final int progressTitle=2131296503;
   public static final int progressTitleContainer=2131296501;
   public static final int progress_circular=2131296264;
   public static final int progress_horizontal=2131296265;
   public static final int provinceAndCountry=2131296894;
   /**
    * purchaseText 2131296357, purchaseYearlyText 358, purchaseButton 359, purchaseMonthlyText 360,
    * paychampButton 361, registerText 362 and registerButton 363 are consecutive. The paychamp
    * name sits inside the purchase run despite its prefix.
    */
   public static final int purchaseButton=2131296359;
   public static final int purchaseMonthlyText=2131296360;
   public static final int purchaseText=2131296357;
   public static final int purchaseYearlyText=2131296358;
   public static final int quesText=2131296770;
   public static final int radio=2131296325;
   public static final int redeemVoucherLayout=2131296767;
   public static final int registerButton=2131296363;
   public static final int registerEmail=2131296779;
   public static final int registerEmailSpinner=2131296780;
   public static final int registerText=2131296362;
   public static final int rightDrawer=2131296792;
   public static final int rightTile=2131296886;
   public static final int rightTileImage=2131296887;
   public static final int rightTileSecondText=2131296889;
   public static final int rightTileText=2131296888;
   public static final int sandbox=2131296276;
   public static final int sat=2131296735;
   public static final int satellite=2131296271;
   public static final int screenSize=2131296449;
   public static final int screen_container=2131296789;
   /**
    * The search_ values run from search_bar 2131296334 to search_voice_btn 2131296344, in an order
    * unlike their names. text is 345 and edit_query 333, one on each side of the run.
    */
   public static final int search_badge=2131296335;
   public static final int search_bar=2131296334;
   public static final int search_button=2131296336;
   public static final int search_close_btn=2131296341;
   public static final int search_edit_frame=2131296337;
   public static final int search_go_btn=2131296343;
   public static final int search_mag_icon=2131296338;
   public static final int search_plate=2131296339;
   public static final int search_src_text=2131296340;
   public static final int search_voice_btn=2131296344;
   public static final int secondFeatureContainer=2131296583;
   public static final int secondFeatureImage=2131296584;
   public static final int secondFeatureText=2131296585;
   public static final int selectionDetails=2131296280;
   public static final int send=2131296597;
   public static final int sendFeedbackInputBox=2131296805;
   public static final int sendFeedbackRadioBug=2131296804;
   public static final int sendFeedbackRadioGrp=2131296802;
   public static final int sendFeedbackRadioSuggestion=2131296803;
   public static final int settingList=2131296492;
   public static final int settingLogo=2131296491;
   /**
    * shakeText 2131296808 to shakeCheckBox 813 hold consecutive values, but outgoingMsg takes 809
    * between shakeText and shakeMessage. outgoingMsgForPower is 748, apart from it.
    */
   public static final int shakeCheckBox=2131296813;
   public static final int shakeMessage=2131296810;
   public static final int shakeSeekBar=2131296811;
   public static final int shakeText=2131296808;
   public static final int shakeValue=2131296812;
   public static final int shortcut=2131296324;
   public static final int showCustom=2131296295;
   public static final int showHome=2131296296;
   public static final int showTitle=2131296297;
   public static final int slide=2131296290;
   /**
    * drawer_layout 2131296517 begins the slider run, which ends at sliderHeaderEmailText 527.
    * sliderLowerHeader 526 comes between the pin and email texts.
    */
   public static final int slider=2131296519;
   public static final int sliderHeader=2131296518;
   public static final int sliderHeaderEmailText=2131296527;
   public static final int sliderHeaderImg=2131296522;
   public static final int sliderHeaderNameText=2131296524;
   public static final int sliderHeaderPinText=2131296525;
   public static final int sliderHeaderText=2131296523;
   public static final int sliderLowerHeader=2131296526;
   public static final int sliderUpperHeader=2131296521;
   public static final int sliderlist=2131296520;
   public static final int smsFreqSpinner=2131296499;
   public static final int smsFreqText=2131296498;
   public static final int sos_fadein_container=2131296554;
   public static final int sos_fadein_statusView=2131296553;
   public static final int spinnerText=2131296450;
   public static final int split_action_bar=2131296261;
   /**
    * Status block N uses status 2131296555 + 3(N−1), with statusImageN one more and
    * statusViewTextN two more. For N = 6 that gives 570, 571 and 572. nextArrow follows at 573,
    * and the sos_fadein pair sits just below at 553 and 554.
    */
   public static final int status1=2131296555;
   public static final int status2=2131296558;
   public static final int status3=2131296561;
   public static final int status4=2131296564;
   public static final int status5=2131296567;
   public static final int status6=2131296570;
   public static final int statusImage1=2131296556;
   public static final int statusImage2=2131296559;
   public static final int statusImage3=2131296562;
   public static final int statusImage4=2131296565;
   public static final int statusImage5=2131296568;
   public static final int statusImage6=2131296571;
   public static final int statusViewText1=2131296557;
   public static final int statusViewText2=2131296560;
   public static final int statusViewText3=2131296563;
   public static final int statusViewText4=2131296566;
   public static final int statusViewText5=2131296569;
   public static final int statusViewText6=2131296572;
   public static final int strict_sandbox=2131296277;
   public static final int submit_area=2131296342;
   public static final int sun=2131296729;
   public static final int sync=2131296481;
   public static final int syncImage=2131296480;
   public static final int syncLayout=2131296478;
   public static final int syncNowLayout=2131296479;
   /**
    * The tAndC values run 2131296872 to 879: container, tAndCIimage (spelled that way), text,
    * scroll view, EULA text, button container, cancel, then accept.
    */
   public static final int tAndCAcceptBtn=2131296879;
   public static final int tAndCBtnContainer=2131296877;
   public static final int tAndCCancelBtn=2131296878;
   public static final int tAndCContainer=2131296872;
   public static final int tAndCEulaText=2131296876;
   public static final int tAndCIimage=2131296873;
   public static final int tAndCScrollView=2131296875;
   public static final int tAndCText=2131296874;
   /**
    * tableLayout 2131296859 through tabview2 871 form one run: tabhost, dataUsageToplevel, tab1 to
    * tab3, changer1, prev1, next1, tabhost1, toplevel, tabview1 and tabview2.
    */
   public static final int tab1=2131296862;
   public static final int tab2=2131296863;
   public static final int tab3=2131296864;
   public static final int tabMode=2131296292;
   public static final int tabhost=2131296860;
   public static final int tabhost1=2131296868;
   public static final int tableLayout=2131296859;
   public static final int tableRow=2131296612;
   public static final int tableRow1=2131296881;
   public static final int table_container=2131296656;
   public static final int tabview1=2131296870;
   public static final int tabview2=2131296871;
   public static final int terrain=2131296272;
   public static final int test=2131296278;
   public static final int text=2131296345;
   public static final int text1=2131296814;
   public static final int textAndCheckCheck=2131296692;
   public static final int textAndCheckText=2131296691;
   public static final int thirdFeatureContainer=2131296586;
   public static final int thirdFeatureImage=2131296587;
   public static final int thirdFeatureText=2131296588;
   public static final int thr=2131296733;
   public static final int title=2131296321;
   /**
    * In the title run from titleLeftIcon 2131296844 to titleRightText 858, the suffixes count down
    * as the values rise: titleRightIconContainer3 851 and titleRightIcon3 852 come before the 2
    * pair at 853 and 854, and the unsuffixed pair at 855 and 856.
    */
   public static final int titleAppIcon=2131296849;
   public static final int titleAppName=2131296850;
   public static final int titleBarId=2131296890;
   public static final int titleContainer=2131296386;
   public static final int titleLeftIcon=2131296844;
   public static final int titleLeftIconContainer=2131296848;
   public static final int titleRightIcon=2131296856;
   public static final int titleRightIcon2=2131296854;
   public static final int titleRightIcon3=2131296852;
   public static final int titleRightIconContainer=2131296855;
   public static final int titleRightIconContainer2=2131296853;
   public static final int titleRightIconContainer3=2131296851;
   public static final int titleRightText=2131296858;
   public static final int titleRightTextContainer=2131296857;
   public static final int toolbar=2131296847;
   public static final int toplevel=2131296869;
   public static final int tue=2131296731;
   public static final int up=2131296258;
   public static final int useLogo=2131296298;
   public static final int version=2131296485;
   public static final int versionImage=2131296484;
   public static final int versionLayout=2131296483;
   public static final int versionMainLayout=2131296482;
   public static final int verySensitivity=2131296750;
   public static final int viewContainer=2131296392;
   public static final int viewSuperContainer=2131296390;
   public static final int viewTopContainer=2131296391;
   /**
    * webView 2131296916, welcomeTextTitle 917, progressBarLayout 918, loadingPanel 919,
    * welcomeTextInfo 920 and continueBtn 921 end the value range.
    */
   public static final int webView=2131296916;
   public static final int wed=2131296732;
   public static final int welcomeTextInfo=2131296920;
   public static final int welcomeTextTitle=2131296917;
   public static final int welcomeToAppText=2131296578;
   public static final int whyRegister=2131296550;
   public static final int widgetBox=2131296790;
   public static final int withText=2131296303;
   /**
    * The wizard prefix does not mark a block. wizardViewContainer is 2131296533, wizardContinue
    * 596, and wizardBack and wizardNext 738 and 739.
    */
   public static final int wizardBack=2131296738;
   public static final int wizardContinue=2131296596;
   public static final int wizardNext=2131296739;
   public static final int wizardViewContainer=2131296533;
   /**
    * wrap_content 2131296282 and match_parent 281 sit in the low run that starts at
    * cast_notification_id. That run goes on through book_now, buy_now and the other lowercase
    * words up to mini at 311.
    */
   public static final int wrap_content=2131296282;
}
