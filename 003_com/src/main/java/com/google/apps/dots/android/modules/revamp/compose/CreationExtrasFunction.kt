/*
 * Supplies view model creation extras from a lazily held owner, which is read again on each call.
 */
package com.google.apps.dots.android.modules.revamp.compose

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFunction(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerDelegate.value
        val hasExtras = owner as? HasDefaultViewModelProviderFactory
        // An owner without default extras yields the empty extras, never null.
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty.INSTANCE
    }
}
