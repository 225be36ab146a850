/*
 * Click handler that passes the captured sign-in dialog state to callbacks.onDialogDismissed when
 * invoked.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

class SignInButtonRowDismissLambda(val callbacks: DialogCallbacks, val state: SignInDialogState) :
    Function0<Unit> {
  override fun invoke() {
    callbacks.onDialogDismissed(state)
  }
}
