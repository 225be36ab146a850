/*
 * After the instance ID is deleted, marks the current account's token as no longer synced to the
 * server.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.newsstand.NSDepend;

final class InvalidateTokenCallback extends NullingCallback {

  public InvalidateTokenCallback() {
  }

  @Override
  public final void onSuccess(Object result) {
    NSDepend.prefs().forCurrentAccount().invalidateGcmTokenSyncedToServer();
  }
}
