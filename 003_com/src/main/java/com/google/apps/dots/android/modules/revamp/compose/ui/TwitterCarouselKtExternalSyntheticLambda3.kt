/*
 * Stores one string and renders it through ShortTweetBodyText when invoked with a Composer and an
 * Int.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

public class TwitterCarouselKtExternalSyntheticLambda3(
    public val text: String,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // For example, a changed value of 10 becomes 11.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        ShortTweetBodyText(text)
    }
}
