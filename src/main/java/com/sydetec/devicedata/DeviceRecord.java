package com.sydetec.devicedata;

/**
 * Base of the records that a device reports.
 */
public class DeviceRecord {
}
