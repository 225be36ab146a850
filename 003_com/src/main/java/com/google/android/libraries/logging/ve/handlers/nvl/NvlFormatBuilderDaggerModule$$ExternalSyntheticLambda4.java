/*
 * Handler that wraps CausalEventTracking metadata in a
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda6 populator inside an already-completed
 * future.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.logging.CausalEventTracking;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda4 implements ClearcutMetadataHandler {
    @Override
    public final ListenableFuture handleMetadata(MessageLite metadata) {
        // The cast fails immediately for any other metadata type; the populator decides later
        // whether to write anything.
        return Futures.immediateFuture(new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda6((CausalEventTracking) metadata));
    }
}
