/*
 * Declares an empty package-private class with no members.
 */
package com.sydetec.droid.common.listeners;

class Placeholder  {
}
