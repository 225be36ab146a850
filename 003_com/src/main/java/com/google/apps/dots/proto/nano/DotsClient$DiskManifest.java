/*
 * A top-level protocol buffer message for the disk manifest, holding an optional int32 version
 * (field 1, presence bit 1) and a repeated list of BlobEntry messages (field 2). mergeFrom fills
 * both from the wire, appending entries to any already held. writeTo and computeSerializedSize
 * emit the version only when its bit is set, skip null entries, and follow the same order. clone
 * rebuilds the entry array with cloned BlobEntry objects, which in turn clone their pins.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$DiskManifest extends ExtendableMessageNano implements Cloneable {

  public int bitField0_ = 0;
  /*
   * The manifest version, field 1.
   */
  public int version_ = 0;

  /*
   * The store entries, field 2.
   */
  public DotsClient$DiskManifest$BlobEntry entry[] = DotsClient$DiskManifest$BlobEntry.emptyArray();

  public DotsClient$DiskManifest() {
    cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, version_);
    }
    if (entry != null && entry.length > 0) {
      for (int i = 0; i < entry.length; i++) {
        DotsClient$DiskManifest$BlobEntry element = entry[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano cursor)
      throws IOException {
    while (true) {
      int tag = cursor.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint; tag 18 is field 2 as a length-delimited message ((2 << 3)
        // | 2).
        case 8: {
          version_ = cursor.readRawVarint32();
          bitField0_ |= 1;
          break;
        }
        case 18: {
          // Counts the run of consecutive tag-18 records and grows the array once by that count,
          // appending after existing entries; for example, 0 existing and a run of 4 fill indexes
          // 0 to 3.
          int arrayLength
              = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(cursor, 18);
          int i = entry == null ? 0 : entry.length;
          DotsClient$DiskManifest$BlobEntry[] newArray = new DotsClient$DiskManifest$BlobEntry[i + arrayLength];
          if (i != 0) {
            java.lang.System.arraycopy(entry, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new DotsClient$DiskManifest$BlobEntry();
            cursor.readMessage(newArray[i]);
            // Consumes the following tag 18 so the next entry's body can be read; the final entry
            // below skips this step so the outer loop sees the next tag.
            cursor.readTag();
          }
          // Last one without readTag.
          newArray[i] = new DotsClient$DiskManifest$BlobEntry();
          cursor.readMessage(newArray[i]);
          entry = newArray;
          break;
        }
        default: {
          // Unknown tags are stored; a false result from storeUnknownField ends parsing of this
          // message.
          if (!super.storeUnknownField(cursor, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final DotsClient$DiskManifest clone() {
    DotsClient$DiskManifest cloned = null;
    try {
      cloned = (DotsClient$DiskManifest) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // Only non-null entries are cloned; null slots stay null in the new array.
    if (this.entry != null && this.entry.length > 0) {
      cloned.entry = new DotsClient$DiskManifest$BlobEntry[this.entry.length];
      for (int i = 0; i < this.entry.length; i++) {
        if (this.entry[i] != null) {
          cloned.entry[i] = this.entry[i].clone();
        }
      }
    }
    return cloned;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsClient$DiskManifest)) {
      return false;
    }
    DotsClient$DiskManifest other = (DotsClient$DiskManifest) o;
    // Both the presence and the value of the version must match, so an explicitly set version 0
    // differs from an unset one.
    if ((bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
      if ((version_ != other.version_)) {
        return false;
      }
    if (!com.google.protobuf.nano.InternalNano.equals(this.entry, other.entry)) {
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
    // The version's presence is not hashed; this stays consistent with equals, which requires
    // equal values.
    result = 31 * result + version_;
    result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.entry);
    result = 31 * result
        + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    return result;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws IOException {
    if ((bitField0_ & 1) != 0) {
      output.writeInt32(1, version_);
    }
    if (entry != null && entry.length > 0) {
      for (int i = 0; i < entry.length; i++) {
        DotsClient$DiskManifest$BlobEntry element = entry[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    // Unknown fields and extensions are written last, after the entries.
    super.writeTo(output);
  }
}
