/*
 * Routes debug actions to app services: push messages go straight to the push-message action
 * director, and a forced Read Now refresh finds the per-account data-source cache and asks it to
 * reload the Read Now list with fresh data.
 */
package com.google.apps.dots.android.newsstand.debug;

import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.debug.DebugReceiver$DebugListenerDelegate;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;

/**
 * Handles debug actions forwarded by the debug receiver.
 */
public final class DebugListenerDelegateImpl implements DebugReceiver$DebugListenerDelegate {

  private final PushMessageActionDirectorShim pushMessageActionDirector;
  private final Preferences preferences;

  public DebugListenerDelegateImpl(
      PushMessageActionDirectorShim pushMessageActionDirector,
      Preferences preferences) {
    this.preferences = preferences;
    this.pushMessageActionDirector = pushMessageActionDirector;
  }

  @Override
  public void onPushMessageReceived(DotsPushMessage$PushMessage pushMessage) {
    pushMessageActionDirector.onPushMessageReceived(pushMessage);
  }

  @Override
  public void forceReadNowRefresh() {
    // The account is read from preferences on every call, so the refresh targets whichever account
    // is current then, not one fixed when this delegate was built.
    DataSourcesCache dataSourcesCache =
        NSInject.get(preferences.getAccount(), DataSourcesCache.class);
    dataSourcesCache.readNowListWithFreshen();
  }
}
