package com.google.android.libraries.notifications.platform.cleanup.impl;

import android.content.Context;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.cleanup.AccountCleanup;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageImpl;
import com.google.android.libraries.notifications.platform.GenericTransientFailure;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Clears the GnpSdk's data of an account that left the device (AccountChangedIntentHandler's
 * cleanup): the account is deleted from the account storage, on the background context.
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

  @Override
  public GnpResult<?> clearAllDataForAccount(AccountRepresentation accountRepresentation) {
    try {
      return (GnpResult<?>)
          BuildersKt.runBlocking(
              coroutineContext,
              (scope, c) ->
                  ((GnpAccountStorageImpl) gnpAccountStorage)
                      .deleteAccountByAccountRepresentationAsync(accountRepresentation, c));
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return new GenericTransientFailure(e, 1);
    }
  }
}
