/*
 * Handler that takes OrderMetadata and returns an already-completed future holding a
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda3 populator, which later copies the order
 * index into the element.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.core.proto.OrderMetadata;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda1 implements ClearcutMetadataHandler {
    @Override
    public final ListenableFuture handleMetadata(MessageLite metadata) {
        // Metadata of another type fails this cast and throws directly, not inside the future.
        return Futures.immediateFuture(new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda3((OrderMetadata) metadata));
    }
}
