package com.google.apps.dots.android.dotslib.sync;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

/** A message read from the sync API together with the bytes it was read from. */
public class SyncProtoData<T extends MessageLite> {
  public final T proto;
  public final byte[] data;

  public SyncProtoData(T proto, byte[] data) {
    this.proto = proto;
    this.data = data;
  }

  /** Reads the whole stream as one message of the builder's type. */
  @SuppressWarnings("unchecked")
  public static <T extends MessageLite> SyncProtoData<T> readSingle(InputStream in,
      MessageLite$Builder builder) throws IOException {
    byte[] data = ByteStreams.toByteArray(in);
    builder.mergeFrom(data);
    return new SyncProtoData<T>((T) builder.buildPartial(), data);
  }
}
