/*
 * Keeps the InteractionEventBus passed to its constructor in a public final field, and has no
 * other state or behavior.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory;

import com.google.android.libraries.onegoogle.accountmenu.bento.InteractionEventBus;

public final class AvailabilityCheckerHelper {
    public final InteractionEventBus interactionEventBus;

    public AvailabilityCheckerHelper(InteractionEventBus interactionEventBus) {
        this.interactionEventBus = interactionEventBus;
    }
}
