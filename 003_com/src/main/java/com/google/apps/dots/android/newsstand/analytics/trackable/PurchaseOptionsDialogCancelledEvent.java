package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;

/**
 * Records only an A2 offer-cancel event in the current session, for the subscription payment flow
 * screen, when the purchase options dialog is cancelled.
 */
public final class PurchaseOptionsDialogCancelledEvent extends A2OnlyEvent {
    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.offerCancel$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getScreen() {
        return "Subscription Payment Flow";
    }
}
