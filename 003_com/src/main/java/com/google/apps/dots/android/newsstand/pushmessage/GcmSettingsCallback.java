/*
 * Observes the fetched GcmSettings and saves the sender ID globally when it changes, dropping
 * registration data tied to the old ID.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$GcmSettings;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.FutureCallback;

final class GcmSettingsCallback implements FutureCallback {

  public GcmSettingsCallback() {
  }

  @Override
  public final void onSuccess(Object result) {
    DotsShared$GcmSettings gcmSettings = (DotsShared$GcmSettings) result;
    String gcmSenderId = gcmSettings != null ? gcmSettings.gcmSenderId_ : null;
    if (Platform.stringIsNullOrEmpty(gcmSenderId)) {
      // A missing or empty sender ID is only logged through onFailure; nothing is thrown from
      // here.
      onFailure(new IllegalStateException("Null or empty GcmSenderId found."));
      return;
    }
    if (!gcmSenderId.equals(NSDepend.prefs().global().getAppGcmSenderId())) {
      NSGcmInteractor.LOGD.i("Storing GCMSenderId");
      NSDepend.prefs().global().setAppGcmSenderId(gcmSenderId);
      // Registration data belongs to the previous sender ID, so it is cleared whenever the ID
      // changes; an unchanged ID leaves it intact.
      NSDepend.prefs().clearGcmRegistrationData();
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    NSGcmInteractor.LOGD.w("Failed to fetch and store GcmSettings.", throwable);
  }
}
