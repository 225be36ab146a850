/*
 * Renders the For You sign-in dialog body in a fixed order: title and subtitle first, then the
 * info container, then a button row wired to the held state and callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

internal class SignInKtForYouSignInDialogContent1(
    internal val signInDialogState: SignInDialogState,
    internal val callbacks: DialogCallbacks) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // Skip recomposition when the inputs are unchanged and skipping is allowed.
    if ((i and 3) == 2 && composer.skipping) {
      // Example: i = 6 gives 6 and 3 = 2, so a skipping composer jumps past all three sections.
      composer.skipToGroupEnd()
    } else {
      ForYouSignInTitleAndSubtitle()
      ForYouSignInInfoContainer()
      SignInButtonRow(signInDialogState, callbacks)
    }
  }
}
