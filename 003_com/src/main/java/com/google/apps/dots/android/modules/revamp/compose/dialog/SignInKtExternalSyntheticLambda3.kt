/*
 * Hands a vertical arrangement and a child content function to SignInDialogContainer, packaged as
 * one (Composer, Int) function.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public final class SignInKtExternalSyntheticLambda3(
    private val vertical: Arrangement.Vertical,
    private val content: Function2<Composer, Int, Unit>,
    private val flags: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // The inner block calls content with the composer that was passed to invoke and with 0 as its
    // Int argument.
    SignInDialogContainer(vertical) { content(composer, 0) }
  }
}
