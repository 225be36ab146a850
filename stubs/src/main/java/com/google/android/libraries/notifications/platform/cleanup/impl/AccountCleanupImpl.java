package com.google.android.libraries.notifications.platform.cleanup.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.cleanup.AccountCleanup;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for the notifications library's AccountCleanupImpl, which this program does not hold: it keeps what its
 * Dagger factory (AccountCleanupImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class AccountCleanupImpl implements AccountCleanup {
  final GnpAccountStorage gnpAccountStorage;
  final CoroutineContext coroutineContext;
  final Context context;
  final Set set;

  public AccountCleanupImpl(GnpAccountStorage gnpAccountStorage, CoroutineContext coroutineContext, Context context, Set set) {
    this.gnpAccountStorage = gnpAccountStorage;
    this.coroutineContext = coroutineContext;
    this.context = context;
    this.set = set;
  }

  /** The stand-in keeps no data of the library's to clear: it succeeds without clearing anything. */
  @Override
  public GnpResult<?> clearAllDataForAccount(AccountRepresentation accountRepresentation) {
    return new Success<>(Unit.INSTANCE);
  }
}
