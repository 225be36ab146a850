/*
 * Captures a dialog state and callbacks so that each invocation of this (Composer, Int) function
 * renders LocationSignInDialogContent with those values.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

public final class SignInKtExternalSyntheticLambda5(
    private val state: SignInDialogState,
    private val callbacks: DialogCallbacks,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    LocationSignInDialogContent(state, callbacks)
  }
}
