/*
 * Handler that wraps TreeRef metadata in a NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda0
 * populator and returns it already completed.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.logs.feature.TreeRef;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda5 implements ClearcutMetadataHandler {
    @Override
    public final ListenableFuture handleMetadata(MessageLite metadata) {
        // Other metadata types throw ClassCastException here, but a null TreeRef passes the cast
        // and fails only once the populator runs.
        return Futures.immediateFuture(new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda0((TreeRef) metadata));
    }
}
