/*
 * Dagger factory that resolves the sync helper provider and passes it to a new
 * GnpInternalRegistrationEventsListenerImpl, once per get call, caching nothing.
 */
package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpInternalRegistrationEventsListenerImpl_Factory implements Factory {
  private final Provider chimeSyncHelperProvider;

  public GnpInternalRegistrationEventsListenerImpl_Factory(Provider chimeSyncHelperProvider) {
    this.chimeSyncHelperProvider = chimeSyncHelperProvider;
  }

  @Override
  public final Object get() {
    // A provider returning anything other than ChimeSyncHelper throws ClassCastException here.
    ChimeSyncHelper chimeSyncHelper = (ChimeSyncHelper) this.chimeSyncHelperProvider.get();
    return new GnpInternalRegistrationEventsListenerImpl(chimeSyncHelper);
  }
}
