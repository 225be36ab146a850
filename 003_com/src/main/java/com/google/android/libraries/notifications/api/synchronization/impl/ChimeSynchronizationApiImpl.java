package com.google.android.libraries.notifications.api.synchronization.impl;

import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;

/**
 * The notifications library's synchronization API over the sync helper. Nothing in the program
 * calls it: it holds the helper its Dagger factory (ChimeSynchronizationApiImpl_Factory) hands it.
 */
public final class ChimeSynchronizationApiImpl {
  final ChimeSyncHelper chimeSyncHelper;

  public ChimeSynchronizationApiImpl(ChimeSyncHelper chimeSyncHelper) {
    this.chimeSyncHelper = chimeSyncHelper;
  }
}
