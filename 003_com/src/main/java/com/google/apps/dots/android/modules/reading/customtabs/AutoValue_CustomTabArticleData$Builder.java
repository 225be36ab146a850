/*
 * Collects the properties of a CustomTabArticleData one setter at a time in public mutable fields,
 * and build hands them unchanged to the AutoValue_CustomTabArticleData constructor. Each chained
 * setter returns this. The chained setters for articleId, url and canBookmark route through their
 * void $ar$ds twins, so the null checks and the set$0 flag apply whichever form a caller uses.
 * Setters may be called in any order and more than once, and the last value wins. build may also
 * be called more than once, and each call makes a new value from the fields as they stand at that
 * moment.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class AutoValue_CustomTabArticleData$Builder extends CustomTabArticleData$Builder {

  /**
   * Bit flags for primitive properties that were given. Only bit 1 is ever set, by
   * setCanBookmark$ar$ds; setting isEligibleForOnbackCarousel or fromNotification leaves these
   * bits untouched.
   */
  public byte set$0;
  /**
   * Stays null until a setter is called, and build does not check it. The built value's equals and
   * hashCode call methods on articleId directly, so it must be set before build.
   */
  public String articleId;
  public String title;
  public String url;
  public String publisherName;
  public DotsShared$StoryInfo storyInfo;
  public DotsShared$VideoSummary videoSummary;
  /**
   * Primitive fields default to false, so an unset canBookmark, isEligibleForOnbackCarousel or
   * fromNotification builds as false rather than failing.
   */
  public boolean canBookmark;
  public DotsShared$WebPageSummary webPageSummary;
  public WebArticleIdentifier webArticleIdentifier;
  public Bundle goToPublisherExtras;
  /**
   * Never null-checked here, but the built value's toString, equals and hashCode dereference it,
   * so callers must set it before build.
   */
  public Edition readingEdition;
  public boolean isEligibleForOnbackCarousel;
  public boolean fromNotification;
  public A2Path syncPath;
  public String sourceNotificationId;
  public String fcsGsrUuid;
  /**
   * Boxed, so unlike the boolean fields it stays null when never set.
   */
  public Integer originatingClient;
  public String originatingClientMetadata;

  public AutoValue_CustomTabArticleData$Builder() {
  }

  @Override
  public final void setArticleId$ar$ds(String articleId) {
    // Rejects null at set time with the message "Null articleId", so the failure points at the
    // caller rather than surfacing later in equals or hashCode.
    if (articleId == null) {
      throw new NullPointerException("Null articleId");
    }
    this.articleId = articleId;
  }

  @Override
  public final void setUrl$ar$ds$3d4144b_0(String url) {
    // Same check as for articleId, because the built value's equals and hashCode also call url
    // methods directly.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @Override
  public final void setCanBookmark$ar$ds(boolean canBookmark) {
    this.canBookmark = canBookmark;
    // OR-ing bit 1 into set$0 marks canBookmark as given; repeated calls leave the bit at 1.
    set$0 |= (byte) 1;
  }

  @Override
  public final CustomTabArticleData$Builder setArticleId(String articleId) {
    // Delegating keeps one copy of the null check for both setter forms.
    setArticleId$ar$ds(articleId);
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setTitle(String title) {
    this.title = title;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setUrl(String url) {
    setUrl$ar$ds$3d4144b_0(url);
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setPublisherName(String publisherName) {
    this.publisherName = publisherName;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setStoryInfo(DotsShared$StoryInfo storyInfo) {
    this.storyInfo = storyInfo;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setVideoSummary(DotsShared$VideoSummary videoSummary) {
    this.videoSummary = videoSummary;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setCanBookmark(boolean canBookmark) {
    setCanBookmark$ar$ds(canBookmark);
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setWebPageSummary(DotsShared$WebPageSummary webPageSummary) {
    this.webPageSummary = webPageSummary;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setWebArticleIdentifier(WebArticleIdentifier webArticleIdentifier) {
    this.webArticleIdentifier = webArticleIdentifier;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setGoToPublisherExtras(Bundle goToPublisherExtras) {
    this.goToPublisherExtras = goToPublisherExtras;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setReadingEdition(Edition readingEdition) {
    this.readingEdition = readingEdition;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setIsEligibleForOnbackCarousel(boolean isEligibleForOnbackCarousel) {
    this.isEligibleForOnbackCarousel = isEligibleForOnbackCarousel;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setSyncPath(A2Path syncPath) {
    this.syncPath = syncPath;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setSourceNotificationId(String sourceNotificationId) {
    this.sourceNotificationId = sourceNotificationId;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setFromNotification(boolean fromNotification) {
    this.fromNotification = fromNotification;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setFcsGsrUuid(String fcsGsrUuid) {
    this.fcsGsrUuid = fcsGsrUuid;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setOriginatingClient(Integer originatingClient) {
    this.originatingClient = originatingClient;
    return this;
  }

  @Override
  public final CustomTabArticleData$Builder setOriginatingClientMetadata(String originatingClientMetadata) {
    this.originatingClientMetadata = originatingClientMetadata;
    return this;
  }

  @Override
  public final CustomTabArticleData build() {
    // Arguments follow the constructor's order, which puts syncPath and sourceNotificationId
    // before fromNotification, unlike the field order here. Swapping two arguments of the same
    // type, such as two Strings, would still compile. References, including the Bundle, are passed
    // as they are, so the built value shares them with this builder.
    return new AutoValue_CustomTabArticleData(articleId, title, url, publisherName, storyInfo,
        videoSummary, canBookmark, webPageSummary, webArticleIdentifier, goToPublisherExtras,
        readingEdition, isEligibleForOnbackCarousel, syncPath, sourceNotificationId,
        fromNotification, fcsGsrUuid, originatingClient, originatingClientMetadata);
  }
}
