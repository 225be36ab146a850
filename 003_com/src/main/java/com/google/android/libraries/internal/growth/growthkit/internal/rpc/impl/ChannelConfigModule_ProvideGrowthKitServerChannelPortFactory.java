package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.common.base.Splitter;

import dagger.internal.Factory;

import googledata.experiments.mobile.growthkit_android.features.Sync;

import java.util.List;

public final class ChannelConfigModule_ProvideGrowthKitServerChannelPortFactory
        implements Factory {
    @Override
    public final Object get() {
        return get$ar$ds$f3eea8f6_0();
    }

    /** Returns the server port, either from the port flag or from the part of the url after ':' (0 if none). */
    public static final Integer get$ar$ds$f3eea8f6_0() {
        if (Sync.migrateToHostAndPortFlags()) {
            return (int) Sync.INSTANCE.get().port();
        }
        List<String> urlSplit = Splitter.on(':').splitToList(Sync.url());
        // "abc:443" gives 443 and a url with no colon gives 0; a non-numeric port part throws
        // NumberFormatException.
        return urlSplit.size() > 1 ? Integer.parseInt(urlSplit.get(1)) : 0;
    }
}
