/*
 * Captures one image painter so that invoking this (Composer, Int) function renders
 * ForYouSignInDetailsImage with that painter.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter

public final class SignInKtExternalSyntheticLambda7(
    private val painter: Painter,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    ForYouSignInDetailsImage(painter)
  }
}
