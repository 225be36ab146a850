package com.google.apps.dots.android.modules.revamp.compose.ui

/** Wraps an action so that invoking it runs the action and yields [Unit]. */
class ErrorKtLambda8(
    @JvmField val action: Function0<Unit>,
) : Function0<Unit> {

    override fun invoke() {
        // Runs the wrapped action on each call; its exceptions reach the caller.
        this.action.invoke()
    }
}
