/*
 * Packages ForYouSignInInfo with its title, subtitle, image painter and a shared Boolean state as
 * a (Composer, Int) function.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter

public final class SignInKtExternalSyntheticLambda16(
    private val title: String,
    private val subtitle: String,
    private val painter: Painter,
    private val state: MutableState<Boolean>,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // The same MutableState instance is handed through, so any writes the callee makes are seen by
    // the holder that created it.
    ForYouSignInInfo(title, subtitle, painter, state)
  }
}
