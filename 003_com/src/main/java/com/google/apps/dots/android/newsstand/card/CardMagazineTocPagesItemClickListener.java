/*
 * Handles a tap on a page in the pages list of a magazine's table of contents. It logs an article
 * click event tagged with the pages-item layout, then opens the post in the reader at the page
 * with the stored number. Unlike the single-page listener, it keeps a plain page number and builds
 * the PageLocation only when clicked.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/** A click listener for the pages item in CardMagazineTocPagesItem. */
public final class CardMagazineTocPagesItemClickListener
    implements SafeOnClickListener$OnClickSafelyListener {
  private final Edition edition;
  private final Edition articleEdition;
  private final DotsShared$PostSummary summary;
  /**
   * Turned into a PageLocation with PageLocation.fromNumber on each click.
   */
  private final int pageNumber;

  public CardMagazineTocPagesItemClickListener(Edition edition, Edition articleEdition,
      DotsShared$PostSummary summary, int pageNumber) {
    this.edition = edition;
    this.articleEdition = articleEdition;
    this.summary = summary;
    this.pageNumber = pageNumber;
  }

  @Override
  public void onClickSafely(View v, Activity activity) {
    // The pages-item layout id fills the event argument where the single-page listener puts its
    // position.
    Trackable$ContextualAnalyticsEvent referrer =
        new ArticleClickEvent(edition, articleEdition, summary, R.layout.card_magazine_toc_pages_item,
            null, null, false).fromView(v);
    referrer.track(false);
    // The reader opens in edition; articleEdition only reaches the analytics event.
    ArticleReadingIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(activity, edition,
                PageIdentifier.forPostId(summary.postId_));
    intentBuilder.optPageLocation = PageLocation.fromNumber(pageNumber);
    intentBuilder.setClickedInto$ar$ds();
    intentBuilder.setReferrer(referrer);
    // The builder gets its location, clicked-into flag and referrer before startForResult launches
    // it with the shared request code 200.
    intentBuilder.startForResult(200);
  }
}
