/*
 * Adapts a dismissal into a no-argument function that, when invoked, passes the captured dialog
 * state to the callbacks' dismissal handler.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

public final class SignInKtExternalSyntheticLambda1(
    private val callbacks: DialogCallbacks,
    private val state: SignInDialogState,
) : Function0<Unit> {
  override fun invoke() {
    callbacks.onDialogDismissed(state)
  }
}
