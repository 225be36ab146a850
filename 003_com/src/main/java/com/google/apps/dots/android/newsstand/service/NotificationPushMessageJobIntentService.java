/*
 * Processes queued push-message work. It decodes the Base64 message from the pushMessageKey extra,
 * hands it to the push message action director on the main thread, and blocks the worker until
 * that call returns. Parse errors, and any exception thrown while decoding or waiting, are logged
 * and not rethrown, so the work item ends normally.
 */
package com.google.apps.dots.android.newsstand.service;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.util.concurrent.Callable;

public class NotificationPushMessageJobIntentService extends JobIntentService {

  private static final Logd LOGD =
      Logd.get(NotificationPushMessageJobIntentService.class);

  @Override
  protected final void onHandleWork(Intent intent) {
    try {
      // Lets the undeclared parse error be caught below.
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      // Uses the parser taken from the message's default instance. The string is expected to have
      // been written by NotificationPushMessageIntentBuilder.
      final DotsPushMessage$PushMessage pushMessage = (DotsPushMessage$PushMessage)
          ProtoUtil.decodeBase64(intent.getExtras().getString("pushMessageKey"),
              (Parser<DotsPushMessage$PushMessage>)
                  DotsPushMessage$PushMessage.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));

      // get() blocks this background thread until the main-thread call finishes. As a result, the
      // work item is not finished before the director has handled the message.
      AsyncUtil.mainThreadExecutor.submit(new Callable<Object>() {
        @Override
        public Object call() {
          return NSDepend.pushMessageActionDirector().onPushMessageReceived(pushMessage);
        }
      }).get();

    } catch (InvalidProtocolBufferException e) {
      LOGD.w(e, "Error parsing push message intent");

    } catch (Exception e) {
      // Also catches a missing extras bundle, which throws before parsing starts. It catches
      // failures that come back from the main-thread call as well.
      LOGD.w(e, "Exception while waiting for onPushMessageReceived to complete");
    }
  }
}
