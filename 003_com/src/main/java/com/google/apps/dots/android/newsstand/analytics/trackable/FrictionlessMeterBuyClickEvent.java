/*
 * Analytics click event for a buy action on a frictionless meter prompt, built on the shared
 * article-blocking dialog event for an edition and post. On top of the base fields, it records how
 * many metered articles remain as a name-value pair. Before tracking, it first lets the parent
 * prepare the A2 event and then replaces that event's monetization info using the supplied future,
 * so the future's result is read only when the event is about to be tracked.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.nano.PlayNewsstand;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public final class FrictionlessMeterBuyClickEvent extends ArticleBlockingDialogEvent {
    private final int meteredArticlesRemaining;
    private final ListenableFuture<PlayNewsstand.ArticleMonetizationInfo> monetizationInfoFuture;

    public FrictionlessMeterBuyClickEvent(Edition edition, String postId, int meteredArticlesRemaining, ListenableFuture<PlayNewsstand.ArticleMonetizationInfo> monetizationInfoFuture) {
        super(edition, postId);
        this.meteredArticlesRemaining = meteredArticlesRemaining;
        this.monetizationInfoFuture = monetizationInfoFuture;
    }

    @Override
    protected final String getAnalyticsEventAction() {
        return "Frictionless Meter Buy Click";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // Logged in A2 as a generic click in the current session.
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        // The parent fills its fields first; the remaining count is then added as a string, so 3
        // becomes "3".
        super.fillAnalyticsEvent(event);
        appendNameValuePair(event, "NumberMeteredArticlesRemaining", Integer.toString(this.meteredArticlesRemaining));
    }

    @Override
    protected final void onPreTrackInternal(A2Event a2Event) throws AnalyticsEventResolveException {
        super.onPreTrackInternal(a2Event);
        // Runs after the parent's hook so the monetization info from the future takes the place of
        // whatever the parent set.
        MeteredUtil.replaceMonetizationInfoInA2Event(a2Event, this.monetizationInfoFuture);
    }
}
