/*
 * Captures a column scope, the bullets data, misc callbacks and typeface callbacks, so that
 * Bullets can be run later through a (Composer, Int) -> Unit value.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStoryBullets
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class BulletsLambda(private val instance: ColumnScope, private val bullets: GaramondSingleStoryBullets, private val callbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * Runs Bullets with the stored column scope as receiver, using the values fixed at
     * construction.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.Bullets(bullets, callbacks, impl)
    }
}
