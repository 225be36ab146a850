/*
 * Bundles what one carousel entry needs: the tweet card, its modifier, the long-tweet flag and the
 * shared callbacks. When it is invoked with a Composer and an Int, it calls TweetCarouselItem with
 * them in constructor order.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

public class TwitterCarouselKtExternalSyntheticLambda2(
    public val tweetCard: TwitterCarousel.TweetCard,
    public val modifier: Modifier,
    public val isLongTweet: Boolean,
    public val miscCallbacks: MiscCallbacks,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // A changed value of 0 becomes 1 before it goes to updateChangedFlags.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        TweetCarouselItem(tweetCard, modifier, isLongTweet, miscCallbacks)
    }
}
