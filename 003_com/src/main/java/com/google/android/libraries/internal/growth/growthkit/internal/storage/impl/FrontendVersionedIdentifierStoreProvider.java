/*
 * Per-account provider that adds no behavior: the constructor passes the creator factory to
 * PerAccountProvider, which does all lookup and creation.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/**
 * Per account provider for frontend versioned identifier stores.
 */
public final class FrontendVersionedIdentifierStoreProvider extends PerAccountProvider {
    public FrontendVersionedIdentifierStoreProvider(PerAccountProvider$Factory creatorFactory) {
        super(creatorFactory);
    }
}
