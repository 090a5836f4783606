/*
 * Defines four HTTPS endpoint URL constants, each built by appending a fixed path to the shared
 * host in AppEdition.SafeBrowser.serverHost.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.core.ChatBase;
import com.sydetec.util.AppEdition;

public interface MmsEndpoints extends ChatBase {
	/**
	 * Interface fields are implicitly public static final, so each URL is fixed once the interface
	 * initializes; later changes to serverHost do not alter it.
	 */
	static final String INBOX_URL = "https://" + AppEdition.SafeBrowser.serverHost + "/mobpduinbox";
	static final String GET_URL = "https://" + AppEdition.SafeBrowser.serverHost + "/mobpduget";
	static final String DONE_URL = "https://" + AppEdition.SafeBrowser.serverHost + "/mobpdudone";
	static final String SEND_URL = "https://" + AppEdition.SafeBrowser.serverHost + "/mobpdusend";
	
}
