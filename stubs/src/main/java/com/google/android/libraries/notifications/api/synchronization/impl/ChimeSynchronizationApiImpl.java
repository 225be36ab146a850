package com.google.android.libraries.notifications.api.synchronization.impl;

import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;

/**
 * Stand-in for the notifications library's ChimeSynchronizationApiImpl, which this program does not hold: it keeps what its
 * Dagger factory (ChimeSynchronizationApiImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class ChimeSynchronizationApiImpl {
  final ChimeSyncHelper chimeSyncHelper;

  public ChimeSynchronizationApiImpl(ChimeSyncHelper chimeSyncHelper) {
    this.chimeSyncHelper = chimeSyncHelper;
  }
}
