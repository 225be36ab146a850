/*
 * Registers one shared factory, under the id "multiproc", that turns a proto data store config
 * with a MultiProcConfig variant into a MultiProcProtoDataStore. create unpacks the config's
 * schema, uri, handler and extension-registry flag. It wraps the schema and the chosen registry
 * into a serializer. It then passes these, with the caller's name, executor and file storage, to
 * the new store.
 */
package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.serializers.AutoValue_ProtoSerializer;
import com.google.apps.tiktok.tracing.LibraryTracing$1;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Protobuf;

import java.util.concurrent.Executor;

public final class MultiProcProtoDataStore$Factory extends XDataStoreVariantFactory {

    public static final XDataStoreVariantFactory INSTANCE;

    static {
        INSTANCE = new MultiProcProtoDataStore$Factory();
    }

    private MultiProcProtoDataStore$Factory() {
        super();
    }

    @Override // com.google.android.libraries.storage.protostore.XDataStoreVariantFactory
    public final String id() {
        // This id is the key ProtoDataStoreFactoryBuilder uses to refuse a second factory for the
        // same variant.
        return "multiproc";
    }

    @Override // com.google.android.libraries.storage.protostore.XDataStoreVariantFactory
    public final XDataStoreVariant create(ProtoDataStoreConfig protoDataStoreConfig,
                                          String str, Executor executor, SynchronousFileStorage synchronousFileStorage) {
        // The cast throws ClassCastException for any other ProtoDataStoreConfig implementation.
        AutoValue_ProtoDataStoreConfig autoValue_ProtoDataStoreConfig = (AutoValue_ProtoDataStoreConfig)protoDataStoreConfig;
        // A config whose variantConfig is not a MultiProcConfig fails here with
        // IllegalArgumentException, before any store is built.
        Preconditions.checkArgument(autoValue_ProtoDataStoreConfig.variantConfig instanceof MultiProcConfig);
        ExtensionRegistryLite generatedRegistry;
        // With the flag set, parsing uses the generated registry. Otherwise it uses the empty
        // registry, which registers no extensions.
        if (autoValue_ProtoDataStoreConfig.useGeneratedExtensionRegistry) {
            generatedRegistry = ExtensionRegistryLite.getGeneratedRegistry();

        } else {
            generatedRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
            Protobuf protobuf = Protobuf.INSTANCE;
            generatedRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
        }
        MessageLite messageLite = autoValue_ProtoDataStoreConfig.schema;
        AutoValue_ProtoSerializer autoValue_ProtoSerializer = new AutoValue_ProtoSerializer(messageLite, generatedRegistry);
        Uri uri = autoValue_ProtoDataStoreConfig.uri;
        Optional optional = autoValue_ProtoDataStoreConfig.handler;
        LibraryTracing$1 libraryTracing$1 = new LibraryTracing$1();

        // The uri is already known, so it reaches the store's constructor as a completed future.
        return new MultiProcProtoDataStore(str, Futures.immediateFuture(uri), autoValue_ProtoSerializer, executor, synchronousFileStorage,
                optional, libraryTracing$1);
    }
}
