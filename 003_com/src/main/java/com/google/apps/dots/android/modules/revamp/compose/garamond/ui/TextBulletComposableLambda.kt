/*
 * Holds a text bullet, misc and typeface callbacks and a label, and renders TextBulletComposable
 * with them when invoked as a (Composer, Int) -> Unit.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondBullet
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class TextBulletComposableLambda(private val bullet: GaramondBullet.TextBullet, private val callbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val label: String, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * No column scope is held, so the call is made directly, with the label passed last.
     */
    override fun invoke(composer: Composer, changed: Int) =
        TextBulletComposable(bullet, callbacks, impl, label)
}
