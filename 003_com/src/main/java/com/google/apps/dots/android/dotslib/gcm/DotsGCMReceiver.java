/*
 * GCM intent service that handles push messages for the app. Registration and unregistration store
 * or clear the registration id in prefs. Each message can first play a beep if the beep_on_gcm
 * resource flag is set. It then Base64-decodes the "payload" extra into a C2dmMessage and acts on
 * its type: a full sync for SYNC_NOW, a new-issue notification for NOTIFY_NEW_APP. Errors are
 * logged and never rethrown.
 */
package com.google.apps.dots.android.dotslib.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Base64;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.sync.Notifications;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.dots.DotsShared;

public class DotsGCMReceiver extends GCMBaseIntentService {

  private static final Logd LOGD = Logd.get(DotsGCMReceiver.class);
  /**
   * Boxed so that null means "resource not read yet"; after the first beepIfNeeded call it holds
   * the cached flag.
   */
  private static Boolean beepOnGcm;

  public static Boolean beepIfNeeded(Context context) {
    // Reads the resource only once per process; later calls reuse the cached value.
    if (beepOnGcm == null) {
      Resources res = context.getResources();
      beepOnGcm = res.getBoolean(R.bool.beep_on_gcm);
    }
    return beepOnGcm;
  }

  public DotsGCMReceiver() {
    // The sender id comes from string resources through DotsDepend, so that lookup must work
    // before this service is constructed.
    super(DotsDepend.getResources().getString(R.string.gcm_sender_id));
    LOGD.i("GCM ID %s", DotsDepend.getResources().getString(R.string.gcm_sender_id));
  }

  @Override
  protected boolean onRecoverableError(Context context, String errorId) {
    LOGD.i("GCM got recoverable error %s", errorId);
    // Only logs, then leaves the retry decision to the base class's result.
    return super.onRecoverableError(context, errorId);
  }

  @Override
  protected void onError(Context context, String errorId) {
    // Non-recoverable errors are only logged; nothing retries or clears state here.
    LOGD.w("GCM got error %s", errorId);
  }

  @Override
  protected void onMessage(Context context, Intent intent) {
    LOGD.i("GCM got message");
    try {
      if (beepIfNeeded(context)) {
        MediaPlayer mp = MediaPlayer.create(context, R.raw.beep);
        mp.start();
        // Each beep creates its own player, and the completion listener releases it once playback
        // finishes.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

          @Override
          public void onCompletion(MediaPlayer mp) {
            mp.release();
          }
        });
      }
      String payload = intent.getExtras().getString("payload");

      if (payload == null) {
        LOGD.e("Empty GCM payload");

      } else {
        // Payload bytes are decoded as standard Base64 before protobuf parsing.
        byte[] bs = Base64.decode(payload.getBytes(), Base64.DEFAULT);

        DotsShared.C2dmMessage msg;
        try {
          msg = DotsShared.C2dmMessage.parseFrom(bs);
          // Message types other than SYNC_NOW and NOTIFY_NEW_APP fall through the switch with no
          // action, though they are still logged below.
          switch (msg.getType()) {
            case SYNC_NOW:
              // Requests a full sync with false and null arguments.
              DotsDepend.syncUtil().requestFullSync(false, null);
              break;
            case NOTIFY_NEW_APP:
              Notifications.displayNewIssueNotification(context, DotsDepend.navigator(),
                  msg.getAppId(), msg.getAppTitle(), msg.getAppThumbnailAttachmentId(),
                  msg.getAppFamilyId());
              break;
          }
        } catch (InvalidProtocolBufferException e) {
          LOGD.e(e, "Could not parse GCM message");
          // Returning here skips the success log, so only parsed messages are logged as received.
          return;
        }
        LOGD.i("Got GCM msg: %s", msg);
      }

    } catch (Exception e) {
      // Catches anything else, such as a failure while playing the beep or an intent with no
      // extras, so one bad message never escapes onMessage.
      LOGD.e(e, "An error has occured while receiving GCM message");
    }
  }

  @Override
  public void onRegistered(Context context, String registrationId) {
    LOGD.i("GCM registered successfully. Registration ID: %s", registrationId);
    DotsDepend.prefs().setGcmRegistrationId(registrationId);
  }

  @Override
  protected void onUnregistered(Context context, String registrationId) {
    LOGD.i("GCM unregistered successfully. Registration ID: %s", registrationId);
    DotsDepend.prefs().clearGcmRegistrationId();
  }
}
