package com.google.android.libraries.notifications.internal.accountutil.impl;

import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the notifications library's UsernameChangeUpdaterImpl, which this program does not hold: it keeps what its
 * Dagger factory (UsernameChangeUpdaterImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class UsernameChangeUpdaterImpl {
  final SystemTrayManager systemTrayManager;
  final ChimeThreadStorage chimeThreadStorage;
  final CoroutineContext coroutineContext;
  final CoroutineContext coroutineContext2;
  final CoroutineContext coroutineContext3;

  public UsernameChangeUpdaterImpl(SystemTrayManager systemTrayManager, ChimeThreadStorage chimeThreadStorage, CoroutineContext coroutineContext, CoroutineContext coroutineContext2, CoroutineContext coroutineContext3) {
    this.systemTrayManager = systemTrayManager;
    this.chimeThreadStorage = chimeThreadStorage;
    this.coroutineContext = coroutineContext;
    this.coroutineContext2 = coroutineContext2;
    this.coroutineContext3 = coroutineContext3;
  }

  /**
   * The updater's work before the stored account takes its new name (AccountChangedIntentHandler
   * calls it for each updater). The stand-in has no data of its own to carry over: it succeeds.
   */
  public GnpResult<Unit> actBeforeGnpAccountUpdate(GnpAccount accountToUpdate) {
    return new Success<>(Unit.INSTANCE);
  }

  /** The updater's work after the stored account took its new name; the stand-in succeeds. */
  public GnpResult<Unit> actAfterGnpAccountUpdate(GnpAccount updatedAccount) {
    return new Success<>(Unit.INSTANCE);
  }
}
