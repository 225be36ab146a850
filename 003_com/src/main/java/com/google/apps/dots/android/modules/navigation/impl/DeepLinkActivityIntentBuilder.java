/*
 * Assembles an Intent aimed at the deep-link activity from public fields that callers set before
 * calling build(). Every field is optional: a field left unset, or a blank string where the test
 * is for blank, leaves no trace in the intent, so the receiving activity must treat each extra as
 * possibly absent. The URL becomes the intent's data URI, while ids, URLs and Base64-encoded
 * protos travel as string extras.
 */
package com.google.apps.dots.android.modules.navigation.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.ActivityClassName;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$ClientNotification$WebNotificationInfo;
import com.google.apps.dots.proto.DotsShared$VideoDeeplinkInfo;
import com.google.common.base.Platform;

/** Builds intents for deep links. */
public final class DeepLinkActivityIntentBuilder extends AbstractNavigationIntentBuilder {

  public String sourceNotificationId;
  public String campaignId;
  public String deepLinkUrl;
  public DotsShared$VideoDeeplinkInfo videoDeeplinkInfo;
  public DotsShared$ClientNotification$WebNotificationInfo webNotificationInfo;
  public String webNotificationUrl;
  public String optPrefetchAmpUrl;

  public DeepLinkActivityIntentBuilder(Activity activity) {
    super(activity);
    this.activity = activity;
  }

  public DeepLinkActivityIntentBuilder(Context context) {
    super(context);
  }

  @Override
  public final Intent build() {
    Intent intent = makeIntent(ActivityClassName.DEEP_LINK_ACTIVITY.className);
    if (!Platform.stringIsNullOrEmpty(deepLinkUrl)) {
      intent.setData(Uri.parse(deepLinkUrl));
    }
    if (!Platform.stringIsNullOrEmpty(sourceNotificationId)) {
      intent.putExtra("sourceNotificationId", sourceNotificationId);
    }
    if (!Platform.stringIsNullOrEmpty(campaignId)) {
      intent.putExtra("campaignId", campaignId);
    }
    // Protos go in as Base64 text from ProtoUtil, so the reader must decode each one with the
    // matching message type.
    if (videoDeeplinkInfo != null) {
      intent.putExtra("videoDeeplinkExtraKey", ProtoUtil.encodeBase64(videoDeeplinkInfo));
    }
    if (webNotificationInfo != null) {
      intent.putExtra("webDeeplinkExtraKey", ProtoUtil.encodeBase64(webNotificationInfo));
    }
    // Unlike the ids above, these two are tested only for null, so an empty string is still put as
    // an extra.
    if (webNotificationUrl != null) {
      intent.putExtra("webDeeplinkUrlExtraKey", webNotificationUrl);
    }
    if (optPrefetchAmpUrl != null) {
      intent.putExtra("prefetchAmpUrlExtraKey", optPrefetchAmpUrl);
    }
    return intent;
  }
}
