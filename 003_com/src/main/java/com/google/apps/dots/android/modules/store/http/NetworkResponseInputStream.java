/*
 * Serves InputStream reads for a response body given as a byte array, a ByteBuffer or a file,
 * using whichever source the chosen constructor set. Byte-backed instances read through
 * optInputStream from construction on. A file-backed instance opens its file on the first read
 * through convertFileToInputStream, which then deletes the file so later reads go through the open
 * channel. close() releases every stream and channel and deletes a file that is still present, and
 * all read paths and available() refuse to run once closed is set.
 */
package com.google.apps.dots.android.modules.store.http;

import static com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkNotNull;
import static com.google.apps.dots.android.modules.util.preconditions.Preconditions.checkState;

import com.google.apps.dots.android.modules.util.MathUtil;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.List;

/**
 * An input stream over a network response that is held either in memory or in a temporary file.
 * A file-backed response is opened and unlinked on its first read; in-memory responses that are
 * small enough also expose their bytes through {@link #networkData}.
 */
public final class NetworkResponseInputStream extends InputStream {
  /**
   * Set only by close(); after that, reads, available() and conversion fail their checkState
   * guard.
   */
  public boolean closed = false;
  /**
   * Set for every byte-array instance, for ByteBuffer instances only under 64 KiB remaining, and
   * null for file-backed instances.
   */
  public final ByteBuffer networkData;
  public InputStream convertedFileInputStream;
  private FileChannel convertedFileChannel;
  private RandomAccessFile convertedRaf;
  public final InputStream optInputStream;
  public final File optFile;
  /**
   * Byte count taken at construction, the remaining buffer bytes or the file length at that
   * moment, and not updated as bytes are read.
   */
  public final long sizeGuess;

  public NetworkResponseInputStream(byte[] data) {
    this.optFile = null;
    this.optInputStream = new ByteArrayInputStream(data);
    this.sizeGuess = data.length;
    this.networkData = ByteBuffer.wrap(data);
  }

  public NetworkResponseInputStream(ByteBuffer data) {
    this.optInputStream = new ByteBufferInputStream(data);
    this.optFile = null;
    sizeGuess = data.remaining();
    // A buffer with 70,000 remaining bytes is over the 65,536 limit, so networkData stays null;
    // one with 1,000 bytes gets a read-only view of the same content with its own position.
    if (data.remaining() < 64 * 1024) {
      this.networkData = data.asReadOnlyBuffer();
    } else {
      this.networkData = null;
    }
  }

  public NetworkResponseInputStream(File file) {
    this.optFile = file;
    this.optInputStream = null;
    sizeGuess = file.length();
    this.networkData = null;
  }

  /**
   * The checks require an open, file-backed instance whose file is still on disk and not yet
   * converted, so conversion can happen at most once.
   */
  public void convertFileToInputStream() throws FileNotFoundException {
    checkState(!closed);
    checkNotNull(optFile);
    checkState(optFile.exists());
    checkState(optInputStream == null);
    checkState(convertedFileInputStream == null);
    convertedRaf = new RandomAccessFile(optFile, "r");
    convertedFileChannel = convertedRaf.getChannel();
    convertedFileInputStream = Channels.newInputStream(convertedFileChannel);
    // The file is unlinked after opening; the open RandomAccessFile keeps its content readable,
    // and because optFile.exists() is now false, later reads and close() skip the file branches.
    optFile.delete();
  }

  @Override
  public int available() throws IOException {
    checkState(!closed);
    if (optInputStream != null) {
      return optInputStream.available();
    }
    if (convertedFileInputStream != null) {
      return convertedFileInputStream.available();
    }
    if (optFile != null && optFile.exists()) {
      // available() returns an int, so a file larger than Integer.MAX_VALUE bytes reports
      // Integer.MAX_VALUE.
      return (int) MathUtil.clamp(optFile.length(), 0, Integer.MAX_VALUE);
    }
    return 0;
  }

  @Override
  public void close() {
    try {
      if (closed) {
        return;
      }
      // Marked closed before releasing anything, so a second close() returns at once even if this
      // one throws.
      closed = true;
      IOException exception = null;
      // Close every resource and report the first exception that occurred.
      List<Closeable> closeables =
          Lists.newArrayList(optInputStream, convertedFileInputStream, convertedFileChannel, convertedRaf);
      for (Closeable closeable : closeables) {
        IOException otherException = null;
        if (closeable != null) {
          try {
            closeable.close();
          } catch (IOException e) {
            otherException = e;
          }
        }
        // Only the first failure is kept; later failures are dropped, but every remaining resource
        // is still closed.
        if (exception == null) {
          exception = otherException;
        }
      }
      // A file-backed stream that was never read still has its file on disk, so it is deleted
      // here.
      if (optFile != null && optFile.exists()) {
        optFile.delete();
      }
      if (exception != null) {
        throw exception;
      }
    } catch (Throwable t) {
      // rethrow lets a checked IOException leave close(), which declares none; runtime exceptions
      // and errors pass through unchanged.
      throw rethrow(t);
    }
  }

  @Override
  public int read() throws IOException {
    checkState(!closed);
    if (optInputStream != null) {
      return optInputStream.read();
    } else if (convertedFileInputStream != null) {
      return convertedFileInputStream.read();
    } else if (optFile != null && optFile.exists()) {
      convertFileToInputStream();
      return convertedFileInputStream.read();
    } else {
      // End of stream is reported when no stream is open and the file is absent.
      return -1;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    checkState(!closed);
    if (optInputStream != null) {
      return optInputStream.read(buffer, offset, length);
    }
    if (convertedFileInputStream != null) {
      return convertedFileInputStream.read(buffer, offset, length);
    }
    if (optFile != null && optFile.exists()) {
      convertFileToInputStream();
      return convertedFileInputStream.read(buffer, offset, length);
    }
    return -1;
  }

  /** Throws the given throwable without declaring it, so close() keeps its signature. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
