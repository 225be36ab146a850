/*
 * Holds the attribute ids of the TimelineView styleable, used to read a view's styled attributes.
 */
package com.google.apps.dots.android.modules.widgets.timeline;

import com.google.android.apps.magazines.R;

public final class R$styleable {
    /**
     * An attribute's position in this array is the index its value is read at.
     */
    public static final int[] TimelineView = {R.attr.disableAnalytics, R.attr.dotColor,
        R.attr.labelColor, R.attr.selectedDotDrawable, R.attr.sliderColor};
}
