/*
 * Empty package-private class; it declares no fields or methods.
 */
package com.sydetec.droid.common.listeners;

class ReservedSlotSix  {
}
