package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.proto.DotsSyncV3

internal class RemoveMatchingClientAction(
    private val actionToRemove: DotsSyncV3.ClientAction
) : Function1<DotsSyncV3.ClientAction, Boolean> {
    /**
     * Only timestamp, URI and method are compared. Other fields, such as the simulation hint, are
     * ignored, so distinct actions equal in these three all match.
     */
    override fun invoke(action: DotsSyncV3.ClientAction): Boolean {
        val sameTimestamp = action.actionTimestamp == actionToRemove.actionTimestamp
        val sameUri = action.uri == actionToRemove.uri
        val sameMethod = action.method == actionToRemove.method
        return sameTimestamp && sameUri && sameMethod
    }
}
