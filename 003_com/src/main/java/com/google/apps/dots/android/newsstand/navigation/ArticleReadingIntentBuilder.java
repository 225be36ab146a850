/*
 * Builds the intent that opens the article reading activity for one article within an edition, and
 * starts preloading and latency timing when navigation begins. Callers fill the public fields and
 * the two setters, then build() copies them into an ArticleContainerFragmentState that is carried
 * as a single extra. onStart() runs as a separate step: it may prefetch the article's resources,
 * starts Primes global timers chosen by whether the launch came from a deep link, and increments a
 * web view launch counter. Only the Activity constructor checks the edition for null and calls
 * setShouldPreloadContent$ar$ds$cf0a4d6_0.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyEventNames;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragmentState;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ArticleReadingIntentBuilder extends AbstractNavigationIntentBuilder implements com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderShim {
    /**
     * Stays false unless setClickedInto$ar$ds() runs; build() passes it into the state's
     * constructor.
     */
    private boolean clickedInto;
    public String fcsGsrUuid;
    /**
     * Set only through setFromDeeplink$ar$ds(); build() copies it into the state, and onStart()
     * uses it to pick the deep link timers over the card ones.
     */
    private boolean fromDeeplink;
    public boolean fromNotification;
    public DotsShared$StoryInfo optStoryInfo;
    /** The page to open at (AltFormatUtil sets it for an alternate format); build() does not pass it on. */
    public PageLocation optPageLocation;
    private final Edition readingEdition;
    /**
     * Gates prefetching in onStart(): when it is null, or its isPostNativeType() is false, nothing
     * is prefetched.
     */
    public ArticleRenderingResult renderType;
    public String sourceNotificationId;
    public DotsShared$WebPageSummary webPageSummary;
    private final ArticleIdentifier articleIdentifier;
    public boolean isInPostGroup;
    /** Asks for a reader over this one post; build() does not pass it on (it always opens the full list). */
    public boolean forceSinglePostList;
    /** Cleared by the magazine bridge before it starts the reader; build() always asks for the back stack and does not read it. */
    public boolean addToBackstack = true;

    /**
     * Unlike the Activity constructor, this one neither checks edition for null nor calls
     * setShouldPreloadContent$ar$ds$cf0a4d6_0, so shouldPreloadContent keeps whatever value the
     * base class gives it.
     */
    public ArticleReadingIntentBuilder(Context context, Edition edition,
                                       ArticleIdentifier articleIdentifier) {
        super(context);
        this.readingEdition = edition;
        this.articleIdentifier = articleIdentifier;
    }

    public ArticleReadingIntentBuilder(Activity activity, Edition edition,
                                       ArticleIdentifier articleIdentifier) {
        super(activity);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
        this.readingEdition = edition;
        this.articleIdentifier = articleIdentifier;
        clickedInto = false;
        setShouldPreloadContent$ar$ds$cf0a4d6_0();
        this.activity = activity;
    }

    @Override
    public final Intent build() {
        // The state starts from the edition, article id, clickedInto and optStoryInfo; the
        // remaining fields are copied on below, and the two originating client fields are always
        // cleared to null.
        ArticleContainerFragmentState state = new ArticleContainerFragmentState(readingEdition, articleIdentifier, clickedInto, optStoryInfo);
        state.optWebPageSummary = webPageSummary;
        state.fromDeeplink = fromDeeplink;
        state.fromNotification = fromNotification;
        state.sourceNotificationId = sourceNotificationId;
        state.forceSinglePostList = false;
        state.fcsGsrUuid = fcsGsrUuid;
        state.isInPostGroup = isInPostGroup;
        state.originatingClient = null;
        state.originatingClientMetadata = null;

        Intent intent = makeIntent(ActivityClassName.ARTICLE_READING_ACTIVITY.className);
        intent.putExtra("ArticleContainerFragment_state", state);
        intent.putExtra("addToBackStack", true);
        return intent;
    }

    @Override
    public final void onStart() {
        // Prefetching needs all three conditions: preloading enabled, a RegularArticleIdentifier,
        // and a known render type. For example, a RegularArticleIdentifier with renderType null
        // skips straight to the timers.
        if (shouldPreloadContent && (articleIdentifier instanceof RegularArticleIdentifier) && renderType != null) {
            if (renderType.isPostNativeType()) {
                String articleId = articleIdentifier.getIdentifierString();
                // Marks the load start for this article id before the prefetch begins, so the
                // tracked latency includes the prefetch.
                NSInject.get(LoadLatencyTracker.class).articleLoadStart(articleId);
                // The prefetch is tied to the user token scope and to the reading edition.
                StoreArticleLoaderPool.getArticleLoader(articleId).prefetchAppropriateArticleResources(NSAsyncScope.userToken(), readingEdition);
            }
        }

        // Exactly one pair of entry-point timers starts, either deep link or card; the entry timer
        // below starts in both cases.
        if (fromDeeplink) {
            com.google.android.libraries.performance.primes.Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_AMP_ARTICLE_CONTENT_SHOWN);
            com.google.android.libraries.performance.primes.Primes.get().startGlobalTimer(LatencyEventNames.DEEPLINK_ARTICLE_CHROME_PERCEIVED);
        } else {
            com.google.android.libraries.performance.primes.Primes.get().startGlobalTimer(LatencyEventNames.CARD_AMP_ARTICLE_CONTENT_SHOWN);
            com.google.android.libraries.performance.primes.Primes.get().startGlobalTimer(LatencyEventNames.CARD_ARTICLE_CHROME_PERCEIVED);
        }
        com.google.android.libraries.performance.primes.Primes.get().startGlobalTimer(LatencyEventNames.ENTRY_ARTICLE_CONTENT_SHOWN);
        ((Counter) NSInject.get(ClientStreamz.class).webViewLaunchCountSupplier.get()).increment(true);
    }

    /**
     * Takes no argument, so the flag can only be switched on; build() reads it into the state.
     */
    public final void setClickedInto$ar$ds() {
        clickedInto = true;
    }

    public final void setFromDeeplink$ar$ds() {
        fromDeeplink = true;
    }
}
