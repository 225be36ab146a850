/*
 * Holds a column scope, a tweet card and a long-tweet flag. When it is invoked as a function of a
 * Composer and an Int, it renders TweetBody for that card inside the column scope.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel

public class TwitterCarouselKtExternalSyntheticLambda10(
    public val columnScope: ColumnScopeInstance,
    public val tweetCard: TwitterCarousel.TweetCard,
    public val isLongTweet: Boolean,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        val updateChangedFlags = updateChangedFlags(changed or 1)
        // isLongTweet is passed through exactly as it was captured at construction.
        columnScope.TweetBody(tweetCard, isLongTweet)
    }
}
