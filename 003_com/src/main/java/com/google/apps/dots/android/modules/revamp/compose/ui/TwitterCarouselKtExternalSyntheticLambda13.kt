/*
 * Captures a column scope and a tweet card. When it is invoked with a Composer and an Int, it
 * renders TweetFooter for that card inside the scope.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.carddata.TwitterCarousel

public class TwitterCarouselKtExternalSyntheticLambda13(
    public val columnScope: ColumnScopeInstance,
    public val tweetCard: TwitterCarousel.TweetCard,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // A mask that is already odd, such as 3, stays 3 after or 1.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        columnScope.TweetFooter(tweetCard)
    }
}
