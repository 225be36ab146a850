/*
 * Collects deep-link launch parameters in public fields and turns them into an intent for the
 * deep-link activity. Callers set whichever fields apply and then build or start the intent, as
 * startDeepLinkIntentBuilder does with just a URL. build copies each set value into the intent:
 * the URL becomes the intent data, and the rest become string extras, with the two protocol buffer
 * messages written as Base64 text.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$VideoDeeplinkInfo;
import com.google.common.base.Platform;

/**
 * Creates an intent that starts the deep link activity.
 */
public final class DeepLinkActivityIntentBuilder extends AbstractNavigationIntentBuilder {

  /**
   * Parsed into the intent's data URI, and left out when null or empty.
   */
  public String deepLinkUrl;
  public String sourceNotificationId;
  public String campaignId;
  /**
   * Unlike the ids above, this URL and optPrefetchAmpUrl are added whenever they are non-null, so
   * an empty string is still written as an extra.
   */
  public String webNotificationUrl;
  public String optPrefetchAmpUrl;
  public DotsShared$VideoDeeplinkInfo videoDeeplinkInfo;
  public DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo;

  public DeepLinkActivityIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  public DeepLinkActivityIntentBuilder(Context context) {
    super(context);
  }

  /** Opens the deep-link activity for the given URL from the activity. */
  public static void startDeepLinkIntentBuilder(Activity activity, String deepLinkUrl) {
    DeepLinkActivityIntentBuilder builder = new DeepLinkActivityIntentBuilder(activity);
    builder.deepLinkUrl = deepLinkUrl;
    builder.start();
  }

  @Override
  public Intent build() {
    // Targets the activity by its class name string rather than by a Class object.
    final Intent intent = makeIntent(ActivityClassName.DEEP_LINK_ACTIVITY.className);
    if (!Platform.stringIsNullOrEmpty(deepLinkUrl)) {
      intent.setData(Uri.parse(deepLinkUrl));
    }
    if (!Platform.stringIsNullOrEmpty(sourceNotificationId)) {
      intent.putExtra("sourceNotificationId", sourceNotificationId);
    }
    if (!Platform.stringIsNullOrEmpty(campaignId)) {
      intent.putExtra("campaignId", campaignId);
    }
    if (videoDeeplinkInfo != null) {
      // Base64 lets each proto travel as a string extra, so the receiving side has to decode it
      // back into the same message type.
      intent.putExtra("videoDeeplinkExtraKey", ProtoUtil.encodeBase64(videoDeeplinkInfo));
    }
    if (webNotificationInfo != null) {
      intent.putExtra("webDeeplinkExtraKey", ProtoUtil.encodeBase64(webNotificationInfo));
    }
    if (webNotificationUrl != null) {
      intent.putExtra("webDeeplinkUrlExtraKey", webNotificationUrl);
    }
    if (optPrefetchAmpUrl != null) {
      intent.putExtra("prefetchAmpUrlExtraKey", optPrefetchAmpUrl);
    }

    return intent;
  }
}
