/*
 * Defines a nano protocol-buffer message that identifies an object by a type code plus optional
 * UUID halves, external id bytes, a numeric id, MIME string, topic flag, translation language,
 * video type and a nested parent id of the same message type. Each optional scalar has one
 * presence bit in bitField0_: set* turns the bit on, clear* turns it off and restores the default,
 * has* reads it, and get* returns the stored value either way. type and parentId have no bit; type
 * is always written and parentId counts as present when non-null. writeTo and
 * computeSerializedSize make the same presence checks in the same field order, and mergeFrom reads
 * tags in a loop, keeping unrecognised tags and unknown enum values as unknown field data.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Abstract with only a private constructor, so the class is never instantiated and serves only as
 * a namespace for the nested message.
 */
public abstract class DotsObjectId {

  private DotsObjectId() { }

  public static final class ObjectIdProto extends ExtendableMessageNano<ObjectIdProto>
        implements Cloneable {

    /**
     * Holds one of the Type constants; with no presence bit, writeTo emits it even when it still
     * has the APP_FAMILY default that clear() assigns.
     */
    public int type;
    private long uuidMostSignificantBits_;
    private long uuidLeastSignificantBits_;
    private byte[] externalId_;
    private long uniqueId_;
    /**
     * Presence is expressed by non-null; mergeFrom merges into an existing instance, so repeated
     * parent fields in the input accumulate into one nested message.
     */
    public ObjectIdProto parentId;
    private String mime_;
    private boolean externalIdIsTopicId_;
    private String targetTranslationLanguage_;
    private int videoType_;

    /**
     * Volatile so a thread that sees a non-null reference also sees the array fully built by
     * another thread under the lock.
     */
    private static volatile ObjectIdProto[] _emptyArray;
    public static ObjectIdProto[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Double-checked: the outer test skips locking once the array exists; the inner test stops
        // two threads that both passed the first check from each creating an array.
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ObjectIdProto[0];
          }
        }
      }
      // A zero-length array cannot be modified, so every caller can share this one instance.
      return _emptyArray;
    }

    // Bitfields storing whether optional fields are present/specified.
    private int bitField0_;

    // optional uint64 uuid_most_significant_bits = 2;
    public long getUuidMostSignificantBits() {
      return uuidMostSignificantBits_;
    }
    public boolean hasUuidMostSignificantBits() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Clearing resets the value as well as the bit, so equals and hashCode, which compare values,
     * treat a cleared field the same as one never set.
     */
    public ObjectIdProto clearUuidMostSignificantBits() {
      uuidMostSignificantBits_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }
    /**
     * The parameter shadows the field of the same name, hence the explicit this on assignment.
     */
    public ObjectIdProto setUuidMostSignificantBits(long uuidMostSignificantBits_) {
      bitField0_ |= 0x00000001;
      this.uuidMostSignificantBits_ = uuidMostSignificantBits_;
      return this;
    }

    // optional uint64 uuid_least_significant_bits = 3;
    public long getUuidLeastSignificantBits() {
      return uuidLeastSignificantBits_;
    }
    public boolean hasUuidLeastSignificantBits() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ObjectIdProto clearUuidLeastSignificantBits() {
      uuidLeastSignificantBits_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }
    public ObjectIdProto setUuidLeastSignificantBits(long uuidLeastSignificantBits_) {
      bitField0_ |= 0x00000002;
      this.uuidLeastSignificantBits_ = uuidLeastSignificantBits_;
      return this;
    }

    // optional bytes external_id = 4;
    public byte[] getExternalId() {
      return externalId_;
    }
    public boolean hasExternalId() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ObjectIdProto clearExternalId() {
      // Restores the shared empty array rather than null, so Arrays.equals, Arrays.hashCode and
      // writeTo always get an array.
      externalId_ = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }
    /**
     * When setExternalId is called, a reference (_not_ a deep copy) to the given byte[] is retained.
     */
    public ObjectIdProto setExternalId(byte[] externalId_) {
      // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
      if (externalId_ == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x00000004;
      this.externalId_ = externalId_;
      return this;
    }

    // optional uint64 uniqueId = 6;
    public long getUniqueId() {
      return uniqueId_;
    }
    public boolean hasUniqueId() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public ObjectIdProto clearUniqueId() {
      uniqueId_ = 0L;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }
    public ObjectIdProto setUniqueId(long uniqueId_) {
      bitField0_ |= 0x00000008;
      this.uniqueId_ = uniqueId_;
      return this;
    }

    // optional string mime = 13;
    public String getMime() {
      return mime_;
    }
    public boolean hasMime() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public ObjectIdProto clearMime() {
      mime_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }
    /**
     * Null is refused because equals and hashCode call mime_.equals and mime_.hashCode directly.
     */
    public ObjectIdProto setMime(String mime_) {
      if (mime_ == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x00000010;
      this.mime_ = mime_;
      return this;
    }

    // optional bool external_id_is_topic_id = 10;
    public boolean getExternalIdIsTopicId() {
      return externalIdIsTopicId_;
    }
    public boolean hasExternalIdIsTopicId() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public ObjectIdProto clearExternalIdIsTopicId() {
      externalIdIsTopicId_ = false;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }
    public ObjectIdProto setExternalIdIsTopicId(boolean externalIdIsTopicId_) {
      bitField0_ |= 0x00000020;
      this.externalIdIsTopicId_ = externalIdIsTopicId_;
      return this;
    }

    // optional string target_translation_language = 11;
    public String getTargetTranslationLanguage() {
      return targetTranslationLanguage_;
    }
    public boolean hasTargetTranslationLanguage() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public ObjectIdProto clearTargetTranslationLanguage() {
      targetTranslationLanguage_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }
    /**
     * Null is refused for the same reason as in setMime: equals and hashCode dereference this
     * field unguarded.
     */
    public ObjectIdProto setTargetTranslationLanguage(String targetTranslationLanguage_) {
      if (targetTranslationLanguage_ == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x00000040;
      this.targetTranslationLanguage_ = targetTranslationLanguage_;
      return this;
    }

    // optional .ObjectIdProto.VideoType video_type = 19;
    public int getVideoType() {
      return videoType_;
    }
    /**
     * Stores any int without checking it against VideoType, whereas mergeFrom accepts only 0 and 1
     * from the wire.
     */
    public ObjectIdProto setVideoType(int value) {

      videoType_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }
    public boolean hasVideoType() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public ObjectIdProto clearVideoType() {
      bitField0_ = (bitField0_ & ~0x00000080);
      videoType_ = VideoType.UNKNOWN;
      return this;
    }

    public ObjectIdProto() {
      // Defaults are assigned in clear(), so the constructor and a later reset produce identical
      // state.
      clear();
    }

    public ObjectIdProto clear() {
      bitField0_ = 0;
      // The default type is APP_FAMILY (10), not the zero-valued APPLICATION.
      type = Type.APP_FAMILY;
      uuidMostSignificantBits_ = 0L;
      uuidLeastSignificantBits_ = 0L;
      externalId_ = com.google.protobuf.nano.WireFormatNano.EMPTY_BYTES;
      uniqueId_ = 0L;
      parentId = null;
      mime_ = "";
      externalIdIsTopicId_ = false;
      targetTranslationLanguage_ = "";
      videoType_ = VideoType.UNKNOWN;
      // Dropping unknownFieldData discards anything mergeFrom stored for unrecognised tags.
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so a stale size is never reused after a
      // reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public ObjectIdProto clone() {
      ObjectIdProto cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        // Reaching this would mean the Cloneable contract was broken, so it is treated as an
        // assertion failure rather than a checked error.
        throw new AssertionError(e);
      }
      // parentId is cloned recursively, so changing the clone's parent chain leaves the original's
      // untouched.
      if (parentId != null) {
        cloned.parentId = parentId.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ObjectIdProto)) {
        return false;
      }
      ObjectIdProto other = (ObjectIdProto) o;
      if (type != other.type) {
        return false;
      }
      // Both the presence bit and the value must match: a message with uniqueId explicitly set to
      // 0 differs from one where it is unset, even though both getters return 0.
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
          || uuidMostSignificantBits_ != other.uuidMostSignificantBits_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
          || uuidLeastSignificantBits_ != other.uuidLeastSignificantBits_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
          || !java.util.Arrays.equals(externalId_, other.externalId_)) {
        return false;
      }
      if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
          || uniqueId_ != other.uniqueId_) {
        return false;
      }
      // Two null parents are equal; otherwise comparison recurses down the parent chain.
      if (parentId == null) {
        if (other.parentId != null) {
          return false;
        }
      } else if (!parentId.equals(other.parentId)) {
        return false;
      }
      if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
          || !mime_.equals(other.mime_)) {
        return false;
      }
      if ((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)
          || externalIdIsTopicId_ != other.externalIdIsTopicId_) {
        return false;
      }
      if ((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)
          || !targetTranslationLanguage_.equals(other.targetTranslationLanguage_)) {
        return false;
      }
      if ((bitField0_ & 0x00000080) != (other.bitField0_ & 0x00000080)
          || videoType_ != other.videoType_) {
        return false;
      }
      // A null unknown-field store and an empty one count as equal, matching hashCode, which gives
      // 0 for both.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Mixing in the class name separates this message's hashes from those of other message
      // classes with the same field values.
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type;
      // Folds the 64-bit value into 32 bits by XORing its halves; for example 1L << 32 contributes
      // 1, the same as the value 1.
      result = 31 * result + (int) (uuidMostSignificantBits_ ^ (uuidMostSignificantBits_ >>> 32));
      result = 31 * result + (int) (uuidLeastSignificantBits_ ^ (uuidLeastSignificantBits_ >>> 32));
      result = 31 * result + java.util.Arrays.hashCode(externalId_);
      result = 31 * result + (int) (uniqueId_ ^ (uniqueId_ >>> 32));
      result = 31 * result + (parentId == null ? 0 : parentId.hashCode());
      result = 31 * result + mime_.hashCode();
      // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
      result = 31 * result + (externalIdIsTopicId_ ? 1231 : 1237);
      result = 31 * result + targetTranslationLanguage_.hashCode();
      result = 31 * result + videoType_;
      // Presence bits are left out, which keeps hashes consistent with equals, since equal
      // messages also have equal values.
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
      // Field 1 is written unconditionally, so every serialized message carries a type.
      output.writeInt32(1, type);
      // Fields are written in ascending field-number order (1, 2, 3, 4, 5, 6, 10, 11, 13, 19),
      // which is why mime, bit 0x10, comes after bits 0x20 and 0x40.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeUInt64(2, uuidMostSignificantBits_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeUInt64(3, uuidLeastSignificantBits_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeBytes(4, externalId_);
      }
      if (parentId != null) {
        output.writeMessage(5, parentId);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeUInt64(6, uniqueId_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeBool(10, externalIdIsTopicId_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(11, targetTranslationLanguage_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(13, mime_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeInt32(19, videoType_);
      }
      // The base class appends the preserved unknown fields after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must count exactly the fields writeTo writes, under the same conditions, or the size
      // reported for the message will not match the bytes actually written.
      int size = super.computeSerializedSize();
      size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type);
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(2, uuidMostSignificantBits_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(3, uuidLeastSignificantBits_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBytesSize(4, externalId_);
      }
      if (parentId != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, parentId);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeUInt64Size(6, uniqueId_);
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(10, externalIdIsTopicId_);
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(11, targetTranslationLanguage_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(13, mime_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(19, videoType_);
      }
      return size;
    }

    @Override
    public ObjectIdProto mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left three bits ORed with the wire type; 0 signals the
        // end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Placement of default before the cases does not affect matching; storeUnknownField
          // returning false, as for an end-group tag, ends this message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 as a varint. The position is saved so that a value outside Type (for
          // example 1, 6 or 7) can be re-read and kept as unknown data; type then keeps its
          // previous value, and the raw field survives re-serialization.
          case 8: {
            int rawValue = input.getPosition();
            int value = input.readInt32();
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
              case 30:
              case 31:
              case 32:
                type = value;
                break;
              default: {
                input.rewindToPosition(rawValue);
                storeUnknownField(input, tag);
              }
            }
            break;
          }
          // Tag 16 is field 2, varint; each case records presence by setting the same bit its
          // setter uses.
          case 16: {
            uuidMostSignificantBits_ = input.readUInt64();
            bitField0_ |= 0x00000001;
            break;
          }
          case 24: {
            uuidLeastSignificantBits_ = input.readUInt64();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 34 is field 4, length-delimited (4 << 3 | 2); a later occurrence replaces the
          // earlier bytes.
          case 34: {
            externalId_ = input.readBytes();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 42 is field 5, length-delimited; the parent is created lazily and then merged
          // into, so fields from several occurrences combine.
          case 42: {
            if (parentId == null) {
              parentId = new ObjectIdProto();
            }
            input.readMessage(parentId);
            break;
          }
          case 48: {
            uniqueId_ = input.readUInt64();
            bitField0_ |= 0x00000008;
            break;
          }
          case 80: {
            externalIdIsTopicId_ = input.readBool();
            bitField0_ |= 0x00000020;
            break;
          }
          case 90: {
            targetTranslationLanguage_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          // Tag 106 is field 13, length-delimited; mime is read here even though it follows fields
          // 10 and 11 on the wire.
          case 106: {
            mime_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          // Tag 152 is field 19, varint (19 << 3 | 0); only UNKNOWN and YOUTUBE are accepted, and
          // any other value is rewound and stored as unknown without setting the presence bit.
          case 152: {
            int rawValue = input.getPosition();
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
                videoType_ = value;
                bitField0_ |= 0x00000080;
                break;
              default: {
                input.rewindToPosition(rawValue);
                storeUnknownField(input, tag);
              }
            }
            break;
          }
        }
      }
    }

    public static ObjectIdProto parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Starts from a freshly cleared instance, so nothing from an earlier message leaks in;
      // malformed bytes raise InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ObjectIdProto(), data);
    }

    public static ObjectIdProto parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Unlike the byte-array overload, reads from the caller's buffer, which is left positioned
      // wherever parsing stopped.
      return new ObjectIdProto().mergeFrom(input);
    }

    /**
     * SOURCE retention keeps the annotation out of class files; the constants are plain ints, and
     * the field type stays int.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      /**
       * The numbering skips 1, 6 and 7; mergeFrom accepts exactly the values listed here.
       */
      int APPLICATION = 0;
      int POST = 2;
      int FORM = 3;
      int SECTION = 4;
      int ATTACHMENT = 5;
      int ROLE = 8;
      int SUBSCRIPTION = 9;
      int APP_FAMILY = 10;
      int PUBLISHER = 11;
      int PRODUCT_PURCHASE = 12;
      int PRODUCT = 13;
      int TAX_TABLE = 14;
      int DESIGNED_TEMPLATE = 15;
      int BILLING_CONFIG = 16;
      int PRODUCT_PRICE_CHANGE = 17;
      int SHORT_ID = 18;
      int LIVE_POST = 19;
      int PROMOTION = 20;
      int BULK_IMPORT = 21;
      int PRICE_PROMOTION = 22;
      int BULK_EDIT_PROJECT = 23;
      int NOTIFICATION = 24;
      int MAGAZINE_AD_SHELF = 25;
      int MAGAZINE_AD_SHELF_ITEM = 26;
      int NOTIFICATION_SHARD = 27;
      int SESSION_STATE_KEY = 28;
      int DOMAIN_NAME = 29;
      int RECAP_ITEM = 30;
      int EDITORIAL_MIX = 31;
      int VIDEO = 32;
    }

    /**
     * The two values here are the only ones mergeFrom stores into videoType_.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface VideoType {
      int UNKNOWN = 0;
      int YOUTUBE = 1;
    }
  }

}
