package com.google.apps.dots.android.modules.revamp.compose.ui

// Wraps a callback so that it always returns Unit.
class CallbackLambda(
    val callback: Function0<*>,
) : Function0<Unit> {
    override fun invoke() {
        // Any result of callback is discarded, so it fits Function0<Unit>.
        callback.invoke()
    }
}
