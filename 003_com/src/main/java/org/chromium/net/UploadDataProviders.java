// Stand-in for Cronet's UploadDataProviders: upload bodies from bytes.
package org.chromium.net;

import java.nio.ByteBuffer;

public final class UploadDataProviders {
    private UploadDataProviders() {}

    public static UploadDataProvider create(byte[] data) {
        // Uses the whole array. A null array throws NullPointerException here, before any provider
        // exists.
        return create(data, 0, data.length);
    }

    public static UploadDataProvider create(byte[] data, int offset, int length) {
        // slice makes the given offset position 0 and length the limit, so getLength returns
        // length and rewinding to 0 returns to offset. For example, offset 4 and length 10 give
        // limit 10. The slice shares the array, so later writes to data change the upload.
        ByteBuffer source = ByteBuffer.wrap(data, offset, length).slice();
        return new UploadDataProvider() {
            @Override
            public long getLength() {
                return source.limit();
            }

            @Override
            public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
                if (!byteBuffer.hasRemaining()) {
                    throw new IllegalStateException("Cronet passed a buffer with no bytes remaining");
                }
                // If the sink's buffer can take the rest, everything left is copied. Otherwise the
                // limit is lowered to fit and then restored. For example, with 10 bytes left and 4
                // free, the limit becomes position plus 4 and exactly 4 bytes move.
                if (byteBuffer.remaining() >= source.remaining()) {
                    byteBuffer.put(source);
                } else {
                    int oldLimit = source.limit();
                    source.limit(source.position() + byteBuffer.remaining());
                    byteBuffer.put(source);
                    source.limit(oldLimit);
                }
                // Every read reports a non-final chunk, even the one that empties the source. The
                // engine's sendBody stops on the known length instead.
                uploadDataSink.onReadSucceeded(false);
            }

            @Override
            public void rewind(UploadDataSink uploadDataSink) {
                source.position(0);
                uploadDataSink.onRewindSucceeded();
            }
        };
    }
}
