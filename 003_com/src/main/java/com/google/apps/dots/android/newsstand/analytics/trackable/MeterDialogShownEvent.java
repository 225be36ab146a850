/*
 * Logs that the metered dialog was shown; the parent supplies the remaining count, the A2 view and
 * the monetization swap, and this class adds only the fixed action name.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.reading.Article;
import com.google.common.util.concurrent.ListenableFuture;

public final class MeterDialogShownEvent extends MeterElementShownEvent {
    public MeterDialogShownEvent(Article article, int meteredArticlesRemaining, ListenableFuture monetizationInfoFuture) {
        super(article, meteredArticlesRemaining, monetizationInfoFuture);
    }

    @Override
    protected final String getAnalyticsEventAction() {
        return "Metered Dialog Shown";
    }
}
