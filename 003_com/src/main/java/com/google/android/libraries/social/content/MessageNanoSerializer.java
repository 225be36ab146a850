package com.google.android.libraries.social.content;

import android.support.v4.util.SimpleArrayMap;

import com.google.android.libraries.stitch.util.PrimitiveUtils;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano$OutOfSpaceException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Serializes an instance of a
 * com.google.protobuf.nano.MessageNano to a byte array.
 * 
 * It keeps track of the maximum size used for previous uses of the
 * underlying class and uses that knowledge to allocate approximately the right
 * size of memory and then to do an in-buffer serialization of the passed in
 * nano protocol buffer.
 */
@Deprecated
public final class MessageNanoSerializer<T extends MessageNano> {

  /*
   * Maps each message type name to the largest serialized size seen so far for
   * that message type, as long as no serialized instance was larger than
   * 512 KiB. -1 means "never optimize", i.e., an instance exceeded that size.
   */
  private static SimpleArrayMap<String, Integer> maxBufferSizeMap = new SimpleArrayMap<String, Integer>();

  private String messageType;

  private byte[] buffer;

  /**
   * Each call uses a fresh serializer, so its buffer is never reused across calls.
   */
  public static <T extends MessageNano> byte[] toByteArray(T message, Class<T> type) {
    return new MessageNanoSerializer<T>(type).toByteArray(message);
  }

  public MessageNanoSerializer(Class<T> clazz) {
    messageType = clazz.getName();
  }

  public byte[] toByteArray(T message) {
    // The buffer is sized once per instance and reused by later calls on the same instance.
    if (buffer == null) {
      int bufferSize;
      // The size map is static and shared by every instance, so reads and writes hold its lock.
      synchronized (maxBufferSizeMap) {
        bufferSize = PrimitiveUtils.safeInt(maxBufferSizeMap.get(messageType));
      }
      // A value of -1 marks the type as opted out. It and any other non-positive value fall back
      // to exact sizing.
      if (bufferSize <= 0) {
        return toByteArrayWithComputedSize(message);
      } else {
        // Double the largest size seen, capped at 512 KiB. For example, a max of 3000 gives 6000
        // bytes and a max of 300000 gives 524288.
        buffer = new byte[Math.min(524288, bufferSize * 2)];
      }
    }

    byte[] outputBuffer;
    try {
      CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(buffer, 0,
          buffer.length);
      message.writeTo(output);
      // Keep only the written bytes. spaceLeft() is the unused tail of the buffer.
      outputBuffer = Arrays.copyOf(buffer, buffer.length - output.spaceLeft());
      updateMaxBufferSize(outputBuffer);
    } catch (CodedOutputByteBufferNano$OutOfSpaceException e) {
      // The message outgrew the buffer, which keeps its size. This call falls back to exact
      // sizing.
      outputBuffer = toByteArrayWithComputedSize(message);
    } catch (IOException e) {
      throw new RuntimeException("Serializing to a byte array threw an IOException"
          + " (should never happen).", e);
    }
    return outputBuffer;
  }

  private byte[] toByteArrayWithComputedSize(T message) {
    byte[] outputBuffer = MessageNano.toByteArray(message);
    updateMaxBufferSize(outputBuffer);
    return outputBuffer;
  }

  /**
   * If the passed {@code buffer} is larger than 512 KiB,
   * disables this optimization for the message type. Otherwise updates
   * the optimization if the length of the buffer is larger than the previously
   * recorded size for this message type.
   */
  private void updateMaxBufferSize(byte[] buffer) {
    synchronized (maxBufferSizeMap) {
      int oldBufferSize = PrimitiveUtils.safeInt(maxBufferSizeMap.get(messageType));
      // If optimization is enabled, update it.
      if (oldBufferSize != -1) {
        int bufferSize;
        if (buffer.length > 512 * 1024) {
          bufferSize = -1; // never optimize
        } else {
          bufferSize = Math.max(oldBufferSize, buffer.length);
        }
        maxBufferSizeMap.put(messageType, bufferSize);
      }
    }
  }
}
