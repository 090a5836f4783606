/*
 * Handler bound to an activity; when executed, it passes the chosen Contact to the ValueHandler.
 */
package com.sydetec.droid.emergency;

import android.app.Activity;

import com.sydetec.core.orm.model.Contact;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.listeners.ValueHandler;

class ContactSelectionCallback extends RunnableHandler{
    final BaseContactsManager manager;
    final ValueHandler listener;
    final Contact contact;
    ContactSelectionCallback(BaseContactsManager manager,Activity activity,ValueHandler listener,Contact contact){
        super(activity);
        this.manager=manager;
        this.listener=listener;
        this.contact=contact;
    }

    /**
     * The listener receives the same Contact instance given to the constructor on every execution.
     */
    @Override protected void execute(){ listener.apply(contact); }
}
