/*
 * Constants for the inbox, get, done and send endpoints, all built as HTTP URLs on the host
 * AppEdition.SafeBrowser.serverHost. Interface fields are implicitly public static final, so
 * implementers, which also inherit ChatBase, see them unqualified.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.core.ChatBase;
import com.sydetec.util.AppEdition;

public interface MmsEndpoints extends ChatBase {
	static final String INBOX_URL = "http://" + AppEdition.SafeBrowser.serverHost + "/mobpduinbox";
	static final String GET_URL = "http://" + AppEdition.SafeBrowser.serverHost + "/mobpduget";
	static final String DONE_URL = "http://" + AppEdition.SafeBrowser.serverHost + "/mobpdudone";
	static final String SEND_URL = "http://" + AppEdition.SafeBrowser.serverHost + "/mobpdusend";
	
}
