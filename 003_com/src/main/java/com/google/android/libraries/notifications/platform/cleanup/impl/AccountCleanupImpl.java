/*
 * Each step blocks the calling thread on the stored coroutine context until it finishes, and the
 * steps run one after another. The returned result is the delete step's, or a transient failure
 * when the thread is interrupted while waiting.
 */
package com.google.android.libraries.notifications.platform.cleanup.impl;

import android.content.Context;
import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.cleanup.AccountCleanup;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageImpl;
import com.google.android.libraries.notifications.platform.GenericTransientFailure;
import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Clears the GnpSdk's data of an account that left the device (AccountChangedIntentHandler's
 * cleanup), on the background context: each account cleaner clears the stored account's data, then
 * the account is deleted from the account storage.
 */
public final class AccountCleanupImpl implements AccountCleanup {
  final GnpAccountStorage gnpAccountStorage;
  final CoroutineContext coroutineContext;
  final Context context;
  /**
   * Account cleaners; the loop casts each element to AccountCleanupUtil, so every element must be
   * one.
   */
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
      // A failed lookup gives null through getOrNull, the same as an account that isn't stored.
      GnpAccount account =
          ((GnpResult<GnpAccount>)
                  BuildersKt.runBlocking(
                      coroutineContext,
                      (scope, c) ->
                          gnpAccountStorage.getAccountByAccountRepresentation(accountRepresentation, c)))
              .getOrNull();
      // With no stored account the cleaners are skipped, but the delete below still runs. The
      // cleaners go first because they need the account record before it is removed.
      if (account != null) {
        for (Object cleaner : set) {
          BuildersKt.runBlocking(
              coroutineContext,
              (scope, c) -> ((AccountCleanupUtil) cleaner).clearAccountData(account, c));
        }
      }
      return (GnpResult<?>)
          BuildersKt.runBlocking(
              coroutineContext,
              (scope, c) ->
                  ((GnpAccountStorageImpl) gnpAccountStorage)
                      .deleteAccountByAccountRepresentationAsync(accountRepresentation, c));
    } catch (InterruptedException e) {
      // Restores the interrupt flag that the blocking wait cleared, so callers further up still
      // see it; any steps not yet run are skipped.
      Thread.currentThread().interrupt();
      return new GenericTransientFailure(e, 1);
    }
  }
}
