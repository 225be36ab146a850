/*
 * Defers drawing the hero image of one GaramondArticle until invoked, and binds the ColumnScope it
 * must run in.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.carddata.GaramondArticle

class HeroImageLambda(private val instance: ColumnScope, private val article: GaramondArticle, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * The stored column scope becomes the receiver that HeroImage requires.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.HeroImage(article)
    }
}
