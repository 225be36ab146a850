/*
 * Stores the eighteen properties passed to its constructor in final fields and returns them from
 * the accessors declared by CustomTabArticleData, and its toString, equals and hashCode are all
 * driven by those fields. The constructor checks nothing; the null checks on articleId and url are
 * done in AutoValue_CustomTabArticleData$Builder. equals and hashCode cover the same fields in the
 * same order, so equal values get equal hashes. equals and hashCode treat articleId, url and
 * readingEdition as non-null, and toString treats readingEdition as non-null; every other
 * reference field may be null. referrer has no field, and its accessor does nothing.
 */
package com.google.apps.dots.android.modules.reading.customtabs;

import android.os.Bundle;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class AutoValue_CustomTabArticleData extends CustomTabArticleData {

  public final String articleId;
  public final String title;
  public final String url;
  public final String publisherName;
  public final DotsShared$StoryInfo storyInfo;
  public final DotsShared$VideoSummary videoSummary;
  public final boolean canBookmark;
  public final DotsShared$WebPageSummary webPageSummary;
  public final WebArticleIdentifier webArticleIdentifier;
  /**
   * The field is final, but the constructor stores the Bundle reference it is given, so changes
   * made through another reference to that Bundle show up in this value.
   */
  public final Bundle goToPublisherExtras;
  public final Edition readingEdition;
  public final boolean isEligibleForOnbackCarousel;
  public final A2Path syncPath;
  public final String sourceNotificationId;
  public final boolean fromNotification;
  public final String fcsGsrUuid;
  public final Integer originatingClient;
  public final String originatingClientMetadata;

  /**
   * Assigns each argument straight to its field with no checks. A caller that bypasses the builder
   * can therefore store null in articleId, url or readingEdition and later get a
   * NullPointerException from equals or hashCode.
   */
  public AutoValue_CustomTabArticleData(
      String articleId,
      String title,
      String url,
      String publisherName,
      DotsShared$StoryInfo storyInfo,
      DotsShared$VideoSummary videoSummary,
      boolean canBookmark,
      DotsShared$WebPageSummary webPageSummary,
      WebArticleIdentifier webArticleIdentifier,
      Bundle goToPublisherExtras,
      Edition readingEdition,
      boolean isEligibleForOnbackCarousel,
      A2Path syncPath,
      String sourceNotificationId,
      boolean fromNotification,
      String fcsGsrUuid,
      Integer originatingClient,
      String originatingClientMetadata) {
    this.articleId = articleId;
    this.title = title;
    this.url = url;
    this.publisherName = publisherName;
    this.storyInfo = storyInfo;
    this.videoSummary = videoSummary;
    this.canBookmark = canBookmark;
    this.webPageSummary = webPageSummary;
    this.webArticleIdentifier = webArticleIdentifier;
    this.goToPublisherExtras = goToPublisherExtras;
    this.readingEdition = readingEdition;
    this.isEligibleForOnbackCarousel = isEligibleForOnbackCarousel;
    this.syncPath = syncPath;
    this.sourceNotificationId = sourceNotificationId;
    this.fromNotification = fromNotification;
    this.fcsGsrUuid = fcsGsrUuid;
    this.originatingClient = originatingClient;
    this.originatingClientMetadata = originatingClientMetadata;
  }

  @Override
  public final String articleId() {
    return articleId;
  }

  @Override
  public final String title() {
    return title;
  }

  @Override
  public final String url() {
    return url;
  }

  @Override
  public final String publisherName() {
    return publisherName;
  }

  @Override
  public final DotsShared$StoryInfo storyInfo() {
    return storyInfo;
  }

  @Override
  public final DotsShared$VideoSummary videoSummary() {
    return videoSummary;
  }

  @Override
  public final boolean canBookmark() {
    return canBookmark;
  }

  @Override
  public final DotsShared$WebPageSummary webPageSummary() {
    return webPageSummary;
  }

  @Override
  public final WebArticleIdentifier webArticleIdentifier() {
    return webArticleIdentifier;
  }

  @Override
  public final Bundle goToPublisherExtras() {
    return goToPublisherExtras;
  }

  @Override
  public final Edition readingEdition() {
    return readingEdition;
  }

  @Override
  public final boolean isEligibleForOnbackCarousel() {
    return isEligibleForOnbackCarousel;
  }

  /**
   * Overrides the abstract method with an empty body and holds no state; toString prints
   * referrer=null in its place.
   */
  @Override
  public final void referrer$ar$ds() {}

  @Override
  public final A2Path syncPath() {
    return syncPath;
  }

  @Override
  public final String sourceNotificationId() {
    return sourceNotificationId;
  }

  @Override
  public final boolean fromNotification() {
    return fromNotification;
  }

  @Override
  public final String fcsGsrUuid() {
    return fcsGsrUuid;
  }

  @Override
  public final Integer originatingClient() {
    return originatingClient;
  }

  @Override
  public final String originatingClientMetadata() {
    return originatingClientMetadata;
  }

  @Override
  public final String toString() {
    // Fields are printed in accessor order. readingEdition.toString() is called explicitly, so a
    // null readingEdition throws NullPointerException here, while every other field prints as null
    // through string concatenation.
    return "CustomTabArticleData{"
        + "articleId=" + articleId + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "publisherName=" + publisherName + ", "
        + "storyInfo=" + storyInfo + ", "
        + "videoSummary=" + videoSummary + ", "
        + "canBookmark=" + canBookmark + ", "
        + "webPageSummary=" + webPageSummary + ", "
        + "webArticleIdentifier=" + webArticleIdentifier + ", "
        + "goToPublisherExtras=" + goToPublisherExtras + ", "
        + "readingEdition=" + readingEdition.toString() + ", "
        + "isEligibleForOnbackCarousel=" + isEligibleForOnbackCarousel + ", "
        + "referrer=null, "
        + "syncPath=" + syncPath + ", "
        + "sourceNotificationId=" + sourceNotificationId + ", "
        + "fromNotification=" + fromNotification + ", "
        + "fcsGsrUuid=" + fcsGsrUuid + ", "
        + "originatingClient=" + originatingClient + ", "
        + "originatingClientMetadata=" + originatingClientMetadata
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    // A value compared with itself skips all field checks.
    if (o == this) {
      return true;
    }
    // Accepts any CustomTabArticleData, not only this class, and reads the other side only through
    // its accessors, so another subclass whose accessors return matching values compares equal. A
    // null argument fails instanceof and falls through to return false.
    if (o instanceof CustomTabArticleData) {
      CustomTabArticleData that = (CustomTabArticleData) o;
      // Nullable fields use the null ? isNull : equals pattern, so two nulls match. articleId, url
      // and readingEdition call equals directly and throw NullPointerException if this value holds
      // null there. The booleans are compared with ==.
      if (!(this.articleId.equals(that.articleId())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.url.equals(that.url())
          && (this.publisherName == null ? that.publisherName() == null : this.publisherName.equals(that.publisherName()))
          && (this.storyInfo == null ? that.storyInfo() == null : this.storyInfo.equals(that.storyInfo()))
          && (this.videoSummary == null ? that.videoSummary() == null : this.videoSummary.equals(that.videoSummary()))
          && this.canBookmark == that.canBookmark()
          && (this.webPageSummary == null ? that.webPageSummary() == null : this.webPageSummary.equals(that.webPageSummary()))
          && (this.webArticleIdentifier == null ? that.webArticleIdentifier() == null : this.webArticleIdentifier.equals(that.webArticleIdentifier()))
          && (this.goToPublisherExtras == null ? that.goToPublisherExtras() == null : this.goToPublisherExtras.equals(that.goToPublisherExtras()))
          && this.readingEdition.equals(that.readingEdition())
          && this.isEligibleForOnbackCarousel == that.isEligibleForOnbackCarousel())) {
        return false;
      }
      // The referrer is always null, so it is only queried, not compared.
      that.referrer$ar$ds();
      // These six fields are compared only after the first twelve all match, and && stops at the
      // first mismatch.
      return (this.syncPath == null ? that.syncPath() == null : this.syncPath.equals(that.syncPath()))
          && (this.sourceNotificationId == null ? that.sourceNotificationId() == null : this.sourceNotificationId.equals(that.sourceNotificationId()))
          && this.fromNotification == that.fromNotification()
          && (this.fcsGsrUuid == null ? that.fcsGsrUuid() == null : this.fcsGsrUuid.equals(that.fcsGsrUuid()))
          && (this.originatingClient == null ? that.originatingClient() == null : this.originatingClient.equals(that.originatingClient()))
          && (this.originatingClientMetadata == null ? that.originatingClientMetadata() == null : this.originatingClientMetadata.equals(that.originatingClientMetadata()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying the running hash by 1000003 and XOR-ing in the
    // field's hash, with a null field contributing 0. For example, h starts at 1, becomes 1000003
    // after the first multiply, and then becomes 1000003 ^ articleId.hashCode(). Later multiplies
    // overflow int and wrap silently. Because each step multiplies first, field order changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.articleId.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= (publisherName == null) ? 0 : this.publisherName.hashCode();
    h *= 1000003;
    h ^= (storyInfo == null) ? 0 : this.storyInfo.hashCode();
    h *= 1000003;
    h ^= (videoSummary == null) ? 0 : this.videoSummary.hashCode();
    h *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= this.canBookmark ? 1231 : 1237;
    h *= 1000003;
    h ^= (webPageSummary == null) ? 0 : this.webPageSummary.hashCode();
    h *= 1000003;
    h ^= (webArticleIdentifier == null) ? 0 : this.webArticleIdentifier.hashCode();
    h *= 1000003;
    h ^= (goToPublisherExtras == null) ? 0 : this.goToPublisherExtras.hashCode();
    h *= 1000003;
    h ^= this.readingEdition.hashCode();
    h *= 1000003;
    h ^= this.isEligibleForOnbackCarousel ? 1231 : 1237;
    // The referrer is always null and only contributes the multiplier.
    h *= 1000003;
    // This multiply starts the syncPath step, so two multiplies sit back to back here.
    h *= 1000003;
    h ^= (syncPath == null) ? 0 : this.syncPath.hashCode();
    h *= 1000003;
    h ^= (sourceNotificationId == null) ? 0 : this.sourceNotificationId.hashCode();
    h *= 1000003;
    h ^= this.fromNotification ? 1231 : 1237;
    h *= 1000003;
    h ^= (fcsGsrUuid == null) ? 0 : this.fcsGsrUuid.hashCode();
    h *= 1000003;
    h ^= (originatingClient == null) ? 0 : this.originatingClient.hashCode();
    h *= 1000003;
    h ^= (originatingClientMetadata == null) ? 0 : this.originatingClientMetadata.hashCode();
    // The result depends on every field that equals compares, which keeps equal values hashing
    // alike.
    return h;
  }
}
