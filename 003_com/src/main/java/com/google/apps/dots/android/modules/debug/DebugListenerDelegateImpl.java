/*
 * Debug hook that makes the account currently stored in Preferences refresh its readNowList at
 * once, by fetching that account's DataSourcesCache and calling freshenNow on it.
 */
package com.google.apps.dots.android.modules.debug;

import android.accounts.Account;

import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;

public final class DebugListenerDelegateImpl implements DebugReceiver$DebugListenerDelegate {

  @Override
  public void forceReadNowRefresh() {
    Account account = NSInject.get(Preferences.class).getAccount();
    // The cast requires the account's DataSourcesCache to be a DataSourcesCacheImpl; any other
    // implementation throws ClassCastException here.
    DataSourcesCacheImpl cache = (DataSourcesCacheImpl) NSInject.get(account, DataSourcesCache.class);
    cache.readNowList().freshenNow(true, 0L, false);
  }
}
