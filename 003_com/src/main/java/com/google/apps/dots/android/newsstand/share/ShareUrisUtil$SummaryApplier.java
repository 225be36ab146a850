/*
 * Copies a fetched web page summary into a shared TargetInfo builder and returns that same
 * builder, so it can be one step in a transform chain.
 */
package com.google.apps.dots.android.newsstand.share;

import com.google.apps.dots.android.modules.share.AutoValue_TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo$Builder;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Function;

public final class ShareUrisUtil$SummaryApplier implements Function {
  public final TargetInfo$Builder builder;

  public ShareUrisUtil$SummaryApplier(TargetInfo$Builder builder) {
    this.builder = builder;
  }

  @Override
  public final Object apply(Object input) {
    DotsShared$WebPageSummary summary = (DotsShared$WebPageSummary) input;
    Logd logd = ShareUrisUtil.LOGD;
    // A summary with an empty webPageUrl_ leaves the builder untouched, setting neither
    // resolvedAmpCacheUrl nor webPageSummary; otherwise the builder is changed in place.
    if (!summary.webPageUrl_.isEmpty()) {
      String webPageUrl = summary.webPageUrl_;
      AutoValue_TargetInfo$Builder autoValueBuilder =
          (AutoValue_TargetInfo$Builder) builder;
      autoValueBuilder.resolvedAmpCacheUrl = webPageUrl;
      autoValueBuilder.webPageSummary = summary;
    }
    return builder;
  }
}
