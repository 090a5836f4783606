/*
 * Catalogue of tracked events, each owning its own EventTrackerImpl built from a number and either
 * a category or a TrackingErrorCode. Constants linked to a TrackingErrorCode take its category and
 * hand its reporter to the tracker. A disabled tracker's fallback then goes through that reporter
 * instead of sending a bare 8000-range code. Callers fetch the tracker through getTracker or the
 * Supplier get, then time work and report exceptions through it. The category is kept on the enum
 * only; no hit sent by the tracker carries it.
 */
package com.sydetec.analytics.codes;

import com.sydetec.analytics.EventTracker;
import com.sydetec.analytics.EventTrackerImpl;
import com.sydetec.util.Supplier;

public enum EventType implements Supplier{
	/**
	 * Disabled, with no reporter. Each startTiming sends CodeHit 8001, and each endTiming sends
	 * TimingHit 9001 whatever the elapsed value. An exception sends MessageHit 7001. All of these
	 * pass through the tracker's one throttle.
	 */
	GET_LICENSEKEY(1, EventCategory.Background),
	/**
	 * Enabled, with no reporter: no hit at start, timings only at 100 elapsed or more, and
	 * exceptions as MessageHit 7002.
	 */
	DB_GENERIC(2, EventCategory.Other, true),
	
	RECV_CONNECTIVITYCHANGE(3, EventCategory.EntryPoint),
	INTENT_CONNECTIVITYCHANGE(4, EventCategory.EntryPoint),
	RECV_WIDGETCLICK(5, EventCategory.EntryPoint),
	/**
	 * Linked to TrackingErrorCode.VIEW_EULA. After setEnabled(false), each startTiming reports
	 * code 43 through that reporter, plus a SCREENVIEW EventHit labelled VIEW_EULA.
	 */
	VIEW_EULA(6, TrackingErrorCode.VIEW_EULA, true),
	VIEW_REGISTER(7, TrackingErrorCode.VIEW_REGISTER, true),
	VIEW_REG_EMAIL(8, TrackingErrorCode.VIEW_REG_EMAIL, true),
	/**
	 * The two enums use separate numbers. This tracker's hits use 7009 and 9009, while the linked
	 * reporter sends 42.
	 */
	VIEW_HOME(9, TrackingErrorCode.VIEW_HOME, true),
	VIEW_SETTINGS(10, TrackingErrorCode.VIEW_SETTINGS, true),
	BACKGROUNDSYNC_TELCOBILLING(11, EventCategory.Background),
	BACKGROUNDSYNC_UPLOADER(13, EventCategory.Background),
	BACKGROUNDSYNC_DOWNLOAD(14, EventCategory.Background),
	VIEW_LICENSE(15, TrackingErrorCode.VIEW_LICENSE, true),
	VIEW_HELP(16, TrackingErrorCode.VIEW_HELP, true),
	START_PLAYSTORE_PURCHASE_ERROR(17, EventCategory.Error),
	VIEW_FEATURE_SCREEN(18, TrackingErrorCode.VIEW_FEATURE_SCREEN, true),
	/**
	 * The linked TrackingErrorCode was built without an event value. So although its UserAction
	 * category has hitType CLICK, the reporter sends no EventHit.
	 */
	CLICK_EULA_CANCEL(19, TrackingErrorCode.CLICK_EULA_CANCEL, true), 
	CLICK_EULA_OK(20, TrackingErrorCode.CLICK_EULA_OK, true), 
	ACTIVITYRESP_PLAYSTORE_BUY(21, EventCategory.EntryPoint),
	ACTIVITYRESP_FILE_PICK(22, EventCategory.EntryPoint),
	ACTIVITYRESP_TAKE_IMAGE(23, EventCategory.EntryPoint),
	/**
	 * A UserAction built from a category alone gets no EventHit. hitType matters only through a
	 * TrackingErrorCode's three-argument constructor.
	 */
	CLICK_SEND_FEEDBACK(24, EventCategory.UserAction),
	VIEW_MAP(25, TrackingErrorCode.VIEW_MAP, true),
	BACKGROUNDSYNC_ANALYTICS(26, EventCategory.Background),
	VIEW_BUY(27, TrackingErrorCode.VIEW_BUY, true),
	BACKGROUND_PAUSE_CHECK(28, EventCategory.Background, true),
	FOREGROUNDSYNC_TELCOBILLING(29, EventCategory.UserAction),
	FOREGROUNDSYNC_UPLOADER(30, EventCategory.UserAction),
	RECV_GCM(31, EventCategory.EntryPoint),
	INTENT_GCM(32, EventCategory.EntryPoint),
	CLICK_FORCERENEWLICENSE(33, EventCategory.UserAction),
	VIEW_STARTSCREEN_FEATURE(34, EventCategory.UiRender),
	VIEW_STARTSCREEN_EMAIL(35, EventCategory.UiRender),
	CLICK_REGISTERNEXT(36, EventCategory.UserAction),
	CLICK_REGISTERBACK(37, EventCategory.UserAction),
	CLICK_REGISTERHELP(38, EventCategory.UserAction),
	BACKGROUNDSYNC_LICENSE(39, EventCategory.Background),
	CLICK_REFRESHSLIDER(40, EventCategory.UserAction),
	CLICK_ON_GROUP_EXPAND(41, EventCategory.UserAction),
	CLICK_CANCELREFRESHSLIDER(42, EventCategory.UserAction),
	BACKGROUNDSYNC_UPLOAD_DIR(43, EventCategory.Background),
	RECV_WAKEUP(44, EventCategory.EntryPoint, true),
	CLICK_BACKBTN(45, EventCategory.UserAction),
	CLICK_ADDRESS_SUGGESTION(46, EventCategory.UserAction),
	ADDRESS_TEXT_WATCHER(47, EventCategory.Background),
	RENDER_ASYNC_GEOCODE_BACKGROUND(48, EventCategory.UiRender),
	RENDER_ASYNC_GEOCODE_POSTEXEC(49, EventCategory.UiRender),
	CLICK_FEATURES_OK(50, EventCategory.UserAction),
	CLICK_ENTER_EMAIL_CANCEL(51, EventCategory.UserAction),
	CLICK_ENTER_EMAIL_NEXT(52, EventCategory.UserAction),
	CLICK_EDIT_READONLY(53, EventCategory.UserAction),
	CLICK_GRIDROW_SAVE(54, EventCategory.UserAction),
	CLICK_GRIDROW_DISCARD(55, EventCategory.UserAction),
	CLICK_GRIDROW_EDIT(56, EventCategory.UserAction),
	CLICK_GRIDROW_DELETE(57, EventCategory.UserAction),
	CLICK_GRIDROW_DEL_CONFIRM(57, EventCategory.UserAction),
	CLICK_CANCEL_SEND_FEEDBACK(58, EventCategory.UserAction),
	PERF_THREADS(59, EventCategory.Background),
	PERF_FREEMEM(60, EventCategory.Background),
	PERF_TOTALMEM(61, EventCategory.Background),
	HTTP_GCM(62, EventCategory.Background),
	BACKGROUNDSYNC_CLEANUP(63, EventCategory.Background),
	
