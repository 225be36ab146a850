/*
 * Draws one GaramondArticleComposable for a column slot, passing the slot's Modifier along with
 * the captured article, callbacks, font id and overline color.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle
import com.google.apps.dots.android.modules.revamp.carddata.ModeAwareColor
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import kotlin.jvm.functions.Function3

/** Content of one article slot in GaramondArticleColumn. */
internal class GaramondArticleColumnContent(
    val article: GaramondArticle,
    val miscCallbacks: MiscCallbacks,
    val typefaceCallbacks: TypefaceCallbacksImpl,
    val fontAttachmentId: String,
    val overlineColor: ModeAwareColor
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        val changed2: Int
        // Zero in bits 1-2 (mask 6) means the caller gave no word on the modifier, so the composer
        // is asked: 4 marks it changed, 2 unchanged.
        if ((changed and 6) == 0) {
            changed2 = changed or (if (composer.changed(modifier)) 4 else 2)
        } else {
            changed2 = changed
        }
        // Skips only when the composer is skipping and the masked flags equal 18: changed 16 with
        // an unchanged modifier gives 18 and skips, while changed 0 gives 2 and draws.
        if (!((changed2 and 19) == 18 && composer.skipping)) {
            GaramondArticleComposable(article, miscCallbacks, typefaceCallbacks, fontAttachmentId, modifier, overlineColor)
            return
        }
        composer.skipToGroupEnd()
    }
}
