package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.base.Optional;

/**
 * Stand-in for the notifications library's RemoveTargetCallback, which this program does not hold: it keeps what its
 * Dagger factory (RemoveTargetCallback_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class RemoveTargetCallback {
  final GnpAccountStorage gnpAccountStorage;
  final Optional optional;

  public RemoveTargetCallback(GnpAccountStorage gnpAccountStorage, Optional optional) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.optional = optional;
  }
}
