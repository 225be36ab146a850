/*
 * Protocol buffer message classes built on the nano runtime that describe how groups of content
 * are summarised and decorated. Per-group summaries carry a layout type and a shared GroupInfo
 * header, GroupDecorator attaches optional extra content, and AssistantMessage and ContextSummary
 * hold lists of ContextCard entries. Each class keeps optional scalars in private fields whose
 * presence is tracked by bits in bitField0_, and exposes sub-messages as public nullable fields.
 * Every class follows the same cycle: clear() resets defaults, mergeFrom() reads tagged fields,
 * computeSerializedSize() and writeTo() emit only present fields, and clone, equals and hashCode
 * walk the same members. Unrecognised tags and out-of-range enum numbers are kept as unknown field
 * data and written back out.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * Serves only as a namespace for the nested message classes; being abstract with a private
 * constructor, it can never be instantiated.
 */
public abstract class DotsSharedGroup {
  private DotsSharedGroup() {}

  /**
   * Summary with an optional type enum (field 1, presence bit 0x1) and an optional GroupInfo
   * header (field 2), whose presence is simply a non-null reference.
   */
  public static final class KnowledgeItemGroupSummary extends
      ExtendableMessageNano<KnowledgeItemGroupSummary> implements Cloneable {
    /**
     * Volatile so that a thread taking the unlocked fast path in emptyArray() sees a fully built
     * array and never a half-published one.
     */
    private static volatile KnowledgeItemGroupSummary[] _emptyArray;

    /**
     * Returns one zero-length array shared by every caller, created on first use under the
     * library-wide LAZY_INIT_LOCK. A zero-length array has no slots to change, so sharing one
     * instance costs nothing and saves an allocation each time an empty list of this type is
     * needed.
     */
    public static KnowledgeItemGroupSummary[] emptyArray() {
      // The outer check skips the lock once the array exists; the inner check stops two threads
      // that both saw null from each creating and publishing their own array.
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KnowledgeItemGroupSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Presence mask: bit 0x1 marks type_ as set or parsed. hasType() reads it, equals compares it,
     * and writeTo and computeSerializedSize use it to decide whether field 1 is emitted at all.
     */
    private int bitField0_;
    /**
     * Holds one of the Type constants when it comes from parsing; mergeFrom stores only 0, 1 or 2
     * here.
     */
    private int type_;
    /**
     * Null means field 2 is absent; there is no presence bit for message fields, so callers test
     * the reference itself.
     */
    public DotsSharedGroup.GroupInfo groupInfo;

    public int getType() {
      return type_;
    }

    /**
     * Stores any int without checking it against Type, unlike mergeFrom, so a value outside 0 to 2
     * set here is still written by writeTo.
     */
    public KnowledgeItemGroupSummary setType(int value) {
      type_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x1) != 0;
    }

    /**
     * Drops bit 0x1 and restores the default 0, so a cleared type is skipped by writeTo and
     * compares equal to a never-set one.
     */
    public KnowledgeItemGroupSummary clearType() {
      bitField0_ = (bitField0_ & ~0x1);
      type_ = 0;
      return this;
    }

    /**
     * Delegates to clear() so every field, the presence mask and cachedSize start from the same
     * defaults that clear() restores later.
     */
    public KnowledgeItemGroupSummary() {
      clear();
    }

    /**
     * Resets the mask, both fields and any unknown data kept from parsing. Setting cachedSize to
     * -1 marks the serialized size as not yet computed, so it is worked out again on the next
     * request. Returns this so calls can be chained.
     */
    public KnowledgeItemGroupSummary clear() {
      bitField0_ = 0;
      type_ = 0;
      groupInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public KnowledgeItemGroupSummary clone() {
      KnowledgeItemGroupSummary cloned = null;
      try {
        cloned = (KnowledgeItemGroupSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        // The class implements Cloneable, so this exception cannot arise; it is turned into an
        // AssertionError rather than declared on the method.
        throw new AssertionError(e);
      }
      if (this.groupInfo != null) {
        cloned.groupInfo = this.groupInfo.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof KnowledgeItemGroupSummary)) {
        return false;
      }
      KnowledgeItemGroupSummary other = (KnowledgeItemGroupSummary) o;
      // A field matches only when both its presence bit and its value match, so a type explicitly
      // set to 0 differs from one never set. Unknown data that is null and unknown data that is
      // empty are treated as the same; any other unknown data must be equal.
      return (((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && type_ == other.type_)
          && (groupInfo == null ? other.groupInfo == null : groupInfo.equals(other.groupInfo))
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      // Uses the 17 seed and 31 multiplier over the class name and each field. Presence bits are
      // left out, which still agrees with equals because equal messages always have equal values.
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result + (groupInfo == null ? 0 : groupInfo.hashCode());
      // Null or empty unknown data contributes 0, matching the way equals treats those two states
      // as the same.
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Only a present type is written. A type set to 0 is still emitted, while a never-set type
      // leaves field 1 out entirely.
      if ((bitField0_ & 0x1) != 0) {
        output.writeInt32(1, type_);
      }
      if (groupInfo != null) {
        output.writeMessage(2, groupInfo);
      }
      // Appends any preserved unknown fields after the known ones, so data this class could not
      // interpret survives a parse-and-write round trip.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Must count exactly the fields writeTo emits, under the same conditions; if the two
      // diverge, the cached size disagrees with the bytes actually written.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      if (groupInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, groupInfo);
      }
      return size;
    }

    @Override
    public KnowledgeItemGroupSummary mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
        // varint and 18 is field 2 length-delimited. readTag returns 0 at the end of input, which
        // ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Any tag not listed is skipped and kept in unknownFieldData. storeUnknownField returns
          // false when it meets a group-end tag, and that ends this message.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Remembers where the varint starts so that an unrecognised enum number can be re-read
            // and kept whole as an unknown field.
            int position = input.getPosition();
            int value = input.readInt32();
            // Only the Type constants are taken. For example, a wire value of 5 is not 0 to 2, so
            // the reader rewinds and stores the raw field; hasType() stays false, but writeTo
            // still re-emits the 5 through the unknown data.
            switch (value) {
              case 0:
              case 1:
              case 2:
                type_ = value;
                bitField0_ |= 0x1;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 18: {
            // The header is created only on its first occurrence. A repeated field 2 is merged
            // into the existing object by readMessage rather than replacing it.
            if (groupInfo == null) {
              groupInfo = new DotsSharedGroup.GroupInfo();
            }
            input.readMessage(groupInfo);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a fresh instance; malformed input raises
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static KnowledgeItemGroupSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new KnowledgeItemGroupSummary(), data);
    }

    /**
     * Reads from an already positioned stream until end of input or a group-end tag, through the
     * same mergeFrom loop.
     */
    public static KnowledgeItemGroupSummary parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new KnowledgeItemGroupSummary().mergeFrom(input);
    }

    /**
     * Source-retention annotation grouping the int constants used for type_; it adds no checks at
     * run time.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN = 0;
      int CAROUSEL = 1;
      int LIST = 2;
    }
  }

  /**
   * Summary with an optional layout type (field 1, bit 0x1), an optional GroupInfo (field 2), an
   * optional action type (field 3, bit 0x2) and an optional promo id string (field 4, bit 0x4).
   */
  public static final class EditionGroupSummary extends
      ExtendableMessageNano<EditionGroupSummary> implements Cloneable {
    private static volatile EditionGroupSummary[] _emptyArray;

    public static EditionGroupSummary[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new EditionGroupSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bit 0x1 belongs to type_, 0x2 to actionType_ and 0x4 to groupPromoId_. The message field
     * groupInfo takes no bit.
     */
    private int bitField0_;
    private int type_;
    /**
     * Null means absent; written as field 2 between the type and the action type.
     */
    public DotsSharedGroup.GroupInfo groupInfo;
    private int actionType_;
    /**
     * Never null: clear() sets it to the empty string and the setter refuses null, so equals and
     * hashCode call its methods without checks.
     */
    private java.lang.String groupPromoId_;

    public int getType() {
      return type_;
    }

    /**
     * Takes any int; only parsing restricts type_ to the seven Type constants.
     */
    public EditionGroupSummary setType(int value) {
      type_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x1) != 0;
    }

    public EditionGroupSummary clearType() {
      bitField0_ = (bitField0_ & ~0x1);
      type_ = 0;
      return this;
    }

    public int getActionType() {
      return actionType_;
    }

    /**
     * Takes any int; parsing restricts parsed values to the ActionType constants 0 to 2.
     */
    public EditionGroupSummary setActionType(int value) {
      actionType_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public boolean hasActionType() {
      return (bitField0_ & 0x2) != 0;
    }

    public EditionGroupSummary clearActionType() {
      bitField0_ = (bitField0_ & ~0x2);
      actionType_ = 0;
      return this;
    }

    public java.lang.String getGroupPromoId() {
      return groupPromoId_;
    }

    public boolean hasGroupPromoId() {
      return (bitField0_ & 0x4) != 0;
    }

    /**
     * Restores the empty string rather than null, so getGroupPromoId() keeps returning a usable
     * String after clearing.
     */
    public EditionGroupSummary clearGroupPromoId() {
      groupPromoId_ = "";
      bitField0_ = (bitField0_ & ~0x4);
      return this;
    }

    public EditionGroupSummary setGroupPromoId(java.lang.String value) {
      // A null value throws before the presence bit changes, leaving the message exactly as it
      // was.
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x4;
      groupPromoId_ = value;
      return this;
    }

    public EditionGroupSummary() {
      clear();
    }

    /**
     * Zeroes all three presence bits together, drops the groupInfo reference and clears parsed
     * unknown data, so nothing from an earlier parse leaks into later use.
     */
    public EditionGroupSummary clear() {
      bitField0_ = 0;
      type_ = 0;
      groupInfo = null;
      actionType_ = 0;
      groupPromoId_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public EditionGroupSummary clone() {
      EditionGroupSummary cloned = null;
      try {
        cloned = (EditionGroupSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // groupInfo is the only mutable member; the String is immutable and the ints are already
      // copied by super.clone().
      if (this.groupInfo != null) {
        cloned.groupInfo = this.groupInfo.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EditionGroupSummary)) {
        return false;
      }
      EditionGroupSummary other = (EditionGroupSummary) o;
      // Each optional scalar is compared on its presence bit and its value together, so clearing a
      // field and setting it to its default value are told apart.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && type_ == other.type_
          && (groupInfo == null ? other.groupInfo == null : groupInfo.equals(other.groupInfo))
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && actionType_ == other.actionType_
          && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
              && groupPromoId_.equals(other.groupPromoId_)
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result + (groupInfo == null ? 0 : groupInfo.hashCode());
      result = 31 * result + actionType_;
      // groupPromoId_ is never null, so its hashCode is called directly.
      result = 31 * result + groupPromoId_.hashCode();
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields go out in ascending field-number order 1 to 4. The three scalars are gated by their
      // bits, and groupInfo by being non-null.
      if ((bitField0_ & 0x1) != 0) {
        output.writeInt32(1, type_);
      }
      if (groupInfo != null) {
        output.writeMessage(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0) {
        output.writeInt32(3, actionType_);
      }
      if ((bitField0_ & 0x4) != 0) {
        // Field 4 is written even when the string is empty, as long as bit 0x4 is set.
        output.writeString(4, groupPromoId_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      if (groupInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, actionType_);
      }
      if ((bitField0_ & 0x4) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, groupPromoId_);
      }
      return size;
    }

    @Override
    public EditionGroupSummary mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            int position = input.getPosition();
            int value = input.readInt32();
            // Accepts the seven Type constants 0 to 6; for example, 7 falls to the default branch
            // and is kept as unknown data with hasType() false.
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
                type_ = value;
                bitField0_ |= 0x1;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 18: {
            if (groupInfo == null) {
              groupInfo = new DotsSharedGroup.GroupInfo();
            }
            input.readMessage(groupInfo);
            break;
          }
          case 24: {
            int position = input.getPosition();
            int value = input.readInt32();
            // actionType_ has its own narrower range of 0 to 2; other values take the same
            // rewind-and-store path as the type field.
            switch (value) {
              case 0:
              case 1:
              case 2:
                actionType_ = value;
                bitField0_ |= 0x2;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 34: {
            // Tag 34 is field 4, length-delimited. The string is decoded from UTF-8 and replaces
            // any earlier value, so the last occurrence wins.
            groupPromoId_ = input.readString();
            bitField0_ |= 0x4;
            break;
          }
        }
      }
    }

    public static EditionGroupSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new EditionGroupSummary(), data);
    }

    public static EditionGroupSummary parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new EditionGroupSummary().mergeFrom(input);
    }

    /**
     * Constants accepted for actionType_ while parsing; UNKNOWN_ACTION is also the value clear()
     * leaves behind.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface ActionType {
      int UNKNOWN_ACTION = 0;
      int LINK = 1;
      int SUBSCRIBE = 2;
    }

    /**
     * Constants accepted for type_ while parsing; the parser's range of 0 to 6 covers exactly
     * these seven values.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN = 0;
      int REGULAR_CAROUSEL = 1;
      int COMPACT_CAROUSEL = 2;
      int LIST = 3;
      int SPLASH = 4;
      int GRID = 5;
      int FIXED_HEIGHT_CAROUSEL = 6;
    }
  }

  /**
   * Summary with a post layout type (field 1), GroupInfo (field 2), flags hiding topic tags and
   * publisher icons (fields 3 and 4), a GroupDecorator (field 5) and a card type (field 6). The
   * four scalars use presence bits 0x1, 0x2, 0x4 and 0x8.
   */
  public static final class PostGroupSummary extends
      ExtendableMessageNano<PostGroupSummary> implements Cloneable {
    private static volatile PostGroupSummary[] _emptyArray;

    public static PostGroupSummary[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PostGroupSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bit 0x8 belongs to cardType_, field 6; the bits are handed out only to scalars, so the two
     * message fields leave no gap.
     */
    private int bitField0_;
    private int type_;
    public DotsSharedGroup.GroupInfo groupInfo;
    private boolean hideTopicTags_;
    private boolean hidePublisherIcons_;
    /**
     * Nullable sub-message written as field 5; null means absent.
     */
    public DotsSharedGroup.GroupDecorator decorator;
    private int cardType_;

    public int getType() {
      return type_;
    }

    /**
     * Any int is accepted; parsing narrows type_ to 0 to 9 and 100 to 102.
     */
    public PostGroupSummary setType(int value) {
      type_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x1) != 0;
    }

    public PostGroupSummary clearType() {
      bitField0_ = (bitField0_ & ~0x1);
      type_ = 0;
      return this;
    }

    public boolean getHideTopicTags() {
      return hideTopicTags_;
    }

    public boolean hasHideTopicTags() {
      return (bitField0_ & 0x2) != 0;
    }

    public PostGroupSummary clearHideTopicTags() {
      hideTopicTags_ = false;
      bitField0_ = (bitField0_ & ~0x2);
      return this;
    }

    /**
     * Setting false still marks the field present, so writeTo emits an explicit false, and the
     * result equals a parsed false but not a cleared field.
     */
    public PostGroupSummary setHideTopicTags(boolean value) {
      hideTopicTags_ = value;
      bitField0_ |= 0x2;
      return this;
    }

    public boolean getHidePublisherIcons() {
      return hidePublisherIcons_;
    }

    public boolean hasHidePublisherIcons() {
      return (bitField0_ & 0x4) != 0;
    }

    public PostGroupSummary clearHidePublisherIcons() {
      hidePublisherIcons_ = false;
      bitField0_ = (bitField0_ & ~0x4);
      return this;
    }

    /**
     * Same rule as the other flag: any call, even with false, sets bit 0x4 so the value is
     * written.
     */
    public PostGroupSummary setHidePublisherIcons(boolean value) {
      hidePublisherIcons_ = value;
      bitField0_ |= 0x4;
      return this;
    }

    public int getCardType() {
      return cardType_;
    }

    /**
     * Any int is accepted here; parsing accepts only the CardType constants 0 to 2.
     */
    public PostGroupSummary setCardType(int value) {
      cardType_ = value;
      bitField0_ |= 0x8;
      return this;
    }

    public boolean hasCardType() {
      return (bitField0_ & 0x8) != 0;
    }

    public PostGroupSummary clearCardType() {
      bitField0_ = (bitField0_ & ~0x8);
      cardType_ = 0;
      return this;
    }

    public PostGroupSummary() {
      clear();
    }

    /**
     * Resets both flags to false, both sub-messages to null and every presence bit, so the message
     * writes nothing but preserved unknown data, which is also cleared here.
     */
    public PostGroupSummary clear() {
      bitField0_ = 0;
      type_ = 0;
      groupInfo = null;
      hideTopicTags_ = false;
      hidePublisherIcons_ = false;
      decorator = null;
      cardType_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public PostGroupSummary clone() {
      PostGroupSummary cloned = null;
      try {
        cloned = (PostGroupSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // groupInfo and decorator are each cloned separately, so the copy's sub-messages are
      // independent of the original's.
      if (this.groupInfo != null) {
        cloned.groupInfo = this.groupInfo.clone();
      }
      if (this.decorator != null) {
        cloned.decorator = this.decorator.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PostGroupSummary)) {
        return false;
      }
      PostGroupSummary other = (PostGroupSummary) o;
      // The flags and ints are compared with their presence bits; the sub-messages compare by
      // equals, or both must be null.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && type_ == other.type_
          && (groupInfo == null ? other.groupInfo == null : groupInfo.equals(other.groupInfo))
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
              && hideTopicTags_ == other.hideTopicTags_
          && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
              && hidePublisherIcons_ == other.hidePublisherIcons_
          && (decorator == null ? other.decorator == null : decorator.equals(other.decorator))
          && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) && cardType_ == other.cardType_
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result + (groupInfo == null ? 0 : groupInfo.hashCode());
      // Flags hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
      result = 31 * result + (hideTopicTags_ ? 1231 : 1237);
      result = 31 * result + (hidePublisherIcons_ ? 1231 : 1237);
      result = 31 * result + (decorator == null ? 0 : decorator.hashCode());
      result = 31 * result + cardType_;
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Output follows field numbers 1 to 6, so decorator, field 5, comes between the flags and
      // the card type.
      if ((bitField0_ & 0x1) != 0) {
        output.writeInt32(1, type_);
      }
      if (groupInfo != null) {
        output.writeMessage(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0) {
        // A present flag is written as a varint holding 0 or 1.
        output.writeBool(3, hideTopicTags_);
      }
      if ((bitField0_ & 0x4) != 0) {
        output.writeBool(4, hidePublisherIcons_);
      }
      if (decorator != null) {
        output.writeMessage(5, decorator);
      }
      if ((bitField0_ & 0x8) != 0) {
        output.writeInt32(6, cardType_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      if (groupInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, groupInfo);
      }
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(3, hideTopicTags_);
      }
      if ((bitField0_ & 0x4) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(4, hidePublisherIcons_);
      }
      if (decorator != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(5, decorator);
      }
      if ((bitField0_ & 0x8) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(6, cardType_);
      }
      return size;
    }

    @Override
    public PostGroupSummary mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            int position = input.getPosition();
            int value = input.readInt32();
            // Accepted type values are 0 to 9 and 100 to 102, the same set as Type; for example,
            // 10 or 99 would be rewound and kept as unknown data.
            switch (value) {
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
              case 100:
              case 101:
              case 102:
                type_ = value;
                bitField0_ |= 0x1;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
          case 18: {
            if (groupInfo == null) {
              groupInfo = new DotsSharedGroup.GroupInfo();
            }
            input.readMessage(groupInfo);
            break;
          }
          case 24: {
            // Tag 24 is field 3, read as a varint; any non-zero value reads as true, and booleans
            // get no range check like the enums do.
            hideTopicTags_ = input.readBool();
            bitField0_ |= 0x2;
            break;
          }
          case 32: {
            // Tag 32 is field 4, the publisher-icon flag, which sets bit 0x4.
            hidePublisherIcons_ = input.readBool();
            bitField0_ |= 0x4;
            break;
          }
          case 42: {
            // Tag 42 is field 5; the decorator is created on first sight and merged into on later
            // occurrences.
            if (decorator == null) {
              decorator = new DotsSharedGroup.GroupDecorator();
            }
            input.readMessage(decorator);
            break;
          }
          case 48: {
            int position = input.getPosition();
            int value = input.readInt32();
            // Tag 48 is field 6; card types 0 to 2 are kept, and anything else goes to unknown
            // data through the rewind.
            switch (value) {
              case 0:
              case 1:
              case 2:
                cardType_ = value;
                bitField0_ |= 0x8;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static PostGroupSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new PostGroupSummary(), data);
    }

    public static PostGroupSummary parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new PostGroupSummary().mergeFrom(input);
    }

    /**
     * Constants for type_. The numbers 100 to 102 lie outside the main run of 0 to 9, and the
     * parser lists them one by one.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN = 0;
      int CLUSTER = 1;
      int CAROUSEL = 2;
      int HERO_CAROUSEL = 3;
      int COMPACT_CAROUSEL = 4;
      int BRIEFING_CLUSTER = 5;
      int FLAT = 6;
      int IMMERSIVE = 7;
      int CLUSTER_WITH_HERO = 8;
      int HERO_WITH_CAROUSEL = 9;
      int STORY_CAROUSEL = 100;
      int STORY_TIMELINE = 101;
      int STORY_SUMMARY_CAROUSEL = 102;
    }

    /**
     * Constants for cardType_, all accepted by the parser.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface CardType {
      int UNKNOWN_TYPE = 0;
      int REGULAR = 1;
      int COMPACT = 2;
    }
  }

  /**
   * Summary holding one optional type enum (field 1, bit 0x1) whose default after clear() is 1
   * rather than 0.
   */
  public static final class FinskyDocumentGroupSummary extends
      ExtendableMessageNano<FinskyDocumentGroupSummary> implements Cloneable {
    private static volatile FinskyDocumentGroupSummary[] _emptyArray;

    public static FinskyDocumentGroupSummary[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FinskyDocumentGroupSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    private int bitField0_;
    /**
     * Defaults to 1, the CAROUSEL constant, whenever it is not set.
     */
    private int type_;

    public int getType() {
      return type_;
    }

    public FinskyDocumentGroupSummary setType(int value) {
      type_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public boolean hasType() {
      return (bitField0_ & 0x1) != 0;
    }

    public FinskyDocumentGroupSummary clearType() {
      bitField0_ = (bitField0_ & ~0x1);
      // Clearing restores 1, not 0, so getType() returns 1 after clearType() while hasType() is
      // false.
      type_ = 1;
      return this;
    }

    public FinskyDocumentGroupSummary() {
      clear();
    }

    /**
     * Because type_ starts at 1, a fresh message reports getType() equal to 1 with hasType()
     * false.
     */
    public FinskyDocumentGroupSummary clear() {
      bitField0_ = 0;
      type_ = 1;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public FinskyDocumentGroupSummary clone() {
      FinskyDocumentGroupSummary cloned = null;
      try {
        cloned = (FinskyDocumentGroupSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FinskyDocumentGroupSummary)) {
        return false;
      }
      FinskyDocumentGroupSummary other = (FinskyDocumentGroupSummary) o;
      // A fresh message and one after setType(1) are not equal: both hold 1, but only the second
      // has bit 0x1 set.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && type_ == other.type_
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // A never-set type is not written even though getType() returns 1, so a reader of the bytes
      // sees the field as absent and falls back to its own default.
      if ((bitField0_ & 0x1) != 0) {
        output.writeInt32(1, type_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      return size;
    }

    @Override
    public FinskyDocumentGroupSummary mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            int position = input.getPosition();
            int value = input.readInt32();
            // Both 0 and 1 are accepted, so an explicit UNKNOWN (0) on the wire overrides the
            // default of 1 and sets the bit.
            switch (value) {
              case 0:
              case 1:
                type_ = value;
                bitField0_ |= 0x1;
                break;
              default:
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static FinskyDocumentGroupSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FinskyDocumentGroupSummary(), data);
    }

    public static FinskyDocumentGroupSummary parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FinskyDocumentGroupSummary().mergeFrom(input);
    }

    /**
     * Constants for type_; CAROUSEL is also the default value that clear() sets.
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    public @interface Type {
      int UNKNOWN = 0;
      int CAROUSEL = 1;
    }
  }

  /**
   * Header shared by the group summaries: optional title (field 1), subtitle (field 2) and
   * attribution (field 5) strings with bits 0x1, 0x2 and 0x4, plus nullable ClientIcon (field 3)
   * and ClientLink (field 4) sub-messages.
   */
  public static final class GroupInfo extends
      ExtendableMessageNano<GroupInfo> implements Cloneable {
    private static volatile GroupInfo[] _emptyArray;

    public static GroupInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    private int bitField0_;
    /**
     * The three string fields start as empty and their setters refuse null, so none of them is
     * ever null.
     */
    private java.lang.String title_;
    private java.lang.String subtitle_;
    /**
     * Public nullable sub-messages from DotsShared; null means absent, and they have no presence
     * bits.
     */
    public DotsShared.ClientIcon clientIcon;
    public DotsShared.ClientLink clientLink;
    private java.lang.String attribution_;

    public java.lang.String getTitle() {
      return title_;
    }

    public boolean hasTitle() {
      return (bitField0_ & 0x1) != 0;
    }

    public GroupInfo clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x1);
      return this;
    }

    /**
     * Refuses null before touching bit 0x1, so a failed call leaves the title and its presence
     * unchanged.
     */
    public GroupInfo setTitle(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x1;
      title_ = value;
      return this;
    }

    public java.lang.String getSubtitle() {
      return subtitle_;
    }

    public boolean hasSubtitle() {
      return (bitField0_ & 0x2) != 0;
    }

    public GroupInfo clearSubtitle() {
      subtitle_ = "";
      bitField0_ = (bitField0_ & ~0x2);
      return this;
    }

    /**
     * Same null guard as setTitle, for the subtitle and bit 0x2.
     */
    public GroupInfo setSubtitle(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x2;
      subtitle_ = value;
      return this;
    }

    public java.lang.String getAttribution() {
      return attribution_;
    }

    public boolean hasAttribution() {
      return (bitField0_ & 0x4) != 0;
    }

    public GroupInfo clearAttribution() {
      attribution_ = "";
      bitField0_ = (bitField0_ & ~0x4);
      return this;
    }

    /**
     * Same null guard, for attribution and bit 0x4, even though attribution is field 5.
     */
    public GroupInfo setAttribution(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x4;
      attribution_ = value;
      return this;
    }

    public GroupInfo() {
      clear();
    }

    /**
     * Resets all strings to empty, both links to null and every bit, and clears the cached size
     * and unknown data.
     */
    public GroupInfo clear() {
      bitField0_ = 0;
      title_ = "";
      subtitle_ = "";
      clientIcon = null;
      clientLink = null;
      attribution_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public GroupInfo clone() {
      GroupInfo cloned = null;
      try {
        cloned = (GroupInfo) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Only the two sub-messages are cloned; the strings are immutable and can be shared with the
      // copy.
      if (this.clientIcon != null) {
        cloned.clientIcon = this.clientIcon.clone();
      }
      if (this.clientLink != null) {
        cloned.clientLink = this.clientLink.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GroupInfo)) {
        return false;
      }
      GroupInfo other = (GroupInfo) o;
      // Each string is compared together with its presence bit, and needs no null check because
      // the strings are never null. For example, an empty title that was set differs from one
      // never set.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && title_.equals(other.title_)
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) && subtitle_.equals(other.subtitle_)
          && (clientIcon == null ? other.clientIcon == null : clientIcon.equals(other.clientIcon))
          && (clientLink == null ? other.clientLink == null : clientLink.equals(other.clientLink))
          && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) && attribution_.equals(other.attribution_)
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Hashes strings directly; presence bits are not mixed in, which stays consistent with
      // equals.
      result = 31 * result + title_.hashCode();
      result = 31 * result + subtitle_.hashCode();
      result = 31 * result + (clientIcon == null ? 0 : clientIcon.hashCode());
      result = 31 * result + (clientLink == null ? 0 : clientLink.hashCode());
      result = 31 * result + attribution_.hashCode();
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Output follows field numbers, so attribution, which holds bit 0x4, is written last, after
      // the icon and link.
      if ((bitField0_ & 0x1) != 0) {
        output.writeString(1, title_);
      }
      if ((bitField0_ & 0x2) != 0) {
        output.writeString(2, subtitle_);
      }
      if (clientIcon != null) {
        output.writeMessage(3, clientIcon);
      }
      if (clientLink != null) {
        output.writeMessage(4, clientLink);
      }
      if ((bitField0_ & 0x4) != 0) {
        output.writeString(5, attribution_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, title_);
      }
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, subtitle_);
      }
      if (clientIcon != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, clientIcon);
      }
      if (clientLink != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, clientLink);
      }
      if ((bitField0_ & 0x4) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, attribution_);
      }
      return size;
    }

    @Override
    public GroupInfo mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Tag 10 is field 1. The title read here replaces any earlier one and sets bit 0x1.
            title_ = input.readString();
            bitField0_ |= 0x1;
            break;
          }
          case 18: {
            // Tag 18 is field 2, the subtitle, which sets bit 0x2.
            subtitle_ = input.readString();
            bitField0_ |= 0x2;
            break;
          }
          case 26: {
            // Tag 26 is field 3; tag 34 below is field 4. Each creates its sub-message once and
            // merges later occurrences into it.
            if (clientIcon == null) {
              clientIcon = new DotsShared.ClientIcon();
            }
            input.readMessage(clientIcon);
            break;
          }
          case 34: {
            if (clientLink == null) {
              clientLink = new DotsShared.ClientLink();
            }
            input.readMessage(clientLink);
            break;
          }
          case 42: {
            // Tag 42 is field 5, attribution, which sets bit 0x4.
            attribution_ = input.readString();
            bitField0_ |= 0x4;
            break;
          }
        }
      }
    }

    public static GroupInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupInfo(), data);
    }

    public static GroupInfo parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupInfo().mergeFrom(input);
    }
  }

  /**
   * Options for a briefing group: an upsell-header flag (field 1), four upsell strings (fields 2
   * to 5), a nullable ActionableInfoCard header (field 6) and a local-briefing flag (field 7). The
   * six scalars take bits 0x1 to 0x20 in field order, skipping field 6.
   */
  public static final class BriefingGroupOptions extends
      ExtendableMessageNano<BriefingGroupOptions> implements Cloneable {
    private static volatile BriefingGroupOptions[] _emptyArray;

    public static BriefingGroupOptions[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BriefingGroupOptions[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits: 0x1 showUpsellHeader_, 0x2 header text, 0x4 analytics id, 0x8 dismiss id, 0x10 dismiss
     * URL, 0x20 enableLocalBriefing_.
     */
    private int bitField0_;
    private boolean showUpsellHeader_;
    private java.lang.String upsellHeaderText_;
    private java.lang.String upsellAnalyticsId_;
    private java.lang.String upsellDismissId_;
    private java.lang.String upsellDismissUrl_;
    /**
     * The only message field here, so it carries no bit; null means absent.
     */
    public DotsShared.ActionableInfoCard headerInfoCard;
    private boolean enableLocalBriefing_;

    public boolean getShowUpsellHeader() {
      return showUpsellHeader_;
    }

    public boolean hasShowUpsellHeader() {
      return (bitField0_ & 0x1) != 0;
    }

    public BriefingGroupOptions clearShowUpsellHeader() {
      showUpsellHeader_ = false;
      bitField0_ = (bitField0_ & ~0x1);
      return this;
    }

    /**
     * Any call, even with false, sets bit 0x1, so writeTo emits the flag.
     */
    public BriefingGroupOptions setShowUpsellHeader(boolean value) {
      showUpsellHeader_ = value;
      bitField0_ |= 0x1;
      return this;
    }

    public java.lang.String getUpsellHeaderText() {
      return upsellHeaderText_;
    }

    public boolean hasUpsellHeaderText() {
      return (bitField0_ & 0x2) != 0;
    }

    public BriefingGroupOptions clearUpsellHeaderText() {
      upsellHeaderText_ = "";
      bitField0_ = (bitField0_ & ~0x2);
      return this;
    }

    /**
     * A null value throws before bit 0x2 is set; the three string setters below follow the same
     * rule for their own bits.
     */
    public BriefingGroupOptions setUpsellHeaderText(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x2;
      upsellHeaderText_ = value;
      return this;
    }

    public java.lang.String getUpsellAnalyticsId() {
      return upsellAnalyticsId_;
    }

    public boolean hasUpsellAnalyticsId() {
      return (bitField0_ & 0x4) != 0;
    }

    public BriefingGroupOptions clearUpsellAnalyticsId() {
      upsellAnalyticsId_ = "";
      bitField0_ = (bitField0_ & ~0x4);
      return this;
    }

    public BriefingGroupOptions setUpsellAnalyticsId(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x4;
      upsellAnalyticsId_ = value;
      return this;
    }

    public java.lang.String getUpsellDismissId() {
      return upsellDismissId_;
    }

    public boolean hasUpsellDismissId() {
      return (bitField0_ & 0x8) != 0;
    }

    public BriefingGroupOptions clearUpsellDismissId() {
      upsellDismissId_ = "";
      bitField0_ = (bitField0_ & ~0x8);
      return this;
    }

    public BriefingGroupOptions setUpsellDismissId(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x8;
      upsellDismissId_ = value;
      return this;
    }

    public java.lang.String getUpsellDismissUrl() {
      return upsellDismissUrl_;
    }

    public boolean hasUpsellDismissUrl() {
      return (bitField0_ & 0x10) != 0;
    }

    public BriefingGroupOptions clearUpsellDismissUrl() {
      upsellDismissUrl_ = "";
      bitField0_ = (bitField0_ & ~0x10);
      return this;
    }

    public BriefingGroupOptions setUpsellDismissUrl(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x10;
      upsellDismissUrl_ = value;
      return this;
    }

    public boolean getEnableLocalBriefing() {
      return enableLocalBriefing_;
    }

    public boolean hasEnableLocalBriefing() {
      return (bitField0_ & 0x20) != 0;
    }

    public BriefingGroupOptions clearEnableLocalBriefing() {
      enableLocalBriefing_ = false;
      bitField0_ = (bitField0_ & ~0x20);
      return this;
    }

    /**
     * Like the other flag, setting false still marks field 7 present.
     */
    public BriefingGroupOptions setEnableLocalBriefing(boolean value) {
      enableLocalBriefing_ = value;
      bitField0_ |= 0x20;
      return this;
    }

    public BriefingGroupOptions() {
      clear();
    }

    /**
     * Returns the flags to false, the four strings to empty and the info card to null, and zeroes
     * all six presence bits at once.
     */
    public BriefingGroupOptions clear() {
      bitField0_ = 0;
      showUpsellHeader_ = false;
      upsellHeaderText_ = "";
      upsellAnalyticsId_ = "";
      upsellDismissId_ = "";
      upsellDismissUrl_ = "";
      headerInfoCard = null;
      enableLocalBriefing_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public BriefingGroupOptions clone() {
      BriefingGroupOptions cloned = null;
      try {
        cloned = (BriefingGroupOptions) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // headerInfoCard is the only mutable member, so it is the only one cloned deeply.
      if (this.headerInfoCard != null) {
        cloned.headerInfoCard = this.headerInfoCard.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof BriefingGroupOptions)) {
        return false;
      }
      BriefingGroupOptions other = (BriefingGroupOptions) o;
      // Every scalar is compared on its presence bit and its value; the info card compares by
      // equals, or both must be null.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
          && showUpsellHeader_ == other.showUpsellHeader_
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
              && upsellHeaderText_.equals(other.upsellHeaderText_)
          && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
              && upsellAnalyticsId_.equals(other.upsellAnalyticsId_)
          && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8))
              && upsellDismissId_.equals(other.upsellDismissId_)
          && ((bitField0_ & 0x10) == (other.bitField0_ & 0x10))
              && upsellDismissUrl_.equals(other.upsellDismissUrl_)
          && (headerInfoCard == null
              ? other.headerInfoCard == null
              : headerInfoCard.equals(other.headerInfoCard))
          && ((bitField0_ & 0x20) == (other.bitField0_ & 0x20))
              && enableLocalBriefing_ == other.enableLocalBriefing_
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Hash order follows declaration order; presence bits are not mixed in.
      result = 31 * result + (showUpsellHeader_ ? 1231 : 1237);
      result = 31 * result + upsellHeaderText_.hashCode();
      result = 31 * result + upsellAnalyticsId_.hashCode();
      result = 31 * result + upsellDismissId_.hashCode();
      result = 31 * result + upsellDismissUrl_.hashCode();
      result = 31 * result + (headerInfoCard == null ? 0 : headerInfoCard.hashCode());
      result = 31 * result + (enableLocalBriefing_ ? 1231 : 1237);
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x1) != 0) {
        output.writeBool(1, showUpsellHeader_);
      }
      if ((bitField0_ & 0x2) != 0) {
        output.writeString(2, upsellHeaderText_);
      }
      if ((bitField0_ & 0x4) != 0) {
        output.writeString(3, upsellAnalyticsId_);
      }
      if ((bitField0_ & 0x8) != 0) {
        output.writeString(4, upsellDismissId_);
      }
      if ((bitField0_ & 0x10) != 0) {
        output.writeString(5, upsellDismissUrl_);
      }
      // The info card, field 6, sits between the 0x10 and 0x20 fields because output follows field
      // numbers, not bit order.
      if (headerInfoCard != null) {
        output.writeMessage(6, headerInfoCard);
      }
      if ((bitField0_ & 0x20) != 0) {
        output.writeBool(7, enableLocalBriefing_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(1, showUpsellHeader_);
      }
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, upsellHeaderText_);
      }
      if ((bitField0_ & 0x4) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, upsellAnalyticsId_);
      }
      if ((bitField0_ & 0x8) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, upsellDismissId_);
      }
      if ((bitField0_ & 0x10) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, upsellDismissUrl_);
      }
      if (headerInfoCard != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, headerInfoCard);
      }
      if ((bitField0_ & 0x20) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(7, enableLocalBriefing_);
      }
      return size;
    }

    @Override
    public BriefingGroupOptions mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Tag 8 is field 1, a varint flag. Tags 18, 26, 34 and 42 below are string fields 2 to
            // 5, and tag 56 is the field-7 flag.
            showUpsellHeader_ = input.readBool();
            bitField0_ |= 0x1;
            break;
          }
          case 18: {
            upsellHeaderText_ = input.readString();
            bitField0_ |= 0x2;
            break;
          }
          case 26: {
            upsellAnalyticsId_ = input.readString();
            bitField0_ |= 0x4;
            break;
          }
          case 34: {
            upsellDismissId_ = input.readString();
            bitField0_ |= 0x8;
            break;
          }
          case 42: {
            upsellDismissUrl_ = input.readString();
            bitField0_ |= 0x10;
            break;
          }
          case 50: {
            // Tag 50 is field 6; the info card is created on first sight and merged into
            // afterwards.
            if (headerInfoCard == null) {
              headerInfoCard = new DotsShared.ActionableInfoCard();
            }
            input.readMessage(headerInfoCard);
            break;
          }
          case 56: {
            enableLocalBriefing_ = input.readBool();
            bitField0_ |= 0x20;
            break;
          }
        }
      }
    }

    public static BriefingGroupOptions parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new BriefingGroupOptions(), data);
    }

    public static BriefingGroupOptions parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new BriefingGroupOptions().mergeFrom(input);
    }
  }

  /**
   * Message with a single repeated ClientLink field (field 1) and no presence bits; an empty array
   * stands for no links.
   */
  public static final class PagerLinks extends
      ExtendableMessageNano<PagerLinks> implements Cloneable {
    private static volatile PagerLinks[] _emptyArray;

    public static PagerLinks[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PagerLinks[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Never null after clear(); it starts as the shared empty array returned by
     * ClientLink.emptyArray().
     */
    public DotsShared.ClientLink[] pagerLink;

    public PagerLinks() {
      clear();
    }

    /**
     * Replaces any list with the shared empty array rather than null, so writeTo and clone can
     * take the empty path without allocating.
     */
    public PagerLinks clear() {
      pagerLink = DotsShared.ClientLink.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public PagerLinks clone() {
      PagerLinks cloned = null;
      try {
        cloned = (PagerLinks) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // A zero-length array keeps pointing at the shared empty array. A non-empty one is rebuilt
      // at the same length, with each non-null element cloned and null slots left null.
      if (this.pagerLink != null && this.pagerLink.length > 0) {
        cloned.pagerLink = new DotsShared.ClientLink[this.pagerLink.length];
        for (int i = 0; i < this.pagerLink.length; i++) {
          if (this.pagerLink[i] != null) {
            cloned.pagerLink[i] = this.pagerLink[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PagerLinks)) {
        return false;
      }
      PagerLinks other = (PagerLinks) o;
      // Repeated fields compare through InternalNano.equals, followed by the same unknown-data
      // rule as the other messages.
      return com.google.protobuf.nano.InternalNano.equals(pagerLink, other.pagerLink)
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // InternalNano.hashCode folds the array into one value that agrees with the array comparison
      // in equals.
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(pagerLink);
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each non-null link is written as its own field-1 entry. Null slots are skipped, so they do
      // not survive a round trip.
      if (pagerLink != null && pagerLink.length > 0) {
        for (int i = 0; i < pagerLink.length; i++) {
          DotsShared.ClientLink element = pagerLink[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (pagerLink != null && pagerLink.length > 0) {
        for (int i = 0; i < pagerLink.length; i++) {
          DotsShared.ClientLink element = pagerLink[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    @Override
    public PagerLinks mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // getRepeatedFieldArrayLength counts how many field-1 entries follow back to back,
            // starting with this one, and returns the input to where it was, so the new array can
            // be sized once.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            // New links are appended after any already present, so merging two inputs accumulates
            // their links.
            int i = pagerLink == null ? 0 : pagerLink.length;
            DotsShared.ClientLink[] newArray =
                new DotsShared.ClientLink[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(pagerLink, 0, newArray, 0, i);
            }
            // Every entry except the last is read and then followed by readTag() to consume the
            // next tag, already known to be 10. The last entry is read without it, so the outer
            // loop reads whatever follows. For example, 2 existing links and 3 on the wire give a
            // 5-slot array: slots 2 and 3 read a link and a tag, and slot 4 reads only the link.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsShared.ClientLink();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DotsShared.ClientLink();
            input.readMessage(newArray[i]);
            // The field is swapped to the new array only after all entries are read.
            pagerLink = newArray;
            break;
          }
        }
      }
    }

    public static PagerLinks parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new PagerLinks(), data);
    }

    public static PagerLinks parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new PagerLinks().mergeFrom(input);
    }
  }

  /**
   * Optional extras for a group: seven nullable sub-messages (greeting, sports score, forecast,
   * narrative, image preview, briefing options, pager links) and one optional preview string,
   * which is the only field with a presence bit.
   */
  public static final class GroupDecorator extends
      ExtendableMessageNano<GroupDecorator> implements Cloneable {
    private static volatile GroupDecorator[] _emptyArray;

    public static GroupDecorator[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GroupDecorator[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Only bit 0x1 is used, for preview_.
     */
    private int bitField0_;
    public DotsShared.PersonalizedGreeting personalizedGreeting;
    public DotsShared.SportsScore sportsScore;
    public DotsShared.WeatherForecast forecast;
    public DotsShared.TtsNarrative ttsNarrative;
    private java.lang.String preview_;
    /**
     * Uses the nested DotsShared.Item.Value.Image type and is written as field 6.
     */
    public DotsShared.Item.Value.Image imagePreview;
    /**
     * These two types are defined in this file, so a decorator can carry BriefingGroupOptions and
     * PagerLinks nested inside it.
     */
    public DotsSharedGroup.BriefingGroupOptions briefingOptions;
    public DotsSharedGroup.PagerLinks pagerLinks;

    public java.lang.String getPreview() {
      return preview_;
    }

    public boolean hasPreview() {
      return (bitField0_ & 0x1) != 0;
    }

    public GroupDecorator clearPreview() {
      preview_ = "";
      bitField0_ = (bitField0_ & ~0x1);
      return this;
    }

    /**
     * Refuses null before setting bit 0x1, so a failed call leaves both the preview and its
     * presence unchanged.
     */
    public GroupDecorator setPreview(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x1;
      preview_ = value;
      return this;
    }

    public GroupDecorator() {
      clear();
    }

    /**
     * Drops all seven sub-messages, empties the preview and clears its bit, so a cleared decorator
     * writes nothing but unknown data, which is also cleared.
     */
    public GroupDecorator clear() {
      bitField0_ = 0;
      personalizedGreeting = null;
      sportsScore = null;
      forecast = null;
      ttsNarrative = null;
      preview_ = "";
      imagePreview = null;
      briefingOptions = null;
      pagerLinks = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public GroupDecorator clone() {
      GroupDecorator cloned = null;
      try {
        cloned = (GroupDecorator) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Each non-null sub-message is cloned on its own; preview_ is an immutable String and can be
      // shared by the shallow copy.
      if (this.personalizedGreeting != null) {
        cloned.personalizedGreeting = this.personalizedGreeting.clone();
      }
      if (this.sportsScore != null) {
        cloned.sportsScore = this.sportsScore.clone();
      }
      if (this.forecast != null) {
        cloned.forecast = this.forecast.clone();
      }
      if (this.ttsNarrative != null) {
        cloned.ttsNarrative = this.ttsNarrative.clone();
      }
      if (this.imagePreview != null) {
        cloned.imagePreview = this.imagePreview.clone();
      }
      if (this.briefingOptions != null) {
        cloned.briefingOptions = this.briefingOptions.clone();
      }
      if (this.pagerLinks != null) {
        cloned.pagerLinks = this.pagerLinks.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof GroupDecorator)) {
        return false;
      }
      GroupDecorator other = (GroupDecorator) o;
      // The sub-messages compare by equals, or both must be null. Only preview_ also checks a
      // presence bit, so an empty preview that was set differs from one never set.
      return (personalizedGreeting == null
              ? other.personalizedGreeting == null
              : personalizedGreeting.equals(other.personalizedGreeting))
          && (sportsScore == null ? other.sportsScore == null : sportsScore.equals(other.sportsScore))
          && (forecast == null ? other.forecast == null : forecast.equals(other.forecast))
          && (ttsNarrative == null ? other.ttsNarrative == null : ttsNarrative.equals(other.ttsNarrative))
          && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) && preview_.equals(other.preview_)
          && (imagePreview == null ? other.imagePreview == null : imagePreview.equals(other.imagePreview))
          && (briefingOptions == null
              ? other.briefingOptions == null
              : briefingOptions.equals(other.briefingOptions))
          && (pagerLinks == null ? other.pagerLinks == null : pagerLinks.equals(other.pagerLinks))
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (personalizedGreeting == null ? 0 : personalizedGreeting.hashCode());
      result = 31 * result + (sportsScore == null ? 0 : sportsScore.hashCode());
      result = 31 * result + (forecast == null ? 0 : forecast.hashCode());
      result = 31 * result + (ttsNarrative == null ? 0 : ttsNarrative.hashCode());
      // preview_ is never null, so it is hashed without a check.
      result = 31 * result + preview_.hashCode();
      result = 31 * result + (imagePreview == null ? 0 : imagePreview.hashCode());
      result = 31 * result + (briefingOptions == null ? 0 : briefingOptions.hashCode());
      result = 31 * result + (pagerLinks == null ? 0 : pagerLinks.hashCode());
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields go out as 1 to 8 in order; preview_, field 5, is gated by its bit and the other
      // seven by being non-null.
      if (personalizedGreeting != null) {
        output.writeMessage(1, personalizedGreeting);
      }
      if (sportsScore != null) {
        output.writeMessage(2, sportsScore);
      }
      if (forecast != null) {
        output.writeMessage(3, forecast);
      }
      if (ttsNarrative != null) {
        output.writeMessage(4, ttsNarrative);
      }
      if ((bitField0_ & 0x1) != 0) {
        output.writeString(5, preview_);
      }
      if (imagePreview != null) {
        output.writeMessage(6, imagePreview);
      }
      if (briefingOptions != null) {
        output.writeMessage(7, briefingOptions);
      }
      if (pagerLinks != null) {
        output.writeMessage(8, pagerLinks);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (personalizedGreeting != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, personalizedGreeting);
      }
      if (sportsScore != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, sportsScore);
      }
      if (forecast != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, forecast);
      }
      if (ttsNarrative != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, ttsNarrative);
      }
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, preview_);
      }
      if (imagePreview != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(6, imagePreview);
      }
      if (briefingOptions != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, briefingOptions);
      }
      if (pagerLinks != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, pagerLinks);
      }
      return size;
    }

    @Override
    public GroupDecorator mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Tags 10, 18, 26 and 34 are message fields 1 to 4, and tags 50, 58 and 66 below are
            // fields 6 to 8. Each creates its target once and merges later occurrences into it.
            if (personalizedGreeting == null) {
              personalizedGreeting = new DotsShared.PersonalizedGreeting();
            }
            input.readMessage(personalizedGreeting);
            break;
          }
          case 18: {
            if (sportsScore == null) {
              sportsScore = new DotsShared.SportsScore();
            }
            input.readMessage(sportsScore);
            break;
          }
          case 26: {
            if (forecast == null) {
              forecast = new DotsShared.WeatherForecast();
            }
            input.readMessage(forecast);
            break;
          }
          case 34: {
            if (ttsNarrative == null) {
              ttsNarrative = new DotsShared.TtsNarrative();
            }
            input.readMessage(ttsNarrative);
            break;
          }
          case 42: {
            // Tag 42 is field 5, the only string here; a later occurrence replaces the earlier
            // value.
            preview_ = input.readString();
            bitField0_ |= 0x1;
            break;
          }
          case 50: {
            if (imagePreview == null) {
              imagePreview = new DotsShared.Item.Value.Image();
            }
            input.readMessage(imagePreview);
            break;
          }
          case 58: {
            if (briefingOptions == null) {
              briefingOptions = new DotsSharedGroup.BriefingGroupOptions();
            }
            input.readMessage(briefingOptions);
            break;
          }
          case 66: {
            if (pagerLinks == null) {
              pagerLinks = new DotsSharedGroup.PagerLinks();
            }
            input.readMessage(pagerLinks);
            break;
          }
        }
      }
    }

    public static GroupDecorator parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new GroupDecorator(), data);
    }

    public static GroupDecorator parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GroupDecorator().mergeFrom(input);
    }
  }

  /**
   * An entity entry holding strings for mid (field 7), title (field 1), image attachment id (field
   * 4) and description (field 5); links for info (field 2), entity (field 3) and description
   * attribution (field 8); and a repeated KnowledgeFact list (field 6).
   */
  public static final class KnowledgeItem extends
      ExtendableMessageNano<KnowledgeItem> implements Cloneable {
    private static volatile KnowledgeItem[] _emptyArray;

    public static KnowledgeItem[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new KnowledgeItem[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Bits follow declaration order, not field numbers: 0x1 mid_ (field 7), 0x2 title_ (field 1),
     * 0x4 imageAttachmentId_ (field 4), 0x8 description_ (field 5).
     */
    private int bitField0_;
    private java.lang.String mid_;
    private java.lang.String title_;
    public DotsShared.ClientLink infoLink;
    public DotsShared.ClientLink entityLink;
    private java.lang.String imageAttachmentId_;
    private java.lang.String description_;
    /**
     * Never null after clear(); it starts as the shared empty KnowledgeFact array.
     */
    public DotsShared.KnowledgeFact[] fact;
    public DotsShared.ClientLink descriptionAttributionLink;

    public java.lang.String getMid() {
      return mid_;
    }

    public boolean hasMid() {
      return (bitField0_ & 0x1) != 0;
    }

    public KnowledgeItem clearMid() {
      mid_ = "";
      bitField0_ = (bitField0_ & ~0x1);
      return this;
    }

    /**
     * Refuses null before touching bit 0x1; setTitle, setImageAttachmentId and setDescription
     * below guard bits 0x2, 0x4 and 0x8 the same way.
     */
    public KnowledgeItem setMid(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x1;
      mid_ = value;
      return this;
    }

    public java.lang.String getTitle() {
      return title_;
    }

    public boolean hasTitle() {
      return (bitField0_ & 0x2) != 0;
    }

    public KnowledgeItem clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x2);
      return this;
    }

    public KnowledgeItem setTitle(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x2;
      title_ = value;
      return this;
    }

    public java.lang.String getImageAttachmentId() {
      return imageAttachmentId_;
    }

    public boolean hasImageAttachmentId() {
      return (bitField0_ & 0x4) != 0;
    }

    public KnowledgeItem clearImageAttachmentId() {
      imageAttachmentId_ = "";
      bitField0_ = (bitField0_ & ~0x4);
      return this;
    }

    public KnowledgeItem setImageAttachmentId(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x4;
      imageAttachmentId_ = value;
      return this;
    }

    public java.lang.String getDescription() {
      return description_;
    }

    public boolean hasDescription() {
      return (bitField0_ & 0x8) != 0;
    }

    public KnowledgeItem clearDescription() {
      description_ = "";
      bitField0_ = (bitField0_ & ~0x8);
      return this;
    }

    public KnowledgeItem setDescription(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x8;
      description_ = value;
      return this;
    }

    public KnowledgeItem() {
      clear();
    }

    /**
     * Resets the four strings to empty, the three links to null and the facts to the shared empty
     * array, and zeroes all presence bits.
     */
    public KnowledgeItem clear() {
      bitField0_ = 0;
      mid_ = "";
      title_ = "";
      infoLink = null;
      entityLink = null;
      imageAttachmentId_ = "";
      description_ = "";
      fact = DotsShared.KnowledgeFact.emptyArray();
      descriptionAttributionLink = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public KnowledgeItem clone() {
      KnowledgeItem cloned = null;
      try {
        cloned = (KnowledgeItem) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // The three links are cloned separately, and the facts are cloned into a new array only when
      // there is at least one.
      if (this.infoLink != null) {
        cloned.infoLink = this.infoLink.clone();
      }
      if (this.entityLink != null) {
        cloned.entityLink = this.entityLink.clone();
      }
      // A non-empty fact array is rebuilt with each non-null element cloned; an empty one stays
      // the shared empty array.
      if (this.fact != null && this.fact.length > 0) {
        cloned.fact = new DotsShared.KnowledgeFact[this.fact.length];
        for (int i = 0; i < this.fact.length; i++) {
          if (this.fact[i] != null) {
            cloned.fact[i] = this.fact[i].clone();
          }
        }
      }
      if (this.descriptionAttributionLink != null) {
        cloned.descriptionAttributionLink = this.descriptionAttributionLink.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof KnowledgeItem)) {
        return false;
      }
      KnowledgeItem other = (KnowledgeItem) o;
      // The strings compare with their bits; the links compare by equals or both-null, and the
      // facts through InternalNano.equals.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
          && mid_.equals(other.mid_)
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
              && title_.equals(other.title_)
          && (infoLink == null ? other.infoLink == null : infoLink.equals(other.infoLink))
          && (entityLink == null
              ? other.entityLink == null
              : entityLink.equals(other.entityLink))
          && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
              && imageAttachmentId_.equals(other.imageAttachmentId_)
          && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8))
              && description_.equals(other.description_)
          && com.google.protobuf.nano.InternalNano.equals(fact, other.fact)
          && (descriptionAttributionLink == null
              ? other.descriptionAttributionLink == null
              : descriptionAttributionLink.equals(other.descriptionAttributionLink))
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + mid_.hashCode();
      result = 31 * result + title_.hashCode();
      result = 31 * result + (infoLink == null ? 0 : infoLink.hashCode());
      result = 31 * result + (entityLink == null ? 0 : entityLink.hashCode());
      result = 31 * result + imageAttachmentId_.hashCode();
      result = 31 * result + description_.hashCode();
      // Facts hash through InternalNano so that arrays which compare equal also hash alike.
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(fact);
      result = 31 * result
          + (descriptionAttributionLink == null ? 0 : descriptionAttributionLink.hashCode());
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Written in field-number order, so title_ (bit 0x2) goes first and mid_ (bit 0x1) is
      // written seventh, after the facts.
      if ((bitField0_ & 0x2) != 0) {
        output.writeString(1, title_);
      }
      if (infoLink != null) {
        output.writeMessage(2, infoLink);
      }
      if (entityLink != null) {
        output.writeMessage(3, entityLink);
      }
      if ((bitField0_ & 0x4) != 0) {
        output.writeString(4, imageAttachmentId_);
      }
      if ((bitField0_ & 0x8) != 0) {
        output.writeString(5, description_);
      }
      // Each non-null fact becomes its own field-6 entry; null slots are skipped.
      if (fact != null && fact.length > 0) {
        for (int i = 0; i < fact.length; i++) {
          DotsShared.KnowledgeFact element = fact[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      // mid_ is field 7 even though it holds bit 0x1, which is why it is written this late.
      if ((bitField0_ & 0x1) != 0) {
        output.writeString(7, mid_);
      }
      if (descriptionAttributionLink != null) {
        output.writeMessage(8, descriptionAttributionLink);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, title_);
      }
      if (infoLink != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, infoLink);
      }
      if (entityLink != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, entityLink);
      }
      if ((bitField0_ & 0x4) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, imageAttachmentId_);
      }
      if ((bitField0_ & 0x8) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, description_);
      }
      if (fact != null && fact.length > 0) {
        for (int i = 0; i < fact.length; i++) {
          DotsShared.KnowledgeFact element = fact[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(7, mid_);
      }
      if (descriptionAttributionLink != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, descriptionAttributionLink);
      }
      return size;
    }

    @Override
    public KnowledgeItem mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Tag 10 is field 1, the title, which sets bit 0x2 rather than 0x1.
            title_ = input.readString();
            bitField0_ |= 0x2;
            break;
          }
          case 18: {
            if (infoLink == null) {
              infoLink = new DotsShared.ClientLink();
            }
            input.readMessage(infoLink);
            break;
          }
          case 26: {
            if (entityLink == null) {
              entityLink = new DotsShared.ClientLink();
            }
            input.readMessage(entityLink);
            break;
          }
          case 34: {
            // Tag 34 is field 4 and tag 42 below is field 5, the image attachment id and the
            // description.
            imageAttachmentId_ = input.readString();
            bitField0_ |= 0x4;
            break;
          }
          case 42: {
            description_ = input.readString();
            bitField0_ |= 0x8;
            break;
          }
          case 50: {
            // Tag 50 is field 6. Facts are appended after any already present, using the same
            // count-then-fill scheme as the other repeated fields.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 50);
            int i = fact == null ? 0 : fact.length;
            DotsShared.KnowledgeFact[] newArray =
                new DotsShared.KnowledgeFact[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(fact, 0, newArray, 0, i);
            }
            // For example, with no existing facts and 2 on the wire, i starts at 0: slot 0 reads a
            // fact and then the following tag 50, and slot 1 reads the last fact alone.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsShared.KnowledgeFact();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DotsShared.KnowledgeFact();
            input.readMessage(newArray[i]);
            fact = newArray;
            break;
          }
          case 58: {
            // Tag 58 is field 7, mid_, which sets bit 0x1.
            mid_ = input.readString();
            bitField0_ |= 0x1;
            break;
          }
          case 66: {
            // Tag 66 is field 8; the attribution link is created once and merged into on later
            // occurrences.
            if (descriptionAttributionLink == null) {
              descriptionAttributionLink = new DotsShared.ClientLink();
            }
            input.readMessage(descriptionAttributionLink);
            break;
          }
        }
      }
    }

    public static KnowledgeItem parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new KnowledgeItem(), data);
    }

    public static KnowledgeItem parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new KnowledgeItem().mergeFrom(input);
    }
  }

  /**
   * Message with optional text shown before and after its content (fields 1 and 2, bits 0x1 and
   * 0x2), a repeated Answer list (field 3) and a repeated SuggestionAction list (field 4).
   */
  public static final class AssistantMessage extends
      ExtendableMessageNano<AssistantMessage> implements Cloneable {
    private static volatile AssistantMessage[] _emptyArray;

    public static AssistantMessage[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AssistantMessage[0];
          }
        }
      }
      return _emptyArray;
    }

    private int bitField0_;
    private java.lang.String preContentMessage_;
    private java.lang.String postContentMessage_;
    /**
     * Both arrays are never null after clear(); each starts as the shared empty array of its
     * element type.
     */
    public DotsSharedGroup.AssistantMessage.Answer[] answer;
    public DotsSharedGroup.AssistantMessage.SuggestionAction[] suggestedAction;

    public java.lang.String getPreContentMessage() {
      return preContentMessage_;
    }

    public boolean hasPreContentMessage() {
      return (bitField0_ & 0x1) != 0;
    }

    public AssistantMessage clearPreContentMessage() {
      preContentMessage_ = "";
      bitField0_ = (bitField0_ & ~0x1);
      return this;
    }

    /**
     * Refuses null before setting bit 0x1; setPostContentMessage applies the same rule to bit 0x2.
     */
    public AssistantMessage setPreContentMessage(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x1;
      preContentMessage_ = value;
      return this;
    }

    public java.lang.String getPostContentMessage() {
      return postContentMessage_;
    }

    public boolean hasPostContentMessage() {
      return (bitField0_ & 0x2) != 0;
    }

    public AssistantMessage clearPostContentMessage() {
      postContentMessage_ = "";
      bitField0_ = (bitField0_ & ~0x2);
      return this;
    }

    public AssistantMessage setPostContentMessage(java.lang.String value) {
      if (value == null) {
        throw new java.lang.NullPointerException();
      }
      bitField0_ |= 0x2;
      postContentMessage_ = value;
      return this;
    }

    public AssistantMessage() {
      clear();
    }

    /**
     * Resets both strings and their bits and points both lists back at their shared empty arrays.
     */
    public AssistantMessage clear() {
      bitField0_ = 0;
      preContentMessage_ = "";
      postContentMessage_ = "";
      answer = DotsSharedGroup.AssistantMessage.Answer.emptyArray();
      suggestedAction = DotsSharedGroup.AssistantMessage.SuggestionAction.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public AssistantMessage clone() {
      AssistantMessage cloned = null;
      try {
        cloned = (AssistantMessage) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Each repeated array is deep-copied on its own, and only when non-empty; element clones
      // keep the original slot positions, nulls included.
      if (this.answer != null && this.answer.length > 0) {
        cloned.answer = new DotsSharedGroup.AssistantMessage.Answer[this.answer.length];
        for (int i = 0; i < this.answer.length; i++) {
          if (this.answer[i] != null) {
            cloned.answer[i] = this.answer[i].clone();
          }
        }
      }
      if (this.suggestedAction != null && this.suggestedAction.length > 0) {
        cloned.suggestedAction =
            new DotsSharedGroup.AssistantMessage.SuggestionAction[this.suggestedAction.length];
        for (int i = 0; i < this.suggestedAction.length; i++) {
          if (this.suggestedAction[i] != null) {
            cloned.suggestedAction[i] = this.suggestedAction[i].clone();
          }
        }
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AssistantMessage)) {
        return false;
      }
      AssistantMessage other = (AssistantMessage) o;
      // The two strings compare with their presence bits, and the two lists compare element by
      // element through InternalNano.
      return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
          && preContentMessage_.equals(other.preContentMessage_)
          && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
          && postContentMessage_.equals(other.postContentMessage_)
          && com.google.protobuf.nano.InternalNano.equals(answer, other.answer)
          && com.google.protobuf.nano.InternalNano.equals(suggestedAction, other.suggestedAction)
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + preContentMessage_.hashCode();
      result = 31 * result + postContentMessage_.hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(answer);
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(suggestedAction);
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x1) != 0) {
        output.writeString(1, preContentMessage_);
      }
      if ((bitField0_ & 0x2) != 0) {
        output.writeString(2, postContentMessage_);
      }
      // Answers are written before suggested actions; each non-null element becomes a separate
      // field-3 or field-4 entry.
      if (answer != null && answer.length > 0) {
        for (int i = 0; i < answer.length; i++) {
          DotsSharedGroup.AssistantMessage.Answer element = answer[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (suggestedAction != null && suggestedAction.length > 0) {
        for (int i = 0; i < suggestedAction.length; i++) {
          DotsSharedGroup.AssistantMessage.SuggestionAction element = suggestedAction[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x1) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, preContentMessage_);
      }
      if ((bitField0_ & 0x2) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, postContentMessage_);
      }
      if (answer != null && answer.length > 0) {
        for (int i = 0; i < answer.length; i++) {
          DotsSharedGroup.AssistantMessage.Answer element = answer[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (suggestedAction != null && suggestedAction.length > 0) {
        for (int i = 0; i < suggestedAction.length; i++) {
          DotsSharedGroup.AssistantMessage.SuggestionAction element = suggestedAction[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      return size;
    }

    @Override
    public AssistantMessage mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            preContentMessage_ = input.readString();
            bitField0_ |= 0x1;
            break;
          }
          case 18: {
            postContentMessage_ = input.readString();
            bitField0_ |= 0x2;
            break;
          }
          case 26: {
            // Tag 26 is field 3 and appends answers; tag 34 below is field 4 and appends
            // suggestions with the same count-then-fill scheme.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 26);
            int i = answer == null ? 0 : answer.length;
            DotsSharedGroup.AssistantMessage.Answer[] newArray =
                new DotsSharedGroup.AssistantMessage.Answer[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(answer, 0, newArray, 0, i);
            }
            // All but the last answer are followed by readTag() to consume the next tag 26 that
            // the count showed is there; the last leaves the next tag for the outer loop.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsSharedGroup.AssistantMessage.Answer();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DotsSharedGroup.AssistantMessage.Answer();
            input.readMessage(newArray[i]);
            answer = newArray;
            break;
          }
          case 34: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 34);
            int i = suggestedAction == null ? 0 : suggestedAction.length;
            DotsSharedGroup.AssistantMessage.SuggestionAction[] newArray =
                new DotsSharedGroup.AssistantMessage.SuggestionAction[i
                    + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(suggestedAction, 0, newArray, 0, i);
            }
            // Same layout as the answer loop: for example, 1 existing suggestion and 2 on the wire
            // give 3 slots, with slot 1 reading a message and a tag and slot 2 reading only the
            // message.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsSharedGroup.AssistantMessage.SuggestionAction();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DotsSharedGroup.AssistantMessage.SuggestionAction();
            input.readMessage(newArray[i]);
            suggestedAction = newArray;
            break;
          }
        }
      }
    }

    public static AssistantMessage parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AssistantMessage(), data);
    }

    public static AssistantMessage parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new AssistantMessage().mergeFrom(input);
    }

    /**
     * One suggestion: display text (field 1) with no presence bit, an optional query string (field
     * 2, bit 0x1) and a nullable navigation target (field 3).
     */
    public static final class SuggestionAction extends
        ExtendableMessageNano<SuggestionAction> implements Cloneable {
      private static volatile SuggestionAction[] _emptyArray;

      public static SuggestionAction[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new SuggestionAction[0];
            }
          }
        }
        return _emptyArray;
      }

      private int bitField0_;
      /**
       * Public with no presence bit; clear() starts it as the empty string. Because it can be
       * assigned directly, equals and hashCode check it for null.
       */
      public java.lang.String displayText;
      private java.lang.String query_;
      public DotsShared.MessageAction.Target navigationTarget;

      public java.lang.String getQuery() {
        return query_;
      }

      public boolean hasQuery() {
        return (bitField0_ & 0x1) != 0;
      }

      public SuggestionAction clearQuery() {
        query_ = "";
        bitField0_ = (bitField0_ & ~0x1);
        return this;
      }

      /**
       * Refuses null before setting bit 0x1; the query is the only field with a presence bit here.
       */
      public SuggestionAction setQuery(java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        bitField0_ |= 0x1;
        query_ = value;
        return this;
      }

      public SuggestionAction() {
        clear();
      }

      /**
       * Sets the display text to empty rather than null and drops the query, its bit and the
       * navigation target.
       */
      public SuggestionAction clear() {
        bitField0_ = 0;
        displayText = "";
        query_ = "";
        navigationTarget = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public SuggestionAction clone() {
        SuggestionAction cloned = null;
        try {
          cloned = (SuggestionAction) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        // Only the navigation target needs a deep copy; both strings are shared by the shallow
        // copy.
        if (this.navigationTarget != null) {
          cloned.navigationTarget = this.navigationTarget.clone();
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof SuggestionAction)) {
          return false;
        }
        SuggestionAction other = (SuggestionAction) o;
        // The display text compares by value with no bit, and the query compares with its presence
        // bit.
        return (displayText == null
            ? other.displayText == null
            : displayText.equals(other.displayText))
            && ((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
            && query_.equals(other.query_)
            && (navigationTarget == null
                ? other.navigationTarget == null
                : navigationTarget.equals(other.navigationTarget))
            && ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
            : unknownFieldData.equals(other.unknownFieldData));
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (displayText == null ? 0 : displayText.hashCode());
        result = 31 * result + query_.hashCode();
        result = 31 * result + (navigationTarget == null ? 0 : navigationTarget.hashCode());
        result = 31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Field 1 is written on every call, even when it is the empty string, because nothing
        // records whether it was set.
        output.writeString(1, displayText);
        if ((bitField0_ & 0x1) != 0) {
          output.writeString(2, query_);
        }
        if (navigationTarget != null) {
          output.writeMessage(3, navigationTarget);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Counts the display text unconditionally, matching writeTo.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, displayText);
        if ((bitField0_ & 0x1) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(2, query_);
        }
        if (navigationTarget != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(3, navigationTarget);
        }
        return size;
      }

      @Override
      public SuggestionAction mergeFrom(
             com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // Tag 10 fills the display text directly, with no presence bit to set.
              displayText = input.readString();
              break;
            }
            case 18: {
              query_ = input.readString();
              bitField0_ |= 0x1;
              break;
            }
            case 26: {
              // Tag 26 is field 3; the target is created once and merged into on later
              // occurrences.
              if (navigationTarget == null) {
                navigationTarget = new DotsShared.MessageAction.Target();
              }
              input.readMessage(navigationTarget);
              break;
            }
          }
        }
      }

      public static SuggestionAction parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new SuggestionAction(), data);
      }

      public static SuggestionAction parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new SuggestionAction().mergeFrom(input);
      }
    }

    /**
     * One answer: an optional query (field 1), a repeated ContextCard list (field 2), a display
     * type enum (field 3) and two flags, show-query (field 4) and expandable (field 5). The four
     * scalars use bits 0x1, 0x2, 0x4 and 0x8.
     */
    public static final class Answer extends
        ExtendableMessageNano<Answer> implements Cloneable {
      private static volatile Answer[] _emptyArray;

      public static Answer[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Answer[0];
            }
          }
        }
        return _emptyArray;
      }

      private int bitField0_;
      private java.lang.String query_;
      /**
       * Never null after clear(); it begins as the shared empty ContextCard array.
       */
      public DotsSharedGroup.ContextCard[] answerContent;
      private int displayType_;
      private boolean showQuery_;
      private boolean expandable_;

      public java.lang.String getQuery() {
        return query_;
      }

      public boolean hasQuery() {
        return (bitField0_ & 0x1) != 0;
      }

      public Answer clearQuery() {
        query_ = "";
        bitField0_ = (bitField0_ & ~0x1);
        return this;
      }

      public Answer setQuery(java.lang.String value) {
        if (value == null) {
          throw new java.lang.NullPointerException();
        }
        bitField0_ |= 0x1;
        query_ = value;
        return this;
      }

      public int getDisplayType() {
        return displayType_;
      }

      /**
       * Accepts any int; parsing stores only the DisplayType values 0 to 2.
       */
      public Answer setDisplayType(int value) {
        displayType_ = value;
        bitField0_ |= 0x2;
        return this;
      }

      public boolean hasDisplayType() {
        return (bitField0_ & 0x2) != 0;
      }

      public Answer clearDisplayType() {
        bitField0_ = (bitField0_ & ~0x2);
        displayType_ = 0;
        return this;
      }

      public boolean getShowQuery() {
        return showQuery_;
      }

      public boolean hasShowQuery() {
        return (bitField0_ & 0x4) != 0;
      }

      public Answer clearShowQuery() {
        showQuery_ = false;
        bitField0_ = (bitField0_ & ~0x4);
        return this;
      }

      /**
       * Any call marks bit 0x4, so an explicit false is written; setExpandable below does the same
       * with bit 0x8.
       */
      public Answer setShowQuery(boolean value) {
        showQuery_ = value;
        bitField0_ |= 0x4;
        return this;
      }

      public boolean getExpandable() {
        return expandable_;
      }

      public boolean hasExpandable() {
        return (bitField0_ & 0x8) != 0;
      }

      public Answer clearExpandable() {
        expandable_ = false;
        bitField0_ = (bitField0_ & ~0x8);
        return this;
      }

      public Answer setExpandable(boolean value) {
        expandable_ = value;
        bitField0_ |= 0x8;
        return this;
      }

      public Answer() {
        clear();
      }

      /**
       * Restores SINGLE_ANSWER (0) as the display type, both flags to false and the card list to
       * the shared empty array, with every bit cleared.
       */
      public Answer clear() {
        bitField0_ = 0;
        query_ = "";
        answerContent = DotsSharedGroup.ContextCard.emptyArray();
        displayType_ = 0;
        showQuery_ = false;
        expandable_ = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public Answer clone() {
        Answer cloned = null;
        try {
          cloned = (Answer) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
        // The card array is rebuilt with cloned elements only when it has entries; the other
        // fields are plain values copied by super.clone().
        if (this.answerContent != null && this.answerContent.length > 0) {
          cloned.answerContent = new DotsSharedGroup.ContextCard[this.answerContent.length];
          for (int i = 0; i < this.answerContent.length; i++) {
            if (this.answerContent[i] != null) {
              cloned.answerContent[i] = this.answerContent[i].clone();
            }
          }
        }
        return cloned;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Answer)) {
          return false;
        }
        Answer other = (Answer) o;
        // Scalars compare with their bits, and the cards compare element by element through
        // InternalNano.
        return ((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
            && query_.equals(other.query_)
            && com.google.protobuf.nano.InternalNano.equals(answerContent, other.answerContent)
            && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            && displayType_ == other.displayType_
            && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
            && showQuery_ == other.showQuery_
            && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8))
            && expandable_ == other.expandable_
            && ((unknownFieldData == null || unknownFieldData.isEmpty())
            ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
            : unknownFieldData.equals(other.unknownFieldData));
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + query_.hashCode();
        result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(answerContent);
        result = 31 * result + displayType_;
        result = 31 * result + (showQuery_ ? 1231 : 1237);
        result = 31 * result + (expandable_ ? 1231 : 1237);
        result = 31 * result
            + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if ((bitField0_ & 0x1) != 0) {
          output.writeString(1, query_);
        }
        // Cards are written between the query and the display type, following field order; null
        // slots are skipped.
        if (answerContent != null && answerContent.length > 0) {
          for (int i = 0; i < answerContent.length; i++) {
            DotsSharedGroup.ContextCard element = answerContent[i];
            if (element != null) {
              output.writeMessage(2, element);
            }
          }
        }
        if ((bitField0_ & 0x2) != 0) {
          output.writeInt32(3, displayType_);
        }
        if ((bitField0_ & 0x4) != 0) {
          output.writeBool(4, showQuery_);
        }
        if ((bitField0_ & 0x8) != 0) {
          output.writeBool(5, expandable_);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, query_);
        }
        if (answerContent != null && answerContent.length > 0) {
          for (int i = 0; i < answerContent.length; i++) {
            DotsSharedGroup.ContextCard element = answerContent[i];
            if (element != null) {
              size += com.google.protobuf.nano.CodedOutputByteBufferNano
                  .computeMessageSize(2, element);
            }
          }
        }
        if ((bitField0_ & 0x2) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(3, displayType_);
        }
        if ((bitField0_ & 0x4) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeBoolSize(4, showQuery_);
        }
        if ((bitField0_ & 0x8) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeBoolSize(5, expandable_);
        }
        return size;
      }

      @Override
      public Answer mergeFrom(
             com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!super.storeUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              query_ = input.readString();
              bitField0_ |= 0x1;
              break;
            }
            case 18: {
              // Tag 18 is field 2; cards read here are appended to any existing ones in one resize
              // per run of consecutive entries.
              int arrayLength = com.google.protobuf.nano.WireFormatNano
                  .getRepeatedFieldArrayLength(input, 18);
              int i = answerContent == null ? 0 : answerContent.length;
              DotsSharedGroup.ContextCard[] newArray =
                  new DotsSharedGroup.ContextCard[i + arrayLength];
              if (i != 0) {
                java.lang.System.arraycopy(answerContent, 0, newArray, 0, i);
              }
              for (; i < newArray.length - 1; i++) {
                newArray[i] = new DotsSharedGroup.ContextCard();
                input.readMessage(newArray[i]);
                input.readTag();
              }
              newArray[i] = new DotsSharedGroup.ContextCard();
              input.readMessage(newArray[i]);
              answerContent = newArray;
              break;
            }
            case 24: {
              // Tag 24 is field 3. Display types 0 to 2 are kept; others are rewound and stored as
              // unknown data, leaving hasDisplayType() false.
              int position = input.getPosition();
              int value = input.readInt32();
              switch (value) {
                case 0:
                case 1:
                case 2:
                  displayType_ = value;
                  bitField0_ |= 0x2;
                  break;
                default:
                  input.rewindToPosition(position);
                  storeUnknownField(input, tag);
                  break;
              }
              break;
            }
            case 32: {
              // Tags 32 and 40 are the varint flags for fields 4 and 5.
              showQuery_ = input.readBool();
              bitField0_ |= 0x4;
              break;
            }
            case 40: {
              expandable_ = input.readBool();
              bitField0_ |= 0x8;
              break;
            }
          }
        }
      }

      public static Answer parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        return com.google.protobuf.nano.MessageNano.mergeFrom(new Answer(), data);
      }

      public static Answer parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new Answer().mergeFrom(input);
      }

      /**
       * Constants for displayType_; SINGLE_ANSWER is 0, which is also the value clear() leaves.
       */
      @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
      public @interface DisplayType {
        int SINGLE_ANSWER = 0;
        int STACKED = 1;
        int CAROUSEL = 2;
      }
    }
  }

  /**
   * A list of ContextCard entries (field 1) with an optional ContinuationSummary (field 2);
   * neither field uses a presence bit.
   */
  public static final class ContextSummary extends
      ExtendableMessageNano<ContextSummary> implements Cloneable {
    private static volatile ContextSummary[] _emptyArray;

    public static ContextSummary[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContextSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Never null after clear(); it starts as the shared empty ContextCard array.
     */
    public DotsSharedGroup.ContextCard[] contextCards;
    /**
     * Null means absent; written as field 2 after all the cards.
     */
    public DotsShared.ContinuationSummary contextContinuation;

    public ContextSummary() {
      clear();
    }

    /**
     * Points the card list back at the shared empty array and drops the continuation.
     */
    public ContextSummary clear() {
      contextCards = DotsSharedGroup.ContextCard.emptyArray();
      contextContinuation = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ContextSummary clone() {
      ContextSummary cloned = null;
      try {
        cloned = (ContextSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Non-empty card lists are rebuilt with cloned elements; the continuation is cloned
      // separately when present.
      if (this.contextCards != null && this.contextCards.length > 0) {
        cloned.contextCards = new DotsSharedGroup.ContextCard[this.contextCards.length];
        for (int i = 0; i < this.contextCards.length; i++) {
          if (this.contextCards[i] != null) {
            cloned.contextCards[i] = this.contextCards[i].clone();
          }
        }
      }
      if (this.contextContinuation != null) {
        cloned.contextContinuation = this.contextContinuation.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContextSummary)) {
        return false;
      }
      ContextSummary other = (ContextSummary) o;
      // Cards compare element by element through InternalNano; the continuation compares by
      // equals, or both must be null.
      return com.google.protobuf.nano.InternalNano.equals(contextCards, other.contextCards)
          && (contextContinuation == null
              ? other.contextContinuation == null
              : contextContinuation.equals(other.contextContinuation))
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(contextCards);
      result = 31 * result + (contextContinuation == null ? 0 : contextContinuation.hashCode());
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each non-null card becomes its own field-1 entry, written before the continuation.
      if (contextCards != null && contextCards.length > 0) {
        for (int i = 0; i < contextCards.length; i++) {
          DotsSharedGroup.ContextCard element = contextCards[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (contextContinuation != null) {
        output.writeMessage(2, contextContinuation);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (contextCards != null && contextCards.length > 0) {
        for (int i = 0; i < contextCards.length; i++) {
          DotsSharedGroup.ContextCard element = contextCards[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (contextContinuation != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, contextContinuation);
      }
      return size;
    }

    @Override
    public ContextSummary mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Tag 10 is field 1; cards append to the current array in one resize per run of
            // consecutive entries.
            int arrayLength = com.google.protobuf.nano.WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = contextCards == null ? 0 : contextCards.length;
            DotsSharedGroup.ContextCard[] newArray =
                new DotsSharedGroup.ContextCard[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(contextCards, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsSharedGroup.ContextCard();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new DotsSharedGroup.ContextCard();
            input.readMessage(newArray[i]);
            contextCards = newArray;
            break;
          }
          case 18: {
            // Tag 18 is field 2; the continuation is created once and merged into afterwards.
            if (contextContinuation == null) {
              contextContinuation = new DotsShared.ContinuationSummary();
            }
            input.readMessage(contextContinuation);
            break;
          }
        }
      }
    }

    public static ContextSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ContextSummary(), data);
    }

    public static ContextSummary parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ContextSummary().mergeFrom(input);
    }
  }

  /**
   * Holds at most one of four contents, chosen by oneof_content_: a KnowledgeItem (field 1), a
   * PostSummary (field 2), a WebPageSummary (field 3) or a TwitterTweet (field 4).
   */
  public static final class ContextCard extends
      ExtendableMessageNano<ContextCard> implements Cloneable {
    private static volatile ContextCard[] _emptyArray;

    public static ContextCard[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ContextCard[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Selects the active content: -1 for none, 0 knowledgeItem, 1 postSummary, 2 webPageSummary
     * and 3 twitterTweet. Getters, equals, hashCode and writeTo look only at the member it
     * selects.
     */
    private int oneof_content_ = -1;
    /**
     * The four members are private, so callers reach them only through getters that return null
     * unless the member is the one selected.
     */
    private KnowledgeItem knowledgeItem;
    private DotsShared.PostSummary postSummary;
    private DotsShared.WebPageSummary webPageSummary;
    private DotsShared.TwitterTweet twitterTweet;

    public KnowledgeItem getKnowledgeItem() {
      // Returns the stored item only while case 0 is selected; a reference left over after another
      // case was chosen stays hidden.
      return (oneof_content_ == 0) ? knowledgeItem : null;
    }

    public boolean hasKnowledgeItem() {
      return oneof_content_ == 0;
    }

    /**
     * A null value clears this member and resets the selection to -1 only if case 0 was selected;
     * null for an unselected case leaves the current selection alone. A non-null value switches to
     * case 0 without clearing the other members' references.
     */
    public ContextCard setKnowledgeItem(KnowledgeItem value) {
      if (value == null) {
        if (oneof_content_ == 0) {
          oneof_content_ = -1;
        }
        knowledgeItem = null;
        return this;
      }

      oneof_content_ = -1;
      oneof_content_ = 0;
      knowledgeItem = value;
      return this;
    }

    public DotsShared.PostSummary getPostSummary() {
      return (oneof_content_ == 1) ? postSummary : null;
    }

    public boolean hasPostSummary() {
      return oneof_content_ == 1;
    }

    /**
     * Same rules as setKnowledgeItem, applied to case 1.
     */
    public ContextCard setPostSummary(DotsShared.PostSummary value) {
      if (value == null) {
        if (oneof_content_ == 1) {
          oneof_content_ = -1;
        }
        postSummary = null;
        return this;
      }

      oneof_content_ = -1;
      oneof_content_ = 1;
      postSummary = value;
      return this;
    }

    public DotsShared.WebPageSummary getWebPageSummary() {
      return (oneof_content_ == 2) ? webPageSummary : null;
    }

    public boolean hasWebPageSummary() {
      return oneof_content_ == 2;
    }

    /**
     * Same rules as setKnowledgeItem, applied to case 2.
     */
    public ContextCard setWebPageSummary(DotsShared.WebPageSummary value) {
      if (value == null) {
        if (oneof_content_ == 2) {
          oneof_content_ = -1;
        }
        webPageSummary = null;
        return this;
      }

      oneof_content_ = -1;
      oneof_content_ = 2;
      webPageSummary = value;
      return this;
    }

    public DotsShared.TwitterTweet getTwitterTweet() {
      return (oneof_content_ == 3) ? twitterTweet : null;
    }

    public boolean hasTwitterTweet() {
      return oneof_content_ == 3;
    }

    /**
     * Same rules as setKnowledgeItem, applied to case 3.
     */
    public ContextCard setTwitterTweet(DotsShared.TwitterTweet value) {
      if (value == null) {
        if (oneof_content_ == 3) {
          oneof_content_ = -1;
        }
        twitterTweet = null;
        return this;
      }

      oneof_content_ = -1;
      oneof_content_ = 3;
      twitterTweet = value;
      return this;
    }

    public ContextCard() {
      clear();
    }

    /**
     * Resets the selector and all four members, so every has-method returns false and getters
     * return null.
     */
    public ContextCard clear() {
      oneof_content_ = -1;
      knowledgeItem = null;
      oneof_content_ = -1;
      postSummary = null;
      oneof_content_ = -1;
      webPageSummary = null;
      oneof_content_ = -1;
      twitterTweet = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ContextCard clone() {
      ContextCard cloned = null;
      try {
        cloned = (ContextCard) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Clones every non-null member, including ones not selected, so hidden references carry into
      // the copy as independent objects.
      if (this.knowledgeItem != null) {
        cloned.knowledgeItem = this.knowledgeItem.clone();
      }
      if (this.postSummary != null) {
        cloned.postSummary = this.postSummary.clone();
      }
      if (this.webPageSummary != null) {
        cloned.webPageSummary = this.webPageSummary.clone();
      }
      if (this.twitterTweet != null) {
        cloned.twitterTweet = this.twitterTweet.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ContextCard)) {
        return false;
      }
      ContextCard other = (ContextCard) o;
      // The cases must match first; then only the selected member is compared. For example, two
      // cards both in case 1 with equal post summaries are equal even if one still holds an old
      // knowledgeItem.
      return oneof_content_ == other.oneof_content_
          && (oneof_content_ != 0 || (knowledgeItem == null ? other.knowledgeItem == null : knowledgeItem.equals(other.knowledgeItem)))
          && (oneof_content_ != 1 || (postSummary == null ? other.postSummary == null : postSummary.equals(other.postSummary)))
          && (oneof_content_ != 2 || (webPageSummary == null ? other.webPageSummary == null : webPageSummary.equals(other.webPageSummary)))
          && (oneof_content_ != 3 || (twitterTweet == null ? other.twitterTweet == null : twitterTweet.equals(other.twitterTweet)))
          && ((unknownFieldData == null || unknownFieldData.isEmpty())
          ? other.unknownFieldData == null || other.unknownFieldData.isEmpty()
          : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Each term counts only when its case is selected, so hidden members change neither equals
      // nor hashCode.
      result = 31 * result
          + (((oneof_content_ == 0) && (knowledgeItem != null))
                  ? knowledgeItem.hashCode() : 0);
      result = 31 * result
          + (((oneof_content_ == 1) && (postSummary != null)) ? postSummary.hashCode() : 0);
      result = 31 * result
          + (((oneof_content_ == 2) && (webPageSummary != null)) ? webPageSummary.hashCode() : 0);
      result = 31 * result
          + (((oneof_content_ == 3) && (twitterTweet != null)) ? twitterTweet.hashCode() : 0);
      result = 31 * result
          + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Only the selected member is written. No null check is needed because the setters and
      // mergeFrom only ever select a case whose member is non-null.
      if (oneof_content_ == 0) {
        output.writeMessage(1, knowledgeItem);
      }
      if (oneof_content_ == 1) {
        output.writeMessage(2, postSummary);
      }
      if (oneof_content_ == 2) {
        output.writeMessage(3, webPageSummary);
      }
      if (oneof_content_ == 3) {
        output.writeMessage(4, twitterTweet);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Counts only the selected member, mirroring writeTo.
      if (oneof_content_ == 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, knowledgeItem);
      }
      if (oneof_content_ == 1) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(2, postSummary);
      }
      if (oneof_content_ == 2) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, webPageSummary);
      }
      if (oneof_content_ == 3) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, twitterTweet);
      }
      return size;
    }

    @Override
    public ContextCard mergeFrom(
           com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Each content tag is read first and then selects its case, so when several content
            // fields arrive the last one wins. If the member already holds a reference, even a
            // hidden one, the new bytes are merged into it.
            if (knowledgeItem == null) {
              knowledgeItem = new KnowledgeItem();
            }
            input.readMessage(knowledgeItem);
            oneof_content_ = 0;
            break;
          }
          case 18: {
            if (postSummary == null) {
              postSummary = new DotsShared.PostSummary();
            }
            input.readMessage(postSummary);
            oneof_content_ = 1;
            break;
          }
          case 26: {
            if (webPageSummary == null) {
              webPageSummary = new DotsShared.WebPageSummary();
            }
            input.readMessage(webPageSummary);
            oneof_content_ = 2;
            break;
          }
          case 34: {
            if (twitterTweet == null) {
              twitterTweet = new DotsShared.TwitterTweet();
            }
            input.readMessage(twitterTweet);
            oneof_content_ = 3;
            break;
          }
        }
      }
    }

    public static ContextCard parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ContextCard(), data);
    }

    public static ContextCard parseFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ContextCard().mergeFrom(input);
    }
  }
}
