/*
 * Defines a handler that takes a protobuf message as metadata and returns a future; NO_METADATA is
 * one shared future that is already complete.
 */
package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

public interface ClearcutMetadataHandler {
	public static final ListenableFuture NO_METADATA = Futures.immediateFuture(ClearcutMetadataHandler$$ExternalSyntheticLambda2.INSTANCE);

	public abstract ListenableFuture handleMetadata(MessageLite messageLite);
}
