/*
 * Singleton factory for the "singleproc" variant. create takes the config's uri, schema, handler
 * and registry flag, builds a proto serializer for the schema, and returns a
 * SingleProcProtoDataStore carrying the given name.
 */
package com.google.android.libraries.storage.protostore;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.concurrent.Executor;

/** Factory for the "singleproc" store variant, the one a config without a variant gets. */
public final class SingleProcProtoDataStore$Factory extends XDataStoreVariantFactory {
  public static final XDataStoreVariantFactory INSTANCE = new SingleProcProtoDataStore$Factory();

  private SingleProcProtoDataStore$Factory() {
  }

  @Override
  public final String id() {
    return "singleproc";
  }

  @Override
  public final XDataStoreVariant create(ProtoDataStoreConfig config, String name, Executor executor,
      SynchronousFileStorage storage) {
    // Assumes the config came from the generated builder; any other subclass fails here with
    // ClassCastException.
    AutoValue_ProtoDataStoreConfig values = (AutoValue_ProtoDataStoreConfig) config;
    // With the flag set, parsing uses the generated extension registry; otherwise it uses the
    // empty registry.
    ExtensionRegistryLite registry = values.useGeneratedExtensionRegistry
        ? ExtensionRegistryLite.getGeneratedRegistry()
        : ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
    return new SingleProcProtoDataStore(name, values.uri, new AutoValue_ProtoSerializer(values.schema, registry), executor,
        storage, values.handler);
  }
}
