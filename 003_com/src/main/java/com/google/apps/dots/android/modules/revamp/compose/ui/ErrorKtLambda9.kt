/*
 * Holds a kind and an action and draws the large error view from them when invoked, with the
 * untyped two-argument call casting its arguments and forwarding to the typed one.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

/** Recompose callback for the large error composable. */
class ErrorKtLambda9(
    @JvmField val kind: Int,
    @JvmField val action: Function0<Unit>,
    @JvmField val changed: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(obj: Any?, obj2: Any?) {
        // The casts throw ClassCastException unless the first argument is a Composer and the
        // second a Number.
        invoke(obj as Composer, (obj2 as Number).toInt())
    }

    fun invoke(composer: Composer, i: Int) {
        LargeError(this.kind, this.action)
    }
}
