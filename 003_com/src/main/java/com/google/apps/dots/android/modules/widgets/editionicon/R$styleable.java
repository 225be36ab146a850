/*
 * Holds the BoundClientIconView attribute array, which is read when styling that view.
 */
package com.google.apps.dots.android.modules.widgets.editionicon;

public final class R$styleable {
    public static final int[] BoundClientIconView = {2130968770, 2130969510, 2130970243, 2130970583};
}
