/*
 * Maps each constant to one ErrorReporter, built during enum initialization from the constant's
 * name and its id plus 20000. Constants declared with a label also pass their category's hitType
 * and that label to the reporter; the rest pass only name and id.
 */
package com.sydetec.analytics.codes;

import com.sydetec.analytics.ErrorReporter;
import com.sydetec.analytics.ErrorReporterImpl;

public enum AlarmId implements com.sydetec.util.Supplier{

    /**
     * These four pass a label equal to their own name, which selects the three-argument
     * constructor that also forwards category.hitType.
     */
    CLICK_OPTIONS(11, EventCategory.UiRender,"CLICK_OPTIONS"),
    SHAKE_TO_ALARM_ON(13, EventCategory.UiRender,"SHAKE_TO_ALARM_ON"),
    WALK_WITH_ME_ON(16, EventCategory.UiRender,"WALK_WITH_ME_ON"),
    WALK_WITH_ME_OFF(17, EventCategory.UiRender,"WALK_WITH_ME_OFF"),

    ALARM_IGNORE_FREQ(31,EventCategory.UserAction),

    NOTIFY_ALARM(32, EventCategory.UiRender),
    NOTIFY_REACHED(33, EventCategory.UiRender),
    NOTIFY_NOTREACHED(34, EventCategory.UiRender),
    NOTIFY_WALK(35, EventCategory.UiRender),
    REACH_ON_TIME_ON(36, EventCategory.UiRender),
    REACH_ON_TIME_OFF(37,EventCategory.UiRender),
    WALK_WITH_ME_ON_RESUME(38, EventCategory.Background),
    WALK_WITH_ME_ON_PREMCLICK(39,EventCategory.UiRender),
    WALK_WITH_ME_ON_WIDGET_CLICK(40, EventCategory.UiRender),
    NOTIFY_SMSFAILED(41, EventCategory.UiRender),
    WALK_WITH_ME_ON_SMSNOTEEDIT(42, EventCategory.UiRender),
    WALK_WITH_ME_ON_SCREENCLICK(43,EventCategory.UiRender),

    ERROR_MSG_FAILED(44,EventCategory.Error),
    ;

    public final ErrorReporter notification;
    public final EventCategory category;

    //alarm ids are offset by 20000
    private AlarmId(int id, EventCategory category){
        // ERROR_MSG_FAILED, for example, gets 44 + 20000 = 20044. Ids here run from 11 to 44, so
        // they stay within 20011–20044, clear of the 10001–10313 range ActionId produces.
        this.notification=new ErrorReporterImpl(name(),id+20000);
        this.category=category;
    }

    private AlarmId(int id, EventCategory category, String label){
        // The category must be non-null because hitType is read from it; the two-argument form
        // stores the category without reading from it.
        this.notification=new ErrorReporterImpl(name(),id+20000,category.hitType,label);
        this.category=category;
    }

    public ErrorReporter getNotification() {
        return notification;
    }
    
    /**
     * Returns the reporter typed as Object, just as ActionId.get() returns its tracker.
     */
    @Override
    public Object get() {
    	return getNotification();
    }
}
