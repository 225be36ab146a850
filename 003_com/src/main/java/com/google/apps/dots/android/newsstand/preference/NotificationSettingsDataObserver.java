package com.google.apps.dots.android.newsstand.preference;

import android.net.Uri;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.common.util.concurrent.FutureCallback;
import java.util.Map;

/**
 * Watches the notification preferences' uri: when the stored preferences change (after one of the
 * rows sent a change), reads the stored copy and puts its values into the rows.
 */
final class NotificationSettingsDataObserver implements UriEventNotifier$UriEventObserver {
  private final NotificationSettingsHelper helper;

  NotificationSettingsDataObserver(NotificationSettingsHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onEvent(Uri uri, Map extras) {
    Async.addCallback(
        helper.pushMessageActionDirector.getNotificationPreferences(
            helper.account, helper.destroyToken, StoreRequest$VersionConstraint.ANY),
        new FutureCallback<DotsShared$NotificationPreferences>() {
          @Override
          public void onSuccess(DotsShared$NotificationPreferences prefs) {
            helper.updatePreferenceViewValues(prefs);
          }

          @Override
          public void onFailure(Throwable t) {}
        },
        helper.destroyToken);
  }
}
