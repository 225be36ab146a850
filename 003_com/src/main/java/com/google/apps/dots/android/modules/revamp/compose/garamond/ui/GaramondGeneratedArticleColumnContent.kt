/*
 * Draws one GaramondGeneratedArticleComposable for a column slot, passing the slot's Modifier with
 * the captured article and misc callbacks.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function3

/** Content of one article slot in GaramondGeneratedArticleColumn. */
internal class GaramondGeneratedArticleColumnContent(
    val article: GaramondArticle,
    val callbacks: MiscCallbacks
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val changed2: Int
        // With no flag in mask 6, the composer compares the modifier with its last value: 4 if it
        // differs, 2 if it matches.
        if ((changed and 6) == 0) {
            changed2 = changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed2 = changed
        }
        // Changed 16 with a matching modifier gives 18 and, while skipping, jumps to the group
        // end; a differing modifier gives 20, masks to 16 and draws.
        if (!((changed2 and 19) == 18 && composer.skipping)) {
            GaramondGeneratedArticleComposable(article, callbacks, modifier)
            return
        }
        composer.skipToGroupEnd()
    }
}
