/*
 * Meter-element shown event for the metered snackbar. It passes the edition, post, remaining count
 * and monetization future unchanged to the parent and only supplies the action name "Metered
 * Snackbar Shown".
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;

public final class MeterSnackbarShownEvent extends MeterElementShownEvent {
    public MeterSnackbarShownEvent(Edition edition, String postId, int meteredArticlesRemaining, ListenableFuture<PlayNewsstand.ArticleMonetizationInfo> monetizationInfoFuture) {
        super(edition, postId, meteredArticlesRemaining, monetizationInfoFuture);
    }

    @Override
    protected final String getAnalyticsEventAction() {
        return "Metered Snackbar Shown";
    }
}
