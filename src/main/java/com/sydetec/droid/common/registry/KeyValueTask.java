/*
 * Adds parsing of "#"-separated key=value pairs into a map for notification subclasses.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.util.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class KeyValueTask extends NotificationTask {
	/**
	 * Splits on "#" and then at the first "=", keeping insertion order. For example, "a=1#b#c=x=y"
	 * gives a→"1", b→"", c→"x=y". A repeated key overwrites the earlier value but keeps its first
	 * position. Empty input gives an empty map.
	 */
	protected Map parseParams(String input) {
		Map m = new LinkedHashMap();
		if (Strings.isNotEmpty(input)) {
			String[] params = input.split("#");
			for (String param : params) {
				String[] split = param.split("=", 2);
				m.put(split[0], split.length > 1 ? split[1] : "");
			}
		}
		return m;
	}
}
