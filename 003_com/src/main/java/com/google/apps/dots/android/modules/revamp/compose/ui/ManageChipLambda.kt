/*
 * Handles a Manage chip click by reading the current account from global preferences. One branch
 * opens the sign-in dialog through dialogCallbacks. The other builds a suggestion loader from
 * providers on the bottom sheet's delegate factory and starts it with a callback bound to that
 * sheet. It then resets the sheet's state flow.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil
import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSuggestItemListLoader
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl.SuggestedLocationsCallback
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.store.MutationStoreShim
import kotlinx.coroutines.flow.update

/**
 * Lambda that runs when the user selects the Manage chip. A signed-out (Zwieback) account is
 * prompted to sign in; otherwise suggested locations are loaded and the manage locations bottom
 * sheet is shown in its loading state.
 */
class ManageChipLambda(
    val accountCallbacks: AccountCallbacksImpl,
    val dialogCallbacks: DialogCallbacks,
    val bottomSheetCallbacks: BottomSheetCallbacks,
    val state: MutableState<Section?>) : Function0<Unit> {
  override fun invoke() {
    // The account is read on every click, so signing in between clicks switches the branch taken.
    if (SignedOutUtil.isZwiebackAccount(accountCallbacks.preferences.global().currentAccount)) {
      DialogCallbacks.`openSignInDialog$default$ar$edu$ar$ds$ar$edu`(dialogCallbacks, 1, 0, null, 12)
    } else {
      // This branch requires the concrete BottomSheetCallbacksImpl; any other implementation makes
      // the cast throw ClassCastException.
      val bottomSheet = bottomSheetCallbacks as BottomSheetCallbacksImpl
      val delegateFactory = bottomSheet.suggestListLoaderFactory.delegateFactory
      // Dependencies are fetched from the providers on each click, and a new loader is built every
      // time.
      val mutationStore = delegateFactory.mutationStoreProvider.get() as MutationStoreShim
      val serverUris = delegateFactory.serverUrisProvider.get() as ServerUris
      val preferences = delegateFactory.preferencesProvider.get() as Preferences
      val treeProcessor = delegateFactory.treeProcessorProvider.get() as NodeTreeProcessor
      val loader =
          DefaultSuggestItemListLoader(
              bottomSheet.asyncToken, mutationStore, serverUris, preferences, treeProcessor)
      // The load starts before the sheet state below is reset.
      loader.loadSuggestedLocations(SuggestedLocationsCallback(bottomSheet))
      // MutableStateFlow.update applies the copy atomically. It clears earlier suggestions, marks
      // loading as started, opens the sheet and hands it the same state object this lambda
      // captured.
      bottomSheet._manageLocationsBottomSheetState.update { value ->
        value.copy(
            suggestedLocations = emptyList(),
            loadingState = LoadingState.START,
            section = state as MutableState<Any?>,
            isOpen = true)
      }
    }
  }
}
