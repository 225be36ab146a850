/*
 * An IOException reporting a blob read beyond the blobs file's end; the offset constructors build
 * its message.
 */
package com.google.apps.dots.android.modules.store.io;

import java.io.IOException;

public class CorruptBlobsFileException extends IOException {
    public CorruptBlobsFileException() {
    }

    public CorruptBlobsFileException(final String message) {
        super(message);
    }

    public CorruptBlobsFileException(final long startOffset, final long endOffset, final long fileLength) {
        this(null, startOffset, endOffset, fileLength);
    }

    public CorruptBlobsFileException(final String blob, final long startOffset, final long endOffset, final long fileLength) {
        // A null blob drops the name: (null, 10, 20, 15) gives "Tried to read a blob on bytes [10,
        // 20), past the blobs file length of 15 bytes."
        this(String.format("Tried to read a blob%s on bytes [%d, %d), past the blobs file length of %d bytes.",
                (blob == null) ? "" : (" " + blob), startOffset, endOffset, fileLength));
    }
}
