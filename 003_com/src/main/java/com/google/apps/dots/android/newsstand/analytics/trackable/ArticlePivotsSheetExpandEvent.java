/*
 * Analytics event recorded when the article pivots sheet is expanded for one article pivots
 * edition. The screen name is derived from that edition, and the event carries the fixed action
 * "Article Pivots Expand" together with the edition's post id. It always uses the "Internal"
 * category, and its A2 form is an EXPAND event in the current session. It has no publisher
 * tracking id. The event is dedupable with a 45-second expiry, and its equality and hash depend
 * only on the edition, so repeated expansions of an equal edition within that window count as
 * duplicates.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.edition.ArticlePivotsEdition;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public final class ArticlePivotsSheetExpandEvent extends AnalyticsBase {
    private final ArticlePivotsEdition articlePivotsEdition;

    public ArticlePivotsSheetExpandEvent(ArticlePivotsEdition articlePivotsEdition) {
        // The edition is required because the screen, the post id, equals and hashCode all read
        // it.
        this.articlePivotsEdition = Preconditions.checkNotNull(articlePivotsEdition);
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
        // A null value means no publisher-specific tracking id is attached.
        return null;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final String getScreen() throws AnalyticsEventResolveException {
        // Passes the inherited asyncToken along with the edition to build the screen name.
        return AnalyticsFormatter.getArticlePivotsScreenName(this.articlePivotsEdition, this.asyncToken);
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.EXPAND).inCurrentSession();
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) throws AnalyticsEventResolveException {
        event.setAction("Article Pivots Expand").setPostId(this.articlePivotsEdition.getPostId());
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
        // Ignores the flag and always files the event under "Internal".
        event.setCategory("Internal");
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    public final boolean isDedupable() {
        return true;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase
    protected final long getDedupeExpiryTime() {
        // The dedupe window is 45000 ms, that is, 45 seconds.
        return 45000L;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two events are equal exactly when their editions are equal, which matches hashCode
        // below.
        return this == obj || ((obj instanceof ArticlePivotsSheetExpandEvent) && this.articlePivotsEdition.equals(((ArticlePivotsSheetExpandEvent) obj).articlePivotsEdition));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.articlePivotsEdition.hashCode();
    }
}
