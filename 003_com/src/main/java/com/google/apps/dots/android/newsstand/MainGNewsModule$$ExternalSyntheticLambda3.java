/*
 * Turns GNews interaction metadata into a populator that sets the interaction extension, returned
 * in an already completed future. One shared instance serves every caller.
 */
package com.google.apps.dots.android.newsstand;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.common.logging.GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public final class MainGNewsModule$$ExternalSyntheticLambda3 implements ClearcutMetadataHandler {
    /**
     * The class holds no fields, so this single instance can be reused for every call.
     */
    public static final MainGNewsModule$$ExternalSyntheticLambda3 INSTANCE = new MainGNewsModule$$ExternalSyntheticLambda3();

    @Override // com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler
    public final ListenableFuture handleMetadata(MessageLite messageLite) {
        // The message must be GNews interaction metadata, otherwise the cast throws
        // ClassCastException.
        return Futures.immediateFuture(new MainGNewsModule$$ExternalSyntheticLambda0((GNewsInteractionMetadataOuterClass$GNewsInteractionMetadata) messageLite));
    }
}
