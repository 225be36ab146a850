/*
 * Stores a column scope, a single story and typeface callbacks, so HeroText can be rendered later
 * from a (Composer, Int) -> Unit value.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory

class HeroTextLambda(private val instance: ColumnScope, private val story: GaramondSingleStory, private val callbacks: TypefaceCallbacksImpl, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * The story and callbacks go to HeroText unchanged, with the stored scope as receiver.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.HeroText(story, callbacks)
    }
}
