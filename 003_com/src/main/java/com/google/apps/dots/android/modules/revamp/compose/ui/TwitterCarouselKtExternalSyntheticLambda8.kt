/*
 * Captures a carousel and the shared callbacks. When it is invoked with a Composer and an Int, it
 * calls TwitterCarouselComposable with them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

public class TwitterCarouselKtExternalSyntheticLambda8(
    public val twitterCarousel: TwitterCarousel,
    public val miscCallbacks: MiscCallbacks,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        // TwitterCarouselKtExternalSyntheticLambda9 makes this same call, built from the same
        // three fields.
        TwitterCarouselComposable(twitterCarousel, miscCallbacks)
    }
}
