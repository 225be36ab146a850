/*
 * Defines the default tooltip timings and a fixed set of tooltip identifiers. Each identifier
 * pairs a string resource for its text with a throttling duration and a preference key. Whether a
 * tooltip has been dismissed is read from the current account's preferences under that key, with a
 * prefix added.
 */
package com.google.apps.dots.android.modules.widgets.tooltip;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import j$.time.Duration;

public final class TooltipConstants {
    /**
     * Thirty minutes; of the tooltips below, only the search-button one uses it.
     */
    public static final Duration DEFAULT_THROTTLING_DURATION = Duration.ofMinutes(30L);
    public static final Duration DEFAULT_DISMISS_DURATION = Duration.ofSeconds(10L);

    public enum TooltipId {
        /**
         * Duration.ZERO gives these tooltips no throttling interval, unlike the search-button
         * tooltip, which uses the thirty-minute default.
         */
        ADD_TO_FOLLOWING_FAB(R.string.tap_to_follow, "addToFavoritesFab", Duration.ZERO),
        LUCID_FOLLOWING_TAB_PROMO(R.string.following_tab_button_tooltip_lucid_promo, "lucidTabPromo",
                Duration.ZERO),
        LUCID_FOLLOWING_TAB_LIBRARY_BUTTON(R.string.following_tab_tooltip_favorites_btn,
                "lucidLibraryPromo", Duration.ZERO),
        LUCID_FOLLOWING_TAB_SEARCH_BUTTON(R.string.following_tab_tooltip_search_btn, "lucidSearchPromo",
                DEFAULT_THROTTLING_DURATION);

        public final int tooltipTextResId;
        public final Duration throttlingDuration;
        private final String preferenceKey;

        private TooltipId(int tooltipTextResId, String preferenceKey, Duration throttlingDuration) {
            this.tooltipTextResId = tooltipTextResId;
            this.preferenceKey = preferenceKey;
            this.throttlingDuration = throttlingDuration;
        }

        /**
         * Resolves Preferences through NSInject on every call, so the answer follows whichever
         * account is current at call time rather than at enum creation.
         */
        public final boolean isDismissed() {
            return NSInject.get(Preferences.class).forCurrentAccount()
                    .getActionInfoCardHasBeenDismissed(getPreferenceKey());
        }

        public final String getPreferenceKey() {
            // Every key gets the same prefix; for example "lucidTabPromo" becomes
            // "tooltip__lucidTabPromo", and this is the key isDismissed looks up.
            return "tooltip__"+String.valueOf(preferenceKey);
        }
    }
}
