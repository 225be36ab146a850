package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface PlayNewsstand {

  /**
   * Nano protobuf message with nine optional fields. The five int32 scalars track presence in
   * bitField0_ bits 0x01 to 0x10. The four nested messages count as present when non-null.
   */
  final class Element extends ExtendableMessageNano<Element> implements Cloneable {
    private static volatile Element[] _emptyArray;
    public ClientAnalytics clientAnalytics;
    public SourceAnalytics sourceAnalytics;
    public AdInfo adInfo;
    private int parentIndex_;
    private int syncNodeIndex_;
    private int elementType_;
    private int syncNodeType_;
    public ContentId contentId;
    private int positionWithinParent_;
    private int bitField0_;

    /**
     * Double-checked lazy initialisation. The volatile field makes the published array visible to
     * other threads, and one shared zero-length array serves all callers.
     */
    public static Element[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Element[0];
          }
        }
      }
      return _emptyArray;
    }

    public Element() {
      clear();
    }

    public int getElementType() {
      return elementType_;
    }

    public boolean hasElementType() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public Element clearElementType() {
      elementType_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    public Element setElementType(int value) {
      elementType_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public int getSyncNodeType() {
      return syncNodeType_;
    }

    public boolean hasSyncNodeType() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public Element clearSyncNodeType() {
      syncNodeType_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    public Element setSyncNodeType(int value) {
      syncNodeType_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public int getPositionWithinParent() {
      return positionWithinParent_;
    }

    public boolean hasPositionWithinParent() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public Element clearPositionWithinParent() {
      positionWithinParent_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    public Element setPositionWithinParent(int value) {
      positionWithinParent_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public int getParentIndex() {
      return parentIndex_;
    }

    public boolean hasParentIndex() {
      return (bitField0_ & 0x00000008) != 0;
    }

    public Element clearParentIndex() {
      // Must match the reset value in clear(). equals compares parentIndex_ even when it is unset,
      // so a different default here would make a cleared field unequal to a fresh one.
      parentIndex_ = 1;
      bitField0_ &= ~0x00000008;
      return this;
    }

    public Element setParentIndex(int value) {
      parentIndex_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    public int getSyncNodeIndex() {
      return syncNodeIndex_;
    }

    public boolean hasSyncNodeIndex() {
      return (bitField0_ & 0x00000010) != 0;
    }

    public Element clearSyncNodeIndex() {
      syncNodeIndex_ = 0;
      bitField0_ &= ~0x00000010;
      return this;
    }

    public Element setSyncNodeIndex(int value) {
      syncNodeIndex_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    public Element clear() {
      elementType_ = 0;
      syncNodeType_ = 0;
      contentId = null;
      positionWithinParent_ = 0;
      clientAnalytics = null;
      sourceAnalytics = null;
      adInfo = null;
      // parentIndex_ resets to 1, not 0, so getParentIndex() returns 1 while hasParentIndex() is
      // false. clearParentIndex() uses the same value, and the two must stay in step.
      parentIndex_ = 1;
      syncNodeIndex_ = 0;
      bitField0_ = 0;
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so a reused message does not report a
      // stale size.
      cachedSize = -1;
      return this;
    }

    /**
     * super.clone copies references, so each nested message is cloned to keep the copy independent
     * of the original.
     */
    public Element clone() {
      try {
        Element result = super.clone();
        if (contentId != null) {
          result.contentId = contentId.clone();
        }
        if (clientAnalytics != null) {
          result.clientAnalytics = clientAnalytics.clone();
        }
        if (sourceAnalytics != null) {
          result.sourceAnalytics = sourceAnalytics.clone();
        }
        if (adInfo != null) {
          result.adInfo = adInfo.clone();
        }
        return result;
      } catch (CloneNotSupportedException e) {
        // Unreachable in practice, because the class implements Cloneable.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Element)) {
        return false;
      }
      Element other = (Element) o;
      // The presence bit is compared before the value. An unset field and one explicitly set to
      // its reset value (0, or 1 for parentIndex) are therefore unequal, even though their getters
      // agree.
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
        return false;
      }
      if (elementType_ != other.elementType_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
        return false;
      }
      if (syncNodeType_ != other.syncNodeType_) {
        return false;
      }
      if (contentId == null) {
        if (other.contentId != null) {
          return false;
        }
      } else if (!contentId.equals(other.contentId)) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
        return false;
      }
      if (positionWithinParent_ != other.positionWithinParent_) {
        return false;
      }
      if (clientAnalytics == null) {
        if (other.clientAnalytics != null) {
          return false;
        }
      } else if (!clientAnalytics.equals(other.clientAnalytics)) {
        return false;
      }
      if (sourceAnalytics == null) {
        if (other.sourceAnalytics != null) {
          return false;
        }
      } else if (!sourceAnalytics.equals(other.sourceAnalytics)) {
        return false;
      }
      if (adInfo == null) {
        if (other.adInfo != null) {
          return false;
        }
      } else if (!adInfo.equals(other.adInfo)) {
        return false;
      }
      if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) {
        return false;
      }
      if (parentIndex_ != other.parentIndex_) {
        return false;
      }
      if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) {
        return false;
      }
      if (syncNodeIndex_ != other.syncNodeIndex_) {
        return false;
      }
      // A null unknownFieldData and an empty one count as equal, so a message that parsed no
      // unknown fields matches a freshly built one.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
      // Presence bits are left out of the hash. Set-to-default and unset messages hash alike but
      // differ under equals, which the hashCode contract allows. Unset scalars contribute their
      // reset value, so the resets in clear() feed the hash.
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + elementType_;
      result = 31 * result + syncNodeType_;
      result = 31 * result + (contentId == null ? 0 : contentId.hashCode());
      result = 31 * result + positionWithinParent_;
      result = 31 * result + (clientAnalytics == null ? 0 : clientAnalytics.hashCode());
      result = 31 * result + (sourceAnalytics == null ? 0 : sourceAnalytics.hashCode());
      result = 31 * result + (adInfo == null ? 0 : adInfo.hashCode());
      result = 31 * result + parentIndex_;
      result = 31 * result + syncNodeIndex_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    /**
     * Fields are written in ascending field number. Scalars are written only when their presence
     * bit is set, and messages only when non-null. An explicitly set 0 is still written.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, elementType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, syncNodeType_);
      }
      if (contentId != null) {
        output.writeMessage(3, contentId);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(4, positionWithinParent_);
      }
      if (clientAnalytics != null) {
        output.writeMessage(5, clientAnalytics);
      }
      if (sourceAnalytics != null) {
        output.writeMessage(6, sourceAnalytics);
      }
      if (adInfo != null) {
        output.writeMessage(7, adInfo);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeInt32(8, parentIndex_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeInt32(9, syncNodeIndex_);
      }
      // Unknown fields kept from parsing are appended after the known ones, so they survive a
      // parse and serialize round trip.
      super.writeTo(output);
    }

    /**
     * The conditions here must mirror writeTo exactly, or the size cached for this message would
     * not match the bytes written.
     */
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        // Negative int32 values are sign-extended to a 10-byte varint. setElementType(5) costs 2
        // bytes (tag plus value), while setElementType(-1) costs 11.
        size += CodedOutputByteBufferNano.computeInt32Size(1, elementType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, syncNodeType_);
      }
      if (contentId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, contentId);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, positionWithinParent_);
      }
      if (clientAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, clientAnalytics);
      }
      if (sourceAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, sourceAnalytics);
      }
      if (adInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, adInfo);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, parentIndex_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, syncNodeIndex_);
      }
      return size;
    }

    /**
     * Tags are (fieldNumber << 3) | wireType: 8 is field 1 as a varint, and 26 is field 3
     * length-delimited. A scalar that appears twice keeps the last value read. Fields absent from
     * the input keep their current values, so calling this on a populated message merges rather
     * than replaces.
     */
    @Override
    public Element mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 means the input is exhausted.
          case 0:
            return this;
          default: {
            // A known field number with an unexpected wire type also lands here (field 1 sent as
            // fixed32 gives tag 13) and is kept as unknown data rather than set. storeUnknownField
            // returns false on an end-group tag, which ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            elementType_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            syncNodeType_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // A second occurrence of field 3 merges into the existing ContentId instead of
            // replacing it. The same holds for fields 5 to 7.
            if (contentId == null) {
              contentId = new ContentId();
            }
            input.readMessage(contentId);
            break;
          }
          case 32: {
            positionWithinParent_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            if (clientAnalytics == null) {
              clientAnalytics = new ClientAnalytics();
            }
            input.readMessage(clientAnalytics);
            break;
          }
          case 50: {
            if (sourceAnalytics == null) {
              sourceAnalytics = new SourceAnalytics();
            }
            input.readMessage(sourceAnalytics);
            break;
          }
          case 58: {
            if (adInfo == null) {
              adInfo = new AdInfo();
            }
            input.readMessage(adInfo);
            break;
          }
          case 64: {
            parentIndex_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          case 72: {
            syncNodeIndex_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }

    /**
     * Throws InvalidProtocolBufferNanoException on malformed bytes. An empty array yields a
     * message with every field unset and parentIndex reading 1.
     */
    public static Element parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Element(), data);
    }

    public static Element parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Element().mergeFrom(input);
    }
  }

  /**
   * Three optional int32 fields whose presence is tracked in bitField0_ bits 0x1 to 0x4. All reset
   * to 0.
   */
  final class AdInfo extends ExtendableMessageNano<AdInfo> implements Cloneable {
    private static volatile AdInfo[] _emptyArray;
    private int adFormat_;
    private int width_;
    private int height_;
    private int bitField0_;

    public static AdInfo[] emptyArray() {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public AdInfo() {
      clear();
    }

    public int getAdFormat() {
      return adFormat_;
    }

    public boolean hasAdFormat() {
      return (bitField0_ & 0x00000001) != 0;
    }

    public AdInfo clearAdFormat() {
      adFormat_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    public AdInfo setAdFormat(int value) {
      adFormat_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    public int getWidth() {
      return width_;
    }

    public boolean hasWidth() {
      return (bitField0_ & 0x00000002) != 0;
    }

    public AdInfo clearWidth() {
      width_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    public AdInfo setWidth(int value) {
      width_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    public int getHeight() {
      return height_;
    }

    public boolean hasHeight() {
      return (bitField0_ & 0x00000004) != 0;
    }

    public AdInfo clearHeight() {
      height_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    public AdInfo setHeight(int value) {
      height_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    public AdInfo clear() {
      adFormat_ = 0;
      width_ = 0;
      height_ = 0;
      bitField0_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * AdInfo has only int fields, so the shallow copy from super.clone needs no per-field cloning
     * here.
     */
    public AdInfo clone() {
      try {
        AdInfo result = super.clone();
        return result;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AdInfo)) {
        return false;
      }
      AdInfo other = (AdInfo) o;
      if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
        return false;
      }
      if (adFormat_ != other.adFormat_) {
        return false;
      }
      if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
        return false;
      }
      if (width_ != other.width_) {
        return false;
      }
      if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) {
        return false;
      }
      if (height_ != other.height_) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      }
      return unknownFieldData.equals(other.unknownFieldData);
    }

    /**
     * Like Element, the hash ignores presence bits, so an unset width and a width set to 0 hash
     * the same but are unequal.
     */
    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + adFormat_;
      result = 31 * result + width_;
      result = 31 * result + height_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, adFormat_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, width_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, height_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, adFormat_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, width_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, height_);
      }
      return size;
    }

    @Override
    public AdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
            adFormat_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            width_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            height_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static AdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new AdInfo(), data);
    }

    public static AdInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new AdInfo().mergeFrom(input);
    }
  }
}
