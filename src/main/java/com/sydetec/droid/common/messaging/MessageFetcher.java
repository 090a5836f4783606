/*
 * Base for message sources that poll a server message queue. fetchMessages first checks the stored
 * preferences for new messages on the configured host. It then downloads and parses a JSON array,
 * reports the highest message number back to the server and records it locally. Host identity
 * comes from the app edition matched from the package name, plus the host name in the trace
 * session config.
 */
package com.sydetec.droid.common.messaging;

import android.content.Context;

import com.sydetec.analytics.EventTracker;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.registry.CommonPreferences;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.HttpFetcher;
import com.sydetec.droid.support.TraceSession;
import com.sydetec.util.AppEdition;
import com.sydetec.util.HostResolver;
import com.sydetec.util.Loggable;
import com.sydetec.util.TimedCounter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.simple.parser.JSONParser;

public abstract class MessageFetcher extends Loggable implements MessageSource {

    protected String getSettingKey(Class appEntryClass) {
        TraceSession session = TraceSession.of(AppContext.getContext(), appEntryClass);
        return session.getKey();
    }

    @SuppressWarnings("unchecked")
    protected ArrayList fetchMessages(CommonPreferences commonPrefs, String msgQueueUrl,
                                      String requestUrlPrefix, Class appEntryClass) {
        // Stays null when nothing is new, the body is empty or parsing fails, so callers must
        // handle null.
        ArrayList msgs = null;
        if( hasNewMessages(commonPrefs, appEntryClass) ) {
            EventTracker ev = EventType.HTTP_GCM.getTracker();
            TimedCounter tc = ev.startTiming();
            try {
                ev.startTiming();
                byte[] msgData = HttpFetcher.fetchBytes(msgQueueUrl);
                if( msgData.length != 0 ) {
                    // Each element must be a map whose "num" entry is a decimal string.
                    msgs = (ArrayList) (new JSONParser()).parse(new String(msgData));
                    if( msgs!=null && msgs.size()>0 ) {
                        // Starts at 0, so only non-negative numbers raise it; nums "3", "7" and
                        // "5" give 7, and "&lastmsg=7" is sent.
                        int maxMsgNo = 0;
                        for( Iterator msgItr=msgs.iterator(); msgItr.hasNext(); ) {
                            Map msgObj = (Map) msgItr.next();
                            maxMsgNo = Math.max(Integer.parseInt((String)msgObj.get("num")), maxMsgNo);
                        }
                        //report the highest received message number back to the server
                        HttpFetcher.fetchBytes(requestUrlPrefix + "&lastmsg=" + maxMsgNo);
                        commonPrefs.updateLastMsgNum(maxMsgNo);
                    }
                }
            } catch(Throwable ex) {
                ev.trackException(ex);
            } finally {
                // Timing is closed even on failure, with the count of parsed messages.
                ev.endTiming(tc.withCount((msgs!=null ? msgs.size() : 0)));
            }
        }
        return msgs;
    }

    protected boolean hasNewMessages(CommonPreferences commonPrefs, Class appEntryClass) {
        Context androidContext = AppContext.getContext();
        String packageName = androidContext.getPackageName();
        AppEdition appType = AppEdition.fromPackage(packageName);
        TraceSession traceSession = TraceSession.of(androidContext, appEntryClass);
        String hostName = traceSession.session.getConfig().getHostName();
        int hostCode = HostResolver.resolveAddress(hostName, appType);
        // A non-positive code means the host was not resolved, so no fetch is attempted.
        if( hostCode>0 ) {
            return commonPrefs.isMsgNumNew(hostCode);
        } else {
            return false;
        }
    }

    /**
     * The scheme plus the server host of the edition matched from the package name.
     */
    protected String getBaseUrl() {
        Context androidContext = AppContext.getContext();
        String packageName = androidContext.getPackageName();
        AppEdition appType = AppEdition.fromPackage(packageName);
        return "http://" + appType.serverHost;
    }

}
