/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package com.sydetec.crm.sync;

public interface Syncable{}
