/*
 * Binds a client link to the shared callbacks. Each call of this no-argument function passes that
 * same link to onClientLinkClicked.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

public class TwitterCarouselKtExternalSyntheticLambda4(
    public val miscCallbacks: MiscCallbacks,
    public val clientLink: ClientLink,
) : Function0<Unit> {

    override fun invoke() {
        miscCallbacks.onClientLinkClicked(clientLink)
    }
}
