/*
 * Captures the callbacks and a client link so WeatherAttribution can be redrawn with the same
 * pair. Both are passed in that order.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

/** Recomposes [WeatherAttribution] with the captured arguments. */
class WeatherAttributionContent(
    @JvmField val callbacks: MiscCallbacks,
    @JvmField val link: ClientLink,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        WeatherAttribution(callbacks, link)
    }
}
