/*
 * Dagger factory that builds a new NotificationPermissionUpdateUtilImpl on each get call.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionUpdateUtilImpl_Factory implements Factory {
  private final Provider pushMessageActionDirectorProvider;

  public NotificationPermissionUpdateUtilImpl_Factory(Provider<PushMessageActionDirectorShim> pushMessageActionDirectorShimProvider) {
    this.pushMessageActionDirectorProvider = pushMessageActionDirectorShimProvider;
  }

  public final Object get() {
    // The provider is asked on every call, so each new instance receives whatever shim the
    // provider returns at that moment.
    return new NotificationPermissionUpdateUtilImpl((PushMessageActionDirectorShim) this.pushMessageActionDirectorProvider.get());
  }
}
