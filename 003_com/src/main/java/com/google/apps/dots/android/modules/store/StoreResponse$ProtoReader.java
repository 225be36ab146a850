package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.Closeable;
import java.io.IOException;

/**
 * An interface allowing access to protos parsed from {@link StoreResponse} data, and retrieval of
 * its {@link DotsSyncV3$Root}.
 */
public interface StoreResponse$ProtoReader extends Closeable {

  /** Parses a message with the given parser. */
  public abstract MessageLite get(Parser parser);

  /**
   * Returns a {@link DotsSyncV3$Root} for this store response.
   */
  public abstract DotsSyncV3$Root getRoot() throws IOException;

  /** Returns the length of the proto data in bytes. */
  public abstract int getProtoLengthInBytes();

  /** Closes the reader. */
  @Override
  public abstract void close() throws IOException;
}
