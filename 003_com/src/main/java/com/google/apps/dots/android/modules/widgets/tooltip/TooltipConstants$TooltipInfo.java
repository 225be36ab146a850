/*
 * Enum of dismissible tooltips with one constant. Every constant gets the same text resource and
 * preference key in the constructor; only the throttling duration comes from the argument.
 * isDismissed looks up the prefixed key in the current account's preferences on each call.
 */
package com.google.apps.dots.android.modules.widgets.tooltip;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import j$.time.Duration;

public enum TooltipConstants$TooltipInfo implements TooltipConstants$DismissibleTooltipInfo {
    /**
     * Zero duration is passed as the throttling duration.
     */
    ADD_TO_FOLLOWING_FAB(Duration.ZERO);

    public final Duration throttlingDuration;
    public final int tooltipTextResId;
    private final String preferenceKey;

    TooltipConstants$TooltipInfo(Duration throttlingDuration) {
        this.tooltipTextResId = R.string.tap_to_follow;
        this.preferenceKey = "addToFavoritesFab";
        this.throttlingDuration = throttlingDuration;
    }

    @Override
    public final String getPreferenceKey() {
        // Example: ADD_TO_FOLLOWING_FAB yields "tooltip__addToFavoritesFab".
        return "tooltip__" + preferenceKey;
    }

    @Override
    public final int getTooltipTextResId() {
        return tooltipTextResId;
    }

    @Override
    public final boolean isDismissed() {
        // Preferences are fetched through NSInject on every call, so the result is never cached.
        return NSInject.get(Preferences.class)
                .forCurrentAccount()
                .getActionInfoCardHasBeenDismissed(getPreferenceKey());
    }
}
