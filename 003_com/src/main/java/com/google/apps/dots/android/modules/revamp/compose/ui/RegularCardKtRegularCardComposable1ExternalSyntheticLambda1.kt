/*
 * Handles a card click: it reports the click, then may request the card's related carousel.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RegularCardKtRegularCardComposable1ExternalSyntheticLambda1(
    val callbacks: MiscCallbacks,
    val card: RegularCard,
    val canLoadCarousel: Boolean,
) : Function0<Unit> {

    /**
     * The click is always reported first; loading is requested only when showRelatedCarousel and
     * canLoadCarousel are both true, so false in either skips it.
     */
    override fun invoke() {
        callbacks.onCardClicked(card)
        if (card.showRelatedCarousel && canLoadCarousel) {
            callbacks.loadRelatedCarousel(card)
        }
    }
}
