/*
 * Turns DocData metadata into a populator that sets the doc data extension, returned in an already
 * completed future.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;
import com.google.protos.logs.feature.DocData;

public final class MainGNewsModule$$ExternalSyntheticLambda2 implements ClearcutMetadataHandler {
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler
    public final ListenableFuture handleMetadata(MessageLite messageLite) {
        // The message must be a DocData; any other type throws ClassCastException.
        return Futures.immediateFuture(new MainGNewsModule$$ExternalSyntheticLambda12((DocData) messageLite));
    }
}
