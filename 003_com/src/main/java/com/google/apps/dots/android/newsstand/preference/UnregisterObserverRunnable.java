package com.google.apps.dots.android.newsstand.preference;

import android.net.Uri;
import com.google.apps.dots.android.modules.async.Cancellable;

/** Stops the screen's data observer from watching the preferences' uri when its token ends. */
final class UnregisterObserverRunnable implements Cancellable {
  private final NotificationSettingsHelper helper;
  private final Uri uri;

  UnregisterObserverRunnable(NotificationSettingsHelper helper, Uri uri) {
    this.helper = helper;
    this.uri = uri;
  }

  @Override
  public void cancel() {
    helper.eventNotifier.unregisterObserver(uri, helper.dataObserver);
  }
}
