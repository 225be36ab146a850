/*
 * Each call of the bind method puts a new ChannelProvider into the binder under its class, and
 * CHANNELPROVIDER holds that class's name.
 */
package com.google.frameworks.client.data.android;

import com.google.android.libraries.stitch.binder.Binder;

/**
 * Binds the data client's channel provider.
 */
public final class ProductionBinderModule$Adapter {
    public static final String CHANNELPROVIDER = ChannelProvider.class.getName();

    public static void bindChannelProvider$ar$ds(Binder binder) {
        binder.bindKeyValue(ChannelProvider.class, new ChannelProvider());
    }
}
