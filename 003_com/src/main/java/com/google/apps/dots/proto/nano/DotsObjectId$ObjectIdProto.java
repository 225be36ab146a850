/*
 * Holds an object identifier message and converts it to and from the protobuf nano wire format.
 * Scalar fields record presence in bitField0_, while type and parentId count as present whenever
 * they are non-null. writeTo and computeSerializedSize test the same conditions, so the
 * precomputed size matches the bytes written. mergeFromInternal reads tags until the end of input,
 * setting presence bits as it goes, and keeps unrecognized enum values and unknown tags through
 * storeUnknownField. equals, hashCode and clone each descend into parentId, so a chain of parents
 * is compared, hashed and copied in full.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsObjectId$ObjectIdProto$Type;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

public final class DotsObjectId$ObjectIdProto extends ExtendableMessageNano implements Cloneable {
  /**
   * Presence bits: 0x1 uuidMostSignificantBits_, 0x2 uuidLeastSignificantBits_, 0x4 externalId_,
   * 0x8 secondaryExternalId_, 0x10 uniqueId_, 0x20 mime_, 0x40 externalIdIsTopicId_, 0x80
   * targetTranslationLanguage_, 0x100 videoType_. A field whose bit is clear is skipped on write
   * even if its value was assigned, so code that sets a public field directly must also set its
   * bit to have it written.
   */
  public int bitField0_ = 0;
  /**
   * Defaults to APP_FAMILY rather than null, so field 1 is written for every new instance unless
   * type is set to null.
   */
  public DotsObjectId$ObjectIdProto$Type type = DotsObjectId$ObjectIdProto$Type.APP_FAMILY;
  private long uuidMostSignificantBits_ = 0;
  private long uuidLeastSignificantBits_ = 0;
  public byte[] externalId_ = WireFormatNano.EMPTY_BYTES;
  public byte[] secondaryExternalId_ = WireFormatNano.EMPTY_BYTES;
  private long uniqueId_ = 0;
  /**
   * Nested message of the same type; null means absent, and no presence bit is kept for it.
   */
  public DotsObjectId$ObjectIdProto parentId = null;
  private String mime_ = "";
  private boolean externalIdIsTopicId_ = false;
  public String targetTranslationLanguage_ = "";
  /**
   * Parsing accepts only 0 and 1 here; any other wire value goes to unknown field data instead.
   */
  public int videoType_ = 0;

  public DotsObjectId$ObjectIdProto() {
    // -1 marks the serialized size as not yet computed, so it is computed on first request.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.type != null) {
      output.writeInt32(1, this.type.value);
    }
    if ((this.bitField0_ & 0x1) != 0) {
      output.writeUInt64(2, this.uuidMostSignificantBits_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      output.writeUInt64(3, this.uuidLeastSignificantBits_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      output.writeBytes(4, this.externalId_);
    }
    if (this.parentId != null) {
      output.writeMessage(5, this.parentId);
    }
    if ((this.bitField0_ & 0x10) != 0) {
      output.writeUInt64(6, this.uniqueId_);
    }
    if ((this.bitField0_ & 0x40) != 0) {
      output.writeBool(10, this.externalIdIsTopicId_);
    }
    if ((this.bitField0_ & 0x80) != 0) {
      output.writeString(11, this.targetTranslationLanguage_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      output.writeString(13, this.mime_);
    }
    if ((this.bitField0_ & 0x100) != 0) {
      output.writeInt32(19, this.videoType_);
    }
    if ((this.bitField0_ & 0x8) != 0) {
      output.writeBytes(26, this.secondaryExternalId_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the superclass size for unknown fields, then adds each field under exactly the
    // conditions writeTo uses; any mismatch would make the cached size disagree with the bytes
    // actually written.
    int size = super.computeSerializedSize();
    if (this.type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.type.value);
    }
    if ((this.bitField0_ & 0x1) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uuidMostSignificantBits_);
    }
    if ((this.bitField0_ & 0x2) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uuidLeastSignificantBits_);
    }
    if ((this.bitField0_ & 0x4) != 0) {
      size += CodedOutputByteBufferNano.computeBytesSize(4, this.externalId_);
    }
    if (this.parentId != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(5, this.parentId);
    }
    if ((this.bitField0_ & 0x10) != 0) {
      size += CodedOutputByteBufferNano.computeUInt64Size(6, this.uniqueId_);
    }
    if ((this.bitField0_ & 0x40) != 0) {
      final boolean value = this.externalIdIsTopicId_;
      size += CodedOutputByteBufferNano.computeBoolSize(10, value);
    }
    if ((this.bitField0_ & 0x80) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(11, this.targetTranslationLanguage_);
    }
    if ((this.bitField0_ & 0x20) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.mime_);
    }
    if ((this.bitField0_ & 0x100) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(19, this.videoType_);
    }
    if ((this.bitField0_ & 0x8) != 0) {
      size += CodedOutputByteBufferNano.computeBytesSize(26, this.secondaryExternalId_);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInternal(input);
  }
  
  private final DotsObjectId$ObjectIdProto mergeFromInternal(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // Each tag is the field number times eight plus the wire type: for example field 26
      // length-delimited gives 26*8+2 = 210, and field 19 varint gives 19*8 = 152. A tag of 0
      // means end of input.
      final int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // The position is saved before reading the varint so that a value outside the listed
          // enum numbers can be rewound and kept as an unknown field instead of being dropped.
          final int position = input.getPosition();
          final int value = input.readRawVarint32();
          switch (value) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36: {
              // Only the listed numbers reach forNumber; for example 1, 6, 7 and 30 fall to the
              // default branch.
              this.type = DotsObjectId$ObjectIdProto$Type.forNumber(value);
              continue;
            }
            default: {
              // Unrecognized enum values are kept as unknown fields.
              input.rewindToPosition(position);
              this.storeUnknownField(input, tag);
              continue;
            }
          }
        }
        case 16: {
          this.uuidMostSignificantBits_ = input.readRawVarint64();
          this.bitField0_ |= 0x1;
          continue;
        }
        case 24: {
          this.uuidLeastSignificantBits_ = input.readRawVarint64();
          this.bitField0_ |= 0x2;
          continue;
        }
        case 34: {
          this.externalId_ = input.readBytes();
          this.bitField0_ |= 0x4;
          continue;
        }
        case 42: {
          // A repeated field 5 merges into the existing parent rather than replacing it, because
          // readMessage fills the instance it is given.
          if (this.parentId == null) {
            this.parentId = new DotsObjectId$ObjectIdProto();
          }
          input.readMessage(this.parentId);
          continue;
        }
        case 48: {
          this.uniqueId_ = input.readRawVarint64();
          this.bitField0_ |= 0x10;
          continue;
        }
        case 80: {
          this.externalIdIsTopicId_ = input.readBool();
          this.bitField0_ |= 0x40;
          continue;
        }
        case 90: {
          this.targetTranslationLanguage_ = input.readString();
          this.bitField0_ |= 0x80;
          continue;
        }
        case 106: {
          this.mime_ = input.readString();
          this.bitField0_ |= 0x20;
          continue;
        }
        case 152: {
          // Same rewind approach as for type, but driven by an exception: any value other than 0
          // or 1 throws. The catch rewinds to the saved position and stores the tag with its raw
          // varint as unknown data, leaving videoType_ and bit 0x100 untouched.
          final int position = input.getPosition();
          try {
            final int value = input.readRawVarint32();
            switch (value) {
              case 0:
              case 1: {
                this.videoType_ = value;
                this.bitField0_ |= 0x100;
                continue;
              }
              default: {
                throw new IllegalArgumentException(new StringBuilder(41).append(value).append(" is not a valid enum VideoType").toString());
              }
            }
          }
          catch (IllegalArgumentException e) {
            input.rewindToPosition(position);
            this.storeUnknownField(input, tag);
            continue;
          }
        }
        case 210: {
          this.secondaryExternalId_ = input.readBytes();
          this.bitField0_ |= 0x8;
          continue;
        }
      }
      // Tags matching no case are stored as unknown. This includes known field numbers arriving
      // with an unexpected wire type. Parsing stops when storeUnknownField returns false.
      if (!super.storeUnknownField(input, tag)) {
        return this;
      }
    }
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DotsObjectId$ObjectIdProto)) {
      return false;
    }
    final DotsObjectId$ObjectIdProto other = (DotsObjectId$ObjectIdProto)o;
    // Enum constants are compared by identity. Each scalar is checked first for a matching
    // presence bit and then for an equal value, so a field absent on both sides must still hold
    // the same value.
    if (this.type != other.type) {
      return false;
    }
    if ((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
      return false;
    }
    if (this.uuidMostSignificantBits_ != other.uuidMostSignificantBits_) {
      return false;
    }
    if ((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) {
      return false;
    }
    if (this.uuidLeastSignificantBits_ != other.uuidLeastSignificantBits_) {
      return false;
    }
    if ((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4)) {
      return false;
    }
    if (!Arrays.equals(this.externalId_, other.externalId_)) {
      return false;
    }
    if ((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8)) {
      return false;
    }
    if (!Arrays.equals(this.secondaryExternalId_, other.secondaryExternalId_)) {
      return false;
    }
    if ((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10)) {
      return false;
    }
    if (this.uniqueId_ != other.uniqueId_) {
      return false;
    }
    // Recurses through the parent chain; a null parent equals only a null parent.
    if (this.parentId == null) {
      if (other.parentId != null) {
        return false;
      }
    }
    else if (!this.parentId.equals(other.parentId)) {
      return false;
    }
    if ((this.bitField0_ & 0x20) != (other.bitField0_ & 0x20)) {
      return false;
    }
    if (!this.mime_.equals(other.mime_)) {
      return false;
    }
    if ((this.bitField0_ & 0x40) != (other.bitField0_ & 0x40)) {
      return false;
    }
    if (this.externalIdIsTopicId_ != other.externalIdIsTopicId_) {
      return false;
    }
    if ((this.bitField0_ & 0x80) != (other.bitField0_ & 0x80)) {
      return false;
    }
    if (!this.targetTranslationLanguage_.equals(other.targetTranslationLanguage_)) {
      return false;
    }
    if ((this.bitField0_ & 0x100) != (other.bitField0_ & 0x100)) {
      return false;
    }
    if (this.videoType_ != other.videoType_) {
      return false;
    }
    // Null and empty unknown-field data count as equal, which matches hashCode adding 0 in both
    // cases.
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }
  
  @Override
  public final int hashCode() {
    // Folds fields in the same order as equals, using multiplier 31. Presence bits are left out,
    // and equal objects still hash alike because equals also compares every value.
    int n = 527 + this.getClass().getName().hashCode();
    final int n2 = 0;
    int hashCode;
    if (this.type == null) {
      hashCode = 0;
    }
    else {
      hashCode = this.type.hashCode();
    }
    final int n3 = 31 * (n * 31 + hashCode);
    final long uuidMostSignificantBits_ = this.uuidMostSignificantBits_;
    // Longs are folded by xoring their high and low halves, as Long.hashCode does.
    final int n4 = 31 * (n3 + (int)(uuidMostSignificantBits_ ^ uuidMostSignificantBits_ >>> 32));
    final long uuidLeastSignificantBits_ = this.uuidLeastSignificantBits_;
    final int n5 = 31 * (31 * (31 * (n4 + (int)(uuidLeastSignificantBits_ ^ uuidLeastSignificantBits_ >>> 32)) + Arrays.hashCode(this.externalId_)) + Arrays.hashCode(this.secondaryExternalId_));
    final long uniqueId_ = this.uniqueId_;
    int n6 = 31 * (n5 + (int)(uniqueId_ ^ uniqueId_ >>> 32));
    int hashCode2;
    if (this.parentId == null) {
      hashCode2 = 0;
    }
    else {
      hashCode2 = this.parentId.hashCode();
    }
    final int hashCode3 = 31 * (n6 + hashCode2) + this.mime_.hashCode();
    int n7;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    if (this.externalIdIsTopicId_) {
      n7 = 1231;
    }
    else {
      n7 = 1237;
    }
    final int videoType_ = 31 * (31 * (n7 + hashCode3 * 31) + this.targetTranslationLanguage_.hashCode()) + this.videoType_;
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      // n6 is reused here to hold the unknown-field hash.
      n6 = this.unknownFieldData.hashCode();
    }
    else {
      n6 = n2;
    }
    return videoType_ * 31 + n6;
  }
  
  private final DotsObjectId$ObjectIdProto cloneInternal() {
    DotsObjectId$ObjectIdProto objectIdProto;
    try {
      // The superclass produces a shallow copy. parentId is then cloned so the copy does not share
      // the nested message; this method does not copy the byte arrays or strings.
      objectIdProto = (DotsObjectId$ObjectIdProto)super.clone();
      if (this.parentId != null) {
        objectIdProto.parentId = this.parentId.clone();
      }
      return objectIdProto;
    }
    catch (CloneNotSupportedException ex) {
      // The class implements Cloneable, so Object.clone does not throw here, and the checked
      // exception is wrapped as an error.
      throw new AssertionError((Object)ex);
    }
  }
  
  @Override
  public final DotsObjectId$ObjectIdProto clone() throws CloneNotSupportedException {
    return this.cloneInternal();
  }
}
