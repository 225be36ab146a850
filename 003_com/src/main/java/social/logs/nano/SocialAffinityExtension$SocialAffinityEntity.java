/*
 * Wraps one optional string, loggingId, as a protobuf nano message. It is written under field 1
 * only when non-null, counted the same way in computeSerializedSize, and read back from tag 10. A
 * shared zero-length array serves callers that need no entities.
 */
package social.logs.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class SocialAffinityExtension$SocialAffinityEntity extends ExtendableMessageNano<SocialAffinityExtension$SocialAffinityEntity> {
  private static volatile SocialAffinityExtension$SocialAffinityEntity[] _emptyArray;

  /** Field 1, a string (the lite SocialAffinityEntity's loggingId_); null when unset. */
  public String loggingId = null;

  /**
   * Creates the empty array at most once. The check inside the lock stops two racing threads from
   * each building one, and volatile publishes the result.
   */
  public static SocialAffinityExtension$SocialAffinityEntity[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (SocialAffinityExtension$SocialAffinityEntity.class) {
        if (_emptyArray == null) {
          _emptyArray = new SocialAffinityExtension$SocialAffinityEntity[0];
        }
      }
    }
    return _emptyArray;
  }

  public SocialAffinityExtension$SocialAffinityEntity() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (loggingId != null) {
      output.writeString(1, loggingId);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // For loggingId "abc" this adds 5 bytes: one tag byte, one length byte and three UTF-8 bytes.
    int size = super.computeSerializedSize();
    if (loggingId != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, loggingId);
    }
    return size;
  }

  @Override
  public SocialAffinityExtension$SocialAffinityEntity mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A repeated field 1 replaces the string, so the last one read is kept.
          loggingId = input.readString();
          break;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
