/*
 * Declares the accessors that the builder's values implement, plus showSecondaryToolbar, which is
 * derived from two of them.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public abstract class CustomTabArticleData {

  public abstract String articleId();
  public abstract String title();
  public abstract String url();
  public abstract String publisherName();
  public abstract DotsShared$StoryInfo storyInfo();
  public abstract DotsShared$VideoSummary videoSummary();
  public abstract boolean canBookmark();
  public abstract DotsShared$WebPageSummary webPageSummary();
  public abstract WebArticleIdentifier webArticleIdentifier();
  public abstract Bundle goToPublisherExtras();
  public abstract Edition readingEdition();
  public abstract boolean isEligibleForOnbackCarousel();
  /**
   * Returns void, so no referrer value can be read through it; the implementation's body is empty.
   */
  public abstract void referrer$ar$ds();
  public abstract A2Path syncPath();
  public abstract String sourceNotificationId();
  public abstract boolean fromNotification();
  public abstract String fcsGsrUuid();

  public abstract Integer originatingClient();
  public abstract String originatingClientMetadata();

  /**
   * True when at least one of the two summaries is present. For example, webPageSummary set with
   * videoSummary null gives true, and both null gives false; no other accessor affects the result.
   */
  public final boolean showSecondaryToolbar() {
    return webPageSummary() != null || videoSummary() != null;
  }

}
