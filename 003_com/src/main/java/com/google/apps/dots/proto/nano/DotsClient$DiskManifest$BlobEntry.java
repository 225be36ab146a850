/*
 * A protocol buffer message describing one stored blob. Its fields are a byte key, an offset, a
 * size, read, write, last-modified and expiration times as int64, an eTag byte string, a repeated
 * list of Pin messages, and a Location enum limited to 0 to 2 when parsed. Each singular field has
 * its own presence bit in bitField0_: setters set the bit, clearOffset drops it, and
 * mergeFromInternal sets it while parsing. computeSerializedSize and writeTo walk the same fields
 * in the same order with the same presence and null-element checks, so the computed size matches
 * the bytes written. clone rebuilds the pin array with cloned elements.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * An entry of the disk manifest describing one stored blob.
 */
public final class DotsClient$DiskManifest$BlobEntry
    extends ExtendableMessageNano<DotsClient$DiskManifest$BlobEntry> implements Cloneable {

  /**
   * Lazily creates one shared empty array, which serves as the default for repeated BlobEntry
   * fields such as the manifest's entry list.
   */
  public static DotsClient$DiskManifest$BlobEntry[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new DotsClient$DiskManifest$BlobEntry[0];
        }
      }
    }
    return _emptyArray;
  }

  /**
   * Bit map: 1 key_, 2 offset_, 4 size_, 8 readTime_, 16 writeTime_, 32 eTag_, 64 lastModified_,
   * 128 expiration_, 256 location_; pin has no bit and is written whenever it holds non-null
   * elements.
   */
  public int bitField0_ = 0;
  /*
   * The blob key, field 1.
   */
  public byte[] key_ = WireFormatNano.EMPTY_BYTES;

  /*
   * The byte offset of the blob data, field 2.
   */
  public long offset_ = 0L;

  /*
   * The size of the entry in bytes, field 3.
   */
  public long size_ = 0L;

  /*
   * The last read time, field 4.
   */
  public long readTime_ = 0L;

  /*
   * The last write time, field 5.
   */
  public long writeTime_ = 0L;

  /*
   * The entity tag value for this blob, field 6.
   */
  public byte[] eTag_ = WireFormatNano.EMPTY_BYTES;

  /*
   * The last modified time, field 7.
   */
  public long lastModified_ = 0L;

  /*
   * The expiration time, field 8.
   */
  public long expiration_ = 0L;

  /*
   * The pins held on this entry, field 9.
   */
  public DotsClient$DiskManifest$BlobEntry$Pin pin[] = DotsClient$DiskManifest$BlobEntry$Pin.emptyArray();

  /*
   * The Location enum value (0 to 2) of the blob, field 10.
   */
  public int location_ = 0;

  public DotsClient$DiskManifest$BlobEntry() {
    cachedSize = -1;
  }

  /**
   * Sets the blob key and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setKey(byte[] value) {
    // A null key is rejected before any state changes, so this setter never pairs presence bit 1
    // with a null key_.
    if (value == null) {
      throw new java.lang.NullPointerException();
    }
    bitField0_ |= 1;
    key_ = value;
    return this;
  }

  /**
   * Resets the offset and marks it as absent.
   *
   * @return <code>this</code>
   */
  public final DotsClient$DiskManifest$BlobEntry clearOffset() {
    // After this call, writeTo omits field 2 and equals treats the entry as having no offset.
    offset_ = 0L;
    bitField0_ &= ~2;
    return this;
  }

  /**
   * Sets the offset and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setOffset(long value) {
    bitField0_ |= 2;
    offset_ = value;
    return this;
  }

  /**
   * Sets the size in bytes and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setSize(long value) {
    bitField0_ |= 4;
    size_ = value;
    return this;
  }

  /**
   * Sets the last read time and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setReadTime(long value) {
    bitField0_ |= 8;
    readTime_ = value;
    return this;
  }

  /**
   * Sets the last write time and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setWriteTime(long value) {
    bitField0_ |= 16;
    writeTime_ = value;
    return this;
  }

  /**
   * Sets the location and marks it as present.
   */
  public final DotsClient$DiskManifest$BlobEntry setLocation(int value) {
    // No range check is made here, so any int is stored, whereas parsing accepts only 0 to 2.
    location_ = value;
    bitField0_ |= 256;
    return this;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeBytesSize(1, key_);
    }
    if ((bitField0_ & 2) != 0) {
      size
          += CodedOutputByteBufferNano
              .computeInt64Size(2, offset_);
    }
    if ((bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt64Size(3, size_);
    }
    if ((bitField0_ & 8) != 0) {
      size
          += CodedOutputByteBufferNano
              .computeInt64Size(4, readTime_);
    }
    if ((bitField0_ & 16) != 0) {
      size
          += CodedOutputByteBufferNano
              .computeInt64Size(5, writeTime_);
    }
    if ((bitField0_ & 32) != 0) {
      size += CodedOutputByteBufferNano.computeBytesSize(6, eTag_);
    }
    if ((bitField0_ & 64) != 0) {
      size
          += CodedOutputByteBufferNano
              .computeInt64Size(7, lastModified_);
    }
    if ((bitField0_ & 128) != 0) {
      size
          += CodedOutputByteBufferNano
              .computeInt64Size(8, expiration_);
    }
    // Null slots in pin are skipped here and in writeTo alike, which keeps the size in step with
    // the output.
    if (pin != null && pin.length > 0) {
      for (int i = 0; i < pin.length; i++) {
        DotsClient$DiskManifest$BlobEntry$Pin element = pin[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(9, element);
        }
      }
    }
    if ((bitField0_ & 256) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, location_);
    }
    return size;
  }

  private static volatile DotsClient$DiskManifest$BlobEntry[] _emptyArray;

  @Override
  public final DotsClient$DiskManifest$BlobEntry clone() {
    DotsClient$DiskManifest$BlobEntry cloned = null;
    try {
      cloned = super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // super.clone copies fields shallowly, so both objects would share one pin array; building a
    // new array and cloning each non-null Pin keeps them apart, while null slots stay null.
    if (this.pin != null && this.pin.length > 0) {
      cloned.pin = new DotsClient$DiskManifest$BlobEntry$Pin[this.pin.length];
      for (int i = 0; i < this.pin.length; i++) {
        if (this.pin[i] != null) {
          cloned.pin[i] = this.pin[i].clone();
        }
      }
    }
    return cloned;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeBytes(1, key_);
    }
    if ((bitField0_ & 2) != 0) {
      output.writeInt64(2, offset_);
    }
    if ((bitField0_ & 4) != 0) {
      output.writeInt64(3, size_);
    }
    if ((bitField0_ & 8) != 0) {
      output.writeInt64(4, readTime_);
    }
    if ((bitField0_ & 16) != 0) {
      output.writeInt64(5, writeTime_);
    }
    if ((bitField0_ & 32) != 0) {
      output.writeBytes(6, eTag_);
    }
    if ((bitField0_ & 64) != 0) {
      output.writeInt64(7, lastModified_);
    }
    if ((bitField0_ & 128) != 0) {
      output.writeInt64(8, expiration_);
    }
    if (pin != null && pin.length > 0) {
      for (int i = 0; i < pin.length; i++) {
        DotsClient$DiskManifest$BlobEntry$Pin element = pin[i];
        if (element != null) {
          output.writeMessage(9, element);
        }
      }
    }
    if ((bitField0_ & 256) != 0) {
      output.writeInt32(10, location_);
    }
    // Unknown fields and extensions are written after all known fields.
    super.writeTo(output);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsClient$DiskManifest$BlobEntry)) {
      return false;
    }
    DotsClient$DiskManifest$BlobEntry other = (DotsClient$DiskManifest$BlobEntry) o;
    if ((bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    // key_ and eTag_ are compared by content through Arrays.equals, not by reference.
    if (!java.util.Arrays.equals(key_, other.key_)) {
      return false;
    }
      if ((bitField0_ & 2) != (other.bitField0_ & 2)) {
        return false;
      }
      if ((offset_ != other.offset_)) {
        return false;
      }
      if ((bitField0_ & 4) != (other.bitField0_ & 4)) {
        return false;
      }
      if ((size_ != other.size_)) {
        return false;
      }
      if ((bitField0_ & 8) != (other.bitField0_ & 8)) {
        return false;
      }
      if ((readTime_ != other.readTime_)) {
        return false;
      }
      if ((bitField0_ & 16) != (other.bitField0_ & 16)) {
        return false;
      }
      if ((writeTime_ != other.writeTime_)) {
        return false;
      }
    if ((bitField0_ & 32) != (other.bitField0_ & 32)) {
      return false;
    }
    if (!java.util.Arrays.equals(eTag_, other.eTag_)) {
      return false;
    }
      if ((bitField0_ & 64) != (other.bitField0_ & 64)) {
        return false;
      }
      if ((lastModified_ != other.lastModified_)) {
        return false;
      }
      if ((bitField0_ & 128) != (other.bitField0_ & 128)) {
        return false;
      }
      if ((expiration_ != other.expiration_)) {
        return false;
      }
    // Pins have no presence bit, so only the array contents are compared.
    if (!com.google.protobuf.nano.InternalNano.equals(this.pin, other.pin)) {
      return false;
    }
      if ((bitField0_ & 256) != (other.bitField0_ & 256)) {
        return false;
      }
      if ((location_ != other.location_)) {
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
    result = 31 * result + getClass().getName().hashCode();
    result = 31 * result + java.util.Arrays.hashCode(key_);
    // Each long is folded into an int by XORing its high and low halves; for example, 0x100000001
    // gives 1 ^ 1 = 0.
    result = 31 * result + (int) (offset_ ^ (offset_ >>> 32));
    result = 31 * result + (int) (size_ ^ (size_ >>> 32));
    result = 31 * result + (int) (readTime_ ^ (readTime_ >>> 32));
    result = 31 * result + (int) (writeTime_ ^ (writeTime_ >>> 32));
    result = 31 * result + java.util.Arrays.hashCode(eTag_);
    result = 31 * result + (int) (lastModified_ ^ (lastModified_ >>> 32));
    result = 31 * result + (int) (expiration_ ^ (expiration_ >>> 32));
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.pin);
    result = 31 * result + location_;
    result = 31 * result
        + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInternal(input);
  }

  private DotsClient$DiskManifest$BlobEntry mergeFromInternal(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2, which is length-delimited: (1 << 3) | 2. The int64
        // fields use varint tags 16 to 64 in steps of 8, field 6 uses 50, and field 10 uses 80.
        case 10: {
          key_ = input.readBytes();
          this.bitField0_ |= 1;
          break;
        }
        case 16: {
          offset_ = input.readRawVarint64();
          this.bitField0_ |= 2;
          break;
        }
        case 24: {
          size_ = input.readRawVarint64();
          this.bitField0_ |= 4;
          break;
        }
        case 32: {
          readTime_ = input.readRawVarint64();
          this.bitField0_ |= 8;
          break;
        }
        case 40: {
          writeTime_ = input.readRawVarint64();
          this.bitField0_ |= 16;
          break;
        }
        case 50: {
          eTag_ = input.readBytes();
          this.bitField0_ |= 32;
          break;
        }
        case 56: {
          lastModified_ = input.readRawVarint64();
          this.bitField0_ |= 64;
          break;
        }
        case 64: {
          expiration_ = input.readRawVarint64();
          this.bitField0_ |= 128;
          break;
        }
        case 74: {
          // Counts how many tag-74 records follow in a row, so the array grows once per run
          // instead of once per pin.
          int arrayLength
              = WireFormatNano.getRepeatedFieldArrayLength(input, 74);
          // Parsed pins are appended after any already present; for example, 2 existing pins and a
          // run of 3 give an array of 5, filled at indexes 2 to 4.
          int i = pin == null ? 0 : pin.length;
          DotsClient$DiskManifest$BlobEntry$Pin[] newArray =
              new DotsClient$DiskManifest$BlobEntry$Pin[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(pin, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new DotsClient$DiskManifest$BlobEntry$Pin();
            input.readMessage(newArray[i]);
            // Consumes the next tag, which the count has already shown to be 74, so the next pin
            // can be read directly.
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new DotsClient$DiskManifest$BlobEntry$Pin();
          // The last pin is read without readTag, so the outer loop reads the tag that follows the
          // run.
          input.readMessage(newArray[i]);
          pin = newArray;
          break;
        }
        case 80: {
          // Saves the position after the tag and before the enum value, so parsing can rewind to
          // it.
          int offset = input.getPosition();
          try {
            int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1:
              case 2:
                location_ = value;
                bitField0_ |= 256;
                break;
              default:
                // Values outside 0 to 2 go to the catch block below, leaving location_ and bit 256
                // unchanged.
                throw new IllegalArgumentException(value + " is not a valid enum Location");
            }
          } catch (IllegalArgumentException e) {
            // Unknown enum values are kept as unknown field data.
            input.rewindToPosition(offset);
            storeUnknownField(input, tag);
          }
          break;
        }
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
