/*
 * Picks the view model factory for a lookup: the lazily held owner's default factory when it has
 * one, otherwise the fragment's own.
 */
package com.google.apps.dots.android.modules.revamp.compose

import android.support.v4.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.`ViewModelProvider$Factory`
import androidx.lifecycle.ViewModelStoreOwner

class ProviderFactoryFunction(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> `ViewModelProvider$Factory` {

    override fun invoke(): `ViewModelProvider$Factory` {
        // Reading the lazy value here resolves the owner on first use, not when this object is
        // constructed.
        val owner = ownerDelegate.value
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
