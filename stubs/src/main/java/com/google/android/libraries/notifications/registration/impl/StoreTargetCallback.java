package com.google.android.libraries.notifications.registration.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.registration.impl.GnpRegistrationPreferencesHelperImpl;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.base.Optional;

/**
 * Stand-in for the notifications library's StoreTargetCallback, which this program does not hold: it keeps what its
 * Dagger factory (StoreTargetCallback_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class StoreTargetCallback {
  final GnpAccountStorage gnpAccountStorage;
  final GnpAuthManager gnpAuthManager;
  final SystemClockImpl systemClockImpl;
  final Optional optional;
  final ChimeSyncHelper chimeSyncHelper;
  final GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelperImpl;
  final ChimeClearcutLogger chimeClearcutLogger;

  public StoreTargetCallback(GnpAccountStorage gnpAccountStorage, GnpAuthManager gnpAuthManager, SystemClockImpl systemClockImpl, Optional optional, ChimeSyncHelper chimeSyncHelper, GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelperImpl, ChimeClearcutLogger chimeClearcutLogger) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.gnpAuthManager = gnpAuthManager;
    this.systemClockImpl = systemClockImpl;
    this.optional = optional;
    this.chimeSyncHelper = chimeSyncHelper;
    this.gnpRegistrationPreferencesHelperImpl = gnpRegistrationPreferencesHelperImpl;
    this.chimeClearcutLogger = chimeClearcutLogger;
  }
}
