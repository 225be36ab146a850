/*
 * Turns an incoming deep-link intent into a future TargetInfo. When the intent's data URI has a
 * scheme and a path, and the scheme matches ShareUrisUtil.PROTOCOL_PATTERN, the target is looked
 * up with findTargetInformationFromUrlAndExtras$ar$ds, and the resulting builder is finished by
 * TranslatingBuilderFunction with the same URI. Any other intent, including a null one or one
 * without data, gets an already completed future for a default-location target.
 */
package com.google.apps.dots.android.newsstand.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.share.AutoValue_TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo;
import com.google.apps.dots.android.modules.share.TargetInfo$Builder;
import com.google.apps.dots.android.modules.share.TargetInfo$Location;
import com.google.apps.dots.android.modules.share.TargetInfo$Referrer;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;

/**
 * Extracts target information from the provided deep link intent.
 */
public final class ShareUrisUtil$IntentTargetFunction
    implements Function {
  /**
   * Supplies the URL lookup used for matching deep links.
   */
  public final ShareUrisUtil util;

  public ShareUrisUtil$IntentTargetFunction(ShareUrisUtil shareUrisUtil) {
    this.util = shareUrisUtil;
  }

  @Override
  public final Object apply(Object input) {
    Intent intent = (Intent) input;
    // A null intent is allowed: data and extras both become null, which leads to the default
    // target.
    Uri data = intent == null ? null : intent.getData();
    Bundle extras = intent == null ? null : intent.getExtras();

    // The scheme is checked for null before the matcher runs, because a null scheme would make
    // matcher throw.
    if (data != null && data.getScheme() != null && data.getPath() != null
        && ShareUrisUtil.PROTOCOL_PATTERN.matcher(data.getScheme()).matches()) {
      return Async.transform(
          util.findTargetInformationFromUrlAndExtras$ar$ds(data.toString(), extras),
          new ShareUrisUtil$TranslatingBuilderFunction(data));
    }

    // Drop URIs that don't match the protocol patterns.
    if (data != null) {
      ShareUrisUtil.LOGD.w("Dropping deep link as it does not match Newsstand protocol patterns. %s",
          data.toString());
    }

    // Otherwise fall back to a default target, keeping a slice referrer from the extras.
    TargetInfo$Builder builder = TargetInfo.builder();
    AutoValue_TargetInfo$Builder autoValueBuilder = (AutoValue_TargetInfo$Builder) builder;
    autoValueBuilder.location = TargetInfo$Location.DEFAULT;
    // The referrer is set only when the extra equals SLICE's referrerString; a missing key or any
    // other value leaves it unset.
    if (extras != null && extras.containsKey("newsstand:referrer")) {
      String referrer = extras.getString("newsstand:referrer");
      if (TargetInfo$Referrer.SLICE.referrerString.equals(referrer)) {
        autoValueBuilder.referrer = TargetInfo$Referrer.SLICE;
      }
    }
    // Both paths return a future, so callers handle matching and non-matching intents the same
    // way.
    return Futures.immediateFuture(builder.build());
  }
}
