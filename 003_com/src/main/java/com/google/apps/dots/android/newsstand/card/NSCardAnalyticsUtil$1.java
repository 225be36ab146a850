/*
 * Supplies a card-click analytics event on demand. The screen name, edition summary and layout
 * resource id are captured when the object is made, and each get() call builds a new
 * EditionCardClickEvent from them.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;

public final class NSCardAnalyticsUtil$1 implements AnalyticsEventProvider {
    final /* synthetic */ String val$analyticsScreenName;
    final /* synthetic */ EditionSummary val$editionSummary;
    final /* synthetic */ int val$layoutResId;

    public NSCardAnalyticsUtil$1(String analyticsScreenName, EditionSummary editionSummary, int layoutResId) {
        this.val$analyticsScreenName = analyticsScreenName;
        this.val$editionSummary = editionSummary;
        this.val$layoutResId = layoutResId;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider
    public final Trackable get() {
        EditionSummary summary = this.val$editionSummary;
        String analyticsScreenName = this.val$analyticsScreenName;
        // The edition is read from the summary when get() runs, not when the provider is built, so
        // a null summary only fails here.
        Edition edition = summary.edition;
        return new EditionCardClickEvent(analyticsScreenName, edition, this.val$layoutResId);
    }
}
