package com.sydetec.droid.app.sos.ui;

/**
 * Public class with no fields or methods, so it carries no behavior.
 */
public class EmptyMarker {
}
