/*
 * Records a click on the buy option of a metered-article dialog as an analytics event and an A2
 * click. The parent fills the article fields, and fillAnalyticsEvent then adds how many metered
 * articles are left. In the pre-track hook, the monetization info held by the future is swapped
 * into the A2 event. The article constructor fixes the action name, while the edition-and-post
 * constructor takes the action name from its caller.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreenMonetizationInfo;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.util.concurrent.ListenableFuture;

public final class MeterBuyClickEvent extends ArticleBlockingDialogEvent {
    private final int meteredArticlesRemaining;
    /**
     * Held unresolved; the future itself goes to the monetization helper, so this class never
     * waits on it.
     */
    private final ListenableFuture monetizationInfoFuture;
    private final String analyticsEventName;

    public MeterBuyClickEvent(Article article, int meteredArticlesRemaining, ListenableFuture monetizationInfoFuture) {
        super(article);
        this.meteredArticlesRemaining = meteredArticlesRemaining;
        this.monetizationInfoFuture = monetizationInfoFuture;
        analyticsEventName = "Tucson Meter Buy Click";
    }

    /** The older form: the post named by its id under its original edition, under the caller's event name. */
    public MeterBuyClickEvent(Edition originalEdition, String postId, int meteredArticlesRemaining,
            ListenableFuture monetizationInfoFuture, String analyticsEventName) {
        super(originalEdition, postId);
        this.meteredArticlesRemaining = meteredArticlesRemaining;
        this.monetizationInfoFuture = monetizationInfoFuture;
        this.analyticsEventName = analyticsEventName;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        super.fillAnalyticsEvent(builder);
        // Written as a decimal string with no range check, so 3 is logged as "3" and -1 as "-1".
        appendNameValuePair(builder, "NumberMeteredArticlesRemaining", Integer.toString(meteredArticlesRemaining));
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // A click, not a view, which sets this apart from the shown events that share the same
        // parent.
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final void onPreTrackInternal(A2Event a2Event) {
        ArticleReadingScreenMonetizationInfo.replaceMonetizationInfoInA2Event(a2Event, this.monetizationInfoFuture);
    }

    @Override
    protected final String getAnalyticsEventAction() {
        return this.analyticsEventName;
    }
}
