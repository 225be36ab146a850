/*
 * Click handler that records a continue-reading analytics event and then opens an article. The
 * click edition and post summary feed the event, while the article edition chooses the edition the
 * reader opens in; the page id comes from the same post summary's postId_, so the event and the
 * opened page refer to one post.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.ContinueReadingClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/** Handles the click action of continue reading button */
public final class ContinueReadingClickListener implements SafeOnClickListener$OnClickSafelyListener {

  private final Edition clickEdition;
  private final DotsShared$PostSummary clickSummary;
  private final Edition articleEdition;

  public ContinueReadingClickListener(Edition clickEdition, DotsShared$PostSummary clickSummary,
      Edition articleEdition) {
    this.clickEdition = clickEdition;
    this.clickSummary = clickSummary;
    this.articleEdition = articleEdition;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
    Edition edition = this.clickEdition;
    DotsShared$PostSummary postSummary = this.clickSummary;
    Edition readingEdition = this.articleEdition;
    ContinueReadingClickEvent clickEvent = new ContinueReadingClickEvent(edition, postSummary);
    // The event is tied to the clicked view, tracked, and then handed to the intent builder as its
    // referrer, so tracking happens before navigation starts.
    Trackable$ContextualAnalyticsEvent contextualEvent = clickEvent.fromView(view);
    contextualEvent.track$ar$ds$26e7d567_0(true);
    AbstractNavigationIntentBuilder intentBuilder = new ArticleReadingIntentBuilder(activity, readingEdition,
        PageIdentifier.forPostId(postSummary.postId_));
    intentBuilder.setReferrer$ar$ds$4ef4b33_0(contextualEvent);
    // The article is started for a result with request code 200, so any result returns to the
    // calling activity under that code.
    intentBuilder.startForResult(200);
  }
}
