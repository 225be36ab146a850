/*
 * Builds the intent that carries one push message to NotificationPushMessageJobIntentService. The
 * proto is stored as a Base64 string under pushMessageKey, and the service reads that same key
 * back and decodes it.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractIntentBuilder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;

final class NotificationPushMessageIntentBuilder extends AbstractIntentBuilder {
  private final DotsPushMessage$PushMessage pushMessage;

  public NotificationPushMessageIntentBuilder(Context context,
      DotsPushMessage$PushMessage pushMessage) {
    super(context);
    this.pushMessage = pushMessage;
  }

  @Override
  public Intent build() {
    Intent intent = makeIntent(NotificationPushMessageJobIntentService.class);
    // The message travels as a plain string extra. The key must match the one read in onHandleWork
    // and the one NotificationPushMessageServiceHelper puts into job extras.
    intent.putExtra("pushMessageKey", ProtoUtil.encodeBase64(pushMessage));
    return intent;
  }

  @Override
  public void start() {
    throw null;
  }
}
