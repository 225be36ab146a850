/*
 * Wraps ForYouSignInInfoContainer as a (Composer, Int) function so it can be passed wherever
 * content of that shape is expected.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public final class SignInKtExternalSyntheticLambda12(
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    ForYouSignInInfoContainer()
  }
}
