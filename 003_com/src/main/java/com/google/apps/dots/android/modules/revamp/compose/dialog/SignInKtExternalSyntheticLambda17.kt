/*
 * Binds an image painter, text, dialog state and callbacks into a (Composer, Int) function that
 * renders SignInAlertDialogContent.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

public final class SignInKtExternalSyntheticLambda17(
    private val painter: Painter,
    private val text: String,
    private val state: SignInDialogState,
    private val callbacks: DialogCallbacks,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // Every invocation reuses the captured values, so different inputs need a new instance of this
    // class.
    SignInAlertDialogContent(painter, text, state, callbacks)
  }
}
