/*
 * Hands the given per-account factory to PerAccountProvider unchanged; the subclass adds no
 * members beyond this constructor, so any behaviour comes from the base class.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerAccountProvider$Factory;

/** The store of each account's monitored Clearcut events. */
public final class MonitoredEventClearcutStoreProvider extends PerAccountProvider {
    public MonitoredEventClearcutStoreProvider(PerAccountProvider$Factory creatorFactory) {
        super(creatorFactory);
    }
}