	SEND_ALERT_TEXTS(64, EventCategory.Other),
	SEND_ALERT_EMAILS(65, EventCategory.Other),
	
	VIEW_SOS_ALARMOPTIONS(66, EventCategory.UiRender),
	CLICK_SAVE_POWERSENS_CONFIG(67, EventCategory.UserAction),
	CLICK_CANCEL_POWERSENS_CONFIG(68, EventCategory.UserAction),
	
	CLICK_CANCEL_SHAKE_CONFIG(69, EventCategory.UserAction),
	CLICK_SAVE_SHAKE_CONFIG(70, EventCategory.UserAction),
	
	CLICK_ADDCONTACTS(71, EventCategory.UserAction),
	CLICK_NO_ADDCONTACTS(72, EventCategory.UserAction),
	CLICK_SAVETRACKCONFIG(73, EventCategory.UserAction),
	
	CLICK_TRACKHELP(74, EventCategory.UserAction),
	CLICK_SOS_STNG_ITEM(75, EventCategory.UserAction),
	INTENT_SOSMONITORING(76, EventCategory.EntryPoint),
	
	CLICK_VERIFYNUMBER(77, EventCategory.UserAction),
	
	RECV_WALKALARM(78, EventCategory.EntryPoint),
	RECV_SMSFEEDBACK(79, EventCategory.EntryPoint),
	INTENT_SOSTRACK(80, EventCategory.EntryPoint),
	
	CLICK_CUSTOMIZE_ALARM_MESSAGE(81, EventCategory.UserAction),
	CLICK_CANCEL_CUSTOMIZE_OUTGOINGMSG(82, EventCategory.UserAction),
	
	CLICK_SAVE_CONFIGURE_WALK(83, EventCategory.UserAction),
	
	CLICK_WALK_HELP(84, EventCategory.UserAction),
	CLICK_WALK_HELP_OK(85, EventCategory.UserAction),
	
	CLICK_BACK_TRACKCONFIG(86, EventCategory.UserAction),
	BACKGROUNDSYNC_GCMCHECKER(87, EventCategory.Background),
	
