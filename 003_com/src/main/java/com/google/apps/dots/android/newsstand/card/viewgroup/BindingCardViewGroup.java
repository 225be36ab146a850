package com.google.apps.dots.android.newsstand.card.viewgroup;

import com.google.apps.dots.android.newsstand.R;

public interface BindingCardViewGroup extends CardViewGroup {
    /**
     * Shared by every card group; the value is the R.id.CardBase_analyticsEvent resource id.
     */
    public static final int DK_ANALYTICS_EVENT_PROVIDER = R.id.CardBase_analyticsEvent;
}
