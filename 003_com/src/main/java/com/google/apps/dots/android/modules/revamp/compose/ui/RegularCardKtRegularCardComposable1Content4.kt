/*
 * Renders the related carousel of a card inside an animated visibility scope, passing the stored
 * callbacks to RelatedCarouselComposable; the scope, composer and integer arguments are not used.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composer
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.RelatedCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class RegularCardKtRegularCardComposable1Content4(
    val card: RegularCard,
    val callbacks: MiscCallbacks,
) : Function3<AnimatedVisibilityScopeImpl, Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScopeImpl: AnimatedVisibilityScopeImpl, composer: Composer, n: Int) {
        // The non-null assertion throws a NullPointerException when the card has no related
        // carousel, so this content may run only once relatedCarousel has been set.
        val relatedCarousel: RelatedCarousel = card.relatedCarousel!!
        RelatedCarouselComposable(relatedCarousel, callbacks)
    }
}
