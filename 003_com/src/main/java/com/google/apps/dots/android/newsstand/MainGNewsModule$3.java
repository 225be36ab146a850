/*
 * Builds click listeners for article cards and decides whether a layout counts as compact. A post
 * summary opens the article reader. A web page summary goes through CardArticleItemHelper's web
 * summary listener. A bare URL goes through the web view intent builder. Compact mode from
 * impairment mitigation overrides the layout's own compactness.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil;
import com.google.apps.dots.android.modules.card.layoututil.CardArticleItemLayoutUtil$Companion;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.WebViewIntentBuilderFactory;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.newsstand.card.CardArticleItemHelper$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

import java.util.Map;

final class MainGNewsModule$3 implements CardArticleItemBridge {
    public MainGNewsModule$3() {
    }

    @Override // com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge
    public final View.OnClickListener makeWebArticleOnClickListener$ar$ds(final DotsShared$WebPageSummary dotsShared$WebPageSummary, final String str, final Edition edition, final WebViewIntentBuilderFactory webViewIntentBuilderFactory) {
        Logd logd = CardArticleItemHelper.LOGD;
        boolean z = false;
        // The listener is only meaningful when a web page summary or a URL is present; z records
        // whether either one is.
        if (dotsShared$WebPageSummary != null || str != null) {
            z = true;
        }
        // With dev crashes enabled, a call with neither value fails the precondition check.
        // Otherwise such a call gets a fallback listener instead of an exception.
        if (NSInject.get(ResourceConfigUtil.class).enableDevCrashes()) {
            Preconditions.checkArgument(z);
        } else if (!z) {
            return new SafeOnClickListener$1(new CardArticleItemHelper$$ExternalSyntheticLambda0());
        }
        // The summary takes precedence, so a URL passed together with a summary is ignored.
        if (dotsShared$WebPageSummary != null) {
            final WebArticleIdentifier forWebPageSummary = ArticleIdentifier.forWebPageSummary(dotsShared$WebPageSummary);
            forWebPageSummary.getIdentifierString();
            // The rendering type is derived from the summary itself; the trailing true and the
            // null arguments are fixed for every web summary card.
            return CardArticleItemHelper.getWebSummaryClickListener$ar$ds(dotsShared$WebPageSummary, edition, forWebPageSummary, null, ArticleRenderingEvaluator.getRenderingType(dotsShared$WebPageSummary), null, null, null, true);
        }
        // This is reached only with a null summary and a non-null URL; the factory and URL are
        // captured for use at click time.
        return new SafeOnClickListener$1(new CardArticleItemHelper$$ExternalSyntheticLambda1(webViewIntentBuilderFactory, str));
    }

    /** A post opens in the reader on the given edition; without a post, the web article's listener above. */
    @Override // com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge
    public final View.OnClickListener makeWebOrPostArticleOnClickListener(final DotsShared$PostSummary postSummary,
            DotsShared$WebPageSummary webPageSummary, String url, final Edition edition, EditionUtilShim editionUtil,
            int layoutResId, ArticleRenderingEvaluator articleRenderingEvaluator,
            WebViewIntentBuilderFactory webViewIntentBuilderFactory) {
        // A post always wins over the web page summary and URL. For example, with both a post and
        // a URL present, the reader opens and the URL is never used.
        if (postSummary != null) {
            return new SafeOnClickListener() {
                @Override
                public void onClickSafely(View view, Activity activity) {
                    // The activity comes from the click, while the edition and post ID are the
                    // ones captured when the listener was built.
                    new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(postSummary.postId_)).start();
                }
            };
        }
        return makeWebArticleOnClickListener$ar$ds(webPageSummary, url, edition, webViewIntentBuilderFactory);
    }

    @Override // com.google.apps.dots.android.modules.card.article.media.CardArticleItemBridge
    public final boolean usingCompactLayout(int i) {
        Logd logd = CardArticleItemHelper.LOGD;
        // Worked cases: compact mode on gives true for any layout, and compact mode off gives true
        // only when layout id i is a compact layout.
        if (!NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()) {
            Map map = CardArticleItemLayoutUtil.CARD_ARTICLE_ITEM_LAYOUTS;
            if (!CardArticleItemLayoutUtil$Companion.isCompactLayout$ar$ds(i)) {
                return false;
            }
        }
        return true;
    }
}
