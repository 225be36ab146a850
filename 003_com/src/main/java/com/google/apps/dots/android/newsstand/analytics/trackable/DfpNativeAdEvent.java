/*
 * Shared base for native ad events. It adds the creative type and headline as name/value pairs
 * after the parent has filled in the common ad fields. Subclasses supply the ad type, action and
 * A2 event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import java.util.Objects;

public abstract class DfpNativeAdEvent extends DfpAdEvent {
  protected final String adHeadline;
  protected final ProtoEnum$NativeDfpAdCreative optCreativeType;

  public DfpNativeAdEvent(String adHeadline, ProtoEnum$NativeDfpAdCreative optCreativeType, Edition readingEdition, String postId) {
    super(readingEdition, postId);
    // A null headline fails immediately. Callers without a headline pass an empty string instead.
    this.adHeadline = Objects.requireNonNull(adHeadline);
    // The creative type is optional and may be null.
    this.optCreativeType = optCreativeType;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder eventBuilder) throws AnalyticsEventResolveException {
    // The parent's fields are filled first, then the native-ad pairs are appended after them.
    super.fillAnalyticsEvent(eventBuilder);
    // With a null creative type the pair is skipped entirely, but the headline pair is always
    // appended, even when empty.
    if (optCreativeType != null) {
      appendNameValuePair(
          eventBuilder, "DfpNativeAdCardCreativeType", optCreativeType.nativeDfpAdCreativeType);
    }
    appendNameValuePair(eventBuilder, "DfpNativeAdCardHeadline", adHeadline);
  }
}
