/*
 * Supplies the analytics end event for a sports recap card as a view-seen event built from the
 * click flag and this provider's integer parameter.
 */
package com.google.apps.dots.android.modules.sports;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

public final class CardSportsRecapEndEventProvider extends AnalyticsEndEventProvider {
    public CardSportsRecapEndEventProvider() {
        super();
    }

    /**
     * The param field must hold an Integer here, or the cast throws ClassCastException.
     */
    public final Trackable get(boolean clickOR) {
        return new ViewSeenEvent(clickOR, (Integer) this.param);
    }
}
