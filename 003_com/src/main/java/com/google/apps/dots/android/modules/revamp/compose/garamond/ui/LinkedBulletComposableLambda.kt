/*
 * Binds one linked bullet, misc and typeface callbacks and a label string to a column scope, so
 * LinkedBulletComposable can run later through a (Composer, Int) -> Unit value.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondBullet
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

class LinkedBulletComposableLambda(private val instance: ColumnScope, private val bullet: GaramondBullet.LinkedBullet, private val callbacks: MiscCallbacks, private val impl: TypefaceCallbacksImpl, private val label: String, private val flags: Int) : (Composer, Int) -> Unit {
    /**
     * Arguments are forwarded in constructor order with the label last. The same bullet and label
     * are passed on every invocation.
     */
    override fun invoke(composer: Composer, changed: Int) = with(instance) {
        instance.LinkedBulletComposable(bullet, callbacks, impl, label)
    }
}
