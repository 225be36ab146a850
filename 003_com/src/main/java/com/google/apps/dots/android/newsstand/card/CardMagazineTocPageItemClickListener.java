/*
 * Handles a tap on a single page entry in a magazine's table of contents. It logs an article click
 * event for the tapped view, then opens the post in the article reader at a given page location.
 * All state is fixed at construction, so one listener always reopens the same post at the same
 * location.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/** A click listener for the page item in CardMagazineTocPageItem. */
public final class CardMagazineTocPageItemClickListener
    implements SafeOnClickListener$OnClickSafelyListener {

  private final Edition edition;
  private final Edition articleEdition;
  private final DotsShared$PostSummary summary;
  /**
   * Goes into the click event in the slot where the article-item and pages-item listeners put a
   * layout id.
   */
  private final int position;
  private final PageLocation pageLocation;

  public CardMagazineTocPageItemClickListener(Edition edition, Edition articleEdition,
      DotsShared$PostSummary summary, int position, PageLocation pageLocation) {
    this.edition = edition;
    this.articleEdition = articleEdition;
    this.summary = summary;
    this.position = position;
    this.pageLocation = pageLocation;
  }

  @Override
  public void onClickSafely(View v, Activity activity) {
    Trackable$ContextualAnalyticsEvent referrer =
        new ArticleClickEvent(edition, articleEdition, summary, position, null, null, false)
            .fromView(v);
    referrer.track(false);
    // The reader opens in edition; articleEdition only reaches the analytics event.
    ArticleReadingIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(summary.postId_));
    // Assigned before startForResult, so the reader is launched with this page location.
    intentBuilder.optPageLocation = pageLocation;
    intentBuilder.setClickedInto$ar$ds();
    intentBuilder.setReferrer(referrer);
    // Uses request code 200, the same code as the other magazine table-of-contents listeners.
    intentBuilder.startForResult(200);
  }
}
