/*
 * Builds the sign-in dialog's button row inside a FlowRow: first a no-thanks text button that
 * dismisses the dialog, then a primary button that opens the add-account screen. Both click
 * handlers are cached in the composer with rememberedValue. Each is rebuilt only when a value it
 * captures changes instance, so recompositions hand the same function objects to the buttons.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.layout.FlowRowScopeInstance
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.android.libraries.material.compose.ButtonKt
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

class SignInButtonRowLambda(
    private val callbacks: DialogCallbacks,
    private val signInDialogState: SignInDialogState,
) : Function3<FlowRowScopeInstance, Composer, Int, Unit> {
  override fun invoke(
      FlowRow: FlowRowScopeInstance,
      composer: Composer,
      changed: Int,
  ) {
    if (changed and 17 != 16 || !composer.skipping) {
      composer.startReplaceGroup(-1633490746)
      // Uses the non-short-circuit or so that both changedInstance calls always run, since each
      // one compares and records its own slot value; skipping the second would leave that slot
      // stale.
      val dismissInvalid =
          composer.changedInstance(callbacks) or composer.changedInstance(signInDialogState)
      var onNoThanksClick = composer.rememberedValue()
      // Composer.Empty means nothing is remembered yet, as on first composition, so the lambda is
      // created in that case too.
      if (dismissInvalid || onNoThanksClick == Composer.Empty) {
        onNoThanksClick = SignInButtonRowDismissLambda(callbacks, signInDialogState)
        composer.updateRememberedValue(onNoThanksClick)
      }
      composer.endReplaceGroup()
      TextButton(
          onNoThanksClick as Function0<Unit>,
          text = stringResource(R.string.no_thanks),
          color = NewsTheme.`getColors$ar$ds$fe314534_0`(composer).onGotItCardSecondaryButton,
      )
      // The context comes from LocalContext, so a different context instance makes the add-account
      // handler below be rebuilt.
      val context = composer.consume(LocalContext)
      val contentPadding = ButtonDefaults.ContentPadding
      val colors =
          ButtonDefaults.`buttonColors_ro_MJ88$ar$ds$28dff74b_0`(
              NewsTheme.`getColors$ar$ds$fe314534_0`(composer).gotItCardPrimaryButton.value,
              0L,
              composer,
              14,
          )
      composer.startReplaceGroup(5004770)
      val addAccountInvalid = composer.changedInstance(context)
      var onAddAccountClick = composer.rememberedValue()
      if (addAccountInvalid || onAddAccountClick == Composer.Empty) {
        onAddAccountClick = SignInButtonRowAddAccountLambda(context as Context)
        composer.updateRememberedValue(onAddAccountClick)
      }
      composer.endReplaceGroup()
      // The button's content is a fixed composable from the ComposableSingletons holder, drawn
      // with the themed primary colour and the default content padding.
      ButtonKt.Button(
          onAddAccountClick as Function0<Unit>,
          null,
          false,
          null,
          colors,
          null,
          null,
          contentPadding,
          `ComposableSingletons$SignInKt`.`_lambda$_1048273137`,
          composer,
          805306368,
          494,
      )
    } else {
      composer.skipToGroupEnd()
    }
  }
}
