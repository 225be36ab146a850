/*
 * Attribute array for GridLayoutUtil: index 0 is column span, index 1 is default style.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

public final class R$styleable {
    public static final int[] LayoutSpan = {2130969180, 2130969712};
}
