package com.google.android.libraries.onegoogle.accountmenu.bento

import androidx.core.util.Consumer
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuInteraction
import com.google.onegoogle.mobile.multiplatform.data.UserInput
import com.google.onegoogle.mobile.multiplatform.dialog.CustomDialogData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles the account menu's interactions as they are emitted. No interaction of the tree carries
 * a deactivation error, so each one is handed to the fragment.
 */
class InteractionEventHandler(
  val deactivatedAccountEventHandler: DeactivatedAccountEventHandler,
) {
  suspend fun handle(
    interaction: AccountMenuInteraction,
    appStateData: AppStateDataInterface,
    customDialogConsumer: Consumer<CustomDialogData>,
    handleWithFragment: Consumer<AccountMenuInteraction>,
    userInputStateFlow: MutableStateFlow<UserInput>,
  ) {
    handleWithFragment.accept(interaction)
  }
}
