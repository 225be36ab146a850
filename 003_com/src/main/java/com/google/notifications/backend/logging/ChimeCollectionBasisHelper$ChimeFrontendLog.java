/*
 * Collection-basis entry that passes a fixed integer identifier up to BaseProtoCollectionBasis.
 */
package com.google.notifications.backend.logging;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

public final class ChimeCollectionBasisHelper$ChimeFrontendLog extends BaseProtoCollectionBasis {
    public ChimeCollectionBasisHelper$ChimeFrontendLog() {
        super(-548316723);
    }

    /**
     * Overrides the base hook with an empty body, so calling it has no effect.
     */
    @Override
    public final void singleCollectionBasis$ar$ds() {
    }
}
