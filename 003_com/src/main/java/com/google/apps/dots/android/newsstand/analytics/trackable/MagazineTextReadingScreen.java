/*
 * Reports an article read in a magazine's lite text mode. It reuses the article reading screen and
 * adds a LiteMode pair that is always true. equals requires the same subclass before it defers to
 * the base comparison. The screen name puts a fixed lite-magazine prefix before the app family,
 * the issue title and the post title. Duplicates expire after the fixed time of 60000.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.editions.ArticleReadingScreen;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class MagazineTextReadingScreen extends ArticleReadingScreen {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The type check keeps a plain ArticleReadingScreen with the same fields from counting as
        // equal to this screen.
        if (object instanceof MagazineTextReadingScreen) {
            return super.equals(object);
        }
        return false;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        super.fillAnalyticsEvent(builder);
        AnalyticsBase.appendNameValuePair(builder, "LiteMode", "true");
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        EditionSummary editionSummary = this.getOriginalEditionSummary();
        // A null Locale means no locale-specific formatting is applied. For example, family "Foo",
        // title "May" and post "Intro" give "[Magazine - Lite] Foo - May - Intro".
        return String.format(null, "%s %s - %s - %s", new Object[]{"[Magazine - Lite]", editionSummary.appFamilySummary.name_, editionSummary.appSummary.title_, this.article.getPostTitle()});
    }

    @Override
    protected final long getDedupeExpiryTime() {
        return 60000L;
    }

    public MagazineTextReadingScreen(boolean flag, Edition edition, Article article, int position) {
        // The base constructor always gets false for its last parameter, so callers cannot set it.
        super(flag, edition, article, position, false);
    }
}
