/*
 * Builds an intent for NotificationPushMessageJobIntentService that carries the push message as
 * base64 text under pushMessageKey. The job service decodes that same key.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.navigation.impl.AbstractIntentBuilder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;

public final class NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder extends AbstractIntentBuilder {
    private final DotsPushMessage$PushMessage pushMessage;

    public NotificationPushMessageServiceHelper$NotificationPushMessageIntentBuilder(Context context,
                                                                                     DotsPushMessage$PushMessage pushMessage) {
        super(context);
        this.pushMessage = pushMessage;
    }

    @Override
    public Intent build() {
        Intent makeIntent = makeIntent(NotificationPushMessageJobIntentService.class);
        // The extra key must match the one NotificationPushMessageJobService reads, or the message
        // cannot be decoded.
        makeIntent.putExtra("pushMessageKey", ProtoUtil.encodeBase64(this.pushMessage));
        return makeIntent;
    }

    @Override
    public void start() {
    }
}
