package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

/** Forwards a click on the client link to the callbacks. */
class ClientLinkClickAction(
    @JvmField val callbacks: MiscCallbacks,
    @JvmField val link: ClientLink,
) : () -> Unit {
    override fun invoke() {
        // Passes the link captured at construction, not one looked up when clicked.
        callbacks.onClientLinkClicked(link)
    }
}
