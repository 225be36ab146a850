/*
 * Collects variant factories keyed by their id and builds a ProtoDataStoreFactory from them, using
 * the executor and storage set on the builder and a no-op logger. Each add goes through the static
 * helper, which allows one factory per id. storage and executor are read only when build runs, so
 * they must be set before then.
 */
package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ProtoDataStoreFactoryBuilder {
    /**
     * Maps factory id to factory, for example "multiproc" to
     * MultiProcProtoDataStore$Factory.INSTANCE.
     */
    private final HashMap registeredFactories = new HashMap();
    public SynchronousFileStorage storage;
    public Executor executor;

    public final void addFactory$ar$ds(XDataStoreVariantFactory factory) {
        addFactory$ar$ds$1ae80f0_0(factory, registeredFactories);
    }

    /** The factory over the factories added, on the set storage and executor, logging nothing. */
    public final ProtoDataStoreFactory build() {
        return build$ar$objectUnboxing$a550a316_0(executor, storage, registeredFactories,
                com.google.android.libraries.storage.protostore.loggers.NoOpLogger.INSTANCE);
    }

    public static final void addFactory$ar$ds$1ae80f0_0(XDataStoreVariantFactory factory, HashMap registered_factories_map) {
        String id = factory.id();
        // Adding "multiproc" twice fails the second time with IllegalArgumentException and leaves
        // the first entry in place.
        Preconditions.checkArgument(!registered_factories_map.containsKey(id),
                "There is already a factory registered for the ID %s", id);
        registered_factories_map.put(id, factory);
    }

    /** The factory over the registered variant factories (the GNP storage modules build it so inline). */
    public static final ProtoDataStoreFactory build$ar$objectUnboxing$a550a316_0(Executor executor, SynchronousFileStorage storage, HashMap registered_factories_map, Logger logger) {
        // The same map passed in is handed to the constructor, so the static form gives callers
        // their own map and logger.
        return new ProtoDataStoreFactory(executor, storage, logger, registered_factories_map);
    }
}
