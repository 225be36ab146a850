/*
 * Provides a text-layout callback whose body has no effect, for callers that require one.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.ui.text.TextLayoutResult

public final class SignInKtExternalSyntheticLambda10 : Function1<TextLayoutResult, Unit> {
  override fun invoke(textLayoutResult: TextLayoutResult) {
    // The layout result is ignored.
  }
}
