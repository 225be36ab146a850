/*
 * Adapts a click on one card into a no-argument function that hands that card to
 * callbacks.onCardClicked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RelatedCarouselCardClick(val callbacks: MiscCallbacks, val card: RegularCard): Function0<Unit> {

  override fun invoke() {
    callbacks.onCardClicked(card)
  }
}
