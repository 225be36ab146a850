/*
 * Stores everything SectionListLoadingErrorWithRetry needs, so it can be called again through a
 * (Composer, Int) function.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl

class SectionListLoadingErrorRecompose(
    val contentPadding: PaddingValues,
    val scrollBehavior: TopAppBarScrollBehavior,
    val deviceInfoCallbacks: DeviceInfoCallbacksImpl,
    val onRetry: Function0<*>,
    val error: Throwable,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // onRetry is kept as Function0<*> and cast to () -> Unit here. The stored error is passed
        // through as is, so each invoke shows the same failure and offers the same retry.
        SectionListLoadingErrorWithRetry(
            contentPadding, scrollBehavior, deviceInfoCallbacks, onRetry as () -> Unit, error,
        )
    }
}
