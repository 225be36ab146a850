/*
 * Packages the details-text composable into a (Composer, Int) function, capturing its text,
 * subtitle and layout callback so each invocation renders with the same values.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextLayoutResult

public final class SignInKtExternalSyntheticLambda11(
    private val text: String,
    private val subtitle: String,
    private val count: Int,
    private val function: Function1<TextLayoutResult, Unit>,
    private val flags: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // The layout callback is passed by name, so any other parameters of ForYouSignInDetailsText
    // keep their defaults.
    ForYouSignInDetailsText(
        text, subtitle, onTextLayout = function)
  }
}
