package com.sydetec.droid.support;

/** Base of the common widgets; it adds nothing of its own. */
public class BaseWidget {
}
