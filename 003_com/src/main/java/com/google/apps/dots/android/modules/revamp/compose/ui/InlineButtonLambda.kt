/*
 * Adapts ShowAttributionsButton to a slot that receives a string id. It renders the button from
 * the stored bullet, callbacks and parent visual element.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.Prelude.PreludeBullet
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks

internal class InlineButtonLambda(
  private val preludeBullet: PreludeBullet,
  private val callbacks: BottomSheetCallbacks,
  private val preludeCardParentVe: ClientVisualElement
) : Function3<String, Composer, Int, Unit> {
  override operator fun invoke(id: String, composer: Composer, changed: Int) {
    // The id argument is not read here. Skipping happens only when bit 0x10 is set, bit 0x1 is
    // clear and the composer is skipping.
    if ((changed and 0x11) == 0x10 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      ShowAttributionsButton(preludeBullet, callbacks, preludeCardParentVe)
    }
  }
}
