/*
 * Adapts an owner producer to a function typed Any?, calling the producer on every invocation.
 */
package com.google.apps.dots.android.modules.revamp.compose

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerFunction(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> Any? {
    override fun invoke(): Any? {
        return ownerProducer()
    }
}
