/*
 * Adapts any no-argument function to () -> Unit, discarding its result.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

class CallbackInvoker(val callback: Function0<*>) : () -> Unit {

    override fun invoke() {
        callback.invoke()
    }
}
