/*
 * Turns GNews visual element metadata into a populator that sets the VE metadata extension,
 * returned in an already completed future.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.logging.GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class MainGNewsModule$$ExternalSyntheticLambda8 implements ClearcutMetadataHandler {
    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler
    public final ListenableFuture handleMetadata(MessageLite messageLite) {
        // The message must be GNews visual element metadata, otherwise the cast throws
        // ClassCastException.
        return Futures.immediateFuture(new MainGNewsModule$$ExternalSyntheticLambda10((GNewsVisualElementMetadataOuterClass$GNewsVisualElementMetadata) messageLite));
    }
}
