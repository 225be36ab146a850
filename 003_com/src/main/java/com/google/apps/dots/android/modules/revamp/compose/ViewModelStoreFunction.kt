/*
 * Returns the view model store of a lazily held owner; the owner resolves on the first invocation,
 * not at construction.
 */
package com.google.apps.dots.android.modules.revamp.compose

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFunction(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
