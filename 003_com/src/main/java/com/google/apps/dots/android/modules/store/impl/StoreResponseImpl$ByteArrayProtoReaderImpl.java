package com.google.apps.dots.android.modules.store.impl;

import android.util.Pair;

import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

/**
 * Backed entirely by an in-memory buffer, so there is nothing to release on close.
 */
final class StoreResponseImpl$ByteArrayProtoReaderImpl implements StoreResponse$ProtoReader {
  private final ByteBuffer data;

  // Parses the root once and keeps either the result or the parse failure.
  private final Supplier rootSupplier;

  public StoreResponseImpl$ByteArrayProtoReaderImpl(ByteBuffer data) {
    this.data = data;
    // Memoized so getRoot parses at most once. A parse failure is stored and rethrown on every
    // later call.
    this.rootSupplier = Suppliers.memoize(() -> {
      Pair pair;
      try {
        pair = Pair.create(GeneratedMessageLite.parseFrom(DotsSyncV3$Root.DEFAULT_INSTANCE, data), null);
      } catch (InvalidProtocolBufferException e) {
        pair = Pair.create(null, e);
      }
      return pair;
    });
  }

  @Override
  public final void close() {}

  @Override
  public final MessageLite get(Parser parser) {
    // Unlike getRoot, this is not cached, so each call parses the buffer again. The reader's get
    // declares no IOException, so a parse failure leaves as an unchecked one.
    try {
      return (MessageLite) parser.parseFrom(data);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public final int getProtoLengthInBytes() {
    // Counts from the buffer's current position to its limit.
    return data.remaining();
  }

  @Override
  public final DotsSyncV3$Root getRoot() throws IOException {
    Pair pair = (Pair) rootSupplier.get();
    if (pair.second != null) {
      throw ((IOException) pair.second);
    }
    return (DotsSyncV3$Root) pair.first;
  }
}
