package com.google.apps.dots.android.modules.datasource;

import com.google.apps.dots.android.modules.async.AsyncToken;

/**
 * Refresh hooks available to the datasource layer.
 */
public interface RefreshUtilShim {
  /**
   * Refreshes the item with the given id if it needs refreshing.
   */
  public void refreshIfNeeded(AsyncToken token, String id);

  /**
   * Marks the item with the given id as needing a forced refresh.
   */
  public void setForceRefreshNeeded(String itemId);

  /**
   * Refreshes after a reconnect, given the failure and a callback to retry.
   */
  public void refreshAfterReconnect(
      Throwable throwable, Runnable retryCallback);
}
