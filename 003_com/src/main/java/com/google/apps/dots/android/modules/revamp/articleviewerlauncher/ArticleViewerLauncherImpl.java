/*
 * Opens a web page summary in an article viewer. It first builds a regular reading intent for the
 * page within a Read Now edition, marked as clicked into and carrying the summary's rendering
 * type. If custom tabs are unsupported, that intent starts at once. Otherwise a custom tab builder
 * for the same edition and page waits on the asynchronous custom tabs client, and the reading
 * intent is kept as the fallback if the client future fails.
 */
package com.google.apps.dots.android.modules.revamp.articleviewerlauncher;

import android.app.Activity;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabIntentBuilder;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsArticleLauncher;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ArticleViewerLauncherImpl {
    private final CustomTabsArticleLauncher customTabsArticleLauncher;

    public ArticleViewerLauncherImpl(CustomTabsArticleLauncher customTabsArticleLauncher) {
        this.customTabsArticleLauncher = customTabsArticleLauncher;
    }

    public final void launchArticleViewer(Activity activity, DotsShared$WebPageSummary webPageSummary) {
        ReadNowEdition readNowEdition = new ReadNowEdition();
        // One identifier, derived from the summary, is shared by both builders, so either viewer
        // opens the same page.
        WebArticleIdentifier forWebPageSummary = PageIdentifier.forWebPageSummary(webPageSummary);
        ArticleReadingIntentBuilder articleReadingIntentBuilder = new ArticleReadingIntentBuilder(activity, readNowEdition, forWebPageSummary);
        articleReadingIntentBuilder.webPageSummary = webPageSummary;
        articleReadingIntentBuilder.setClickedInto$ar$ds();
        articleReadingIntentBuilder.renderType = ArticleRenderingEvaluator.getRenderingType(webPageSummary);
        final CustomTabsArticleLauncher customTabsArticleLauncher = this.customTabsArticleLauncher;
        // The support flag is checked before any client is requested, so when custom tabs are
        // unsupported nothing waits on the client future.
        if (!customTabsArticleLauncher.customTabsSupported) {
            articleReadingIntentBuilder.start();
            return;
        }
        final CustomTabIntentBuilder customTabIntentBuilder = new CustomTabIntentBuilder(activity, readNowEdition, forWebPageSummary, customTabsArticleLauncher);
        // The custom tab builder gets the summary but not the render type or clicked-into mark;
        // those are set only on the fallback intent.
        customTabIntentBuilder.webPageSummary = webPageSummary;
        // Opens a custom tab once the client is ready, otherwise falls back to the regular article viewer.
        Async.addCallback$ar$ds$fbb7fcaf_0(customTabsArticleLauncher.getCustomTabsClient(), new ArticleViewerLauncherImpl$1(customTabIntentBuilder, articleReadingIntentBuilder));
    }
}
