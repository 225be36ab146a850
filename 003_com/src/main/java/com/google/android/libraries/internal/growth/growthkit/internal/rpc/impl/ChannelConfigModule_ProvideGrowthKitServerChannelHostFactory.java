/*
 * Supplies the server host for the GrowthKit channel by reading Sync flags, choosing between a
 * dedicated host flag and the host part of a url flag.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.common.base.Splitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import googledata.experiments.mobile.growthkit_android.features.Sync;

public final class ChannelConfigModule_ProvideGrowthKitServerChannelHostFactory
        implements Factory {
    @Override
    public final Object get() {
        throw null;
    }

    /** Returns the server host, either from the host flag or from the part of the url before ':'. */
    public static final String get$ar$ds$4a2e7410_0() {
        String host;
        if (Sync.migrateToHostAndPortFlags()) {
            host = Sync.INSTANCE.get().host();
        } else {
            // The host is the text before the first ':', so "example.com:443" yields
            // "example.com", and a url without ':' is returned whole.
            host = Splitter.on(':').splitToList(Sync.url()).get(0);
        }
        // A null host throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                host,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
