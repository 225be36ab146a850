/*
 * Creates the signalling variant of a proto data store from a generic config and identifies that
 * variant by the id "signal". The config's variant part must be a SignallingConfig. An extension
 * registry is chosen and wrapped with the schema in a serializer. These go to the store's
 * constructor together with the file uri, executor, storage, signalling service and handler.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.apps.tiktok.tracing.LibraryTracing$1;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Protobuf;

import java.util.concurrent.Executor;

public final class SignallingProtoDataStore$Factory extends XDataStoreVariantFactory {
  /**
   * A single shared instance, since the constructor is private.
   */
  public static final XDataStoreVariantFactory INSTANCE = new SignallingProtoDataStore$Factory();

  private SignallingProtoDataStore$Factory() {
  }

  @Override
  public final XDataStoreVariant create(ProtoDataStoreConfig config,
      String name, Executor executor, SynchronousFileStorage synchronousFileStorage) {
    AutoValue_ProtoDataStoreConfig dataStoreConfig = (AutoValue_ProtoDataStoreConfig) config;
    VariantConfig variantConfig = dataStoreConfig.variantConfig;
    // Fails with IllegalArgumentException for any other variant config, before the cast below is
    // reached.
    Preconditions.checkArgument(variantConfig instanceof SignallingConfig);
    ExtensionRegistryLite extensionRegistryLite;
    // With the generated registry, extensions in the schema can be parsed; otherwise the empty
    // registry is used.
    if (dataStoreConfig.useGeneratedExtensionRegistry) {
      extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
    } else {
      ExtensionRegistryLite emptyRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
      Protobuf protobuf = Protobuf.INSTANCE;
      extensionRegistryLite = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
    }
    MessageLite messageLite = dataStoreConfig.schema;
    AutoValue_ProtoSerializer serializer = new AutoValue_ProtoSerializer(messageLite, extensionRegistryLite);
    Uri uri = dataStoreConfig.uri;
    SignallingConfig signallingConfig = (SignallingConfig) variantConfig;
    // The uri is already known, so it goes to the constructor as an already-completed future.
    return new SignallingProtoDataStore(name, Futures.immediateFuture(uri), serializer, executor, synchronousFileStorage, signallingConfig.service(), dataStoreConfig.handler, new LibraryTracing$1());
  }

  @Override
  public final String id() {
    return "signal";
  }
}
