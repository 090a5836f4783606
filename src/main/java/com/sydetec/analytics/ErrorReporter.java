/*
 * Contract for sending an error code, optionally with a throwable's details and logging.
 */
package com.sydetec.analytics;

import org.apache.log4j.Logger;

public interface ErrorReporter{

	public void report();
	public void fire();
	public void send();
	public void report(Throwable throwable);
	public void report(Logger logger, Throwable throwable);
}
