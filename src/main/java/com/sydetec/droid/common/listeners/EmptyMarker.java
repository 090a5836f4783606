/*
 * Empty package-private class with no members or behaviour.
 */
package com.sydetec.droid.common.listeners;

class EmptyMarker{}
