/*
 * Fetches an FCM token for the given sender ID, logs the outcome, and yields the token, or null if
 * the request throws.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

final class FcmTokenCallable
    implements Callable {
  final String gcmSenderId;

  public FcmTokenCallable(String gcmSenderId) {
    this.gcmSenderId = gcmSenderId;
  }

  @Override
  public final Object call() {
    FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
    try {
      String token = instance.getToken(gcmSenderId, "FCM");
      NSGcmInteractor.LOGD.i("Registered with GCM service. RegistrationID: %s", token);
      return token;
    } catch (IOException e) {
      NSGcmInteractor.LOGD.w(e, "Failed to register with GCM service.");
      // A null result is not an error at this stage; GcmRegistrationFunction rejects it by
      // throwing.
      return null;
    }
  }
}
