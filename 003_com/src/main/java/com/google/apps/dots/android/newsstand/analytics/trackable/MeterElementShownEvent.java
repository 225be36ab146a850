/*
 * Base for events that log a metered-article element being shown. A subclass supplies only the
 * action name. The legacy fields, the A2 view event and the monetization swap are all set here as
 * final methods, so every subclass logs the same shape and differs only in its action.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreenMonetizationInfo;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class MeterElementShownEvent extends ArticleBlockingDialogEvent {
    private final ListenableFuture monetizationInfoFuture;
    /**
     * Protected so subclasses can read the count; it is fixed at construction and never changes.
     */
    protected final int meteredArticlesRemaining;

    public MeterElementShownEvent(Article article, int meteredArticlesRemaining, ListenableFuture monetizationInfoFuture) {
        super(article);
        this.meteredArticlesRemaining = meteredArticlesRemaining;
        this.monetizationInfoFuture = monetizationInfoFuture;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        super.fillAnalyticsEvent(builder);
        appendNameValuePair(builder, "NumberMeteredArticlesRemaining", Integer.toString(this.meteredArticlesRemaining));
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // A view rather than a click; a subclass cannot turn this into a click because the method
        // is final.
        return a2Context.view$ar$class_merging().inCurrentSession();
    }
    
    @Override
    protected final void onPreTrackInternal(A2Event a2Event) {
        // Passes the future on unresolved, just as the buy-click event does, so both events carry
        // monetization info the same way.
        ArticleReadingScreenMonetizationInfo.replaceMonetizationInfoInA2Event(a2Event, this.monetizationInfoFuture);
    }
}
