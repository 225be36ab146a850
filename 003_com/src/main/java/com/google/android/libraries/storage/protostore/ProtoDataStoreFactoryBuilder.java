package com.google.android.libraries.storage.protostore;

import com.google.common.base.Preconditions;

import java.util.HashMap;

public final class ProtoDataStoreFactoryBuilder {

    /**
     * A duplicate ID throws IllegalArgumentException and leaves the earlier factory registered.
     */
    public static final void addFactory$ar$ds$1ae80f0_0(XDataStoreVariantFactory factory, HashMap registered_factories_map) {
        String id = factory.id();
        Preconditions.checkArgument(!registered_factories_map.containsKey(id),
                "There is already a factory registered for the ID %s", id);
        registered_factories_map.put(id, factory);
    }
}
