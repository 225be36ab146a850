/*
 * Moves protobuf messages between streams, pooled byte buffers and URL-safe base64 strings. The
 * stream reader and writer each borrow a buffer from the BytePool and give it back in a finally
 * block, inside a trace section. Checked I/O and parse failures pass on unchecked through rethrow.
 */
package com.google.apps.dots.android.modules.util.proto;

import android.util.Base64;

import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.io.ByteStreams;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helpers for reading, writing and base64 encoding protos.
 */
public final class ProtoUtil {

  /**
   * The pooled buffer may be longer than the message, so only the first serializedSize bytes reach
   * the stream. The buffer goes back to the pool even when the write throws.
   */
  public static void writeToStream(MessageLite message, OutputStream outStream, BytePool pool) {
    TraceCompat.beginSection("ProtoUtil-writeToStream");
    int serializedSize = message.getSerializedSize();
    byte[] buffer = pool.acquire(serializedSize);
    try {
      message.writeTo(CodedOutputStream.newInstance(buffer));
      outStream.write(buffer, 0, serializedSize);
    } catch (IOException e) {
      throw rethrow(e);
    } finally {
      TraceCompat.endSection();
      pool.release(buffer);
    }
  }

  public static MessageLite readFromStream(
      Parser<? extends MessageLite> parser,
      InputStream inStream,
      BytePool pool,
      int streamLength) {
    TraceCompat.beginSection("ProtoUtil-readFromStream");
    // The minimum of one keeps the buffer from being empty, because doubling a zero-length buffer
    // would never make room.
    byte[] buffer = pool.acquire(Math.max(streamLength, 1));
    try {
      int offset = 0;
      MessageLite message;
      int numBytes = buffer.length - offset;
      // A read that fills the buffer exactly can't tell whether more bytes follow, so the buffer
      // doubles and reading goes on. For example, a 100-byte buffer and a 150-byte stream read 100
      // bytes, grow to 200, read 50 more and stop with offset at 150, so only those 150 bytes are
      // parsed.
      while ((offset += ByteStreams.read(inStream, buffer, offset, numBytes)) >= buffer.length) {
        // Allocate a bigger buffer
        byte[] newBuffer = pool.acquire(buffer.length * 2);
        System.arraycopy(buffer, 0, newBuffer, 0, buffer.length);
        pool.release(buffer);
        buffer = newBuffer;
        numBytes = buffer.length - offset;
      }
      CodedInputStream in = CodedInputStream.newInstance$ar$ds$9756ea49_0(buffer, offset);
      message = parser.parseFrom(in, ExtensionRegistryLite.getGeneratedRegistry());
      return message;
    } catch (IOException e) {
      throw rethrow(e);
    } finally {
      // Releases whichever buffer is current; each smaller buffer was already released as the loop
      // grew past it.
      pool.release(buffer);
      TraceCompat.endSection();
    }
  }

  /**
   * The nano form the older proto stores call: the stream's bytes are merged into the given
   * message, which is returned.
   */
  public static <T extends MessageNano> T readFromStream(
      T message,
      InputStream inStream,
      BytePool pool,
      int streamLength) {
    try {
      return MessageNano.mergeFrom(message, ByteStreams.toByteArray(inStream));
    } catch (IOException e) {
      throw rethrow(e);
    }
  }

  public static MessageLite decodeBase64(String data, Parser<? extends MessageLite> parser)
      throws InvalidProtocolBufferException {
    if (data == null) {
      return null;
    }
    try {
      // These flags match encodeBase64, so a string made there decodes here. A null string gives
      // back null rather than an exception.
      byte[] raw = Base64.decode(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      return parser.parseFrom(raw);
    } catch (InvalidProtocolBufferException e) {
      throw rethrow(e);
    }
  }

  public static String encodeBase64(MessageLite message) {
    if (message != null) {
      byte[] raw = message.toByteArray();
      String data = Base64.encodeToString(raw, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
      return data;
    }
    return null;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked, so T is inferred as RuntimeException and a checked exception passes
    // through undeclared. Callers write throw rethrow(e) so the compiler sees that path end.
    throw (T) thrown;
  }

  /** The message as a log prints it: formatted only when the log line is. */
  public static Object toStringer(final Object message) {
    // String.valueOf runs only when toString is called, so a dropped log line never formats the
    // message.
    return new Object() {
      @Override
      public String toString() {
        return String.valueOf(message);
      }
    };
  }
}
