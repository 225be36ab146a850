/*
 * Stores snippet text, typeface callbacks and a label, and renders SingleStorySnippet with them,
 * in that order, whenever invoked as a (Composer, Int) -> Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl

class SingleStorySnippetLambda(private val text: String, private val callbacks: TypefaceCallbacksImpl, private val label: String, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SingleStorySnippet(text, callbacks, label)
}
