/*
 * Opens a web article card when it is clicked. It first tracks a click event built from the card's
 * edition, summary and URLs, then starts the article reader for the web article identifier. That
 * event is passed as the referrer, and the reader gets the summary, a low-memory URL, the A2 sync
 * path from the bound data, and the collection's immersive header and story info.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.reading.PostReadingHelper;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class CardArticleItem$3 extends SafeOnClickListener {
    private final String analyticsUrl;
    private final String ampUrl;
    /**
     * The bound card data; only its A2 sync node path is read, at click time.
     */
    private final Data data;
    private final Edition readingEdition;
    private final CardArticleItem.CollectionInfo collectionInfo;
    private final WebArticleIdentifier webArticleIdentifier;
    private final DotsShared$WebPageSummary webPageSummary;

    CardArticleItem$3(DotsShared$WebPageSummary webPageSummary, Edition edition, String analyticsUrl, String ampUrl, WebArticleIdentifier webArticleIdentifier, Data data, CardArticleItem.CollectionInfo collectionInfo) {
        this.webPageSummary = webPageSummary;
        this.readingEdition = edition;
        this.analyticsUrl = analyticsUrl;
        this.ampUrl = ampUrl;
        this.webArticleIdentifier = webArticleIdentifier;
        this.data = data;
        this.collectionInfo = collectionInfo;
    }

    public final void onClickSafely(View view, Activity activity) {
        // For AMP pages, the low-memory URL is the AMP lite URL when PostReadingHelper finds one.
        // For other pages, it is the plain web page URL.
        String lowMemoryDeviceUrl = this.webPageSummary.isAmp_ ? PostReadingHelper.getAmpLiteUrlIfAvailable(this.webPageSummary) : this.webPageSummary.webPageUrl_;
        // The vertical page number is taken from the clicked view's position in the recycler. The
        // same event object is tracked here and later passed as the referrer.
        Trackable$ContextualAnalyticsEvent event = new WebArticleClickEvent(this.readingEdition, this.webPageSummary.publisher_, this.webPageSummary.title_, this.analyticsUrl, this.ampUrl, this.webPageSummary.isAmp_, NSRecyclerView.getVerticalPageNumber(view)).fromView(view);
        event.track(false);
        ArticleReadingIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(activity, this.readingEdition, this.webArticleIdentifier);
        intentBuilder.webPageSummary = this.webPageSummary;
        intentBuilder.lowMemoryDeviceUrl = lowMemoryDeviceUrl;
        intentBuilder.syncPath = this.data.get(A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
        // The returned builder is reused for the remaining settings. A null transition element
        // means no shared-element view is passed.
        ArticleReadingIntentBuilder readingIntentBuilder = intentBuilder.setTransitionElement(null);
        readingIntentBuilder.clickedInto = true;
        readingIntentBuilder.optImmersiveHeaderId = this.collectionInfo.immersiveHeaderId;
        readingIntentBuilder.optStoryInfo = this.collectionInfo.storyInfo;
        readingIntentBuilder.requestSlideAnimation = true;
        // Request code 201 is the same one the post-card click handler uses, so both reading
        // launches report back under one code.
        readingIntentBuilder.setReferrer(event).startForResult(201);
    }
}
