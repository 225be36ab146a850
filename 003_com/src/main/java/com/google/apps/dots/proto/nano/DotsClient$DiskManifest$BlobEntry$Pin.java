/*
 * A protocol buffer message for the nano runtime that holds two optional int32 values: the pin ID
 * as field 1 and the snapshot ID as field 2. Bits 1 and 2 of bitField0_ track whether each is
 * present. mergeFrom stores each parsed value and sets its bit, and computeSerializedSize and
 * writeTo emit only fields whose bit is set, so a field explicitly set to 0 is still written while
 * an unset one is not. equals compares both the bits and the values, while hashCode folds in the
 * values only.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * A pin held on a blob entry.
 */
public final class DotsClient$DiskManifest$BlobEntry$Pin
    extends ExtendableMessageNano<DotsClient$DiskManifest$BlobEntry$Pin> implements Cloneable {

  /**
   * Returns one shared zero-length array, created on first use under double-checked locking; the
   * volatile field makes the published array visible to other threads.
   */
  public static DotsClient$DiskManifest$BlobEntry$Pin[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DotsClient$DiskManifest$BlobEntry$Pin[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Presence bits: 1 for pinId_, 2 for snapshotId_; a value is serialized only when its bit is
   * set.
   */
  public int bitField0_ = 0;
  /*
   * The ID of this pin, field 1.
   */
  public int pinId_ = 0;

  /*
   * The snapshot ID of this pin, field 2.
   */
  public int snapshotId_ = 0;

  public DotsClient$DiskManifest$BlobEntry$Pin() {
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  /**
   * Sets the snapshot ID and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry$Pin setSnapshotId(int value) {
    bitField0_ |= 2;
    snapshotId_ = value;
    return this;
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the size of the unknown fields and extensions held by the superclass, which
    // writeTo emits after the known fields.
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, pinId_);
    }
    if ((bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, snapshotId_);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted.
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type ((1 << 3) | 0); tag 16 below is field 2 in the
        // same way.
        case 8: {
          pinId_ = input.readRawVarint32();
          bitField0_ |= 1;
          break;
        }
        case 16: {
          snapshotId_ = input.readRawVarint32();
          bitField0_ |= 2;
          break;
        }
        default: {
          // Any other tag is kept as unknown data; a false result, such as for an end-group tag,
          // ends parsing of this message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  private static volatile DotsClient$DiskManifest$BlobEntry$Pin[] _emptyArray;

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeInt32(1, pinId_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeInt32(2, snapshotId_);
    }
    super.writeTo(output);
  }

  @Override
  public final DotsClient$DiskManifest$BlobEntry$Pin clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsClient$DiskManifest$BlobEntry$Pin)) {
      return false;
    }
    DotsClient$DiskManifest$BlobEntry$Pin other = (DotsClient$DiskManifest$BlobEntry$Pin) o;
    // Presence must match as well as value, so a pin with snapshotId_ set to 0 differs from one
    // where it was never set.
    if ((bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if ((pinId_ != other.pinId_)) {
      return false;
    }
      if ((bitField0_ & 2) != (other.bitField0_ & 2)) {
        return false;
      }
      if ((snapshotId_ != other.snapshotId_)) {
        return false;
      }
    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    } else {
      return unknownFieldData.equals(other.unknownFieldData);
    }
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // Presence bits are left out of the hash; this stays consistent with equals, because objects
    // that compare equal also have equal values.
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + pinId_;
    result = 31 * result + snapshotId_;
    result = 31 * result
        + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return result;
  }
}
