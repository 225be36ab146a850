/*
 * A nano protobuf message that adds no fields to ExtendableMessageNano. Its writeTo and
 * computeSerializedSize only call the base, and mergeFrom stores each tag it reads as unknown
 * field data.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class MouseMoveEvent extends ExtendableMessageNano<MouseMoveEvent> {
  private static volatile MouseMoveEvent[] _emptyArray;

  /**
   * Returns one shared zero-length array, created on first call; the locked second null check
   * stops two threads from each creating one.
   */
  public static MouseMoveEvent[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (MouseMoveEvent.class) {
        if (_emptyArray == null) {
          _emptyArray = new MouseMoveEvent[0];
        }
      }
    }
    return _emptyArray;
  }

  public MouseMoveEvent() {
    unknownFieldData = null;
    // -1 marks the cached serialized size as not yet computed.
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
  public MouseMoveEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // A tag of 0 ends parsing normally, and a false result from storeUnknownField also returns
      // this message.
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
