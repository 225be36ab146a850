/*
 * Holds a prelude bullet, its bottom sheet callbacks and a parent visual element. It renders
 * ShowAttributionsButton with them when invoked as a composable lambda that takes only a composer
 * and change bits.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.Prelude.PreludeBullet
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks

internal class ShowAttributionsButtonLambda(
  private val bullet: PreludeBullet,
  private val callbacks: BottomSheetCallbacks,
  private val element: ClientVisualElement,
  private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    // No skip check runs here, so each call composes the button again.
    ShowAttributionsButton(bullet, callbacks, element)
  }
}
