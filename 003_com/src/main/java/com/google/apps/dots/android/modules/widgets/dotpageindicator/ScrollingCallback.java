package com.google.apps.dots.android.modules.widgets.dotpageindicator;

/** Holds the {@link DotPageIndicator} that a {@link TrailingDotModel} belongs to. */
public final class ScrollingCallback {
    /**
     * This class only holds a reference to the indicator and has no behaviour of its own.
     */
    public final DotPageIndicator indicator;
    public ScrollingCallback(DotPageIndicator dotPageIndicator) {
        this.indicator = dotPageIndicator;
    }
}
