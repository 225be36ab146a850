/*
 * Turns a text layout measurement into a shared Boolean held in the captured MutableState.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

public final class SignInKtExternalSyntheticLambda14(
    private val state: MutableState<Boolean>,
) : Function1<TextLayoutResult, Unit> {
  override fun invoke(textLayoutResult: TextLayoutResult) {
    // Records whether the text fits within four lines.
    state.value = textLayoutResult.lineCount <= 4
  }
}
