package com.google.apps.dots.android.modules.widgets.tooltip;

/** A tooltip the user can dismiss for good: its text, and the preference its dismissal is kept in. */
public interface TooltipConstants$DismissibleTooltipInfo {
    String getPreferenceKey();

    boolean isDismissed();

    int getTooltipTextResId();
}
