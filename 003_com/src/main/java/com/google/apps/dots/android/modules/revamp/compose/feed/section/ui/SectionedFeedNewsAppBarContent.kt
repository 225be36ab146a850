/*
 * Draws the app bar's search button, keeping one click handler per callbacks instance across
 * recompositions.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.IconButton
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

internal class SectionedFeedNewsAppBarContent(
    val callbacks: MiscCallbacks,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the whole body is
        // skipped and the earlier output is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme dimensions are read, but the start padding is fixed.
            NewsTheme.getDimensions(composer).iconPadding
            val modifier = Modifier.padding(start = 4.dp)
            // The replace group holds only the remembered click handler, so its slot stays apart
            // from the rest of the content.
            composer.startReplaceGroup(5004770)
            val changedInstance = composer.changedInstance(callbacks)
            var rememberedValue = composer.rememberedValue()
            // A new handler is built only on first composition or when a different callbacks
            // instance arrives. Otherwise IconButton receives the same handler object as before.
            if (changedInstance || rememberedValue == Composer.Empty) {
                rememberedValue = SectionedFeedSearchIconClick(callbacks)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<*>
            composer.endReplaceGroup()
            // The button uses the remembered handler and the 4 dp start padding, and draws
            // searchIconLambda as its content.
            IconButton(onClick as () -> Unit, modifier) { searchIconLambda() }
        }
    }
}
