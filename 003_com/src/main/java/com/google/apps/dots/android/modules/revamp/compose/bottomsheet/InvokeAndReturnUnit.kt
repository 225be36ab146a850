package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

/** Runs the wrapped function and discards its result. */
class InvokeAndReturnUnit(
    @JvmField val function: Function0<*>,
) : () -> Unit {
    override fun invoke() {
        // Any result is dropped. Exceptions from the wrapped function reach the caller.
        function.invoke()
    }
}
