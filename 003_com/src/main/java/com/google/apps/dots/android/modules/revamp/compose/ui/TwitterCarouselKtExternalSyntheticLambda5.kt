/*
 * Captures a carousel and the shared callbacks. When it is invoked with a Composer and an Int, it
 * renders TweetCarousel with them, and every call reuses the same captured pair.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

public class TwitterCarouselKtExternalSyntheticLambda5(
    public val twitterCarousel: TwitterCarousel,
    public val miscCallbacks: MiscCallbacks,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Because or 1 sets only the lowest bit, a changed value of 12 becomes 13.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        TweetCarousel(twitterCarousel, miscCallbacks)
    }
}
