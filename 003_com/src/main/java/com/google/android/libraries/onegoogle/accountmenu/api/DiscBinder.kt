/*
 * Carries the fragment dependencies and builds the step that fetches account capabilities. The
 * entry point offers the nullable injectables as an Optional, while retrieveAccountCapabilities
 * returns a coroutine block that, when run, hands the model to the retriever on those injectables.
 */
package com.google.android.libraries.onegoogle.accountmenu.api

import com.google.android.libraries.onegoogle.accountmenu.bento.AccountsModelData
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoEntryPoint
import com.google.android.libraries.onegoogle.accountmenu.bento.FragmentInjectables
import com.google.android.libraries.onegoogle.accountmenu.bento.ModelData
import com.google.common.base.Optional
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope

/**
 * The block from retrieveAccountCapabilities asserts fragmentInjectables non-null and casts
 * modelData to AccountsModelData only when it runs, so either failure throws there rather than
 * when the block is built.
 */
class DiscBinder(
    @JvmField val fragmentInjectables: FragmentInjectables?,
    @JvmField val oneGoogleAblationExperiment: Optional<*>?,
    service: ExecutorService,
) {

    // Exposes the injected fragment dependencies, absent when none were given.
    @JvmField
    val entryPoint: BentoEntryPoint =
        object : BentoEntryPoint {
            override fun fragmentInjectables() = Optional.fromNullable(fragmentInjectables)
        }

    // Builds a coroutine block that fetches the capabilities for the given accounts model.
    fun retrieveAccountCapabilities(modelData: ModelData): suspend CoroutineScope.() -> Unit = {
        fragmentInjectables!!.viewModelData.accountCapabilitiesRetriever.retrieve(
            modelData as AccountsModelData
        )
    }
}
