/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.sydetec.crm.sync;

public class SyncMarker{}
