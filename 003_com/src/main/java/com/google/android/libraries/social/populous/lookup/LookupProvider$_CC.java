/*
 * Static helper that forwards a lookup call unchanged to the given provider's lookup$ar$ds.
 */
package com.google.android.libraries.social.populous.lookup;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class LookupProvider$_CC {
    /**
     * Returns the provider's future as is, adding no logic.
     */
    public static ListenableFuture $default$lookup(LookupProvider receiver, ClientConfigInternal clientConfig, List personIds) {
        return receiver.lookup$ar$ds(clientConfig, personIds);
    }
}
