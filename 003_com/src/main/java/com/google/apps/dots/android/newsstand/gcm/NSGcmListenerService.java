/*
 * Handles each incoming Cloud Messaging message by recording a receive event, optionally playing a
 * debug beep, and decoding the base64 push-message proto from the bundle. A decoded message is
 * handed to the notification helper's work queue. A parse failure or an empty payload is logged
 * and tracked as a receive error with a locally stored message instead.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.media.MediaPlayer;
import android.os.Bundle;

import com.google.android.apps.magazines.R;
import com.google.android.gms.gcm.GcmListenerService;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.analytics.trackable.PushMessageReceiveErrorEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.PushMessageReceiveErrorEvent$ReceiveError;
import com.google.apps.dots.android.newsstand.analytics.trackable.PushMessageReceiveImmediateEvent;
import com.google.apps.dots.android.newsstand.service.NotificationPushMessageServiceHelper;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.base.Platform;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Receives messages from Google Cloud Messaging.
 */
public class NSGcmListenerService extends GcmListenerService {
  private static final Logd LOGD = Logd.get("NSGcmListenerService");

  @Override
  public final void onMessageReceived(String from, Bundle data) {
    LOGD.i("Received GCM message from %s.", from);
    // The receive event is tracked before parsing, so every message is counted even when it is
    // later dropped.
    new PushMessageReceiveImmediateEvent().fromPushMessage(ProtoEnum$MessageType.UNKNOWN, null, null).track(false);
    PushMessageEventUtil.storePushMessageErrorMessageForLocalLogging("Received GCM message.");

    // The beep plays only when the boolean resource enables it, and create can return null, in
    // which case nothing plays.
    if (getResources().getBoolean(R.bool.beep_on_gcm)) {
      final MediaPlayer beep = MediaPlayer.create(this, R.raw.beep);
      if (beep != null) {
        beep.start();
        beep.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
            // The player is released once playback ends so it does not stay allocated.
            mp.release();
          }
        });
      }
    }

    // A missing key and an empty string both fall through to the empty-payload branch.
    String pushMessageStr = data.getString("nsPushMessage");
    if (!Platform.stringIsNullOrEmpty(pushMessageStr)) {
      try {
        DotsPushMessage$PushMessage pushMessage =
            (DotsPushMessage$PushMessage) ProtoUtil.decodeBase64(pushMessageStr,
                (Parser) DotsPushMessage$PushMessage.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
        // The work is queued on the base context rather than processed inside this callback.
        NotificationPushMessageServiceHelper.enqueueWork(getBaseContext(), pushMessage);
      } catch (InvalidProtocolBufferException e) {
        // Parse failures are reported as PARSING_ERROR under the stored error push message id.
        LOGD.w(e, "Unable to read pushMessage from Gcm message.");
        new PushMessageReceiveErrorEvent(PushMessageEventUtil.getErrorPushMessageId(),
            PushMessageReceiveErrorEvent$ReceiveError.PARSING_ERROR, ProtoEnum$MessageType.UNKNOWN)
            .fromPushMessage(ProtoEnum$MessageType.UNKNOWN, null, null).track(false);
        PushMessageEventUtil.storePushMessageErrorMessageForLocalLogging(
            "Dropped, failed to parse PushMessage from Gcm Message");
      }
    } else {
      LOGD.w(new RuntimeException("Received a Gcm with an empty payload."));
      new PushMessageReceiveErrorEvent(PushMessageEventUtil.getErrorPushMessageId(),
          PushMessageReceiveErrorEvent$ReceiveError.EMPTY_PAYLOAD, ProtoEnum$MessageType.UNKNOWN)
          .fromPushMessage(ProtoEnum$MessageType.UNKNOWN, null, null).track(false);
      PushMessageEventUtil.storePushMessageErrorMessageForLocalLogging(
          "Dropped, GCM contains empty payload.");
    }
  }
}
