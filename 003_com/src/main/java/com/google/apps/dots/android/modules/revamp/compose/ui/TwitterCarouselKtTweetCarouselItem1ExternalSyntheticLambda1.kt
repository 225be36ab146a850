/*
 * Binds a tweet card to the shared callbacks. Each call of this no-argument function reports a
 * click on that card through onCardClicked, and it needs no Composer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

public class TwitterCarouselKtTweetCarouselItem1ExternalSyntheticLambda1(
    public val miscCallbacks: MiscCallbacks,
    public val tweetCard: TwitterCarousel.TweetCard,
) : Function0<Unit> {

    override fun invoke() {
        miscCallbacks.onCardClicked(tweetCard)
    }
}