	BACKGROUNDSYNC_VOUCHER(88, EventCategory.Background),
	FOREGROUNDSYNC_VOUCHER(89, EventCategory.UserAction),
	
	VIEW_ECOMM_NOTIF(90, EventCategory.UiRender),
	
	VIEW_FEEDBACK(91, TrackingErrorCode.VIEW_FEEDBACK, true),
	CLICK_SEND_FEEDBACK_BTN(92, EventCategory.UserAction),
	
	SEND_EMAIL_REPORT(93, EventCategory.UserAction),
	
	HTTP_VALIDATE_LICENSE(94, EventCategory.Background),
	
	RENDER_ASYNC_FEEDBACK_BACKGROUND(95, EventCategory.UiRender),
	RENDER_ASYNC_FEEDBACK_POSTEXEC(96, EventCategory.UiRender),
	CLICK_BUYREGISTERLICENSE(97, EventCategory.UserAction),
	
	INTENT_BACKGROUNDRUN(98, EventCategory.EntryPoint),
	WALK_WITH_ME_CHECK(99, EventCategory.Background),
	POWERBTN_CLICK_RECV(100, EventCategory.UserAction),
	
	VIEW_FAQ(101, EventCategory.UiRender),
	VIEW_APP_OVERVIEW(102, EventCategory.UiRender),
	VIEW_WELCOME(103, EventCategory.UiRender),

	CLICK_FEEDBACK(104, EventCategory.UserAction),
	VIEW_FEATURE_ONE(105, EventCategory.UiRender),
	VIEW_FEATURE_TWO(106, EventCategory.UiRender),
	VIEW_FEATURE_THREE(107, EventCategory.UiRender),
	VIEW_FEATURE_FOUR(108, EventCategory.UiRender),
	CLICK_FEATURE_TWO(109, EventCategory.UiRender),
	CLICK_FEATURE_THREE(110, EventCategory.UiRender),
	CLICK_FEATURE_FOUR(111, EventCategory.UiRender),
	
	RENDER_ASYNC_SEND_EMAIL_POSTEXEC(112, EventCategory.UiRender),
	FIND_FILES(113, EventCategory.Other),
	CREATE_ZIP(114, EventCategory.Other),
	UPLOAD_FILE(115, EventCategory.Other),

	VIEW_SETTING_APPOVERVIEW(116, EventCategory.UiRender),
	CLICK_PRIVACY_POLICY(117, EventCategory.UserAction),

	VIEW_ABOUT_US(118, EventCategory.UiRender),
	CLICK_FAQ(119, EventCategory.UserAction),
	CLICK_APP_OVERVIEW(120, EventCategory.UserAction),

	VIEW_PROFILE(121, EventCategory.UiRender),
	GCM_SEND(122, EventCategory.Background, true),
	INTENT_BACKGROUND_SYNC(123, EventCategory.EntryPoint),
	RECV_BOOT(124, EventCategory.EntryPoint),

	CLICK_SYNC(125, EventCategory.UserAction),
	CLICK_HOW_IT_WORKS(126, EventCategory.UserAction),
	GCM_CHANGE_SERVERNOTIFY(127, EventCategory.Background, true),

	;
	
	/**
	 * Built once per constant when the enum class initialises, so all callers share one tracker
	 * with its throttle and enabled state.
	 */
	public final EventTracker tracker;
	/**
	 * Taken from the TrackingErrorCode when one is given, otherwise from the argument.
	 */
	public final EventCategory category;
	/**
	 * Null for constants built from a category alone.
	 */
	public final TrackingErrorCode errorCode;

	/**
	 * errorCode must be non-null, and its reporter becomes the tracker's fallback. name() is
	 * already set here because the Enum base constructor runs first.
	 */
	private EventType(int code, TrackingErrorCode errorCode, boolean isEnabled){
		this.tracker = new EventTrackerImpl(this.name(), code, errorCode.getReporter(), isEnabled);
		this.category = errorCode.category;
		this.errorCode = errorCode;
	}

	/**
	 * This form always builds a disabled tracker with no reporter.
	 */
	private EventType(int code, EventCategory category){
		this.tracker = new EventTrackerImpl(this.name(), code, null, false);
		this.category = category;
		this.errorCode = null;
	}
	
	/**
	 * Same as the two-argument form, but with an explicit enabled flag.
	 */
	private EventType(int code, EventCategory category, boolean isEnabled){
		this.tracker = new EventTrackerImpl(this.name(), code, null, isEnabled);
		this.category = category;
		this.errorCode = null;
	}
	
	public EventTracker getTracker(){
		return this.tracker;
	}

	/**
	 * Lets code that works with Supplier obtain the tracker as an Object.
	 */
	@Override
	public Object get(){
		return getTracker();
	}
}
