/*
 * Turns the owners cached by GoogleOwnersProvider into AccountInfo values. It can do this once
 * through getRestrictedAccounts, or through a flow that reads the cache again on every owner
 * change while it is collected.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data.checkpoint

import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider
import com.google.android.libraries.onegoogle.owners.`GoogleOwnersProvider$OnOwnersChangedListener` as OnOwnersChangedListener
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.protos.accountIdentifier
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.launch

/**
 * Exposes the cached owners as [AccountInfo] and emits them again whenever the owners change.
 */
class RestrictedAccountsRetriever(
  val googleOwnersProvider: GoogleOwnersProvider,
  executor: ExecutorService,
) {
  val restrictedAccounts: Flow<List<AccountInfo>> =
    callbackFlow {
      // Each change starts a coroutine in the flow's scope. trySend does not suspend, so if the
      // channel can't take the list, that list is dropped.
      val listener = OnOwnersChangedListener { launch { trySend(getRestrictedAccounts()) } }
      googleOwnersProvider.addOnOwnersChangedListener(listener)
      // Calls the listener once directly, so a collector gets the current list without waiting for
      // a change.
      listener.onOwnersChanged()
      awaitClose { googleOwnersProvider.removeOnOwnersChangedListener(listener) }
    }

  /**
   * The account name serves as both the identifier value and the name field.
   */
  suspend fun getRestrictedAccounts(): List<AccountInfo> =
    googleOwnersProvider.loadCachedOwners().await().map { owner ->
      AccountInfo(
        accountIdentifier { value = owner.accountName() },
        owner.displayName(),
        owner.accountName(),
        owner.givenName(),
        owner.familyName(),
        owner.isG1User(),
      )
    }
}
