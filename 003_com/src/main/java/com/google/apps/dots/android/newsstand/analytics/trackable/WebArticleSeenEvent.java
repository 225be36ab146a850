/*
 * Records the start or the end of reading a web article inside an edition. The constructor
 * requires the edition, publisher, title and url, while the AMP url and page number are optional.
 * fillAnalyticsEvent writes the action, url, title, publisher, store type and optional page into
 * the protobuf builder, then adds name/value pairs for compact mode, the web-article marker, the
 * app id, the AMP url and the AMP flag. equals and hashCode cover every field except the AMP url.
 * Only start events are dedupable, and the A2 event is a view or an end of view on the page.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class WebArticleSeenEvent extends AnalyticsBase {
  private final String ampUrl;
  private final boolean endEvent;
  private final boolean isAmpVersion;
  private final Integer pageNumber;
  private final String publisher;
  private final Edition readingEdition;
  private final String title;
  private final String url;

  public WebArticleSeenEvent(boolean endEvent, Edition readingEdition, String publisher, String title, String url,
      String ampUrl, boolean isAmpVersion, Integer pageNumber) {
    this.endEvent = endEvent;
    // Each of the four required strings and the edition fail fast when null. ampUrl and pageNumber
    // may be null and are treated as optional when the event is filled.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
    this.readingEdition = readingEdition;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(publisher);
    this.publisher = publisher;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(title);
    this.title = title;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(url);
    this.url = url;
    this.ampUrl = ampUrl;
    this.isAmpVersion = isAmpVersion;
    this.pageNumber = pageNumber;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof WebArticleSeenEvent) {
      WebArticleSeenEvent webArticleSeenEvent = (WebArticleSeenEvent) other;
      // Objects.equal is used for pageNumber because it may be null. ampUrl is not compared, so
      // two events differing only in AMP url are equal.
      if (this.readingEdition.equals(webArticleSeenEvent.readingEdition) && this.publisher.equals(webArticleSeenEvent.publisher) && this.title.equals(webArticleSeenEvent.title) && this.url.equals(webArticleSeenEvent.url) && this.isAmpVersion == webArticleSeenEvent.isAmpVersion && Objects.equal(this.pageNumber, webArticleSeenEvent.pageNumber) && this.endEvent == webArticleSeenEvent.endEvent) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    String action;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    analyticsEvent.bitField0_ |= 16;
    // A start event gets "Article Seen" and an end event gets "Article Seen End"; both get the
    // same presence bit set just above.
    if (true != this.endEvent) {
      action = "Article Seen";
    } else {
      action = "Article Seen End";
    }
    analyticsEvent.action_ = action;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
    String url = this.url;
    url.getClass();
    analyticsEvent3.bitField0_ |= 16384;
    // The article url fills the post id field, and the title below fills the post title.
    analyticsEvent3.postId_ = url;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
    String title = this.title;
    title.getClass();
    analyticsEvent4.bitField0_ |= 32768;
    analyticsEvent4.postTitle_ = title;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent5 = builder.instance;
    String publisher = this.publisher;
    publisher.getClass();
    analyticsEvent5.bitField0_ |= 512;
    // The publisher string is written as both the app-family name and the app name.
    analyticsEvent5.appFamilyName_ = publisher;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent6 = builder.instance;
    publisher.getClass();
    analyticsEvent6.bitField0_ |= 2048;
    analyticsEvent6.appName_ = publisher;
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent7 = builder.instance;
    analyticsEvent7.bitField0_ |= 131072;
    // Store type is always written as 0 for web articles.
    analyticsEvent7.storeType_ = 0;
    Integer pageNumber = this.pageNumber;
    // With no page number the page field is left unset rather than written as 0.
    if (pageNumber != null) {
      int intValue = pageNumber.intValue();
      builder.copyOnWrite();
      DotsShared$AnalyticsEvent analyticsEvent8 = builder.instance;
      analyticsEvent8.bitField0_ |= 65536;
      analyticsEvent8.page_ = intValue;
    }
    // Compact mode is read from the injected helper when the event is filled, not when it is
    // constructed.
    appendNameValuePair(builder, "MiniMode", Boolean.toString(NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()));
    appendNameValuePair(builder, "WebArticleEvent", "true");
    // ReadFromAppId is added only when the edition reports an app id.
    String appId = this.readingEdition.getAppId();
    if (appId != null) {
      appendNameValuePair(builder, "ReadFromAppId", appId);
    }
    // The AmpUrl pair is added only when a url was given, but AmpVersionOfArticle is always added
    // as "true" or "false".
    String ampUrl = this.ampUrl;
    if (ampUrl != null) {
      appendNameValuePair(builder, "AmpUrl", ampUrl);
    }
    appendNameValuePair(builder, "AmpVersionOfArticle", Boolean.toString(this.isAmpVersion));
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isEndEvent) {
    builder.copyOnWrite();
    DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
    DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
    analyticsEvent.bitField0_ |= 8;
    analyticsEvent.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // End events use endViewOnPage. Start events cast the context to A2ContextImpl to request a
    // VIEW event on the page, so a context of any other type throws ClassCastException.
    if (this.endEvent) {
      return a2Context.endViewOnPage$ar$class_merging(this.pageNumber).inCurrentSession();
    }
    Integer pageNumber = this.pageNumber;
    return ((A2ContextImpl) a2Context).viewOnPage$ar$class_merging$9d59311d_0(pageNumber, DotsConstants$EventType.VIEW).inCurrentSession();
  }

  @Override
  protected final long getDedupeExpiryTime() {
    // Fixed expiry value handed to the base class for deduplication, which applies only to start
    // events.
    return 60000L;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    return this.readingEdition.getScreenString(this.asyncToken);
  }

  @Override
  public final int hashCode() {
    // Hashes exactly the fields that equals compares, with the booleans boxed, so equal events get
    // equal hashes.
    return Arrays.hashCode(new Object[]{this.readingEdition, this.publisher, this.title, this.url, Boolean.valueOf(this.isAmpVersion), this.pageNumber, Boolean.valueOf(this.endEvent)});
  }

  @Override
  public final boolean isDedupable() {
    // End events are never deduplicated, so each one is reported even if an equal one came shortly
    // before.
    return !this.endEvent;
  }
}
