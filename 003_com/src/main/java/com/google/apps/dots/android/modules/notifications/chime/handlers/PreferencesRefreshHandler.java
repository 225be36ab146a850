package com.google.apps.dots.android.modules.notifications.chime.handlers;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.util.concurrent.ListenableFuture;
import javax.inject.Inject;

/**
 * Silent notification handler to refresh notification preferences.
 */
public final class PreferencesRefreshHandler implements SilentNotificationHandler {

  private final PushMessageActionDirectorShim pushMessageActionDirector;
  private final Preferences preferences;

  @Inject
  public PreferencesRefreshHandler(
      PushMessageActionDirectorShim pushMessageActionDirector,
      Preferences preferences) {
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.preferences = preferences;
  }

  @Override
  public ListenableFuture handleNotification$ar$ds() {
    // The account is read when the notification is handled, so the refresh targets whichever
    // account is current then. The work runs under a user write token.
    AsyncToken token = NSAsyncScope.userWriteToken();
    return AsyncUtil.toUnfailingBooleanFuture(
        pushMessageActionDirector.requestFreshNotificationPreferences(
            preferences.global().getCurrentAccount(), token));
  }
}
