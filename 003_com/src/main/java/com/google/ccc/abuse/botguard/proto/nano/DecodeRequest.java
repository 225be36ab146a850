/*
 * A nano protobuf message with no declared fields. Its write, size and merge methods only call the
 * ExtendableMessageNano base, which keeps each tag it reads as unknown field data.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class DecodeRequest extends ExtendableMessageNano<DecodeRequest> {
  private static volatile DecodeRequest[] _emptyArray;

  /**
   * Lazily builds a single empty array shared by all callers; the null check is repeated inside
   * the lock so only one array is ever stored.
   */
  public static DecodeRequest[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (DecodeRequest.class) {
        if (_emptyArray == null) {
          _emptyArray = new DecodeRequest[0];
        }
      }
    }
    return _emptyArray;
  }

  public DecodeRequest() {
    unknownFieldData = null;
    // -1 tells the base class the size has not been computed yet.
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
  public DecodeRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Reading stops at tag 0, the end of input, or when storeUnknownField returns false; any
      // other tag loops again after being stored.
      switch (tag) {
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
