/*
 * Keeps an overline text and renders SingleStoryHeroOverline with it when invoked; no layout scope
 * is required.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SingleStoryHeroOverlineLambda(private val text: String, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = SingleStoryHeroOverline(text)
}
