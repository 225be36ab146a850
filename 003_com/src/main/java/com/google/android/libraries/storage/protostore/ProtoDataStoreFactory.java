/*
 * Keeps one ProtoDataStore per file URI, built on the first request and returned on later ones. On
 * a hit, getOrCreateInternal checks that the schema class matches the first config's. On a miss,
 * it picks the variant factory by id, wraps the variant and any migration initializer in an
 * XDataStore, and caches config and store together. The method is synchronized, so concurrent
 * callers asking for one URI get the same store.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Opens stores: one store per file, made by the variant factory its config names (single-process
 * when none). Asking again for a file gives the same store, which must then have the same schema.
 */
public final class ProtoDataStoreFactory {
  private final Executor executor;
  private final SynchronousFileStorage storage;
  private final Logger logger;
  private final Map factories;
  /**
   * Each value pairs the config that first opened the URI (index 0) with its store (index 1).
   */
  private final Map<Uri, Object[]> stores = new HashMap<>();

  public ProtoDataStoreFactory(Executor executor, SynchronousFileStorage storage, Logger logger, Map factories) {
    this.executor = executor;
    this.storage = storage;
    this.logger = logger;
    this.factories = factories;
  }

  public final synchronized ProtoDataStore getOrCreateInternal(ProtoDataStoreConfig config) {
    AutoValue_ProtoDataStoreConfig values = (AutoValue_ProtoDataStoreConfig) config;
    Object[] known = stores.get(values.uri);
    if (known != null) {
      // Only schema classes are compared, so a later config with a different handler, variant or
      // migrations still gets the first store unchanged.
      Preconditions.checkArgument(((AutoValue_ProtoDataStoreConfig) known[0]).schema.getClass() == values.schema.getClass(),
          "ProtoDataStore already exists for %s with a different schema", values.uri);
      return (ProtoDataStore) known[1];
    }
    String id = values.variantConfig == null ? "singleproc" : values.variantConfig.id();
    XDataStoreVariantFactory factory = (XDataStoreVariantFactory) factories.get(id);
    // A variant id with no registered factory fails with IllegalArgumentException before anything
    // is cached.
    Preconditions.checkArgument(factory != null, "No XDataStoreVariantFactory registered for %s", id);
    XDataStoreVariant variant = factory.create(config, values.uri.toString(), executor, storage);
    // An empty migration list adds no initializer, so the store starts with only the variant's own
    // initializer.
    ImmutableList initializers = values.migrations.isEmpty()
        ? ImmutableList.of()
        : ImmutableList.of(new ProtoDataMigrationInitializer(values.migrations, executor));
    ProtoDataStore store = new ProtoDataStore(new XDataStore(variant, initializers, executor), logger);
    stores.put(values.uri, new Object[] {config, store});
    return store;
  }
}
