/*
 * Per-account holder whose stores all come from the factory passed in; it adds nothing to
 * PerAccountProvider beyond a distinct type.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** The store of each account's versioned identifiers of promotions. */
public final class VersionedIdentifierStoreProvider extends PerAccountProvider {
    public VersionedIdentifierStoreProvider(PerAccountProvider$Factory creatorFactory) {
        super(creatorFactory);
    }
}
