/*
 * Describes an article failure as a PlayNewsstand error proto, built once in the constructor and
 * then reused for the legacy event's name/value pairs, for the second event form, and for
 * equality. Error events are dedupable within a 30-second window. Two events count as equal only
 * when both the inherited article state and the error proto match.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.exception.ExceptionUtil;
import com.google.apps.dots.proto.DotsConstants$ErrorType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Error$Builder;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Event that captures situations where an article errored.
 */
public final class ArticleErrorEvent extends ArticleStateEvent {
  private static final long EXPIRY_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(30);
  private final PlayNewsstand$Error errorProto;

  public ArticleErrorEvent(
      Edition originalEdition, Edition readingEdition, String articleId, Throwable error, Integer httpErrorCode, boolean isAmpVersion) {
    super(originalEdition, readingEdition, articleId, isAmpVersion);
    PlayNewsstand$Error$Builder errorBuilder;
    // A supplied Throwable is converted by ExceptionUtil; without one, a bare error with type 100
    // and its presence bit is built instead.
    if (error != null) {
      errorBuilder = ExceptionUtil.exceptionToErrorProto$ar$edu(error, 101);
    } else {
      errorBuilder = PlayNewsstand$Error.DEFAULT_INSTANCE.createBuilder();
      if (!errorBuilder.instance.isMutable()) {
        errorBuilder.copyOnWriteInternal();
      }
      PlayNewsstand$Error errorInstance = errorBuilder.instance;
      errorInstance.type_ = 100;
      errorInstance.bitField0_ |= 1;
    }
    // The HTTP status, when given, is written to detail_ with its presence bit and replaces any
    // detail already in the builder.
    if (httpErrorCode != null) {
      int detail = httpErrorCode;
      if (!errorBuilder.instance.isMutable()) {
        errorBuilder.copyOnWriteInternal();
      }
      PlayNewsstand$Error errorInstance = errorBuilder.instance;
      errorInstance.bitField0_ |= 2;
      errorInstance.detail_ = detail;
    }
    // The built proto is stored and shared by every later call, and no method here changes it.
    errorProto = errorBuilder.build();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return (o instanceof ArticleErrorEvent) && super.equals(o) && Objects.equal(errorProto, ((ArticleErrorEvent) o).errorProto);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
    super.fillAnalyticsEvent(builder);
    int errorType = DotsConstants$ErrorType.forNumber$ar$edu$e93ef363_0(errorProto.type_);
    // Unrecognized error types fall back to 1.
    if (errorType == 0) {
      errorType = 1;
    }
    appendNameValuePair(builder, "ErrorCode", DotsConstants$ErrorType.toString$ar$edu$bb97d8a1_0(errorType));
    // When there is no HTTP code and the converter set no detail, detail_ keeps the proto default,
    // so this pair reads "0".
    appendNameValuePair(builder, "ErrorStatusCode", String.valueOf(errorProto.detail_));
    appendNameValuePair(builder, "ErrorDescription", errorProto.exceptionLocation_);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.error$ar$class_merging(errorProto).inCurrentSession();
  }

  @Override
  public int hashCode() {
    // Hashes the same two parts that equals compares, so equal events produce equal hashes.
    return Arrays.hashCode(new Object[]{super.hashCode(), errorProto});
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected String getAction() {
    return "Article Error";
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
}
