/*
 * Parses a Root message from a captured ByteBuffer when get is called, handing back either the
 * message or the parse error in a pair instead of throwing.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.util.Pair;

import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Supplier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

public final /* synthetic */ class StoreResponseImpl$ByteArrayProtoReaderImpl$$ExternalSyntheticLambda0 implements Supplier {
    public final ByteBuffer buffer;

    public StoreResponseImpl$ByteArrayProtoReaderImpl$$ExternalSyntheticLambda0(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object get() {
        ByteBuffer byteBuffer = buffer;
        try {
            // On success the pair holds the message first and null second.
            return Pair.create(GeneratedMessageLite.parseFrom(DotsSyncV3$Root.DEFAULT_INSTANCE, byteBuffer), null);
        } catch (InvalidProtocolBufferException e) {
            // On an invalid encoding the pair is null first and the exception second, so callers
            // check the second slot before using the first.
            return Pair.create(null, e);
        }
    }
}
