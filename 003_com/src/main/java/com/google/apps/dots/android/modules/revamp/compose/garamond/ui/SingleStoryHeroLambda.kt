/*
 * Holds a column scope, one story, and misc and typeface callbacks, so SingleStoryHero can be
 * drawn later by invoking this object as a (Composer, Int) -> Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class SingleStoryHeroLambda(private val instance: ColumnScope, private val story: GaramondSingleStory, private val callbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * All three captured values go to SingleStoryHero in one call, with the stored scope as
     * receiver.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.SingleStoryHero(story, callbacks, impl)
    }
}
