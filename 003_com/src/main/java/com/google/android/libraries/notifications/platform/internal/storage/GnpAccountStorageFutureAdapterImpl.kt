/*
 * Exposes suspending account lookups from GnpAccountStorage as Guava ListenableFutures, running
 * each lookup as a coroutine in futureScope.
 */
package com.google.android.libraries.notifications.platform.internal.storage

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

class GnpAccountStorageFutureAdapterImpl(
  val delegate: GnpAccountStorage,
  val futureScope: CoroutineScope,
) {
  /**
   * Each call starts a new coroutine, and cancelling the returned future cancels it; a delegate
   * exception fails the future.
   */
  fun getAllAccountsAsyncFuture(): ListenableFuture<GnpResult<List<GnpAccount>>> {
    return futureScope.future { delegate.getAllAccountsAsync() }
  }

  /**
   * The future's type is inferred from the delegate's return type.
   */
  fun getAccountByAccountRepresentationFuture(accountRepresentation: AccountRepresentation) =
    futureScope.future { delegate.getAccountByAccountRepresentation(accountRepresentation) }
}
