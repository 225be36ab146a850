/*
 * Nano message with no fields of its own: mergeFrom hands every tag it reads to the base class to
 * keep as an unknown field, and writing and sizing are left to the base class.
 */
package com.google.protos.abuseiam.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class UserKey extends ExtendableMessageNano<UserKey> {
  private static volatile UserKey[] _emptyArray;

  /**
   * Creates the shared zero-length array on first call; the re-check under the lock keeps racing
   * threads from each making one.
   */
  public static UserKey[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (UserKey.class) {
        if (_emptyArray == null) {
          _emptyArray = new UserKey[0];
        }
      }
    }
    return _emptyArray;
  }

  public UserKey() {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    return size;
  }

  @Override
  public UserKey mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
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
