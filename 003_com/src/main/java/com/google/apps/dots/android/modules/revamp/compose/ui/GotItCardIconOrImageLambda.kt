/*
 * Holds a card, a modifier and a color kept as a Long, and draws the card's icon or image from
 * them when invoked with a Composer and flags.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.apps.dots.android.modules.revamp.carddata.GotItCard

class GotItCardIconOrImageLambda(
    val card: GotItCard,
    val modifier: Modifier,
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The stored Long is wrapped back into a Compose Color only at this call.
        GotItCardIconOrImageComposable(
            card,
            modifier,
            Color(color),
        )
    }
}
