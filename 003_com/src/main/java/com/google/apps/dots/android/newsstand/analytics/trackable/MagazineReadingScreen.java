/*
 * Reports magazine article reading as a specialization of the article reading screen. The
 * superclass fills the event and LiteMode is then appended as false. The screen name combines the
 * app family name with the app title, and duplicates use an expiry of 60000.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreen;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Reading screen for magazines.
 */
public final class MagazineReadingScreen extends ArticleReadingScreen {

  public MagazineReadingScreen(boolean isRecovery, Edition currentEdition, Article article,
      int startPage) {
    super(isRecovery, currentEdition, article, startPage, false);
  }

  @Override
  public boolean equals(Object other) {
    // Equality requires the other object to be a MagazineReadingScreen that is also equal under
    // the superclass rules, so a plain ArticleReadingScreen with the same fields does not match.
    if (this == other) {
      return true;
    }
    return other instanceof MagazineReadingScreen && super.equals(other);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(builder);
    AnalyticsBase.appendNameValuePair(builder, "LiteMode", "false");
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    EditionSummary summary = getOriginalEditionSummary();
    // For example, family name "Foo" and title "Spring Issue" give "[Magazine] Foo - Spring
    // Issue".
    return "[Magazine] " + summary.appFamilySummary.name_ + " - " + summary.appSummary.title_;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 60000L;
  }
}
