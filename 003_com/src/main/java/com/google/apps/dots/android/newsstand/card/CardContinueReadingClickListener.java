/*
 * Handles a tap on a continue-reading card. It logs a continue-reading click event built from the
 * tapped view, then opens the summarized post in the article reader with that event as the
 * referrer. The card's edition only feeds the analytics event, while articleEdition is the edition
 * the reader opens in.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.ContinueReadingClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/** A click listener for the continue reading logic in CardContinueReading. */
public final class CardContinueReadingClickListener
    implements SafeOnClickListener$OnClickSafelyListener {

  private final Edition edition;
  private final DotsShared$PostSummary summary;
  /**
   * Edition the reader opens the post in; it can differ from edition, which only goes into the
   * analytics event.
   */
  private final Edition articleEdition;

  public CardContinueReadingClickListener(Edition edition, DotsShared$PostSummary summary,
      Edition articleEdition) {
    this.edition = edition;
    this.summary = summary;
    this.articleEdition = articleEdition;
  }

  @Override
  public void onClickSafely(View v, Activity activity) {
    Trackable$ContextualAnalyticsEvent referrer =
        new ContinueReadingClickEvent(edition, summary).fromView(v);
    // Tracked with true, where the magazine table-of-contents listeners pass false.
    referrer.track(true);
    ArticleIdentifier postId = PageIdentifier.forPostId(summary.postId_);
    AbstractNavigationIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, articleEdition, postId);
    intentBuilder.setReferrer(referrer);
    // Request code 200 is the same one the table-of-contents listeners in this package use, so the
    // caller gets one code back for all these article launches.
    intentBuilder.startForResult(200);
  }
}
