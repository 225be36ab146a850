/*
 * Handler that wraps DedupeMetadata in a NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda9
 * populator, returned in an already-completed future.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda8 implements ClearcutMetadataHandler {
    @Override
    public final ListenableFuture handleMetadata(MessageLite metadata) {
        // Any other metadata type makes this cast throw here rather than fail the future.
        return Futures.immediateFuture(new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda9((DedupeMetadata) metadata));
    }
}
