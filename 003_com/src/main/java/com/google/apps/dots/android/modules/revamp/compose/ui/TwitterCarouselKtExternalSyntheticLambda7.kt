/*
 * Captures a modifier and draws PlayIcon with it when invoked with a Composer and an Int.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class TwitterCarouselKtExternalSyntheticLambda7(
    public val modifier: Modifier,
    public val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // A changed value of 2 becomes 3 after or 1.
        val updateChangedFlags = updateChangedFlags(changed or 1)
        PlayIcon(modifier)
    }
}
