/*
 * A predicate that is true for a ClientAction with the same action timestamp, URI and method as
 * the given one. No other field is compared, so actions that differ only elsewhere still match.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.proto.`DotsSyncV3$ClientAction` as ClientAction

internal class RemoveMatchingClientAction(
    private val actionToRemove: ClientAction
) : Function1<ClientAction, Boolean> {
    override fun invoke(action: ClientAction): Boolean {
        val sameTimestamp = action.actionTimestamp == actionToRemove.actionTimestamp
        val sameUri = action.uri == actionToRemove.uri
        val sameMethod = action.method == actionToRemove.method
        return sameTimestamp && sameUri && sameMethod
    }
}
