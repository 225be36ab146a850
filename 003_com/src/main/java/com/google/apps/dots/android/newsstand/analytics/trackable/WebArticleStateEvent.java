/*
 * Holds the article fields shared by web article analytics events, with null checks on the four
 * object fields at construction. It supplies a screen name built from publisher and title, and no
 * publisher tracking id. Equality and hashing use all five fields, and subclasses fill the event
 * body.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

/**
 * Base class to handle boilerplate logic
 */
public abstract class WebArticleStateEvent extends AnalyticsBase {

  protected final Edition readingEdition;
  protected final String postTitle;
  protected final String url;
  protected final boolean isAmpVersion;
  protected final String publisher;

  /**
   * Parameter order differs from WebArticleErrorEvent's constructor, which passes title,
   * publisher, url and edition in a different order; match arguments by name.
   */
  public WebArticleStateEvent(Edition readingEdition, String postTitle,
      String url, String publisher, boolean isAmpVersion) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(readingEdition);
    this.readingEdition = readingEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postTitle);
    this.postTitle = postTitle;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(url);
    this.url = url;
    this.isAmpVersion = isAmpVersion;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(publisher);
    this.publisher = publisher;
  }

  @Override
  protected abstract void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder);

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    // For example, publisher "Daily" and title "Storm" give "[WebLink] Daily - Storm".
    return "[WebLink] " + publisher + " - " + postTitle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof WebArticleStateEvent)) {
      return false;
    }

    WebArticleStateEvent event = (WebArticleStateEvent) object;
    // Because of instanceof, an instance of any subclass can compare equal here; subclasses add
    // their own checks.
    return this.postTitle.equals(event.postTitle) &&
        this.publisher.equals(event.publisher) &&
        this.url.equals(event.url) &&
        this.readingEdition.equals(event.readingEdition) &&
        this.isAmpVersion == event.isAmpVersion;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, boxing the boolean.
    return Arrays.hashCode(new Object[] {
        this.postTitle,
        this.publisher,
        this.url,
        this.readingEdition,
        Boolean.valueOf(this.isAmpVersion)});
  }
}
