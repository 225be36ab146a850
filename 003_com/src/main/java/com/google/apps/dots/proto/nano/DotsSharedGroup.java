/*
 * Defines three nano protobuf group-summary messages, each of which hand-codes its own parsing,
 * sizing, writing, cloning, equality and hashing. mergeFrom reads tags until it gets tag 0 or a
 * tag that storeUnknownField does not consume. Each scalar field it accepts also sets a bit in
 * bitField0_, and computeSerializedSize and writeTo test the same bits in the same field order, so
 * the counted size and the written bytes agree. Enum numbers outside each field's accepted set are
 * kept as unknown field data rather than stored. A nested message counts as present whenever it is
 * non-null.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public class DotsSharedGroup {
  /**
   * Carries field 1 (an enum held as its raw Integer) and field 2 (a nested GroupInfo message).
   */
  public static final class KnowledgeItemGroupSummary extends ExtendableMessageNano<KnowledgeItemGroupSummary> implements Cloneable {
    /**
     * Bit 0x1 is the presence flag for type_. Only mergeFrom sets it, so assigning type_ alone
     * does not make writeTo emit field 1.
     */
    private int bitField0_ = 0;
    public DotsSharedGroup$GroupInfo groupInfo = null;
    /**
     * Starts from the UNKNOWN constant's number, with a guard that leaves null if that constant is
     * null.
     */
    private Integer type_ = com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type.UNKNOWN == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type.UNKNOWN.value);

    /**
     * A null type_ maps to UNKNOWN. Any other value is looked up by number, whether or not the
     * presence bit is set.
     */
    public final com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type getType() {
      return type_ == null ? com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type.UNKNOWN : com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItemGroupSummary$Type.forNumber(type_.intValue());
    }

    @Override
    protected final int computeSerializedSize() {
      // The base count covers the stored unknown fields, which the base writeTo emits last.
      int computeSerializedSize = super.computeSerializedSize();
      // The test matches writeTo exactly. For example, type_ = 2 adds 2 bytes: one tag byte and
      // one varint byte.
      if ((bitField0_ & 0x1) != 0 && type_ != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if (groupInfo != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, groupInfo);
      }
      return computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x1) != 0 && type_ != null) {
        output.writeInt32(1, type_);
      }
      if (groupInfo != null) {
        output.writeMessage(2, groupInfo);
      }
      // Unknown fields go after the known ones, so a reparse puts them back into unknownFieldData.
      super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        // A tag of 0 means the input has no more fields.
        int readTag = input.readTag();
        switch (readTag) {
          case 0:
            return this;
          // Tag 8 is field 1 with varint wire type, since (1 << 3) | 0 = 8.
          case 8: {
            // The position before the varint is saved so an unaccepted value can be reread as a
            // whole unknown field.
            int position = input.getPosition();
            int readRawVarint32 = input.readRawVarint32();
            switch (readRawVarint32) {
              case 0:
              case 1:
              case 2:
                // Only 0, 1 and 2 are stored here. For example, a 7 leaves type_ and bit 0x1
                // unchanged and goes into unknownFieldData.
                type_ = readRawVarint32;
                bitField0_ |= 1;
                continue;
              default:
                // Unknown enum value: keep it as an unknown field
                input.rewindToPosition(position);
                storeUnknownField(input, readTag);
                continue;
            }
          }
          // Tag 18 is field 2, length-delimited. A repeated occurrence merges into the existing
          // groupInfo instead of replacing it.
          case 18:
            if (groupInfo == null) {
              groupInfo = new DotsSharedGroup$GroupInfo();
            }
            input.readMessage(groupInfo);
            continue;
          default:
            // Unrecognised tags are kept as unknown data. When the base class does not consume the
            // tag, parsing stops and returns this message.
            if (super.storeUnknownField(input, readTag)) {
              continue;
            }
            return this;
        }
      }
    }

    @Override
    public final KnowledgeItemGroupSummary clone() {
      // The copy gets its own groupInfo clone, so changing a nested field on either object does
      // not affect the other. Integers and Strings are immutable and can be shared.
      try {
        KnowledgeItemGroupSummary summary;
        try {
          summary = super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        if (groupInfo != null) {
          summary.groupInfo = groupInfo.clone();
        }
        return summary;
      } catch (Throwable throwable) {
        // Any throwable, including the AssertionError above, propagates unchanged without being
        // declared.
        throw rethrow(throwable);
      }
    }

    /**
     * A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public KnowledgeItemGroupSummary() {
      cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
      boolean result = true;
      if (o != this) {
        if (!(o instanceof KnowledgeItemGroupSummary)) {
          result = false;
        } else {
          KnowledgeItemGroupSummary summary = (KnowledgeItemGroupSummary) o;
          // Presence bits are compared before values, so a set type_ and an unset type_ holding
          // the same number are unequal.
          if ((bitField0_ & 1) != (summary.bitField0_ & 1)) {
            result = false;
          } else if (type_ != summary.type_) {
            result = false;
          } else {
            // A groupInfo mismatch returns at once. The remaining checks run only while everything
            // so far has matched.
            if (groupInfo == null) {
              if (summary.groupInfo != null) {
                return false;
              }
            } else if (!groupInfo.equals(summary.groupInfo)) {
              return false;
            }
            // A null and an empty unknownFieldData count as equal.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              if (summary.unknownFieldData != null && !summary.unknownFieldData.isEmpty()) {
                result = false;
              }
            } else {
              result = unknownFieldData.equals(summary.unknownFieldData);
            }
          }
        }
      }
      return result;
    }

    @Override
    public final int hashCode() {
      // The hash starts at the class-name hash plus 527 (17 × 31). A null type_ skips its multiply
      // step, and the presence bit is not mixed in.
      int hash = getClass().getName().hashCode() + 527;
      if (type_ != null) {
        hash = hash * 31 + type_.intValue();
      }
      int hash2 = ((groupInfo == null ? 0 : groupInfo.hashCode()) + hash * 31) * 31;
      int hashCode = unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode();
      return hashCode + hash2;
    }

    /**
     * The generic cast is erased at runtime, which lets a checked exception leave a method that
     * does not declare it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  /**
   * Adds field 3 (an action-type enum) and field 4 (a promo id string) to the same type and
   * groupInfo layout.
   */
  public static final class EditionGroupSummary extends ExtendableMessageNano<EditionGroupSummary> implements Cloneable {
    /**
     * actionType_ is guarded by bit 0x2 and defaults to the number of UNKNOWN_ACTION.
     */
    private Integer actionType_ = com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$ActionType.UNKNOWN_ACTION != null ? Integer.valueOf(com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$ActionType.UNKNOWN_ACTION.value) : null;
    /**
     * Bit 0x1 marks type_, 0x2 marks actionType_ and 0x4 marks groupPromoId_. All three are set
     * only in mergeFrom.
     */
    private int bitField0_ = 0;
    public DotsSharedGroup$GroupInfo groupInfo = null;
    /**
     * Assigning this field directly leaves bit 0x4 clear, so writeTo omits it.
     */
    public String groupPromoId_ = "";
    private Integer type_ = com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type.UNKNOWN == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type.UNKNOWN.value);

    public final com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type getType() {
      return type_ == null ? com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type.UNKNOWN : com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type.forNumber(type_.intValue());
    }

    @Override
    protected final int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0 && type_ != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if (groupInfo != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0 && actionType_ != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, actionType_);
      }
      // When bit 0x4 is set the string is counted even if it is empty. For example, "" adds 2
      // bytes: a tag and a zero length.
      return (bitField0_ & 0x4) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(4, groupPromoId_) : computeSerializedSize;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x1) != 0 && type_ != null) {
        output.writeInt32(1, type_);
      }
      if (groupInfo != null) {
        output.writeMessage(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0 && actionType_ != null) {
        output.writeInt32(3, actionType_);
      }
      if ((bitField0_ & 0x4) != 0) {
        output.writeString(4, groupPromoId_);
      }
      super.writeTo(output);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int readTag = input.readTag();
        switch (readTag) {
          case 0:
            return this;
          case 8: {
            int position = input.getPosition();
            int readRawVarint32 = input.readRawVarint32();
            switch (readRawVarint32) {
              case 0:
              case 1:
              case 2:
              // This enum accepts the numbers 0 through 9. Any other number goes to
              // unknownFieldData.
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
                type_ = readRawVarint32;
                bitField0_ |= 1;
                continue;
              default:
                // Unknown enum value: keep it as an unknown field
                input.rewindToPosition(position);
                storeUnknownField(input, readTag);
                continue;
            }
          }
          case 18:
            if (groupInfo == null) {
              groupInfo = new DotsSharedGroup$GroupInfo();
            }
            input.readMessage(groupInfo);
            continue;
          // Tag 24 is field 3 as a varint and is validated the same way, but only 0 through 2 are
          // accepted.
          case 24: {
            int position2 = input.getPosition();
            int readRawVarint322 = input.readRawVarint32();
            switch (readRawVarint322) {
              case 0:
              case 1:
              case 2:
                actionType_ = readRawVarint322;
                bitField0_ |= 2;
                continue;
              default:
                input.rewindToPosition(position2);
                storeUnknownField(input, readTag);
                continue;
            }
          }
          // Tag 34 is field 4, length-delimited. A later occurrence overwrites the earlier string.
          case 34:
            groupPromoId_ = input.readString();
            bitField0_ |= 4;
            continue;
          default:
            if (super.storeUnknownField(input, readTag)) {
              continue;
            }
            return this;
        }
      }
    }

    @Override
    public final EditionGroupSummary clone() {
      try {
        EditionGroupSummary summary;
        try {
          summary = super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        if (groupInfo != null) {
          summary.groupInfo = groupInfo.clone();
        }
        return summary;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    public EditionGroupSummary() {
      cachedSize = -1;
    }

    @Override
    public final boolean equals(Object o) {
      boolean result = true;
      if (o != this) {
        if (!(o instanceof EditionGroupSummary)) {
          result = false;
        } else {
          EditionGroupSummary summary = (EditionGroupSummary) o;
          if ((bitField0_ & 1) != (summary.bitField0_ & 1)) {
            result = false;
          } else if (type_ != summary.type_) {
            result = false;
          } else {
            if (groupInfo == null) {
              if (summary.groupInfo != null) {
                return false;
              }
            } else if (!groupInfo.equals(summary.groupInfo)) {
              return false;
            }
            // After groupInfo, the presence bit and then the value are compared for actionType_,
            // then for groupPromoId_, then the unknown data.
            if ((bitField0_ & 2) != (summary.bitField0_ & 2)) {
              result = false;
            } else if (actionType_ != summary.actionType_) {
              result = false;
            } else if ((bitField0_ & 4) != (summary.bitField0_ & 4)) {
              result = false;
            } else if (!groupPromoId_.equals(summary.groupPromoId_)) {
              result = false;
            } else if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              if (summary.unknownFieldData != null && !summary.unknownFieldData.isEmpty()) {
                result = false;
              }
            } else {
              result = unknownFieldData.equals(summary.unknownFieldData);
            }
          }
        }
      }
      return result;
    }

    @Override
    public final int hashCode() {
      int hash = getClass().getName().hashCode() + 527;
      if (type_ != null) {
        hash = hash * 31 + type_.intValue();
      }
      // Unlike the first class, the groupInfo term is not multiplied by 31 until actionType_ has
      // been mixed in.
      int hash2 = (groupInfo == null ? 0 : groupInfo.hashCode()) + hash * 31;
      if (actionType_ != null) {
        hash2 = hash2 * 31 + actionType_.intValue();
      }
      // The string hash enters even when bit 0x4 is unset, so an unset, empty id and a set, empty
      // id hash the same while comparing unequal.
      return ((hash2 * 31) + groupPromoId_.hashCode()) * 31 + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }

  /**
   * Holds an enum type, groupInfo, three hide flags, a decorator message, a card-type enum and a
   * bookend flag, numbered as fields 1 to 8.
   */
  public static final class PostGroupSummary extends ExtendableMessageNano<PostGroupSummary> implements Cloneable {
    public Integer cardType_ = com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$CardType.UNKNOWN_TYPE != null ? Integer.valueOf(com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$CardType.UNKNOWN_TYPE.value) : null;
    public boolean hidePublisherIcons_ = false;
    /**
     * The bits are type_ 0x1, hideTopicTags_ 0x2, hidePublisherIcons_ 0x4, hidePostImages_ 0x8,
     * cardType_ 0x10 and allowBookend_ 0x20. Bit 0x8 belongs to field 8 and bit 0x10 to field 6,
     * so the masks do not follow field numbers.
     */
    public int bitField0_ = 0;
    public Integer type_ = com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.UNKNOWN == null ? null : Integer.valueOf(com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.UNKNOWN.value);
    public DotsSharedGroup$GroupInfo groupInfo = null;
    private boolean hideTopicTags_ = false;
    private boolean hidePostImages_ = false;
    public DotsSharedGroup$GroupDecorator decorator = null;
    public boolean allowBookend_ = false;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int readTag = input.readTag();
        switch (readTag) {
          case 0:
            return this;
          case 8: {
            int position = input.getPosition();
            int readRawVarint32 = input.readRawVarint32();
            // Accepted type numbers are 0 through 12 and 100 through 104. For example, 50 falls
            // through to unknownFieldData.
            switch (readRawVarint32) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
              case 8:
              case 9:
              case 10:
              case 11:
              case 12:
              case 100:
              case 101:
              case 102:
              case 103:
              case 104:
                this.type_ = readRawVarint32;
                this.bitField0_ |= 1;
                continue;
              default:
                // Unknown enum value: keep it as an unknown field
                input.rewindToPosition(position);
                storeUnknownField(input, readTag);
                continue;
            }
          }
          case 18:
            if (this.groupInfo == null) {
              this.groupInfo = new DotsSharedGroup$GroupInfo();
            }
            input.readMessage(this.groupInfo);
            continue;
          // Tag 24 is field 3, a bool read as a varint. Each bool field sets its bit even when it
          // reads false.
          case 24: {
            boolean readBool = input.readBool();
            this.bitField0_ |= 2;
            this.hideTopicTags_ = readBool;
            continue;
          }
          case 32: {
            boolean readBool2 = input.readBool();
            this.bitField0_ |= 4;
            this.hidePublisherIcons_ = readBool2;
            continue;
          }
          case 42:
            if (this.decorator == null) {
              this.decorator = new DotsSharedGroup$GroupDecorator();
            }
            input.readMessage(this.decorator);
            continue;
          // Tag 48 is field 6, the card type, accepting only 0 through 2 and setting bit 0x10.
          case 48: {
            int position2 = input.getPosition();
            int readRawVarint322 = input.readRawVarint32();
            switch (readRawVarint322) {
              case 0:
              case 1:
              case 2:
                this.cardType_ = readRawVarint322;
                this.bitField0_ |= 16;
                continue;
              default:
                input.rewindToPosition(position2);
                storeUnknownField(input, readTag);
                continue;
            }
          }
          case 56: {
            boolean readBool3 = input.readBool();
            this.bitField0_ |= 32;
            this.allowBookend_ = readBool3;
            continue;
          }
          // Tag 64 is field 8, which sets bit 0x8.
          case 64: {
            boolean readBool4 = input.readBool();
            this.bitField0_ |= 8;
            this.hidePostImages_ = readBool4;
            continue;
          }
          default:
            if (super.storeUnknownField(input, readTag)) {
              continue;
            }
            return this;
        }
      }
    }

    @Override
    protected final int computeSerializedSize() {
      int computeSerializedSize = super.computeSerializedSize();
      if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type_.intValue());
      }
      if (this.groupInfo != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.groupInfo);
      }
      // A bool takes one varint byte, so each flag that is set adds its tag size plus 1, whatever
      // its value.
      if ((this.bitField0_ & 2) != 0) {
        boolean hideTopicTags = this.hideTopicTags_;
        computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
      }
      if ((this.bitField0_ & 4) != 0) {
        boolean hidePublisherIcons = this.hidePublisherIcons_;
        computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
      }
      if (this.decorator != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.decorator);
      }
      if ((this.bitField0_ & 16) != 0 && this.cardType_ != null) {
        computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.cardType_.intValue());
      }
      if ((this.bitField0_ & 32) != 0) {
        boolean allowBookend = this.allowBookend_;
        computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7) + 1;
      }
      // hidePostImages_ is counted last, matching its position as field 8 in writeTo.
      if ((this.bitField0_ & 8) == 0) {
        return computeSerializedSize;
      }
      boolean hidePostImages = this.hidePostImages_;
      return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }

    public final com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type getType() {
      return this.type_ == null ? com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.UNKNOWN : com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type.forNumber(this.type_.intValue());
    }

    public PostGroupSummary() {
      this.cachedSize = -1;
    }

    @Override
    public final PostGroupSummary clone() {
      try {
        PostGroupSummary summary;
        try {
          summary = super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        if (this.groupInfo != null) {
          summary.groupInfo = this.groupInfo.clone();
        }
        if (this.decorator != null) {
          summary.decorator = this.decorator.clone();
        }
        return summary;
      } catch (Throwable throwable) {
        throw rethrow(throwable);
      }
    }

    @Override
    public final boolean equals(Object o) {
      boolean result = true;
      if (o != this) {
        if (!(o instanceof PostGroupSummary)) {
          result = false;
        } else {
          PostGroupSummary summary = (PostGroupSummary) o;
          if ((this.bitField0_ & 1) != (summary.bitField0_ & 1)) {
            result = false;
          } else if (this.type_ != summary.type_) {
            result = false;
          } else {
            if (this.groupInfo == null) {
              if (summary.groupInfo != null) {
                return false;
              }
            } else if (!this.groupInfo.equals(summary.groupInfo)) {
              return false;
            }
            // The flags are compared in bit order 0x2, 0x4 and 0x8. The decorator comes next, then
            // card type and bookend.
            if ((this.bitField0_ & 2) != (summary.bitField0_ & 2)) {
              result = false;
            } else if (this.hideTopicTags_ != summary.hideTopicTags_) {
              result = false;
            } else if ((this.bitField0_ & 4) != (summary.bitField0_ & 4)) {
              result = false;
            } else if (this.hidePublisherIcons_ != summary.hidePublisherIcons_) {
              result = false;
            } else if ((this.bitField0_ & 8) != (summary.bitField0_ & 8)) {
              result = false;
            } else if (this.hidePostImages_ != summary.hidePostImages_) {
              result = false;
            } else {
              if (this.decorator == null) {
                if (summary.decorator != null) {
                  return false;
                }
              } else if (!this.decorator.equals(summary.decorator)) {
                return false;
              }
              if ((this.bitField0_ & 16) != (summary.bitField0_ & 16)) {
                result = false;
              } else if (this.cardType_ != summary.cardType_) {
                result = false;
              } else if ((this.bitField0_ & 32) != (summary.bitField0_ & 32)) {
                result = false;
              } else if (this.allowBookend_ != summary.allowBookend_) {
                result = false;
              } else if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                if (summary.unknownFieldData != null && !summary.unknownFieldData.isEmpty()) {
                  result = false;
                }
              } else {
                result = this.unknownFieldData.equals(summary.unknownFieldData);
              }
            }
          }
        }
      }
      return result;
    }

    @Override
    public final int hashCode() {
      int hash = getClass().getName().hashCode() + 527;
      if (this.type_ != null) {
        hash = (hash * 31) + this.type_.intValue();
      }
      hash = ((this.groupInfo == null ? 0 : this.groupInfo.hashCode()) + (hash * 31)) * 31;
      // 1231 and 1237 are the Boolean.hashCode values for true and false. Each flag is hashed
      // whether or not its bit is set.
      int hashCode = ((this.hideTopicTags_ ? 1231 : 1237) + hash) * 31;
      hashCode = ((this.hidePublisherIcons_ ? 1231 : 1237) + hashCode) * 31;
      hashCode = ((this.hidePostImages_ ? 1231 : 1237) + hashCode) * 31;
      hashCode = (this.decorator == null ? 0 : this.decorator.hashCode()) + hashCode;
      if (this.cardType_ != null) {
        hashCode = (hashCode * 31) + this.cardType_.intValue();
      }
      return (((this.allowBookend_ ? 1231 : 1237) + (hashCode * 31)) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 1) != 0 && this.type_ != null) {
        output.writeInt32(1, this.type_);
      }
      if (this.groupInfo != null) {
        output.writeMessage(2, this.groupInfo);
      }
      if ((this.bitField0_ & 2) != 0) {
        output.writeBool(3, this.hideTopicTags_);
      }
      if ((this.bitField0_ & 4) != 0) {
        output.writeBool(4, this.hidePublisherIcons_);
      }
      if (this.decorator != null) {
        output.writeMessage(5, this.decorator);
      }
      if ((this.bitField0_ & 16) != 0 && this.cardType_ != null) {
        output.writeInt32(6, this.cardType_);
      }
      if ((this.bitField0_ & 32) != 0) {
        output.writeBool(7, this.allowBookend_);
      }
      // Fields are written in number order, 1 to 8, while the bits tested here are out of order.
      if ((this.bitField0_ & 8) != 0) {
        output.writeBool(8, this.hidePostImages_);
      }
      // Unknown fields follow all known fields, the same as in the other two classes.
      super.writeTo(output);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
    }
  }
}
