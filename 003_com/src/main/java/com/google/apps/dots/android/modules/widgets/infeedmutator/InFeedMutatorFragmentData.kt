package com.google.apps.dots.android.modules.widgets.infeedmutator

import android.support.v4.app.Fragment
import com.google.apps.dots.android.modules.async.AsyncScope
import com.google.common.base.Supplier

/**
 * Contains data necessary to support a Fragment's life cycle and Accounts and Editions.
 */
data class InFeedMutatorFragmentData(
    val fragment: Fragment,
    val asyncScope: AsyncScope,
    val accountSupplier: Supplier<*>,
    val editionSupplier: Supplier<*>
)
