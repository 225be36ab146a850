/*
 * Two attribute ids; AutoSizeFlexibleHeightTextView reads index 0 as maximum and index 1 as
 * minimum text size.
 */
package com.google.apps.dots.android.modules.widgets.textautosize;

public final class R$styleable {
    public static final int[] AutoSizeFlexibleHeightTextView = {2130969943, 2130969961};
}
