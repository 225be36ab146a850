/*
 * Exposes an AccountMenuManager's account state as a cold Flow of ModelData snapshots. Each
 * collection of accountsModelData registers its own observer on the accounts model. Every change
 * to the available or selected accounts rebuilds the full snapshot through convertToModelData and
 * pushes it into the flow's channel. Cancelling the collector unregisters that observer.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager

import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.IncognitoModel
import com.google.android.libraries.onegoogle.accountmenu.bento.ModelData
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AccountsDataExtractor(private val accountMenuManager: AccountMenuManager<Any>) {
  val accountsModel: AccountsModel<Any> = accountMenuManager.accountsModel()
  val incognitoModel: IncognitoModel? = null

  @JvmField val accountsModelData: Flow<ModelData> = callbackFlow {
    val observer =
      object : AvailableAccountsModelObserver() {

        override fun onAvailableAccountsSet(
          accounts: ImmutableList<*>
        ) {
          // The callback's argument is ignored, because the snapshot is rebuilt from the manager's
          // current model.
          updateModelData(this@callbackFlow)
        }

        override fun onSelectedAccountChanged(
          account: Any?
        ) {
          updateModelData(this@callbackFlow)
        }
      }
    val incognitoModelObserver =
      IncognitoModel.IncognitoModeObserver { updateModelData(this) }
    accountsModel.registerObserver(observer)
    // In case the model already completed loading before the observer was registered.
    if (accountsModel.isModelLoaded()) {
      observer.onAvailableAccountsSet(accountsModel.getAvailableAccounts())
    }
    // Keeps the producer open until the collector cancels. Without it, callbackFlow fails, and the
    // observer would stay registered after collection ends.
    awaitClose { accountsModel.unregisterObserver(observer) }
  }

  fun updateModelData(channelProducerScope: SendChannel<ModelData>) {
    // trySend does not suspend, so it can be called from the model's callbacks. Its result is
    // ignored, so a snapshot the channel cannot accept is dropped.
    channelProducerScope.trySend(accountMenuManager.convertToModelData())
  }
}
