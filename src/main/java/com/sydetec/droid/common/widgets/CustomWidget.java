/*
 * Public subclass of BaseWidget that adds no fields or methods of its own.
 */
package com.sydetec.droid.common.widgets;

import com.sydetec.droid.support.BaseWidget;

public class CustomWidget extends BaseWidget {
}
