/*
 * Reads protocol buffer messages out of a stored blob file. The constructor opens an asset file
 * descriptor for the blob, records its length and opens an input stream on it. get and getRoot
 * both parse from that one stream through ProtoUtil.readFromStream, passing the shared byte pool
 * and the recorded length. close releases the stream, so it belongs after the reads.
 */
package com.google.apps.dots.android.modules.store.impl;

import android.content.res.AssetFileDescriptor;

import com.google.apps.dots.android.modules.store.BlobFile;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

final class StoreResponseImpl$BlobFileProtoReaderImpl implements StoreResponse$ProtoReader {
  private final AssetFileDescriptor blobAfd;
  private final int blobLength;
  private final InputStream blobInputStream;
  private final BytePool bytePool;

  public StoreResponseImpl$BlobFileProtoReaderImpl(BlobFile blob, BytePool bytePool) throws IOException {
    blobAfd = blob.makeAssetFileDescriptor();
    // The descriptor length is narrowed to int here and later passed as the expected size to every
    // read.
    blobLength = (int) blobAfd.getLength();
    blobInputStream = blobAfd.createInputStream();
    this.bytePool = bytePool;
  }

  @Override
  public final void close() throws IOException {
    blobInputStream.close();
  }

  @Override
  public final MessageLite get(final Parser parser) {
    // The caller picks the message type through the parser it supplies.
    return ProtoUtil.readFromStream(parser, blobInputStream, bytePool, blobLength);
  }

  @Override
  public final DotsSyncV3$Root getRoot() {
    // Method 7 of the default instance hands back the Root parser.
    return (DotsSyncV3$Root)
        ProtoUtil.readFromStream(
            (Parser) DotsSyncV3$Root.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7),
            blobInputStream,
            bytePool,
            blobLength);
  }

  @Override
  public final int getProtoLengthInBytes() {
    // Reports the descriptor length taken at construction, not a count of bytes parsed.
    return blobLength;
  }
}
