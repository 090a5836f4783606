/*
 * Setup run on the context before every dispatched handler call.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;

public interface ContextPreparer
{
    void prepare(Context context);
}
