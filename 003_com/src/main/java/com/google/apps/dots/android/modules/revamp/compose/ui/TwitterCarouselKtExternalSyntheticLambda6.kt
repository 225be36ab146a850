/*
 * Holds one tweet card and renders TweetMedia for it when invoked with a Composer and an Int.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel

public class TwitterCarouselKtExternalSyntheticLambda6(
    public val tweetCard: TwitterCarousel.TweetCard,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // With or 1, a changed value of 8 becomes 9.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        TweetMedia(tweetCard)
    }
}
