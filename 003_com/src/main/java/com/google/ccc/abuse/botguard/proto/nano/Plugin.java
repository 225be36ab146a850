/*
 * Carries four optional plugin values, name, description, textHash and version as fields 1 to 4,
 * and converts them to and from the protobuf wire format through the nano runtime. A null field
 * means absent: writeTo and computeSerializedSize skip it alike. mergeFrom sets a field only when
 * its tag appears, and a later copy overwrites an earlier one.
 */
package com.google.ccc.abuse.botguard.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class Plugin extends ExtendableMessageNano<Plugin> {
  /**
   * Shared zero-length array built lazily. volatile plus the second null check under the runtime's
   * lock mean only one instance is published even when several threads call emptyArray at once.
   */
  private static volatile Plugin[] _emptyArray;
  public String name;
  public String description;
  /**
   * Boxed so that null can mean unset; written as a signed 64-bit varint.
   */
  public Long textHash;
  public String version;

  public static Plugin[] emptyArray() {
    if (Plugin._emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (Plugin._emptyArray == null) {
          Plugin._emptyArray = new Plugin[0];
        }
      }
    }
    return Plugin._emptyArray;
  }

  public Plugin() {
    this.name = null;
    this.description = null;
    this.textHash = null;
    this.version = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.description != null) {
      output.writeString(2, this.description);
    }
    if (this.textHash != null) {
      output.writeInt64(3, this.textHash);
    }
    if (this.version != null) {
      output.writeString(4, this.version);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.name != null) {
      n += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if (this.description != null) {
      n += CodedOutputByteBufferNano.computeStringSize(2, this.description);
    }
    if (this.textHash != null) {
      n += CodedOutputByteBufferNano.computeInt64Size(3, this.textHash);
    }
    if (this.version != null) {
      n += CodedOutputByteBufferNano.computeStringSize(4, this.version);
    }
    return n;
  }

  @Override
  public Plugin mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Each tag is the field number shifted left by three plus the wire type. 10, 18 and 34 are the
    // length-delimited strings 1, 2 and 4, and 24 is varint field 3.
    while (true) {
      final int tag = input.readTag();
      switch (tag) {
        case 0: {
          return this;
        }
        default: {
          if (super.storeUnknownField(input, tag)) {
            continue;
          }
          return this;
        }
        case 10: {
          this.name = input.readString();
          continue;
        }
        case 18: {
          this.description = input.readString();
          continue;
        }
        case 24: {
          this.textHash = input.readInt64();
          continue;
        }
        case 34: {
          this.version = input.readString();
          continue;
        }
      }
    }
  }
}
