/*
 * Handler that wraps incoming VisualElementLiteProto metadata in a
 * NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda7 populator and returns it in an
 * already-completed future, so no asynchronous work is done.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda2 implements ClearcutMetadataHandler {
    @Override
    public final ListenableFuture handleMetadata(MessageLite metadata) {
        // Metadata that is not this proto type throws ClassCastException here, before any future
        // exists.
        return Futures.immediateFuture(new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda7((VisualElementLite$VisualElementLiteProto) metadata));
    }
}
