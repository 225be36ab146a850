/*
 * Supplies a semantics lambda that leaves the receiver untouched, for APIs that require one even
 * when nothing is declared.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public final class SignInKtExternalSyntheticLambda15 : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
    // No semantics are added.
  }
}
