/*
 * Holds one optional flag as a protobuf nano message, and gives out one shared zero-length array
 * of the type. writeTo and computeSerializedSize both skip the flag when it is null; mergeFrom
 * reads tag 8 into it and keeps any other tag as an unknown field until the input ends.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class InstallParams extends ExtendableMessageNano<InstallParams> {
  /**
   * volatile so that a thread skipping the lock in emptyArray still sees the fully built array.
   */
  private static volatile InstallParams[] _emptyArray;

  public Boolean isSystemApp = null;

  public static InstallParams[] emptyArray() {
    // Double-checked locking: the first check avoids the lock once the array exists, and the
    // second stops two threads from both creating it.
    if (_emptyArray == null) {
      synchronized (InstallParams.class) {
        if (_emptyArray == null) {
          _emptyArray = new InstallParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public InstallParams() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (isSystemApp != null) {
      output.writeBool(1, isSystemApp);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (isSystemApp != null) {
      // A set flag costs 2 bytes: 1 tag byte and 1 value byte.
      size += CodedOutputByteBufferNano.computeBoolSize(1, isSystemApp);
    }
    return size;
  }

  @Override
  public InstallParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 varint (1 << 3 | 0).
        case 8: {
          isSystemApp = input.readBool();
          break;
        }
        default: {
          // Other tags are stored as unknown fields; reading stops when the call returns false.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
