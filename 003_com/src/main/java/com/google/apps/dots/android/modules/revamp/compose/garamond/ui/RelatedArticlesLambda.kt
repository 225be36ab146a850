/*
 * Captures a single story and its misc and typeface callbacks together with a column scope.
 * RelatedArticles is deferred until the object is invoked as a (Composer, Int) -> Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class RelatedArticlesLambda(private val instance: ColumnScope, private val story: GaramondSingleStory, private val callbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * RelatedArticles receives the whole story rather than a list of articles, with the stored
     * scope as receiver.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.RelatedArticles(story, callbacks, impl)
    }
}
