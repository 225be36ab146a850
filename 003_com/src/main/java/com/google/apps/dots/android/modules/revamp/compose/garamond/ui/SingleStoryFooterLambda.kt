/*
 * Defers SingleStoryFooter for one story and its misc callbacks, and keeps the column scope it
 * must run in.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class SingleStoryFooterLambda(private val instance: ColumnScope, private val story: GaramondSingleStory, private val callbacks: MiscCallbacks, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * Unlike the hero and related-article wrappers, this one passes no typeface callbacks.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.SingleStoryFooter(story, callbacks)
    }
}
