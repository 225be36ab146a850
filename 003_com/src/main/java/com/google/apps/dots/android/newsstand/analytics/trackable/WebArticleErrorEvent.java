/*
 * Builds an error record once, at construction, from a fixed error type and an optional status
 * code, then reports that same record in two ways. fillAnalyticsEvent writes the action,
 * publisher, title and name/value pairs onto the analytics builder. getA2EventOrNull passes the
 * record to the A2 context for the current session. equals and hashCode combine the base article
 * fields with the error, and matching events dedupe within a 30-second window.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/** Analytics event for an error when loading a web article. */
public final class WebArticleErrorEvent extends WebArticleStateEvent {

  /**
   * Built once and read by both reporting paths and by equals/hashCode, so events for the same
   * article with different status codes are not equal.
   */
  private final PlayNewsstand$Error error;
  /**
   * 30 seconds, that is 30000 ms, returned by getDedupeExpiryTime.
   */
  private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);

  public WebArticleErrorEvent(String postTitle,
      String publisher, String url, Edition readingEdition,
      boolean isAmpVersion, Integer errorStatusCode) {
    super(readingEdition, postTitle, url, publisher, isAmpVersion);

    PlayNewsstand$Error$Builder error =
        PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
    // Every direct write to error.instance is preceded by this check, so the builder owns a
    // mutable copy before any field changes.
    if (!error.instance.isMutable()) {
      error.copyOnWriteInternal();
    }
    PlayNewsstand$Error errorInstance = error.instance;
    // Error type reported for a failed web article load.
    errorInstance.type_ = 100;
    // Bit 1 marks type_ as set, just as bit 2 does for detail_ below.
    errorInstance.bitField0_ |= 1;
    // With a null status code, detail_ keeps its default and bit 2 stays clear, yet
    // ErrorStatusCode is still reported from that default value.
    if (errorStatusCode != null) {
      int detail = errorStatusCode.intValue();
      if (!error.instance.isMutable()) {
        error.copyOnWriteInternal();
      }
      PlayNewsstand$Error detailInstance = error.instance;
      detailInstance.bitField0_ |= 2;
      detailInstance.detail_ = detail;
    }
    // The built message is what fillAnalyticsEvent and the A2 path read later.
    this.error = error.build();
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent actionEvent = builder.instance;
    actionEvent.bitField0_ |= 0x10;
    actionEvent.action_ = "Web Article Error";

    String appFamilyName = publisher;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent appFamilyEvent = builder.instance;
    // getClass() dereferences the value, throwing NullPointerException on null before the field is
    // written; the same guard appears for appName and title.
    appFamilyName.getClass();
    appFamilyEvent.bitField0_ |= 0x200;
    appFamilyEvent.appFamilyName_ = appFamilyName;

    // App name and app family name both take the publisher string.
    String appName = publisher;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent appNameEvent = builder.instance;
    appName.getClass();
    appNameEvent.bitField0_ |= 0x800;
    appNameEvent.appName_ = appName;

    String title = postTitle;
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent titleEvent = builder.instance;
    title.getClass();
    titleEvent.bitField0_ |= 0x8000;
    titleEvent.postTitle_ = title;

    appendNameValuePair(builder, "ReadFrom",
        readingEdition.getReadFromString(asyncToken));
    appendNameValuePair(builder, "AmpVersionOfArticle",
        Boolean.toString(isAmpVersion));

    // An unrecognized error type is reported as 1.
    int errorType = DotsConstants$ErrorType.forNumber$ar$edu$e93ef363_0(error.type_);
    // For example, if the lookup of type_ yields 0, the ErrorCode pair is filled from toString of
    // 1.
    appendNameValuePair(builder, "ErrorCode",
        DotsConstants$ErrorType.toString$ar$edu$bb97d8a1_0(errorType == 0 ? 1 : errorType));
    appendNameValuePair(builder, "ErrorStatusCode", String.valueOf(error.detail_));
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean readerEditionActive) {
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsShared$AnalyticsEvent instance = builder.instance;
    instance.bitField0_ |= 8;
    // The category is "Internal" whatever readerEditionActive is.
    instance.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.error$ar$class_merging(error).inCurrentSession();
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof WebArticleErrorEvent)) {
      return false;
    }

    // The instanceof check ensures the cast is valid, and super.equals compares the five shared
    // article fields.
    return super.equals(object) && this.error.equals(((WebArticleErrorEvent) object).error);
  }

  @Override
  public final int hashCode() {
    // Mixes the base hash with the error so equal events hash alike.
    return Arrays.hashCode(new Object[] {Integer.valueOf(super.hashCode()), this.error});
  }

  @Override
  public final boolean isDedupable() {
    return true;
  }

  @Override
  protected final long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
}
