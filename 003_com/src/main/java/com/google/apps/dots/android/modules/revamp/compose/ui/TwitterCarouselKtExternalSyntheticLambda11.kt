/*
 * Captures a count and a modifier. When it is invoked with a Composer and an Int, it calls
 * AdditionalMediaIcon with them in that order.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class TwitterCarouselKtExternalSyntheticLambda11(
    public val count: Int,
    public val modifier: Modifier,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // For example, a changed value of 4 becomes 5.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        AdditionalMediaIcon(count, modifier)
    }
}
