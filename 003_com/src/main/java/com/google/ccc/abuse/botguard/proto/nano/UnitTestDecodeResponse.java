/*
 * Holds six optional test values as fields 1 to 6 and converts them to and from the protobuf wire
 * format through the nano runtime. Every field stays null until it is set or decoded. writeTo and
 * computeSerializedSize skip the same nulls, so the predicted size matches the bytes written.
 * mergeFrom overwrites a field each time its tag appears. Unknown tags are kept by the base class
 * and written after the known fields.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class UnitTestDecodeResponse extends ExtendableMessageNano<UnitTestDecodeResponse> {
  /**
   * Lazily created shared zero-length array, guarded by double-checked locking on the runtime's
   * lock.
   */
  private static volatile UnitTestDecodeResponse[] _emptyArray;
  /**
   * valInt8, valInt16, valInt32 and valBool are all carried as unsigned 32-bit varints. No range
   * check is applied, so each keeps its full 32-bit value whatever its name suggests.
   */
  public Integer valInt8;
  public Integer valInt16;
  public Integer valInt32;
  public String valString;
  /**
   * Written with a length prefix. Null leaves the field out, but an empty array is still written
   * as a zero-length field.
   */
  public byte[] valBytes;
  public Integer valBool;

  public static UnitTestDecodeResponse[] emptyArray() {
    if (UnitTestDecodeResponse._emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (UnitTestDecodeResponse._emptyArray == null) {
          UnitTestDecodeResponse._emptyArray = new UnitTestDecodeResponse[0];
        }
      }
    }
    return UnitTestDecodeResponse._emptyArray;
  }

  public UnitTestDecodeResponse() {
    this.valInt8 = null;
    this.valInt16 = null;
    this.valInt32 = null;
    this.valString = null;
    this.valBytes = null;
    this.valBool = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.valInt8 != null) {
      output.writeUInt32(1, this.valInt8);
    }
    if (this.valInt16 != null) {
      output.writeUInt32(2, this.valInt16);
    }
    if (this.valInt32 != null) {
      output.writeUInt32(3, this.valInt32);
    }
    if (this.valString != null) {
      output.writeString(4, this.valString);
    }
    if (this.valBytes != null) {
      output.writeBytes(5, this.valBytes);
    }
    if (this.valBool != null) {
      output.writeUInt32(6, this.valBool);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.valInt8 != null) {
      n += CodedOutputByteBufferNano.computeUInt32Size(1, this.valInt8);
    }
    if (this.valInt16 != null) {
      n += CodedOutputByteBufferNano.computeUInt32Size(2, this.valInt16);
    }
    if (this.valInt32 != null) {
      n += CodedOutputByteBufferNano.computeUInt32Size(3, this.valInt32);
    }
    if (this.valString != null) {
      n += CodedOutputByteBufferNano.computeStringSize(4, this.valString);
    }
    if (this.valBytes != null) {
      n += CodedOutputByteBufferNano.computeBytesSize(5, this.valBytes);
    }
    if (this.valBool != null) {
      n += CodedOutputByteBufferNano.computeUInt32Size(6, this.valBool);
    }
    return n;
  }

  @Override
  public UnitTestDecodeResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Tags 8, 16, 24 and 48 are varint fields 1, 2, 3 and 6; 34 and 42 are length-delimited
      // fields 4 and 5. Each tag is the field number times eight plus the wire type, for example 5
      // * 8 + 2 = 42.
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          // Unrecognised tags are skipped and stored as unknown data; parsing stops early if the
          // base class declines one.
          if (super.storeUnknownField(input, tag)) {
            continue;
          }
          return this;
        }
        case 8: {
          this.valInt8 = input.readUInt32();
          continue;
        }
        case 16: {
          this.valInt16 = input.readUInt32();
          continue;
        }
        case 24: {
          this.valInt32 = input.readUInt32();
          continue;
        }
        case 34: {
          this.valString = input.readString();
          continue;
        }
        case 42: {
          this.valBytes = input.readBytes();
          continue;
        }
        case 48: {
          this.valBool = input.readUInt32();
          continue;
        }
      }
    }
  }
}
