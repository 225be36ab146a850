/*
 * Defines nano protocol buffer message types that nest into one tree: PlayNewsstandLogEvent holds
 * optional Action, SessionInfo, Referrer, Error, Config, Stats and PlayCommon.NetworkInfo
 * messages, an Action holds a repeated list of Element, and each Element can hold ContentId,
 * ClientAnalytics, SourceAnalytics and AdInfo. Each type keeps its scalar and string fields
 * private, with a bit in bitField0_ marking each one as set, while sub-messages are public fields
 * that count as present when non-null. writeTo and computeSerializedSize visit the same fields in
 * field-number order and must agree. mergeFrom dispatches on wire tags and merges into the
 * existing object.
 */
package com.google.wireless.android.play.playlog.proto.client;

import com.google.common.logging.client.nano.PlayCommon;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Serves only as a namespace: it declares no methods or constants of its own, and each message
 * type is a static nested class reached as PlayNewsstand.Name.
 */
public interface PlayNewsstand {

  /**
   * Carries thirteen optional fields numbered 1 to 13, twelve strings and one int32 (storeType_,
   * field 12); field n owns presence bit 1 << (n - 1), so field 1 uses 0x1 and field 13 uses
   * 0x1000. An Element holds one through its public contentId field.
   */
  public static final class ContentId extends ExtendableMessageNano<ContentId> implements Cloneable
  {
    /**
     * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array that was created under the lock.
     */
    private static volatile ContentId[] _emptyArray;
    /**
     * Presence bits, one per field; a value equal to its default still counts as set when its bit
     * is on, and only set fields are written or counted in the size.
     */
    private int bitField0_;

    /**
     * Each string field starts as the empty string rather than null, and the setters refuse null,
     * so equals and hashCode can call methods on them without null checks.
     */
    private String appFamilyId_;

    private String appId_;

    private String sectionId_;

    private String postId_;

    private String itemId_;

    private String webUrl_;

    private String exploreId_;

    private String searchQuery_;

    private String offerId_;

    private String finskyFullDocId_;

    private String adUnitPath_;

    /**
     * Stored as int32 and written as a varint; unlike the string fields its setter has no null
     * check to make.
     */
    private int storeType_;

    private String notificationId_;

    /**
     * Returns one shared zero-length array, created on first use, so callers can use it as an
     * empty repeated-field value without allocating; every call returns the same instance, never a
     * fresh one.
     */
    public static ContentId[] emptyArray()
    {
      // The first check runs without locking, which keeps the common path cheap once the array
      // exists.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Checked again under the lock so two threads that both passed the first check create
          // the array only once.
          if (_emptyArray == null) {
            _emptyArray = new ContentId[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Delegates to clear so a new instance starts in exactly the state a cleared one has.
     */
    public ContentId()
    {
      this.clear();
    }

    /**
     * Resets each field to its default and all presence bits to zero, drops unknown fields kept by
     * mergeFrom, and sets cachedSize to -1 so the next size query recomputes instead of reusing a
     * stale total; returns this for chaining.
     */
    public ContentId clear()
    {
      this.bitField0_ = 0;
      this.appFamilyId_ = "";
      this.appId_ = "";
      this.sectionId_ = "";
      this.postId_ = "";
      this.itemId_ = "";
      this.webUrl_ = "";
      this.exploreId_ = "";
      this.searchQuery_ = "";
      this.offerId_ = "";
      this.finskyFullDocId_ = "";
      this.adUnitPath_ = "";
      this.storeType_ = 0;
      this.notificationId_ = "";
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Rejects null with NullPointerException, stores the value and sets bit 0x1, so an explicit
     * empty string is still written and still differs from the unset state in equals.
     */
    public ContentId setAppFamilyId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.appFamilyId_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    /**
     * Reads presence from the bit rather than the value, because a set empty string and the
     * default look the same through getAppFamilyId.
     */
    public boolean hasAppFamilyId() {
      return (this.bitField0_ & 0x1) != 0;
    }

    /**
     * Restores the default and clears the bit: -2 is ~0x1 in two's complement, so the AND turns
     * off bit 0 and keeps the other twelve.
     */
    public ContentId clearAppFamilyId() {
      this.appFamilyId_ = "";
      this.bitField0_ &= -2;
      return this;
    }

    public String getAppFamilyId() {
      return this.appFamilyId_;
    }

    /**
     * Same pattern as setAppFamilyId with bit 0x2 for field 2; clearAppId uses the mask -3, which
     * is ~0x2.
     */
    public ContentId setAppId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.appId_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasAppId() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public ContentId clearAppId() {
      this.appId_ = "";
      this.bitField0_ &= -3;
      return this;
    }

    public String getAppId() {
      return this.appId_;
    }

    /**
     * Field 3 uses bit 0x4; clearSectionId masks with -5, which is ~0x4.
     */
    public ContentId setSectionId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.sectionId_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasSectionId() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public ContentId clearSectionId() {
      this.sectionId_ = "";
      this.bitField0_ &= -5;
      return this;
    }

    public String getSectionId() {
      return this.sectionId_;
    }

    public ContentId setPostId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.postId_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasPostId() {
      return (this.bitField0_ & 0x8) != 0;
    }

    public ContentId clearPostId() {
      this.postId_ = "";
      this.bitField0_ &= -9;
      return this;
    }

    public String getPostId() {
      return this.postId_;
    }

    public ContentId setItemId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.itemId_ = value;
      this.bitField0_ |= 16;
      return this;
    }

    public boolean hasItemId() {
      return (this.bitField0_ & 0x10) != 0;
    }

    public ContentId clearItemId() {
      this.itemId_ = "";
      this.bitField0_ &= -17;
      return this;
    }

    public String getItemId() {
      return this.itemId_;
    }

    /**
     * Field 6 uses bit 0x20 (32); the text is stored as given, with no format check on it.
     */
    public ContentId setWebUrl(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.webUrl_ = value;
      this.bitField0_ |= 32;
      return this;
    }

    public boolean hasWebUrl() {
      return (this.bitField0_ & 0x20) != 0;
    }

    public ContentId clearWebUrl() {
      this.webUrl_ = "";
      this.bitField0_ &= -33;
      return this;
    }

    public String getWebUrl() {
      return this.webUrl_;
    }

    public ContentId setExploreId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exploreId_ = value;
      this.bitField0_ |= 64;
      return this;
    }

    public boolean hasExploreId() {
      return (this.bitField0_ & 0x40) != 0;
    }

    public ContentId clearExploreId() {
      this.exploreId_ = "";
      this.bitField0_ &= -65;
      return this;
    }

    public String getExploreId() {
      return this.exploreId_;
    }

    public ContentId setSearchQuery(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.searchQuery_ = value;
      this.bitField0_ |= 128;
      return this;
    }

    public boolean hasSearchQuery() {
      return (this.bitField0_ & 0x80) != 0;
    }

    public ContentId clearSearchQuery() {
      this.searchQuery_ = "";
      this.bitField0_ &= -129;
      return this;
    }

    public String getSearchQuery() {
      return this.searchQuery_;
    }

    public ContentId setOfferId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.offerId_ = value;
      this.bitField0_ |= 256;
      return this;
    }

    public boolean hasOfferId() {
      return (this.bitField0_ & 0x100) != 0;
    }

    public ContentId clearOfferId() {
      this.offerId_ = "";
      this.bitField0_ &= -257;
      return this;
    }

    public String getOfferId() {
      return this.offerId_;
    }

    /**
     * Field 10 uses bit 0x200 (512); clearFinskyFullDocId masks with -513, which is ~0x200.
     */
    public ContentId setFinskyFullDocId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.finskyFullDocId_ = value;
      this.bitField0_ |= 512;
      return this;
    }

    public boolean hasFinskyFullDocId() {
      return (this.bitField0_ & 0x200) != 0;
    }

    public ContentId clearFinskyFullDocId() {
      this.finskyFullDocId_ = "";
      this.bitField0_ &= -513;
      return this;
    }

    public String getFinskyFullDocId() {
      return this.finskyFullDocId_;
    }

    public ContentId setAdUnitPath(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.adUnitPath_ = value;
      this.bitField0_ |= 1024;
      return this;
    }

    public boolean hasAdUnitPath() {
      return (this.bitField0_ & 0x400) != 0;
    }

    public ContentId clearAdUnitPath() {
      this.adUnitPath_ = "";
      this.bitField0_ &= -1025;
      return this;
    }

    public String getAdUnitPath() {
      return this.adUnitPath_;
    }

    /**
     * Takes any int, negatives included, and marks bit 0x800 (1 << 11) for field 12; no range
     * check is applied.
     */
    public ContentId setStoreType(int value)
    {
      this.storeType_ = value;
      this.bitField0_ |= 2048;
      return this;
    }

    public boolean hasStoreType() {
      return (this.bitField0_ & 0x800) != 0;
    }

    /**
     * -2049 equals ~0x800, so only the storeType bit is dropped while storeType_ returns to 0.
     */
    public ContentId clearStoreType() {
      this.storeType_ = 0;
      this.bitField0_ &= -2049;
      return this;
    }

    public int getStoreType() {
      return this.storeType_;
    }

    /**
     * Field 13 uses bit 0x1000 (4096), the highest presence bit this class uses.
     */
    public ContentId setNotificationId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.notificationId_ = value;
      this.bitField0_ |= 4096;
      return this;
    }

    public boolean hasNotificationId() {
      return (this.bitField0_ & 0x1000) != 0;
    }

    public ContentId clearNotificationId() {
      this.notificationId_ = "";
      this.bitField0_ &= -4097;
      return this;
    }

    public String getNotificationId() {
      return this.notificationId_;
    }

    /**
     * Writes each set field as tag plus value in ascending field number; a field whose bit is off
     * is skipped even when its value differs from the default.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeString(1, this.appFamilyId_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeString(2, this.appId_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeString(3, this.sectionId_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeString(4, this.postId_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        output.writeString(5, this.itemId_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        output.writeString(6, this.webUrl_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        output.writeString(7, this.exploreId_);
      }
      if ((this.bitField0_ & 0x80) != 0) {
        output.writeString(8, this.searchQuery_);
      }
      if ((this.bitField0_ & 0x100) != 0) {
        output.writeString(9, this.offerId_);
      }
      if ((this.bitField0_ & 0x200) != 0) {
        output.writeString(10, this.finskyFullDocId_);
      }
      if ((this.bitField0_ & 0x400) != 0) {
        output.writeString(11, this.adUnitPath_);
      }
      if ((this.bitField0_ & 0x800) != 0) {
        // int32 goes out as a varint; a negative storeType takes ten bytes because the value is
        // sign-extended to 64 bits on the wire.
        output.writeInt32(12, this.storeType_);
      }
      if ((this.bitField0_ & 0x1000) != 0) {
        output.writeString(13, this.notificationId_);
      }
      // Appends stored unknown fields and extensions after the known ones.
      super.writeTo(output);
    }

    /**
     * Sums the bytes writeTo will emit for the same set fields, starting from the size of unknown
     * fields and extensions; both methods must test the same bits, since the serialized buffer is
     * sized from this total. Example: appId "abc" alone costs 1 tag byte, 1 length byte and 3 data
     * bytes, 5 in all.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.appFamilyId_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, this.appId_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.sectionId_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.postId_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.itemId_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.webUrl_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.exploreId_);
      }
      if ((this.bitField0_ & 0x80) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(8, this.searchQuery_);
      }
      if ((this.bitField0_ & 0x100) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(9, this.offerId_);
      }
      if ((this.bitField0_ & 0x200) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(10, this.finskyFullDocId_);
      }
      if ((this.bitField0_ & 0x400) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(11, this.adUnitPath_);
      }
      if ((this.bitField0_ & 0x800) != 0) {
        // storeType costs 2 bytes for a value from 0 to 127 (tag 96 fits in one byte) and 11 for a
        // negative value.
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.storeType_);
      }
      if ((this.bitField0_ & 0x1000) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(13, this.notificationId_);
      }
      return size;
    }

    /**
     * A shallow copy covers this class: each declared field is a primitive or an immutable String.
     * CloneNotSupportedException cannot occur because the class implements Cloneable, so it is
     * rethrown as AssertionError.
     */
    public ContentId clone() {
      try {
        ContentId cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Equal only when, field by field, both the presence bit and the value agree, so an unset
     * field and one set to its default differ. Unknown-field data is compared last.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof ContentId) {
        ContentId other = (ContentId)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.appFamilyId_.equals(other.appFamilyId_)
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.appId_.equals(other.appId_)
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.sectionId_.equals(other.sectionId_)
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.postId_.equals(other.postId_)
            && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10) && this.itemId_.equals(other.itemId_)
            && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20) && this.webUrl_.equals(other.webUrl_)
            && (this.bitField0_ & 0x40) == (other.bitField0_ & 0x40) && this.exploreId_.equals(other.exploreId_)
            && (this.bitField0_ & 0x80) == (other.bitField0_ & 0x80) && this.searchQuery_.equals(other.searchQuery_)
            && (this.bitField0_ & 0x100) == (other.bitField0_ & 0x100) && this.offerId_.equals(other.offerId_)
            && (this.bitField0_ & 0x200) == (other.bitField0_ & 0x200)
            && this.finskyFullDocId_.equals(other.finskyFullDocId_)
            && (this.bitField0_ & 0x400) == (other.bitField0_ & 0x400) && this.adUnitPath_.equals(other.adUnitPath_)
            && (this.bitField0_ & 0x800) == (other.bitField0_ & 0x800) && this.storeType_ == other.storeType_
            && (this.bitField0_ & 0x1000) == (other.bitField0_ & 0x1000)
            && this.notificationId_.equals(other.notificationId_)) {
          // If this side holds unknown data the other must hold equal data; otherwise the other
          // side must hold none, null or empty alike, for the result to be true.
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * Mixes the class name and each field value with the multiply-by-31 scheme; presence bits are
     * left out, which stays consistent with equals because objects equal there also have equal
     * values, and empty unknown data hashes as 0 just like null.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.appFamilyId_.hashCode();
      result = 31 * result + this.appId_.hashCode();
      result = 31 * result + this.sectionId_.hashCode();
      result = 31 * result + this.postId_.hashCode();
      result = 31 * result + this.itemId_.hashCode();
      result = 31 * result + this.webUrl_.hashCode();
      result = 31 * result + this.exploreId_.hashCode();
      result = 31 * result + this.searchQuery_.hashCode();
      result = 31 * result + this.offerId_.hashCode();
      result = 31 * result + this.finskyFullDocId_.hashCode();
      result = 31 * result + this.adUnitPath_.hashCode();
      result = 31 * result + this.storeType_;
      result = 31 * result + this.notificationId_.hashCode();
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Reads tags until the end of input, overwriting each field it meets and setting its bit, so a
     * field that appears twice keeps the last value. Each tag is (field number << 3) | wire type:
     * 10 is field 1 with type 2 (length-delimited), 96 is field 12 with type 0 (varint).
     */
    public ContentId mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        // readTag returns 0 at the end of the input or at the limit of an enclosing message, which
        // ends parsing normally.
        case 0:
          return this;
        case 10:
          this.appFamilyId_ = input.readString();
          this.bitField0_ |= 1;
          break;
        case 18:
          this.appId_ = input.readString();
          this.bitField0_ |= 2;
          break;
        case 26:
          this.sectionId_ = input.readString();
          this.bitField0_ |= 4;
          break;
        case 34:
          this.postId_ = input.readString();
          this.bitField0_ |= 8;
          break;
        case 42:
          this.itemId_ = input.readString();
          this.bitField0_ |= 16;
          break;
        case 50:
          this.webUrl_ = input.readString();
          this.bitField0_ |= 32;
          break;
        case 58:
          this.exploreId_ = input.readString();
          this.bitField0_ |= 64;
          break;
        case 66:
          this.searchQuery_ = input.readString();
          this.bitField0_ |= 128;
          break;
        case 74:
          this.offerId_ = input.readString();
          this.bitField0_ |= 256;
          break;
        case 82:
          this.finskyFullDocId_ = input.readString();
          this.bitField0_ |= 512;
          break;
        case 90:
          this.adUnitPath_ = input.readString();
          this.bitField0_ |= 1024;
          break;
        // Tag 96 = 12 << 3 | 0, the varint storeType field.
        case 96:
          this.storeType_ = input.readInt32();
          this.bitField0_ |= 2048;
          break;
        // Tag 106 = 13 << 3 | 2, the length-delimited notificationId field.
        case 106:
          this.notificationId_ = input.readString();
          this.bitField0_ |= 4096;
          break;
        // Any other tag, including a known field number sent with an unexpected wire type, is kept
        // as unknown data so writeTo can emit it again; when storeUnknownField returns false,
        // parsing stops and the fields read so far are returned.
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    /**
     * Parses a complete byte array into a fresh instance; malformed data surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static ContentId parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ContentId(), data);
    }

    /**
     * Reads from the stream's current position up to its end or current limit into a fresh
     * instance.
     */
    public static ContentId parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new ContentId().mergeFrom(input);
    }
  }

  /**
   * Holds three optional bools (fields 1 to 3) and one int32 (field 4), with presence bits 0x1 to
   * 0x8 in field order; an Element carries one through its clientAnalytics field.
   */
  public static final class ClientAnalytics extends ExtendableMessageNano<ClientAnalytics>
    implements Cloneable
  {
    private static volatile ClientAnalytics[] _emptyArray;
    /**
     * Bits: 0x1 minified, 0x2 pinned, 0x4 markedRead, 0x8 subscriptionType.
     */
    private int bitField0_;
    private boolean minified_;
    private boolean pinned_;
    private boolean markedRead_;
    private int subscriptionType_;

    public static ClientAnalytics[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientAnalytics[0];
          }
        }
      }
      return _emptyArray;
    }

    public ClientAnalytics()
    {
      this.clear();
    }

    /**
     * Resets the bools to false and subscriptionType_ to 0 with all bits off, drops unknown data
     * and invalidates the cached size.
     */
    public ClientAnalytics clear()
    {
      this.bitField0_ = 0;
      this.minified_ = false;
      this.pinned_ = false;
      this.markedRead_ = false;
      this.subscriptionType_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Setting false still turns bit 0x1 on, so a false value is written and hasMinified reports
     * true.
     */
    public ClientAnalytics setMinified(boolean value)
    {
      this.minified_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasMinified() {
      return (this.bitField0_ & 0x1) != 0;
    }

    /**
     * -2 is ~0x1, so only the minified bit is cleared.
     */
    public ClientAnalytics clearMinified() {
      this.minified_ = false;
      this.bitField0_ &= -2;
      return this;
    }

    public boolean getMinified() {
      return this.minified_;
    }

    public ClientAnalytics setPinned(boolean value)
    {
      this.pinned_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasPinned() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public ClientAnalytics clearPinned() {
      this.pinned_ = false;
      this.bitField0_ &= -3;
      return this;
    }

    public boolean getPinned() {
      return this.pinned_;
    }

    public ClientAnalytics setMarkedRead(boolean value)
    {
      this.markedRead_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasMarkedRead() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public ClientAnalytics clearMarkedRead() {
      this.markedRead_ = false;
      this.bitField0_ &= -5;
      return this;
    }

    public boolean getMarkedRead() {
      return this.markedRead_;
    }

    /**
     * Field 4 accepts any int; bit 0x8 marks it set, and a negative value costs ten varint bytes
     * on the wire.
     */
    public ClientAnalytics setSubscriptionType(int value)
    {
      this.subscriptionType_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasSubscriptionType() {
      return (this.bitField0_ & 0x8) != 0;
    }

    public ClientAnalytics clearSubscriptionType() {
      this.subscriptionType_ = 0;
      this.bitField0_ &= -9;
      return this;
    }

    public int getSubscriptionType() {
      return this.subscriptionType_;
    }

    /**
     * Each bool is written as a one-byte tag and a one-byte varint; the int32 field follows in
     * number order, then unknown fields.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeBool(1, this.minified_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeBool(2, this.pinned_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeBool(3, this.markedRead_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeInt32(4, this.subscriptionType_);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo; with all four bits set and subscriptionType 5 the total is 2 + 2 + 2 + 2 =
     * 8 bytes plus unknown data.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.minified_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.pinned_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.markedRead_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.subscriptionType_);
      }
      return size;
    }

    /**
     * All declared fields are primitives, so the shallow super.clone copies the whole declared
     * state.
     */
    public ClientAnalytics clone() {
      try {
        ClientAnalytics cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Compares bit and value pairwise, so a pinned value of false that was set explicitly differs
     * from an unset one.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof ClientAnalytics) {
        ClientAnalytics other = (ClientAnalytics)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.minified_ == other.minified_
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.pinned_ == other.pinned_
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.markedRead_ == other.markedRead_
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.subscriptionType_ == other.subscriptionType_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * 1231 and 1237 are the hash values java.lang.Boolean uses for true and false, so each bool
     * adds one of two fixed terms.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.minified_ ? 1231 : 1237);
      result = 31 * result + (this.pinned_ ? 1231 : 1237);
      result = 31 * result + (this.markedRead_ ? 1231 : 1237);
      result = 31 * result + this.subscriptionType_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint); a second occurrence of a
     * field overwrites the first.
     */
    public ClientAnalytics mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.minified_ = input.readBool();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.pinned_ = input.readBool();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.markedRead_ = input.readBool();
          this.bitField0_ |= 4;
          break;
        case 32:
          this.subscriptionType_ = input.readInt32();
          this.bitField0_ |= 8;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    /**
     * Parses a whole byte array into a new ClientAnalytics, throwing
     * InvalidProtocolBufferNanoException on malformed input.
     */
    public static ClientAnalytics parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new ClientAnalytics(), data);
    }

    public static ClientAnalytics parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new ClientAnalytics().mergeFrom(input);
    }
  }

  /**
   * Combines one optional int32, genomeDataSourceId_ on field 1 with bit 0x1, and three optional
   * sub-messages on fields 2 to 4 of the nested SourceAdInfo, FinskyPromotionInfo and
   * PromotionInfo types; the sub-messages have no presence bits and count as present exactly when
   * non-null.
   */
  public static final class SourceAnalytics extends ExtendableMessageNano<SourceAnalytics>
    implements Cloneable
  {
    private static volatile SourceAnalytics[] _emptyArray;
    private int bitField0_;
    private int genomeDataSourceId_;

    /**
     * Public and nullable: assigning an instance makes field 2 present, assigning null removes it.
     */
    public PlayNewsstand.SourceAnalytics.SourceAdInfo sourceAdInfo;

    public PlayNewsstand.SourceAnalytics.FinskyPromotionInfo finskyPromotionInfo;

    public PlayNewsstand.SourceAnalytics.PromotionInfo promotionInfo;

    public static SourceAnalytics[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SourceAnalytics[0];
          }
        }
      }
      return _emptyArray;
    }

    public SourceAnalytics()
    {
      this.clear();
    }

    /**
     * Nulls all three sub-message references, which takes them out of output, equality and
     * hashing, as well as resetting the scalar and its bit.
     */
    public SourceAnalytics clear()
    {
      this.bitField0_ = 0;
      this.genomeDataSourceId_ = 0;
      this.sourceAdInfo = null;
      this.finskyPromotionInfo = null;
      this.promotionInfo = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Marks bit 0x1 even for 0, so field 1 is then written.
     */
    public SourceAnalytics setGenomeDataSourceId(int value)
    {
      this.genomeDataSourceId_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasGenomeDataSourceId() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public SourceAnalytics clearGenomeDataSourceId() {
      this.genomeDataSourceId_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getGenomeDataSourceId() {
      return this.genomeDataSourceId_;
    }

    /**
     * Writes field 1 only when its bit is set, then each non-null sub-message as tag, length and
     * body, in field order 2, 3, 4.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.genomeDataSourceId_);
      }
      if (this.sourceAdInfo != null) {
        output.writeMessage(2, this.sourceAdInfo);
      }
      if (this.finskyPromotionInfo != null) {
        output.writeMessage(3, this.finskyPromotionInfo);
      }
      if (this.promotionInfo != null) {
        output.writeMessage(4, this.promotionInfo);
      }
      super.writeTo(output);
    }

    /**
     * Each nested message adds its body size plus a tag byte and a length varint;
     * computeMessageSize asks each child for its size, which caches it there, and writeMessage
     * later writes that cached size as the length prefix, so sizing must run before writing.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.genomeDataSourceId_);
      }
      if (this.sourceAdInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.sourceAdInfo);
      }
      if (this.finskyPromotionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.finskyPromotionInfo);
      }
      if (this.promotionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, this.promotionInfo);
      }
      return size;
    }

    /**
     * Copies deeply: after the shallow super.clone the three references would still point at this
     * object's children, so each non-null child is cloned in turn and later changes to the copy do
     * not reach the original.
     */
    public SourceAnalytics clone() {
      SourceAnalytics cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.sourceAdInfo != null)
      {
        cloned.sourceAdInfo = this.sourceAdInfo.clone();
      }
      if (this.finskyPromotionInfo != null)
      {
        cloned.finskyPromotionInfo = this.finskyPromotionInfo.clone();
      }
      if (this.promotionInfo != null)
      {
        cloned.promotionInfo = this.promotionInfo.clone();
      }
      return cloned;
    }

    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof SourceAnalytics) {
        SourceAnalytics other = (SourceAnalytics)o;
        // Sub-messages are compared null-aware: both null, or equal by their own equals; the
        // scalar needs matching bits and values.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.genomeDataSourceId_ == other.genomeDataSourceId_
            && (this.sourceAdInfo == null ? other.sourceAdInfo == null : this.sourceAdInfo.equals(other.sourceAdInfo))
            && (this.finskyPromotionInfo == null ? other.finskyPromotionInfo == null
                : this.finskyPromotionInfo.equals(other.finskyPromotionInfo))
            && (this.promotionInfo == null ? other.promotionInfo == null
                : this.promotionInfo.equals(other.promotionInfo))) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * A null sub-message contributes 0; a present one contributes its own hash, so a change deep
     * in a child changes this hash too.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.genomeDataSourceId_;
      result = 31 * result + (this.sourceAdInfo == null ? 0 : this.sourceAdInfo.hashCode());
      result = 31 * result + (this.finskyPromotionInfo == null ? 0 : this.finskyPromotionInfo.hashCode());
      result = 31 * result + (this.promotionInfo == null ? 0 : this.promotionInfo.hashCode());
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * For a sub-message tag the existing child is reused when present, so readMessage merges the
     * new bytes into it field by field instead of replacing it; a child is created only the first
     * time its tag appears.
     */
    public SourceAnalytics mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.genomeDataSourceId_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        // Tag 18 = 2 << 3 | 2, a length-delimited SourceAdInfo.
        case 18:
          if (this.sourceAdInfo == null) {
            this.sourceAdInfo = new PlayNewsstand.SourceAnalytics.SourceAdInfo();
          }
          // readMessage limits the stream to the child's encoded length, so the child's own loop
          // sees tag 0 at that boundary and returns control here.
          input.readMessage(this.sourceAdInfo);

          break;
        // Tag 26 = 3 << 3 | 2, a FinskyPromotionInfo.
        case 26:
          if (this.finskyPromotionInfo == null) {
            this.finskyPromotionInfo = new PlayNewsstand.SourceAnalytics.FinskyPromotionInfo();
          }
          input.readMessage(this.finskyPromotionInfo);

          break;
        // Tag 34 = 4 << 3 | 2, a PromotionInfo.
        case 34:
          if (this.promotionInfo == null) {
            this.promotionInfo = new PlayNewsstand.SourceAnalytics.PromotionInfo();
          }
          input.readMessage(this.promotionInfo);

          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static SourceAnalytics parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new SourceAnalytics(), data);
    }

    public static SourceAnalytics parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new SourceAnalytics().mergeFrom(input);
    }

    /**
     * Seven optional fields numbered 1 to 7: promotionId_ (string), type_ and priceOption_
     * (int32), priceMicros_ (int64), appFamilyId_ and appId_ (strings) and customText_ (bool),
     * with presence bits 0x1 to 0x40 in that order.
     */
    public static final class PromotionInfo extends ExtendableMessageNano<PromotionInfo>
      implements Cloneable
    {
      private static volatile PromotionInfo[] _emptyArray;
      private int bitField0_;
      private String promotionId_;

      private int type_;

      private int priceOption_;

      /**
       * Held as a long and written as an int64 varint.
       */
      private long priceMicros_;

      private String appFamilyId_;

      private String appId_;

      private boolean customText_;

      public static PromotionInfo[] emptyArray()
      {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new PromotionInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public PromotionInfo()
      {
        this.clear();
      }

      /**
       * Returns each field to its default, "" for strings, 0 for numbers and false for
       * customText_, with all seven bits off.
       */
      public PromotionInfo clear()
      {
        this.bitField0_ = 0;
        this.promotionId_ = "";
        this.type_ = 0;
        this.priceOption_ = 0;
        this.priceMicros_ = 0L;
        this.appFamilyId_ = "";
        this.appId_ = "";
        this.customText_ = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
      }

      /**
       * Null is refused so promotionId_ never becomes null; sets bit 0x1.
       */
      public PromotionInfo setPromotionId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.promotionId_ = value;
        this.bitField0_ |= 1;
        return this;
      }

      public boolean hasPromotionId() {
        return (this.bitField0_ & 0x1) != 0;
      }

      public PromotionInfo clearPromotionId() {
        this.promotionId_ = "";
        this.bitField0_ &= -2;
        return this;
      }

      public String getPromotionId() {
        return this.promotionId_;
      }

      public PromotionInfo setType(int value)
      {
        this.type_ = value;
        this.bitField0_ |= 2;
        return this;
      }

      public boolean hasType() {
        return (this.bitField0_ & 0x2) != 0;
      }

      public PromotionInfo clearType() {
        this.type_ = 0;
        this.bitField0_ &= -3;
        return this;
      }

      public int getType() {
        return this.type_;
      }

      public PromotionInfo setPriceOption(int value)
      {
        this.priceOption_ = value;
        this.bitField0_ |= 4;
        return this;
      }

      public boolean hasPriceOption() {
        return (this.bitField0_ & 0x4) != 0;
      }

      public PromotionInfo clearPriceOption() {
        this.priceOption_ = 0;
        this.bitField0_ &= -5;
        return this;
      }

      public int getPriceOption() {
        return this.priceOption_;
      }

      /**
       * Stores any long, negatives included, and sets bit 0x8; a negative value costs ten bytes on
       * the wire.
       */
      public PromotionInfo setPriceMicros(long value)
      {
        this.priceMicros_ = value;
        this.bitField0_ |= 8;
        return this;
      }

      public boolean hasPriceMicros() {
        return (this.bitField0_ & 0x8) != 0;
      }

      public PromotionInfo clearPriceMicros() {
        this.priceMicros_ = 0L;
        this.bitField0_ &= -9;
        return this;
      }

      public long getPriceMicros() {
        return this.priceMicros_;
      }

      public PromotionInfo setAppFamilyId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.appFamilyId_ = value;
        this.bitField0_ |= 16;
        return this;
      }

      public boolean hasAppFamilyId() {
        return (this.bitField0_ & 0x10) != 0;
      }

      public PromotionInfo clearAppFamilyId() {
        this.appFamilyId_ = "";
        this.bitField0_ &= -17;
        return this;
      }

      public String getAppFamilyId() {
        return this.appFamilyId_;
      }

      public PromotionInfo setAppId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.appId_ = value;
        this.bitField0_ |= 32;
        return this;
      }

      public boolean hasAppId() {
        return (this.bitField0_ & 0x20) != 0;
      }

      public PromotionInfo clearAppId() {
        this.appId_ = "";
        this.bitField0_ &= -33;
        return this;
      }

      public String getAppId() {
        return this.appId_;
      }

      /**
       * Field 7 uses bit 0x40 (64); the clear mask -65 is ~0x40.
       */
      public PromotionInfo setCustomText(boolean value)
      {
        this.customText_ = value;
        this.bitField0_ |= 64;
        return this;
      }

      public boolean hasCustomText() {
        return (this.bitField0_ & 0x40) != 0;
      }

      public PromotionInfo clearCustomText() {
        this.customText_ = false;
        this.bitField0_ &= -65;
        return this;
      }

      public boolean getCustomText() {
        return this.customText_;
      }

      /**
       * Emits set fields in number order 1 to 7, strings length-prefixed and numbers and the bool
       * as varints, then unknown data.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException
      {
        if ((this.bitField0_ & 0x1) != 0) {
          output.writeString(1, this.promotionId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          output.writeInt32(2, this.type_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          output.writeInt32(3, this.priceOption_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
          output.writeInt64(4, this.priceMicros_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
          output.writeString(5, this.appFamilyId_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          output.writeString(6, this.appId_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          output.writeBool(7, this.customText_);
        }
        super.writeTo(output);
      }

      /**
       * The 64-bit field uses computeInt64Size; for priceMicros 1990000 the varint needs 3 bytes
       * (any value under 2^21 does), so with its tag the field costs 4.
       */
      protected int computeSerializedSize()
      {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(1, this.promotionId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.type_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(3, this.priceOption_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
          size += CodedOutputByteBufferNano.computeInt64Size(4, this.priceMicros_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(5, this.appFamilyId_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(6, this.appId_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          size += CodedOutputByteBufferNano.computeBoolSize(7, this.customText_);
        }
        return size;
      }

      /**
       * Strings, ints, a long and a bool are all immutable or primitive, so the shallow copy is
       * complete for the declared fields.
       */
      public PromotionInfo clone() {
        try {
          PromotionInfo cloned = super.clone();
          return cloned;
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      }

      /**
       * A field matches only when its presence bit and value both agree; unknown data decides
       * last, with null and empty alike.
       */
      public boolean equals(Object o)
      {
        boolean result = false;
        if (o == this) {
          result = true;
        } else if (o instanceof PromotionInfo) {
          PromotionInfo other = (PromotionInfo)o;
          if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.promotionId_.equals(other.promotionId_)
              && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.type_ == other.type_
              && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.priceOption_ == other.priceOption_
              && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.priceMicros_ == other.priceMicros_
              && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10) && this.appFamilyId_.equals(other.appFamilyId_)
              && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20) && this.appId_.equals(other.appId_)
              && (this.bitField0_ & 0x40) == (other.bitField0_ & 0x40) && this.customText_ == other.customText_) {
            if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
              result = this.unknownFieldData.equals(other.unknownFieldData);
            } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
              result = true;
            }
          }
        }
        return result;
      }

      public int hashCode()
      {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + this.promotionId_.hashCode();
        result = 31 * result + this.type_;
        result = 31 * result + this.priceOption_;
        // Folds the long into an int the way Long.hashCode does, XOR of its high and low 32 bits;
        // for priceMicros 1L << 32 the term is 1.
        result = 31 * result + (int) (this.priceMicros_ ^ (this.priceMicros_ >>> 32));
        result = 31 * result + this.appFamilyId_.hashCode();
        result = 31 * result + this.appId_.hashCode();
        result = 31 * result + (this.customText_ ? 1231 : 1237);
        result = 31 * result
            + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
      }

      /**
       * Tags 10, 42 and 50 are strings on fields 1, 5 and 6 (type 2); 16, 24, 32 and 56 are
       * varints on fields 2, 3, 4 and 7 (type 0).
       */
      public PromotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            return this;
          case 10:
            this.promotionId_ = input.readString();
            this.bitField0_ |= 1;
            break;
          case 16:
            this.type_ = input.readInt32();
            this.bitField0_ |= 2;
            break;
          case 24:
            this.priceOption_ = input.readInt32();
            this.bitField0_ |= 4;
            break;
          case 32:
            // readInt64 reads the full 64-bit varint, matching writeInt64 on the way out.
            this.priceMicros_ = input.readInt64();
            this.bitField0_ |= 8;
            break;
          case 42:
            this.appFamilyId_ = input.readString();
            this.bitField0_ |= 16;
            break;
          case 50:
            this.appId_ = input.readString();
            this.bitField0_ |= 32;
            break;
          case 56:
            this.customText_ = input.readBool();
            this.bitField0_ |= 64;
            break;
          default:
            if (super.storeUnknownField(input, tag))
              break;
            return this;
          }
        }
      }

      /**
       * Parses a whole byte array into a new PromotionInfo.
       */
      public static PromotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
      {
        return MessageNano.mergeFrom(new PromotionInfo(), data);
      }

      public static PromotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new PromotionInfo().mergeFrom(input);
      }
    }

    /**
     * Seven optional fields: int32 reason_, contentTargeting_, offerType_ and targetedCategory_ on
     * fields 1, 2, 4 and 7; strings sourceFullDocId_ and offerCurrencyCode_ on 3 and 5; int64
     * offerPriceMicros_ on 6. Bits 0x1 to 0x40 follow field number.
     */
    public static final class FinskyPromotionInfo extends ExtendableMessageNano<FinskyPromotionInfo>
      implements Cloneable
    {
      private static volatile FinskyPromotionInfo[] _emptyArray;
      private int bitField0_;
      private int reason_;

      private int contentTargeting_;

      private String sourceFullDocId_;

      private int offerType_;

      /**
       * String field; like the other strings it defaults to empty, not null.
       */
      private String offerCurrencyCode_;

      private long offerPriceMicros_;

      private int targetedCategory_;

      public static FinskyPromotionInfo[] emptyArray()
      {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new FinskyPromotionInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public FinskyPromotionInfo()
      {
        this.clear();
      }

      /**
       * Zeroes the numbers, empties the strings, clears all seven bits and invalidates the cached
       * size.
       */
      public FinskyPromotionInfo clear()
      {
        this.bitField0_ = 0;
        this.reason_ = 0;
        this.contentTargeting_ = 0;
        this.sourceFullDocId_ = "";
        this.offerType_ = 0;
        this.offerCurrencyCode_ = "";
        this.offerPriceMicros_ = 0L;
        this.targetedCategory_ = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
      }

      /**
       * Accepts any int and sets bit 0x1; no check ties the value to a fixed set.
       */
      public FinskyPromotionInfo setReason(int value)
      {
        this.reason_ = value;
        this.bitField0_ |= 1;
        return this;
      }

      public boolean hasReason() {
        return (this.bitField0_ & 0x1) != 0;
      }

      public FinskyPromotionInfo clearReason() {
        this.reason_ = 0;
        this.bitField0_ &= -2;
        return this;
      }

      public int getReason() {
        return this.reason_;
      }

      public FinskyPromotionInfo setContentTargeting(int value)
      {
        this.contentTargeting_ = value;
        this.bitField0_ |= 2;
        return this;
      }

      public boolean hasContentTargeting() {
        return (this.bitField0_ & 0x2) != 0;
      }

      public FinskyPromotionInfo clearContentTargeting() {
        this.contentTargeting_ = 0;
        this.bitField0_ &= -3;
        return this;
      }

      public int getContentTargeting() {
        return this.contentTargeting_;
      }

      public FinskyPromotionInfo setSourceFullDocId(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.sourceFullDocId_ = value;
        this.bitField0_ |= 4;
        return this;
      }

      public boolean hasSourceFullDocId() {
        return (this.bitField0_ & 0x4) != 0;
      }

      public FinskyPromotionInfo clearSourceFullDocId() {
        this.sourceFullDocId_ = "";
        this.bitField0_ &= -5;
        return this;
      }

      public String getSourceFullDocId() {
        return this.sourceFullDocId_;
      }

      public FinskyPromotionInfo setOfferType(int value)
      {
        this.offerType_ = value;
        this.bitField0_ |= 8;
        return this;
      }

      public boolean hasOfferType() {
        return (this.bitField0_ & 0x8) != 0;
      }

      public FinskyPromotionInfo clearOfferType() {
        this.offerType_ = 0;
        this.bitField0_ &= -9;
        return this;
      }

      public int getOfferType() {
        return this.offerType_;
      }

      /**
       * Stores the text as given with bit 0x10; no format or length is checked.
       */
      public FinskyPromotionInfo setOfferCurrencyCode(String value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.offerCurrencyCode_ = value;
        this.bitField0_ |= 16;
        return this;
      }

      public boolean hasOfferCurrencyCode() {
        return (this.bitField0_ & 0x10) != 0;
      }

      public FinskyPromotionInfo clearOfferCurrencyCode() {
        this.offerCurrencyCode_ = "";
        this.bitField0_ &= -17;
        return this;
      }

      public String getOfferCurrencyCode() {
        return this.offerCurrencyCode_;
      }

      /**
       * Field 6 uses bit 0x20; the long is written as an int64 varint.
       */
      public FinskyPromotionInfo setOfferPriceMicros(long value)
      {
        this.offerPriceMicros_ = value;
        this.bitField0_ |= 32;
        return this;
      }

      public boolean hasOfferPriceMicros() {
        return (this.bitField0_ & 0x20) != 0;
      }

      public FinskyPromotionInfo clearOfferPriceMicros() {
        this.offerPriceMicros_ = 0L;
        this.bitField0_ &= -33;
        return this;
      }

      public long getOfferPriceMicros() {
        return this.offerPriceMicros_;
      }

      public FinskyPromotionInfo setTargetedCategory(int value)
      {
        this.targetedCategory_ = value;
        this.bitField0_ |= 64;
        return this;
      }

      public boolean hasTargetedCategory() {
        return (this.bitField0_ & 0x40) != 0;
      }

      public FinskyPromotionInfo clearTargetedCategory() {
        this.targetedCategory_ = 0;
        this.bitField0_ &= -65;
        return this;
      }

      public int getTargetedCategory() {
        return this.targetedCategory_;
      }

      /**
       * Writes only fields whose bits are set, in number order 1 to 7, followed by unknown data.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException
      {
        if ((this.bitField0_ & 0x1) != 0) {
          output.writeInt32(1, this.reason_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          output.writeInt32(2, this.contentTargeting_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          output.writeString(3, this.sourceFullDocId_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
          output.writeInt32(4, this.offerType_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
          output.writeString(5, this.offerCurrencyCode_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          output.writeInt64(6, this.offerPriceMicros_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          output.writeInt32(7, this.targetedCategory_);
        }
        super.writeTo(output);
      }

      /**
       * Mirrors writeTo; an offerCurrencyCode of three ASCII characters costs 1 + 1 + 3 = 5 bytes.
       */
      protected int computeSerializedSize()
      {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.reason_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, this.contentTargeting_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceFullDocId_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(4, this.offerType_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(5, this.offerCurrencyCode_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          size += CodedOutputByteBufferNano.computeInt64Size(6, this.offerPriceMicros_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(7, this.targetedCategory_);
        }
        return size;
      }

      /**
       * All declared fields are primitives or Strings, so the shallow copy is complete for them.
       */
      public FinskyPromotionInfo clone() {
        try {
          FinskyPromotionInfo cloned = super.clone();
          return cloned;
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      }

      /**
       * Compares bit and value for each of the seven fields, then unknown data with null and empty
       * treated alike.
       */
      public boolean equals(Object o)
      {
        boolean result = false;
        if (o == this) {
          result = true;
        } else if (o instanceof FinskyPromotionInfo) {
          FinskyPromotionInfo other = (FinskyPromotionInfo)o;
          if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.reason_ == other.reason_
              && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.contentTargeting_ == other.contentTargeting_
              && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)
              && this.sourceFullDocId_.equals(other.sourceFullDocId_)
              && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.offerType_ == other.offerType_
              && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10)
              && this.offerCurrencyCode_.equals(other.offerCurrencyCode_)
              && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20) && this.offerPriceMicros_ == other.offerPriceMicros_
              && (this.bitField0_ & 0x40) == (other.bitField0_ & 0x40)
              && this.targetedCategory_ == other.targetedCategory_) {
            if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
              result = this.unknownFieldData.equals(other.unknownFieldData);
            } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
              result = true;
            }
          }
        }
        return result;
      }

      public int hashCode()
      {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + this.reason_;
        result = 31 * result + this.contentTargeting_;
        result = 31 * result + this.sourceFullDocId_.hashCode();
        result = 31 * result + this.offerType_;
        result = 31 * result + this.offerCurrencyCode_.hashCode();
        // Folds offerPriceMicros_ into 32 bits by XOR of its halves, as Long.hashCode does.
        result = 31 * result + (int) (this.offerPriceMicros_ ^ (this.offerPriceMicros_ >>> 32));
        result = 31 * result + this.targetedCategory_;
        result = 31 * result
            + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
      }

      /**
       * Tags 8, 16, 32 and 56 are the int32 varint fields 1, 2, 4 and 7; 26 and 42 the strings on
       * 3 and 5; 48 = 6 << 3 | 0 the int64.
       */
      public FinskyPromotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
      {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            return this;
          case 8:
            this.reason_ = input.readInt32();
            this.bitField0_ |= 1;
            break;
          case 16:
            this.contentTargeting_ = input.readInt32();
            this.bitField0_ |= 2;
            break;
          case 26:
            this.sourceFullDocId_ = input.readString();
            this.bitField0_ |= 4;
            break;
          case 32:
            this.offerType_ = input.readInt32();
            this.bitField0_ |= 8;
            break;
          case 42:
            this.offerCurrencyCode_ = input.readString();
            this.bitField0_ |= 16;
            break;
          case 48:
            this.offerPriceMicros_ = input.readInt64();
            this.bitField0_ |= 32;
            break;
          case 56:
            this.targetedCategory_ = input.readInt32();
            this.bitField0_ |= 64;
            break;
          default:
            if (super.storeUnknownField(input, tag))
              break;
            return this;
          }
        }
      }

      /**
       * Parses a whole byte array into a new FinskyPromotionInfo.
       */
      public static FinskyPromotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
      {
        return MessageNano.mergeFrom(new FinskyPromotionInfo(), data);
      }

      public static FinskyPromotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException
      {
        return new FinskyPromotionInfo().mergeFrom(input);
      }
    }

    /**
     * Two optional fields: int32 adCreative_ (field 1, bit 0x1) and bool
     * nativeDfpShowSponsoredBar_ (field 2, bit 0x2).
     */
    public static final class SourceAdInfo extends ExtendableMessageNano<SourceAdInfo>
      implements Cloneable
    {
      private static volatile SourceAdInfo[] _emptyArray;
      private int bitField0_;
      private int adCreative_;

      private boolean nativeDfpShowSponsoredBar_;

      public static SourceAdInfo[] emptyArray()
      {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new SourceAdInfo[0];
            }
          }
        }
        return _emptyArray;
      }

      public SourceAdInfo()
      {
        this.clear();
      }

      /**
       * Resets both fields and bits, drops unknown data and marks the size for recomputation.
       */
      public SourceAdInfo clear()
      {
        this.bitField0_ = 0;
        this.adCreative_ = 0;
        this.nativeDfpShowSponsoredBar_ = false;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
      }

      public SourceAdInfo setAdCreative(int value)
      {
        this.adCreative_ = value;
        this.bitField0_ |= 1;
        return this;
      }

      public boolean hasAdCreative() {
        return (this.bitField0_ & 0x1) != 0;
      }

      public SourceAdInfo clearAdCreative() {
        this.adCreative_ = 0;
        this.bitField0_ &= -2;
        return this;
      }

      public int getAdCreative() {
        return this.adCreative_;
      }

      /**
       * Setting false still marks bit 0x2, so an explicit false is written and compared as
       * present.
       */
      public SourceAdInfo setNativeDfpShowSponsoredBar(boolean value)
      {
        this.nativeDfpShowSponsoredBar_ = value;
        this.bitField0_ |= 2;
        return this;
      }

      public boolean hasNativeDfpShowSponsoredBar() {
        return (this.bitField0_ & 0x2) != 0;
      }

      public SourceAdInfo clearNativeDfpShowSponsoredBar() {
        this.nativeDfpShowSponsoredBar_ = false;
        this.bitField0_ &= -3;
        return this;
      }

      public boolean getNativeDfpShowSponsoredBar() {
        return this.nativeDfpShowSponsoredBar_;
      }

      /**
       * Writes field 1 then field 2 when set, then unknown data.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException
      {
        if ((this.bitField0_ & 0x1) != 0) {
          output.writeInt32(1, this.adCreative_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          output.writeBool(2, this.nativeDfpShowSponsoredBar_);
        }
        super.writeTo(output);
      }

      /**
       * With both fields set and adCreative from 0 to 127 the size is 2 + 2 = 4 bytes plus unknown
       * data.
       */
      protected int computeSerializedSize()
      {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.adCreative_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          size += CodedOutputByteBufferNano.computeBoolSize(2, this.nativeDfpShowSponsoredBar_);
        }
        return size;
      }

      /**
       * Both fields are primitives, so the shallow copy is complete for them.
       */
      public SourceAdInfo clone() {
        try {
          SourceAdInfo cloned = super.clone();
          return cloned;
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      }

      public boolean equals(Object o)
      {
        boolean result = false;
        if (o == this) {
          result = true;
        } else if (o instanceof SourceAdInfo) {
          SourceAdInfo other = (SourceAdInfo)o;
          if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.adCreative_ == other.adCreative_
              && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)
              && this.nativeDfpShowSponsoredBar_ == other.nativeDfpShowSponsoredBar_) {
            if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
              result = this.unknownFieldData.equals(other.unknownFieldData);
            } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
              result = true;
            }
          }
        }
        return result;
      }

      /**
       * The bool adds 1231 or 1237, the java.lang.Boolean hash values.
       */
      public int hashCode()
      {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + this.adCreative_;
        result = 31 * result + (this.nativeDfpShowSponsoredBar_ ? 1231 : 1237);
        result = 31 * result
            + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
      }

      /**
       * Tags 8 and 16 are fields 1 and 2 as varints.
       */
      public SourceAdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException
      {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            return this;
          case 8:
            this.adCreative_ = input.readInt32();
            this.bitField0_ |= 1;
            break;
          case 16:
            this.nativeDfpShowSponsoredBar_ = input.readBool();
            this.bitField0_ |= 2;
            break;
          default:
            if (super.storeUnknownField(input, tag))
              break;
            return this;
          }
        }
      }

      public static SourceAdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
      {
        return MessageNano.mergeFrom(new SourceAdInfo(), data);
      }

      public static SourceAdInfo parseFrom(CodedInputByteBufferNano input) throws IOException
      {
        return new SourceAdInfo().mergeFrom(input);
      }
    }
  }

  /**
   * Groups an optional int32 eventType_ (field 1), a repeated list of Element in target (field 2),
   * strings searchQuery_ and translateLanguage_ (fields 3, 4) and int32 pageNumber_ (field 5). The
   * repeated field has no presence bit, so bits run 0x1 eventType, 0x2 searchQuery, 0x4
   * translateLanguage, 0x8 pageNumber and stop matching field numbers after field 1.
   */
  public static final class Action extends ExtendableMessageNano<Action>
    implements Cloneable
  {
    private static volatile Action[] _emptyArray;
    private int bitField0_;
    private int eventType_;

    /**
     * Public array with no presence bit: clear sets it to the shared empty array, and writeTo
     * treats null and empty alike; null entries are skipped by writeTo and computeSerializedSize,
     * so they never reach the wire.
     */
    public PlayNewsstand.Element[] target;
    private String searchQuery_;
    private String translateLanguage_;
    private int pageNumber_;

    public static Action[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Action[0];
          }
        }
      }
      return _emptyArray;
    }

    public Action()
    {
      this.clear();
    }

    /**
     * target becomes Element.emptyArray(), the shared zero-length array, rather than null; adding
     * elements means assigning a new array, since the shared one has no slots.
     */
    public Action clear()
    {
      this.bitField0_ = 0;
      this.eventType_ = 0;
      this.target = PlayNewsstand.Element.emptyArray();
      this.searchQuery_ = "";
      this.translateLanguage_ = "";
      this.pageNumber_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public Action setEventType(int value)
    {
      this.eventType_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasEventType() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public Action clearEventType() {
      this.eventType_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getEventType() {
      return this.eventType_;
    }

    /**
     * Field 3 but bit 0x2, because the repeated field 2 takes no bit; clearSearchQuery masks with
     * -3.
     */
    public Action setSearchQuery(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.searchQuery_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasSearchQuery() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public Action clearSearchQuery() {
      this.searchQuery_ = "";
      this.bitField0_ &= -3;
      return this;
    }

    public String getSearchQuery() {
      return this.searchQuery_;
    }

    /**
     * Field 4 with bit 0x4; the language text is stored as given without validation.
     */
    public Action setTranslateLanguage(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.translateLanguage_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasTranslateLanguage() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public Action clearTranslateLanguage() {
      this.translateLanguage_ = "";
      this.bitField0_ &= -5;
      return this;
    }

    public String getTranslateLanguage() {
      return this.translateLanguage_;
    }

    /**
     * Field 5 with bit 0x8; the clear mask -9 is ~0x8.
     */
    public Action setPageNumber(int value)
    {
      this.pageNumber_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasPageNumber() {
      return (this.bitField0_ & 0x8) != 0;
    }

    public Action clearPageNumber() {
      this.pageNumber_ = 0;
      this.bitField0_ &= -9;
      return this;
    }

    public int getPageNumber() {
      return this.pageNumber_;
    }

    /**
     * Each non-null Element is written as its own tag-18 record with a length prefix, in array
     * order, between field 1 and field 3.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.eventType_);
      }
      // Null and zero-length arrays both write nothing for field 2.
      if ((this.target != null) && (this.target.length > 0)) {
        for (int i = 0; i < this.target.length; i++) {
          PlayNewsstand.Element element = this.target[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeString(3, this.searchQuery_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeString(4, this.translateLanguage_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeInt32(5, this.pageNumber_);
      }
      super.writeTo(output);
    }

    /**
     * Example: two Elements whose bodies are 4 and 6 bytes add (1 + 1 + 4) + (1 + 1 + 6) = 14
     * bytes for field 2.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventType_);
      }
      if ((this.target != null) && (this.target.length > 0)) {
        for (int i = 0; i < this.target.length; i++) {
          PlayNewsstand.Element element = this.target[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, this.searchQuery_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.translateLanguage_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.pageNumber_);
      }
      return size;
    }

    /**
     * Builds a new array and clones each Element, so the copy's list and its entries are
     * independent; null slots stay null, and a zero-length array is left shared since it holds
     * nothing.
     */
    public Action clone() {
      Action cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if ((this.target != null) && (this.target.length > 0)) {
        cloned.target = new PlayNewsstand.Element[this.target.length];
        for (int i = 0; i < this.target.length; i++) {
          if (this.target[i] != null) {
            cloned.target[i] = this.target[i].clone();
          }
        }
      }
      return cloned;
    }

    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Action) {
        Action other = (Action)o;
        // InternalNano.equals compares the target arrays element by element; the other fields need
        // matching bits and values.
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.eventType_ == other.eventType_
            && InternalNano.equals(this.target, other.target) && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2)
            && this.searchQuery_.equals(other.searchQuery_) && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)
            && this.translateLanguage_.equals(other.translateLanguage_)
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.pageNumber_ == other.pageNumber_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.eventType_;
      // InternalNano.hashCode gives one combined hash for the whole target array.
      result = 31 * result + InternalNano.hashCode(this.target);
      result = 31 * result + this.searchQuery_.hashCode();
      result = 31 * result + this.translateLanguage_.hashCode();
      result = 31 * result + this.pageNumber_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 8, 26, 34 and 40 are fields 1, 3, 4 and 5; tag 18 starts a run of repeated Element
     * records.
     */
    public Action mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.eventType_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 18:
          // Reads the run of consecutive target elements in one go.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);

          // i starts at the count already held, so a second run of target records later in the
          // same input is appended after the first rather than replacing it.
          int i = this.target == null ? 0 : this.target.length;
          // Example: with 2 Elements held and arrayLength 3, newArray has 5 slots; indices 0 and 1
          // take the old Elements, the loop fills 2 and 3, and the code after it fills 4.
          PlayNewsstand.Element[] newArray = new PlayNewsstand.Element[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.target, 0, newArray, 0, i);
          }
          // Each element but the last is followed by a readTag that consumes the next tag 18 of
          // the run; getRepeatedFieldArrayLength already counted them, so the value read here is
          // not checked.
          while (i < newArray.length - 1) {
            newArray[i] = new PlayNewsstand.Element();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          // The last element is read with no readTag after it, so the outer loop reads the tag
          // that follows the run.
          newArray[i] = new PlayNewsstand.Element();
          input.readMessage(newArray[i]);
          // The field is replaced only after the whole run is parsed; an IOException part way
          // through leaves target as it was.
          this.target = newArray;
          break;
        // Tag 26 = 3 << 3 | 2: searchQuery uses bit 0x2 although it is field 3.
        case 26:
          this.searchQuery_ = input.readString();
          this.bitField0_ |= 2;
          break;
        case 34:
          this.translateLanguage_ = input.readString();
          this.bitField0_ |= 4;
          break;
        // Tag 40 = 5 << 3 | 0, pageNumber, with bit 0x8.
        case 40:
          this.pageNumber_ = input.readInt32();
          this.bitField0_ |= 8;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Action parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Action(), data);
    }

    public static Action parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Action().mergeFrom(input);
    }
  }

  /**
   * Three optional int32 fields, adFormat_, width_ and height_, on fields 1 to 3 with bits 0x1 to
   * 0x4; an Element carries one through adInfo.
   */
  public static final class AdInfo extends ExtendableMessageNano<AdInfo>
    implements Cloneable
  {
    private static volatile AdInfo[] _emptyArray;
    private int bitField0_;
    private int adFormat_;
    private int width_;
    private int height_;

    public static AdInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AdInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public AdInfo()
    {
      this.clear();
    }

    /**
     * Zeroes all three values and bits, drops unknown data and invalidates the cached size.
     */
    public AdInfo clear()
    {
      this.bitField0_ = 0;
      this.adFormat_ = 0;
      this.width_ = 0;
      this.height_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public AdInfo setAdFormat(int value)
    {
      this.adFormat_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasAdFormat() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public AdInfo clearAdFormat() {
      this.adFormat_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getAdFormat() {
      return this.adFormat_;
    }

    /**
     * No range check: zero or negative widths are stored and written as given, with bit 0x2.
     */
    public AdInfo setWidth(int value)
    {
      this.width_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasWidth() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public AdInfo clearWidth() {
      this.width_ = 0;
      this.bitField0_ &= -3;
      return this;
    }

    public int getWidth() {
      return this.width_;
    }

    public AdInfo setHeight(int value)
    {
      this.height_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasHeight() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public AdInfo clearHeight() {
      this.height_ = 0;
      this.bitField0_ &= -5;
      return this;
    }

    public int getHeight() {
      return this.height_;
    }

    /**
     * Writes set fields 1 to 3 as varints in order, then unknown data.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.adFormat_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeInt32(2, this.width_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeInt32(3, this.height_);
      }
      super.writeTo(output);
    }

    /**
     * Three set fields with values from 0 to 127 total 3 × 2 = 6 bytes.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.adFormat_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.width_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.height_);
      }
      return size;
    }

    /**
     * All three fields are ints, so the shallow copy is complete for them.
     */
    public AdInfo clone() {
      try {
        AdInfo cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Each field needs the same bit and value on both sides.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof AdInfo) {
        AdInfo other = (AdInfo)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.adFormat_ == other.adFormat_
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.width_ == other.width_
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.height_ == other.height_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.adFormat_;
      result = 31 * result + this.width_;
      result = 31 * result + this.height_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 8, 16 and 24 are fields 1 to 3 as varints.
     */
    public AdInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.adFormat_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.width_ = input.readInt32();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.height_ = input.readInt32();
          this.bitField0_ |= 4;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static AdInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new AdInfo(), data);
    }

    public static AdInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new AdInfo().mergeFrom(input);
    }
  }

  /**
   * Describes one node with int32 fields elementType_, syncNodeType_, positionWithinParent_,
   * parentIndex_ and syncNodeIndex_ (fields 1, 2, 4, 8, 9) and optional sub-messages contentId,
   * clientAnalytics, sourceAnalytics and adInfo (fields 3, 5, 6, 7). Bits 0x1 to 0x10 cover the
   * int32 fields in field order; the sub-messages rely on being non-null.
   */
  public static final class Element extends ExtendableMessageNano<Element>
    implements Cloneable
  {
    private static volatile Element[] _emptyArray;
    private int bitField0_;
    private int elementType_;

    private int syncNodeType_;

    public PlayNewsstand.ContentId contentId;
    private int positionWithinParent_;
    public PlayNewsstand.ClientAnalytics clientAnalytics;
    public PlayNewsstand.SourceAnalytics sourceAnalytics;
    public PlayNewsstand.AdInfo adInfo;
    /**
     * Defaults to 1, not 0: clear and clearParentIndex both set 1, so an unset parentIndex reads
     * as 1 through getParentIndex.
     */
    private int parentIndex_;

    private int syncNodeIndex_;

    public static Element[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Element[0];
          }
        }
      }
      return _emptyArray;
    }

    public Element()
    {
      this.clear();
    }

    /**
     * Leaves all four sub-message references null and all five bits off.
     */
    public Element clear()
    {
      this.bitField0_ = 0;
      this.elementType_ = 0;
      this.syncNodeType_ = 0;
      this.contentId = null;
      this.positionWithinParent_ = 0;
      this.clientAnalytics = null;
      this.sourceAnalytics = null;
      this.adInfo = null;
      // This default of 1 has to match the one in clearParentIndex; equals and hashCode see it
      // even while the bit is off.
      this.parentIndex_ = 1;
      this.syncNodeIndex_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public Element setElementType(int value)
    {
      this.elementType_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasElementType() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public Element clearElementType() {
      this.elementType_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getElementType() {
      return this.elementType_;
    }

    public Element setSyncNodeType(int value)
    {
      this.syncNodeType_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasSyncNodeType() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public Element clearSyncNodeType() {
      this.syncNodeType_ = 0;
      this.bitField0_ &= -3;
      return this;
    }

    public int getSyncNodeType() {
      return this.syncNodeType_;
    }

    /**
     * Field 4 uses bit 0x4; any int is accepted, negatives included.
     */
    public Element setPositionWithinParent(int value)
    {
      this.positionWithinParent_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasPositionWithinParent() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public Element clearPositionWithinParent() {
      this.positionWithinParent_ = 0;
      this.bitField0_ &= -5;
      return this;
    }

    public int getPositionWithinParent() {
      return this.positionWithinParent_;
    }

    /**
     * Setting 1 explicitly turns bit 0x8 on, so the value is written even though it equals the
     * default.
     */
    public Element setParentIndex(int value)
    {
      this.parentIndex_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasParentIndex() {
      return (this.bitField0_ & 0x8) != 0;
    }

    /**
     * Returns to the default 1, not 0, and -9 clears only bit 0x8.
     */
    public Element clearParentIndex() {
      this.parentIndex_ = 1;
      this.bitField0_ &= -9;
      return this;
    }

    public int getParentIndex() {
      return this.parentIndex_;
    }

    public Element setSyncNodeIndex(int value)
    {
      this.syncNodeIndex_ = value;
      this.bitField0_ |= 16;
      return this;
    }

    public boolean hasSyncNodeIndex() {
      return (this.bitField0_ & 0x10) != 0;
    }

    public Element clearSyncNodeIndex() {
      this.syncNodeIndex_ = 0;
      this.bitField0_ &= -17;
      return this;
    }

    public int getSyncNodeIndex() {
      return this.syncNodeIndex_;
    }

    /**
     * Interleaves scalars and sub-messages strictly by field number: 1, 2, 3 (contentId), 4, 5, 6,
     * 7, 8, 9.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.elementType_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeInt32(2, this.syncNodeType_);
      }
      if (this.contentId != null) {
        output.writeMessage(3, this.contentId);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeInt32(4, this.positionWithinParent_);
      }
      if (this.clientAnalytics != null) {
        output.writeMessage(5, this.clientAnalytics);
      }
      if (this.sourceAnalytics != null) {
        output.writeMessage(6, this.sourceAnalytics);
      }
      if (this.adInfo != null) {
        output.writeMessage(7, this.adInfo);
      }
      // parentIndex is written only when its bit is set, so the default 1 never reaches the wire
      // by itself; a reader gets 1 back from its own clear.
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeInt32(8, this.parentIndex_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        output.writeInt32(9, this.syncNodeIndex_);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field; each present child adds its own size plus tag and length
     * bytes.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.elementType_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.syncNodeType_);
      }
      if (this.contentId != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.contentId);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.positionWithinParent_);
      }
      if (this.clientAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.clientAnalytics);
      }
      if (this.sourceAnalytics != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.sourceAnalytics);
      }
      if (this.adInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.adInfo);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.parentIndex_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(9, this.syncNodeIndex_);
      }
      return size;
    }

    /**
     * Clones each non-null child as well, so the copy shares no mutable sub-message with the
     * original.
     */
    public Element clone() {
      Element cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.contentId != null) {
        cloned.contentId = this.contentId.clone();
      }
      if (this.clientAnalytics != null) {
        cloned.clientAnalytics = this.clientAnalytics.clone();
      }
      if (this.sourceAnalytics != null) {
        cloned.sourceAnalytics = this.sourceAnalytics.clone();
      }
      if (this.adInfo != null) {
        cloned.adInfo = this.adInfo.clone();
      }
      return cloned;
    }

    /**
     * Compares the five scalars by bit and value and the four children null-aware, then unknown
     * data.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Element) {
        Element other = (Element)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.elementType_ == other.elementType_
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.syncNodeType_ == other.syncNodeType_
            && (this.contentId == null ? other.contentId == null : this.contentId.equals(other.contentId))
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4)
            && this.positionWithinParent_ == other.positionWithinParent_
            && (this.clientAnalytics == null ? other.clientAnalytics == null
                : this.clientAnalytics.equals(other.clientAnalytics))
            && (this.sourceAnalytics == null ? other.sourceAnalytics == null
                : this.sourceAnalytics.equals(other.sourceAnalytics))
            && (this.adInfo == null ? other.adInfo == null : this.adInfo.equals(other.adInfo))
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.parentIndex_ == other.parentIndex_
            && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10) && this.syncNodeIndex_ == other.syncNodeIndex_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * Null children add 0; parentIndex_ contributes 1 when unset, since that is its default.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.elementType_;
      result = 31 * result + this.syncNodeType_;
      result = 31 * result + (this.contentId == null ? 0 : this.contentId.hashCode());
      result = 31 * result + this.positionWithinParent_;
      result = 31 * result + (this.clientAnalytics == null ? 0 : this.clientAnalytics.hashCode());
      result = 31 * result + (this.sourceAnalytics == null ? 0 : this.sourceAnalytics.hashCode());
      result = 31 * result + (this.adInfo == null ? 0 : this.adInfo.hashCode());
      result = 31 * result + this.parentIndex_;
      result = 31 * result + this.syncNodeIndex_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Scalar tags 8, 16, 32, 64 and 72 are varint fields 1, 2, 4, 8 and 9; tags 26, 42, 50 and 58
     * are the length-delimited children 3, 5, 6 and 7.
     */
    public Element mergeFrom(CodedInputByteBufferNano input) throws IOException
    {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.elementType_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.syncNodeType_ = input.readInt32();
          this.bitField0_ |= 2;
          break;
        // Tag 26 = 3 << 3 | 2; an existing contentId is merged into rather than replaced.
        case 26:
          if (this.contentId == null) {
            this.contentId = new PlayNewsstand.ContentId();
          }
          input.readMessage(this.contentId);

          break;
        case 32:
          this.positionWithinParent_ = input.readInt32();
          this.bitField0_ |= 4;
          break;
        case 42:
          if (this.clientAnalytics == null) {
            this.clientAnalytics = new PlayNewsstand.ClientAnalytics();
          }
          input.readMessage(this.clientAnalytics);

          break;
        case 50:
          if (this.sourceAnalytics == null) {
            this.sourceAnalytics = new PlayNewsstand.SourceAnalytics();
          }
          input.readMessage(this.sourceAnalytics);

          break;
        case 58:
          if (this.adInfo == null) {
            this.adInfo = new PlayNewsstand.AdInfo();
          }
          input.readMessage(this.adInfo);

          break;
        // Tag 64 = 8 << 3 | 0, parentIndex, which then holds the decoded value in place of the
        // default 1.
        case 64:
          this.parentIndex_ = input.readInt32();
          this.bitField0_ |= 8;
          break;
        case 72:
          this.syncNodeIndex_ = input.readInt32();
          this.bitField0_ |= 16;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Element parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Element(), data);
    }

    public static Element parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Element().mergeFrom(input);
    }
  }

  /**
   * Pairs two optional sub-messages, an Action on field 1 and a SessionInfo on field 2, with no
   * scalar fields and therefore no presence bits; each counts as present when non-null.
   */
  public static final class Referrer extends ExtendableMessageNano<Referrer>
    implements Cloneable
  {
    private static volatile Referrer[] _emptyArray;
    public PlayNewsstand.Action action;
    public PlayNewsstand.SessionInfo sessionInfo;

    public static Referrer[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Referrer[0];
          }
        }
      }
      return _emptyArray;
    }

    public Referrer()
    {
      this.clear();
    }

    /**
     * Nulls both children, which leaves nothing but unknown data to serialize.
     */
    public Referrer clear()
    {
      this.action = null;
      this.sessionInfo = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Writes action then sessionInfo when non-null, then unknown data.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if (this.action != null) {
        output.writeMessage(1, this.action);
      }
      if (this.sessionInfo != null) {
        output.writeMessage(2, this.sessionInfo);
      }
      super.writeTo(output);
    }

    /**
     * Size is each present child's body plus its tag and length bytes, plus unknown data.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if (this.action != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.action);
      }
      if (this.sessionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.sessionInfo);
      }
      return size;
    }

    /**
     * Clones both children so the copy's Action, with its own Element array, is independent of the
     * original.
     */
    public Referrer clone() {
      Referrer cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.action != null) {
        cloned.action = this.action.clone();
      }
      if (this.sessionInfo != null) {
        cloned.sessionInfo = this.sessionInfo.clone();
      }
      return cloned;
    }

    /**
     * Equal when each child is null on both sides or equal by its own equals, and unknown data
     * agrees.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Referrer) {
        Referrer other = (Referrer)o;
        if ((this.action == null ? other.action == null : this.action.equals(other.action))
            && (this.sessionInfo == null ? other.sessionInfo == null : this.sessionInfo.equals(other.sessionInfo))) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.action == null ? 0 : this.action.hashCode());
      result = 31 * result + (this.sessionInfo == null ? 0 : this.sessionInfo.hashCode());
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 10 and 18 are fields 1 and 2 with wire type 2; an existing child is merged into.
     */
    public Referrer mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.action == null) {
            this.action = new PlayNewsstand.Action();
          }
          input.readMessage(this.action);

          break;
        case 18:
          if (this.sessionInfo == null) {
            this.sessionInfo = new PlayNewsstand.SessionInfo();
          }
          input.readMessage(this.sessionInfo);

          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Referrer parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Referrer(), data);
    }

    public static Referrer parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Referrer().mergeFrom(input);
    }
  }

  /**
   * Three optional fields: string sessionId_ (1, bit 0x1), int64 sessionTimeMillis_ (2, bit 0x2)
   * and int32 eventNumber_ (3, bit 0x4); it appears both on the root event and inside a Referrer.
   */
  public static final class SessionInfo extends ExtendableMessageNano<SessionInfo>
    implements Cloneable
  {
    private static volatile SessionInfo[] _emptyArray;
    private int bitField0_;
    private String sessionId_;

    private long sessionTimeMillis_;

    private int eventNumber_;

    public static SessionInfo[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SessionInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    public SessionInfo()
    {
      this.clear();
    }

    /**
     * Empties sessionId_, zeroes the numbers, clears all bits and invalidates the cached size.
     */
    public SessionInfo clear()
    {
      this.bitField0_ = 0;
      this.sessionId_ = "";
      this.sessionTimeMillis_ = 0L;
      this.eventNumber_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public SessionInfo setSessionId(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.sessionId_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasSessionId() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public SessionInfo clearSessionId() {
      this.sessionId_ = "";
      this.bitField0_ &= -2;
      return this;
    }

    public String getSessionId() {
      return this.sessionId_;
    }

    /**
     * Stores the long as given with bit 0x2; no unit conversion or range check happens here.
     */
    public SessionInfo setSessionTimeMillis(long value)
    {
      this.sessionTimeMillis_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasSessionTimeMillis() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public SessionInfo clearSessionTimeMillis() {
      this.sessionTimeMillis_ = 0L;
      this.bitField0_ &= -3;
      return this;
    }

    public long getSessionTimeMillis() {
      return this.sessionTimeMillis_;
    }

    public SessionInfo setEventNumber(int value)
    {
      this.eventNumber_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasEventNumber() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public SessionInfo clearEventNumber() {
      this.eventNumber_ = 0;
      this.bitField0_ &= -5;
      return this;
    }

    public int getEventNumber() {
      return this.eventNumber_;
    }

    /**
     * Writes the three set fields in number order, then unknown data.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeString(1, this.sessionId_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeInt64(2, this.sessionTimeMillis_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeInt32(3, this.eventNumber_);
      }
      super.writeTo(output);
    }

    /**
     * Example: sessionTimeMillis 1000000 needs a 3-byte varint plus one tag byte, 4 bytes in all.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeInt64Size(2, this.sessionTimeMillis_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.eventNumber_);
      }
      return size;
    }

    /**
     * String, long and int fields are immutable or primitive, so the shallow copy is complete for
     * them.
     */
    public SessionInfo clone() {
      try {
        SessionInfo cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Each of the three fields needs matching bit and value, then unknown data is compared.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof SessionInfo) {
        SessionInfo other = (SessionInfo)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.sessionId_.equals(other.sessionId_)
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.sessionTimeMillis_ == other.sessionTimeMillis_
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.eventNumber_ == other.eventNumber_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.sessionId_.hashCode();
      // Folds sessionTimeMillis_ into 32 bits by XOR of its halves, as Long.hashCode does.
      result = 31 * result + (int) (this.sessionTimeMillis_ ^ (this.sessionTimeMillis_ >>> 32));
      result = 31 * result + this.eventNumber_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 10, 16 and 24 are fields 1 to 3; 10 carries wire type 2 for the string.
     */
    public SessionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 10:
          this.sessionId_ = input.readString();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.sessionTimeMillis_ = input.readInt64();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.eventNumber_ = input.readInt32();
          this.bitField0_ |= 4;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static SessionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new SessionInfo(), data);
    }

    public static SessionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new SessionInfo().mergeFrom(input);
    }
  }

  /**
   * Holds int32 fields type_, detail_ and additional_ (1 to 3) and strings exceptionClassname_,
   * exceptionLocation_, exceptionCauseClassname_ and exceptionCauseLocation_ (4 to 7), with bits
   * 0x1 to 0x40 by field number. Inside PlayNewsstand the simple name Error refers to this class,
   * so code there that means java.lang.Error has to spell out the full name.
   */
  public static final class Error extends ExtendableMessageNano<Error>
    implements Cloneable
  {
    private static volatile Error[] _emptyArray;
    private int bitField0_;
    private int type_;

    private int detail_;

    private int additional_;

    private String exceptionClassname_;

    private String exceptionLocation_;

    private String exceptionCauseClassname_;

    private String exceptionCauseLocation_;

    public static Error[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Error[0];
          }
        }
      }
      return _emptyArray;
    }

    public Error()
    {
      this.clear();
    }

    /**
     * Zeroes the three ints, empties the four strings, clears all bits and invalidates the cached
     * size.
     */
    public Error clear()
    {
      this.bitField0_ = 0;
      this.type_ = 0;
      this.detail_ = 0;
      this.additional_ = 0;
      this.exceptionClassname_ = "";
      this.exceptionLocation_ = "";
      this.exceptionCauseClassname_ = "";
      this.exceptionCauseLocation_ = "";
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    public Error setType(int value)
    {
      this.type_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasType() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public Error clearType() {
      this.type_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getType() {
      return this.type_;
    }

    public Error setDetail(int value)
    {
      this.detail_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasDetail() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public Error clearDetail() {
      this.detail_ = 0;
      this.bitField0_ &= -3;
      return this;
    }

    public int getDetail() {
      return this.detail_;
    }

    public Error setAdditional(int value)
    {
      this.additional_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasAdditional() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public Error clearAdditional() {
      this.additional_ = 0;
      this.bitField0_ &= -5;
      return this;
    }

    public int getAdditional() {
      return this.additional_;
    }

    /**
     * Stores the text as given with bit 0x8; no length limit is applied, so a long value is
     * written in full.
     */
    public Error setExceptionClassname(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exceptionClassname_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasExceptionClassname() {
      return (this.bitField0_ & 0x8) != 0;
    }

    public Error clearExceptionClassname() {
      this.exceptionClassname_ = "";
      this.bitField0_ &= -9;
      return this;
    }

    public String getExceptionClassname() {
      return this.exceptionClassname_;
    }

    public Error setExceptionLocation(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exceptionLocation_ = value;
      this.bitField0_ |= 16;
      return this;
    }

    public boolean hasExceptionLocation() {
      return (this.bitField0_ & 0x10) != 0;
    }

    public Error clearExceptionLocation() {
      this.exceptionLocation_ = "";
      this.bitField0_ &= -17;
      return this;
    }

    public String getExceptionLocation() {
      return this.exceptionLocation_;
    }

    public Error setExceptionCauseClassname(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exceptionCauseClassname_ = value;
      this.bitField0_ |= 32;
      return this;
    }

    public boolean hasExceptionCauseClassname() {
      return (this.bitField0_ & 0x20) != 0;
    }

    public Error clearExceptionCauseClassname() {
      this.exceptionCauseClassname_ = "";
      this.bitField0_ &= -33;
      return this;
    }

    public String getExceptionCauseClassname() {
      return this.exceptionCauseClassname_;
    }

    public Error setExceptionCauseLocation(String value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.exceptionCauseLocation_ = value;
      this.bitField0_ |= 64;
      return this;
    }

    public boolean hasExceptionCauseLocation() {
      return (this.bitField0_ & 0x40) != 0;
    }

    public Error clearExceptionCauseLocation() {
      this.exceptionCauseLocation_ = "";
      this.bitField0_ &= -65;
      return this;
    }

    public String getExceptionCauseLocation() {
      return this.exceptionCauseLocation_;
    }

    /**
     * Writes ints on fields 1 to 3 then strings on 4 to 7, each only when its bit is set.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(1, this.type_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeInt32(2, this.detail_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeInt32(3, this.additional_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeString(4, this.exceptionClassname_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        output.writeString(5, this.exceptionLocation_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        output.writeString(6, this.exceptionCauseClassname_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        output.writeString(7, this.exceptionCauseLocation_);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo; a class name string of 20 ASCII characters costs 1 + 1 + 20 = 22 bytes.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, this.type_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.detail_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, this.additional_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, this.exceptionClassname_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, this.exceptionLocation_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, this.exceptionCauseClassname_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(7, this.exceptionCauseLocation_);
      }
      return size;
    }

    /**
     * AssertionError here is java.lang.AssertionError, a different name from the nested Error
     * class, so the catch rethrows the platform type.
     */
    public Error clone() {
      try {
        Error cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * All seven fields need matching bit and value, then unknown data is compared.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Error) {
        Error other = (Error)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.type_ == other.type_
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.detail_ == other.detail_
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.additional_ == other.additional_
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8)
            && this.exceptionClassname_.equals(other.exceptionClassname_)
            && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10)
            && this.exceptionLocation_.equals(other.exceptionLocation_)
            && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20)
            && this.exceptionCauseClassname_.equals(other.exceptionCauseClassname_)
            && (this.bitField0_ & 0x40) == (other.bitField0_ & 0x40)
            && this.exceptionCauseLocation_.equals(other.exceptionCauseLocation_)) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * Hashes all seven values in field order, ignoring presence bits.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + this.type_;
      result = 31 * result + this.detail_;
      result = 31 * result + this.additional_;
      result = 31 * result + this.exceptionClassname_.hashCode();
      result = 31 * result + this.exceptionLocation_.hashCode();
      result = 31 * result + this.exceptionCauseClassname_.hashCode();
      result = 31 * result + this.exceptionCauseLocation_.hashCode();
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 8, 16 and 24 are the int fields 1 to 3; 34, 42, 50 and 58 are the strings on 4 to 7.
     */
    public Error mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.type_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.detail_ = input.readInt32();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.additional_ = input.readInt32();
          this.bitField0_ |= 4;
          break;
        case 34:
          this.exceptionClassname_ = input.readString();
          this.bitField0_ |= 8;
          break;
        case 42:
          this.exceptionLocation_ = input.readString();
          this.bitField0_ |= 16;
          break;
        case 50:
          this.exceptionCauseClassname_ = input.readString();
          this.bitField0_ |= 32;
          break;
        case 58:
          this.exceptionCauseLocation_ = input.readString();
          this.bitField0_ |= 64;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Error parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Error(), data);
    }

    public static Error parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Error().mergeFrom(input);
    }
  }

  /**
   * Wraps a repeated list of nested Stat messages on field 1 and nothing else, so it has no
   * presence bits; each Stat pairs an int32 statType_ with an int64 value_.
   */
  public static final class Stats extends ExtendableMessageNano<Stats>
    implements Cloneable
  {
    private static volatile Stats[] _emptyArray;

    /**
     * Public array, reset by clear to the shared empty Stat array; null entries are skipped when
     * writing and sizing.
     */
    public PlayNewsstand.Stats.Stat[] stat;

    public static Stats[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Stats[0];
          }
        }
      }
      return _emptyArray;
    }

    public Stats()
    {
      this.clear();
    }

    /**
     * Replaces the list with Stat.emptyArray() rather than null and drops unknown data.
     */
    public Stats clear()
    {
      this.stat = PlayNewsstand.Stats.Stat.emptyArray();
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Each non-null Stat is written as its own tag-10 record in array order.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.stat != null) && (this.stat.length > 0)) {
        for (int i = 0; i < this.stat.length; i++) {
          PlayNewsstand.Stats.Stat element = this.stat[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    /**
     * Example: three Stats with 4-byte bodies add 3 × (1 + 1 + 4) = 18 bytes.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.stat != null) && (this.stat.length > 0)) {
        for (int i = 0; i < this.stat.length; i++) {
          PlayNewsstand.Stats.Stat element = this.stat[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
          }
        }
      }
      return size;
    }

    /**
     * Builds a new array and clones each non-null Stat, so the copy's list is independent; a
     * zero-length array stays shared.
     */
    public Stats clone() {
      Stats cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if ((this.stat != null) && (this.stat.length > 0)) {
        cloned.stat = new PlayNewsstand.Stats.Stat[this.stat.length];
        for (int i = 0; i < this.stat.length; i++) {
          if (this.stat[i] != null) {
            cloned.stat[i] = this.stat[i].clone();
          }
        }
      }
      return cloned;
    }

    /**
     * InternalNano.equals compares the stat arrays element by element, then unknown data decides.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Stats) {
        Stats other = (Stats)o;
        if (InternalNano.equals(this.stat, other.stat)) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + InternalNano.hashCode(this.stat);
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tag 10 = 1 << 3 | 2 starts a run of repeated Stat records; every other tag goes to unknown
     * data.
     */
    public Stats mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 10:
          // Reads the run of consecutive stat elements in one go.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);

          // Existing entries are kept and the run read here is appended after them, as in
          // Action.mergeFrom.
          int i = this.stat == null ? 0 : this.stat.length;
          // Example: with no Stats held and a run of 1, the array has 1 slot, the while loop is
          // skipped and only the final read fills it.
          PlayNewsstand.Stats.Stat[] newArray = new PlayNewsstand.Stats.Stat[i + arrayLength];
          if (i != 0) {
            System.arraycopy(this.stat, 0, newArray, 0, i);
          }
          // Each element but the last is followed by readTag to consume the next tag 10 of the
          // counted run.
          while (i < newArray.length - 1) {
            newArray[i] = new PlayNewsstand.Stats.Stat();
            input.readMessage(newArray[i]);
            input.readTag();
            i++;
          }
          // The last read leaves the following tag for the outer loop.
          newArray[i] = new PlayNewsstand.Stats.Stat();
          input.readMessage(newArray[i]);
          // Assigned only after the whole run parsed, so a failure part way through keeps the old
          // array.
          this.stat = newArray;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Stats parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Stats(), data);
    }

    public static Stats parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Stats().mergeFrom(input);
    }

    /**
     * Two optional fields: int32 statType_ on field 1 (bit 0x1) and int64 value_ on field 2 (bit
     * 0x2).
     */
    public static final class Stat extends ExtendableMessageNano<Stat>
      implements Cloneable
    {
      private static volatile Stat[] _emptyArray;
      private int bitField0_;
      private int statType_;
      private long value_;

      public static Stat[] emptyArray()
      {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Stat[0];
            }
          }
        }
        return _emptyArray;
      }

      public Stat()
      {
        this.clear();
      }

      public Stat clear()
      {
        this.bitField0_ = 0;
        this.statType_ = 0;
        this.value_ = 0L;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
      }

      public Stat setStatType(int value)
      {
        this.statType_ = value;
        this.bitField0_ |= 1;
        return this;
      }

      public boolean hasStatType() {
        return (this.bitField0_ & 0x1) != 0;
      }

      public Stat clearStatType() {
        this.statType_ = 0;
        this.bitField0_ &= -2;
        return this;
      }

      public int getStatType() {
        return this.statType_;
      }

      /**
       * Stores any long with bit 0x2; negative values cost ten varint bytes.
       */
      public Stat setValue(long value)
      {
        this.value_ = value;
        this.bitField0_ |= 2;
        return this;
      }

      public boolean hasValue() {
        return (this.bitField0_ & 0x2) != 0;
      }

      public Stat clearValue() {
        this.value_ = 0L;
        this.bitField0_ &= -3;
        return this;
      }

      public long getValue() {
        return this.value_;
      }

      /**
       * Writes statType then value when set, then unknown data.
       */
      public void writeTo(CodedOutputByteBufferNano output) throws IOException
      {
        if ((this.bitField0_ & 0x1) != 0) {
          output.writeInt32(1, this.statType_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          output.writeInt64(2, this.value_);
        }
        super.writeTo(output);
      }

      /**
       * Example: statType 3 and value 300 give 2 bytes plus 1 tag and 2 varint bytes, 5 in all.
       */
      protected int computeSerializedSize()
      {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, this.statType_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          size += CodedOutputByteBufferNano.computeInt64Size(2, this.value_);
        }
        return size;
      }

      public Stat clone() {
        try {
          Stat cloned = super.clone();
          return cloned;
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      }

      public boolean equals(Object o)
      {
        boolean result = false;
        if (o == this) {
          result = true;
        } else if (o instanceof Stat) {
          Stat other = (Stat)o;
          if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.statType_ == other.statType_
              && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.value_ == other.value_) {
            if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
              result = this.unknownFieldData.equals(other.unknownFieldData);
            } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
              result = true;
            }
          }
        }
        return result;
      }

      public int hashCode()
      {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + this.statType_;
        // Folds value_ into 32 bits by XOR of its halves, as Long.hashCode does.
        result = 31 * result + (int) (this.value_ ^ (this.value_ >>> 32));
        result = 31 * result
            + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
      }

      /**
       * Tags 8 and 16 are fields 1 and 2 as varints; value_ is read with readInt64 to match
       * writeInt64.
       */
      public Stat mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
          case 0:
            return this;
          case 8:
            this.statType_ = input.readInt32();
            this.bitField0_ |= 1;
            break;
          case 16:
            this.value_ = input.readInt64();
            this.bitField0_ |= 2;
            break;
          default:
            if (super.storeUnknownField(input, tag))
              break;
            return this;
          }
        }
      }

      public static Stat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
      {
        return MessageNano.mergeFrom(new Stat(), data);
      }

      public static Stat parseFrom(CodedInputByteBufferNano input) throws IOException
      {
        return new Stat().mergeFrom(input);
      }
    }
  }

  /**
   * Four optional bools (fields 1 to 4) followed by four optional int32 counters (fields 5 to 8),
   * with bits 0x1 to 0x80 in field order.
   */
  public static final class Config extends ExtendableMessageNano<Config>
    implements Cloneable
  {
    private static volatile Config[] _emptyArray;
    private int bitField0_;
    private boolean wifiOnlyDownload_;

    private boolean miniMode_;
    private boolean widgetInstalled_;
    private boolean readNowPinned_;
    private int newsPinned_;

    private int magazinesPinned_;

    private int topicsPinned_;

    private int curationsPinned_;

    public static Config[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Config[0];
          }
        }
      }
      return _emptyArray;
    }

    public Config()
    {
      this.clear();
    }

    /**
     * Sets the bools false and the counters 0, clears all eight bits and invalidates the cached
     * size.
     */
    public Config clear()
    {
      this.bitField0_ = 0;
      this.wifiOnlyDownload_ = false;
      this.miniMode_ = false;
      this.widgetInstalled_ = false;
      this.readNowPinned_ = false;
      this.newsPinned_ = 0;
      this.magazinesPinned_ = 0;
      this.topicsPinned_ = 0;
      this.curationsPinned_ = 0;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Setting false still marks bit 0x1, so an explicit false is written.
     */
    public Config setWifiOnlyDownload(boolean value)
    {
      this.wifiOnlyDownload_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasWifiOnlyDownload() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public Config clearWifiOnlyDownload() {
      this.wifiOnlyDownload_ = false;
      this.bitField0_ &= -2;
      return this;
    }

    public boolean getWifiOnlyDownload() {
      return this.wifiOnlyDownload_;
    }

    public Config setMiniMode(boolean value)
    {
      this.miniMode_ = value;
      this.bitField0_ |= 2;
      return this;
    }

    public boolean hasMiniMode() {
      return (this.bitField0_ & 0x2) != 0;
    }

    public Config clearMiniMode() {
      this.miniMode_ = false;
      this.bitField0_ &= -3;
      return this;
    }

    public boolean getMiniMode() {
      return this.miniMode_;
    }

    public Config setWidgetInstalled(boolean value)
    {
      this.widgetInstalled_ = value;
      this.bitField0_ |= 4;
      return this;
    }

    public boolean hasWidgetInstalled() {
      return (this.bitField0_ & 0x4) != 0;
    }

    public Config clearWidgetInstalled() {
      this.widgetInstalled_ = false;
      this.bitField0_ &= -5;
      return this;
    }

    public boolean getWidgetInstalled() {
      return this.widgetInstalled_;
    }

    public Config setReadNowPinned(boolean value)
    {
      this.readNowPinned_ = value;
      this.bitField0_ |= 8;
      return this;
    }

    public boolean hasReadNowPinned() {
      return (this.bitField0_ & 0x8) != 0;
    }

    public Config clearReadNowPinned() {
      this.readNowPinned_ = false;
      this.bitField0_ &= -9;
      return this;
    }

    public boolean getReadNowPinned() {
      return this.readNowPinned_;
    }

    /**
     * Any int is accepted with bit 0x10; nothing bounds it to be non-negative.
     */
    public Config setNewsPinned(int value)
    {
      this.newsPinned_ = value;
      this.bitField0_ |= 16;
      return this;
    }

    public boolean hasNewsPinned() {
      return (this.bitField0_ & 0x10) != 0;
    }

    public Config clearNewsPinned() {
      this.newsPinned_ = 0;
      this.bitField0_ &= -17;
      return this;
    }

    public int getNewsPinned() {
      return this.newsPinned_;
    }

    public Config setMagazinesPinned(int value)
    {
      this.magazinesPinned_ = value;
      this.bitField0_ |= 32;
      return this;
    }

    public boolean hasMagazinesPinned() {
      return (this.bitField0_ & 0x20) != 0;
    }

    public Config clearMagazinesPinned() {
      this.magazinesPinned_ = 0;
      this.bitField0_ &= -33;
      return this;
    }

    public int getMagazinesPinned() {
      return this.magazinesPinned_;
    }

    public Config setTopicsPinned(int value)
    {
      this.topicsPinned_ = value;
      this.bitField0_ |= 64;
      return this;
    }

    public boolean hasTopicsPinned() {
      return (this.bitField0_ & 0x40) != 0;
    }

    public Config clearTopicsPinned() {
      this.topicsPinned_ = 0;
      this.bitField0_ &= -65;
      return this;
    }

    public int getTopicsPinned() {
      return this.topicsPinned_;
    }

    /**
     * Field 8 uses bit 0x80 (128), the highest bit here; the clear mask -129 is ~0x80.
     */
    public Config setCurationsPinned(int value)
    {
      this.curationsPinned_ = value;
      this.bitField0_ |= 128;
      return this;
    }

    public boolean hasCurationsPinned() {
      return (this.bitField0_ & 0x80) != 0;
    }

    public Config clearCurationsPinned() {
      this.curationsPinned_ = 0;
      this.bitField0_ &= -129;
      return this;
    }

    public int getCurationsPinned() {
      return this.curationsPinned_;
    }

    /**
     * Writes the set bools on fields 1 to 4, then the set counters on 5 to 8, then unknown data.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeBool(1, this.wifiOnlyDownload_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeBool(2, this.miniMode_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        output.writeBool(3, this.widgetInstalled_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        output.writeBool(4, this.readNowPinned_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        output.writeInt32(5, this.newsPinned_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        output.writeInt32(6, this.magazinesPinned_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        output.writeInt32(7, this.topicsPinned_);
      }
      if ((this.bitField0_ & 0x80) != 0) {
        output.writeInt32(8, this.curationsPinned_);
      }
      super.writeTo(output);
    }

    /**
     * All eight fields set with counters from 0 to 127 give 8 × 2 = 16 bytes.
     */
    protected int computeSerializedSize()
    {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(1, this.wifiOnlyDownload_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, this.miniMode_);
      }
      if ((this.bitField0_ & 0x4) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(3, this.widgetInstalled_);
      }
      if ((this.bitField0_ & 0x8) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(4, this.readNowPinned_);
      }
      if ((this.bitField0_ & 0x10) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(5, this.newsPinned_);
      }
      if ((this.bitField0_ & 0x20) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(6, this.magazinesPinned_);
      }
      if ((this.bitField0_ & 0x40) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(7, this.topicsPinned_);
      }
      if ((this.bitField0_ & 0x80) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(8, this.curationsPinned_);
      }
      return size;
    }

    /**
     * All eight fields are primitives, so the shallow copy is complete for them.
     */
    public Config clone() {
      try {
        Config cloned = super.clone();
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    /**
     * Each field needs matching bit and value on both sides, then unknown data is compared.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof Config) {
        Config other = (Config)o;
        if ((this.bitField0_ & 0x1) == (other.bitField0_ & 0x1) && this.wifiOnlyDownload_ == other.wifiOnlyDownload_
            && (this.bitField0_ & 0x2) == (other.bitField0_ & 0x2) && this.miniMode_ == other.miniMode_
            && (this.bitField0_ & 0x4) == (other.bitField0_ & 0x4) && this.widgetInstalled_ == other.widgetInstalled_
            && (this.bitField0_ & 0x8) == (other.bitField0_ & 0x8) && this.readNowPinned_ == other.readNowPinned_
            && (this.bitField0_ & 0x10) == (other.bitField0_ & 0x10) && this.newsPinned_ == other.newsPinned_
            && (this.bitField0_ & 0x20) == (other.bitField0_ & 0x20) && this.magazinesPinned_ == other.magazinesPinned_
            && (this.bitField0_ & 0x40) == (other.bitField0_ & 0x40) && this.topicsPinned_ == other.topicsPinned_
            && (this.bitField0_ & 0x80) == (other.bitField0_ & 0x80) && this.curationsPinned_ == other.curationsPinned_) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * Bools add 1231 or 1237, the java.lang.Boolean hash values; counters add their int value.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.wifiOnlyDownload_ ? 1231 : 1237);
      result = 31 * result + (this.miniMode_ ? 1231 : 1237);
      result = 31 * result + (this.widgetInstalled_ ? 1231 : 1237);
      result = 31 * result + (this.readNowPinned_ ? 1231 : 1237);
      result = 31 * result + this.newsPinned_;
      result = 31 * result + this.magazinesPinned_;
      result = 31 * result + this.topicsPinned_;
      result = 31 * result + this.curationsPinned_;
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 8 through 64 in steps of 8 are fields 1 to 8, all wire type 0 (varint).
     */
    public Config mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 8:
          this.wifiOnlyDownload_ = input.readBool();
          this.bitField0_ |= 1;
          break;
        case 16:
          this.miniMode_ = input.readBool();
          this.bitField0_ |= 2;
          break;
        case 24:
          this.widgetInstalled_ = input.readBool();
          this.bitField0_ |= 4;
          break;
        case 32:
          this.readNowPinned_ = input.readBool();
          this.bitField0_ |= 8;
          break;
        case 40:
          this.newsPinned_ = input.readInt32();
          this.bitField0_ |= 16;
          break;
        case 48:
          this.magazinesPinned_ = input.readInt32();
          this.bitField0_ |= 32;
          break;
        case 56:
          this.topicsPinned_ = input.readInt32();
          this.bitField0_ |= 64;
          break;
        case 64:
          this.curationsPinned_ = input.readInt32();
          this.bitField0_ |= 128;
          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    public static Config parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
    {
      return MessageNano.mergeFrom(new Config(), data);
    }

    public static Config parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new Config().mergeFrom(input);
    }
  }

  /**
   * Root message of the tree: sub-messages action (1), sessionInfo (2), referrer (3),
   * networkStatus (5, a PlayCommon.NetworkInfo), error (6), config (7) and stats (8), plus one
   * int32 serverEnvironment_ on field 4 that alone uses bitField0_ (bit 0x1).
   */
  public static final class PlayNewsstandLogEvent extends ExtendableMessageNano<PlayNewsstandLogEvent>
    implements Cloneable
  {
    private static volatile PlayNewsstandLogEvent[] _emptyArray;
    private int bitField0_;
    public PlayNewsstand.Action action;
    public PlayNewsstand.SessionInfo sessionInfo;
    public PlayNewsstand.Referrer referrer;
    private int serverEnvironment_;
    /**
     * The only child whose message class comes from PlayCommon; clone and mergeFrom call its own
     * clone and readMessage like the rest.
     */
    public PlayCommon.NetworkInfo networkStatus;
    public PlayNewsstand.Error error;
    public PlayNewsstand.Config config;
    public PlayNewsstand.Stats stats;

    public static PlayNewsstandLogEvent[] emptyArray()
    {
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new PlayNewsstandLogEvent[0];
          }
        }
      }
      return _emptyArray;
    }

    public PlayNewsstandLogEvent()
    {
      clear();
    }

    /**
     * Nulls all seven children and resets the scalar and its bit, so a reused instance starts
     * empty.
     */
    public PlayNewsstandLogEvent clear() {
      this.bitField0_ = 0;
      this.action = null;
      this.sessionInfo = null;
      this.referrer = null;
      this.serverEnvironment_ = 0;
      this.networkStatus = null;
      this.error = null;
      this.config = null;
      this.stats = null;
      this.unknownFieldData = null;
      this.cachedSize = -1;
      return this;
    }

    /**
     * Accepts any int and sets bit 0x1 so field 4 is written.
     */
    public PlayNewsstandLogEvent setServerEnvironment(int value)
    {
      this.serverEnvironment_ = value;
      this.bitField0_ |= 1;
      return this;
    }

    public boolean hasServerEnvironment() {
      return (this.bitField0_ & 0x1) != 0;
    }

    public PlayNewsstandLogEvent clearServerEnvironment() {
      this.serverEnvironment_ = 0;
      this.bitField0_ &= -2;
      return this;
    }

    public int getServerEnvironment() {
      return this.serverEnvironment_;
    }

    /**
     * Writes present children and the scalar strictly in field order 1 to 8, then unknown data.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException
    {
      if (this.action != null) {
        output.writeMessage(1, this.action);
      }
      if (this.sessionInfo != null) {
        output.writeMessage(2, this.sessionInfo);
      }
      if (this.referrer != null) {
        output.writeMessage(3, this.referrer);
      }
      // The only scalar on this message, written between referrer and networkStatus to keep field
      // order.
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeInt32(4, this.serverEnvironment_);
      }
      if (this.networkStatus != null) {
        output.writeMessage(5, this.networkStatus);
      }
      if (this.error != null) {
        output.writeMessage(6, this.error);
      }
      if (this.config != null) {
        output.writeMessage(7, this.config);
      }
      if (this.stats != null) {
        output.writeMessage(8, this.stats);
      }
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo; sizing the root also caches the size of each nested child that writeMessage
     * later uses as its length prefix.
     */
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.action != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.action);
      }
      if (this.sessionInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, this.sessionInfo);
      }
      if (this.referrer != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(3, this.referrer);
      }
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(4, this.serverEnvironment_);
      }
      if (this.networkStatus != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(5, this.networkStatus);
      }
      if (this.error != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(6, this.error);
      }
      if (this.config != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, this.config);
      }
      if (this.stats != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, this.stats);
      }
      return size;
    }

    /**
     * Clones each non-null child, including the PlayCommon.NetworkInfo, so the copy shares no
     * mutable sub-message with the original.
     */
    public PlayNewsstandLogEvent clone() {
      PlayNewsstandLogEvent cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      if (this.action != null) {
        cloned.action = this.action.clone();
      }
      if (this.sessionInfo != null) {
        cloned.sessionInfo = this.sessionInfo.clone();
      }
      if (this.referrer != null) {
        cloned.referrer = this.referrer.clone();
      }
      if (this.networkStatus != null) {
        cloned.networkStatus = this.networkStatus.clone();
      }
      if (this.error != null) {
        cloned.error = this.error.clone();
      }
      if (this.config != null) {
        cloned.config = this.config.clone();
      }
      if (this.stats != null) {
        cloned.stats = this.stats.clone();
      }
      return cloned;
    }

    /**
     * Children compare null-aware, the scalar by bit and value, then unknown data with null and
     * empty alike.
     */
    public boolean equals(Object o)
    {
      boolean result = false;
      if (o == this) {
        result = true;
      } else if (o instanceof PlayNewsstandLogEvent) {
        PlayNewsstandLogEvent other = (PlayNewsstandLogEvent)o;
        if ((this.action == null ? other.action == null : this.action.equals(other.action))
            && (this.sessionInfo == null ? other.sessionInfo == null : this.sessionInfo.equals(other.sessionInfo))
            && (this.referrer == null ? other.referrer == null : this.referrer.equals(other.referrer))
            && (this.bitField0_ & 0x1) == (other.bitField0_ & 0x1)
            && this.serverEnvironment_ == other.serverEnvironment_
            && (this.networkStatus == null ? other.networkStatus == null
                : this.networkStatus.equals(other.networkStatus))
            && (this.error == null ? other.error == null : this.error.equals(other.error))
            && (this.config == null ? other.config == null : this.config.equals(other.config))
            && (this.stats == null ? other.stats == null : this.stats.equals(other.stats))) {
          if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result = this.unknownFieldData.equals(other.unknownFieldData);
          } else if ((other.unknownFieldData == null) || (other.unknownFieldData.isEmpty())) {
            result = true;
          }
        }
      }
      return result;
    }

    /**
     * Null children add 0; each present child adds its own hash, which reaches down through its
     * nested messages.
     */
    public int hashCode()
    {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (this.action == null ? 0 : this.action.hashCode());
      result = 31 * result + (this.sessionInfo == null ? 0 : this.sessionInfo.hashCode());
      result = 31 * result + (this.referrer == null ? 0 : this.referrer.hashCode());
      result = 31 * result + this.serverEnvironment_;
      result = 31 * result + (this.networkStatus == null ? 0 : this.networkStatus.hashCode());
      result = 31 * result + (this.error == null ? 0 : this.error.hashCode());
      result = 31 * result + (this.config == null ? 0 : this.config.hashCode());
      result = 31 * result + (this.stats == null ? 0 : this.stats.hashCode());
      result = 31 * result
          + ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
      return result;
    }

    /**
     * Tags 10, 18, 26, 42, 50, 58 and 66 are the length-delimited children on fields 1, 2, 3, 5,
     * 6, 7 and 8; an existing child is merged into rather than replaced.
     */
    public PlayNewsstandLogEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.action == null) {
            this.action = new PlayNewsstand.Action();
          }
          input.readMessage(this.action);

          break;
        case 18:
          if (this.sessionInfo == null) {
            this.sessionInfo = new PlayNewsstand.SessionInfo();
          }
          input.readMessage(this.sessionInfo);

          break;
        case 26:
          if (this.referrer == null) {
            this.referrer = new PlayNewsstand.Referrer();
          }
          input.readMessage(this.referrer);

          break;
        // Tag 32 = 4 << 3 | 0, serverEnvironment.
        case 32:
          this.serverEnvironment_ = input.readInt32();
          this.bitField0_ |= 1;
          break;
        case 42:
          // Creates the PlayCommon.NetworkInfo child on first sight of tag 42 = 5 << 3 | 2.
          if (this.networkStatus == null) {
            this.networkStatus = new PlayCommon.NetworkInfo();
          }
          input.readMessage(this.networkStatus);

          break;
        case 50:
          if (this.error == null) {
            this.error = new PlayNewsstand.Error();
          }
          input.readMessage(this.error);

          break;
        case 58:
          if (this.config == null) {
            this.config = new PlayNewsstand.Config();
          }
          input.readMessage(this.config);

          break;
        case 66:
          if (this.stats == null) {
            this.stats = new PlayNewsstand.Stats();
          }
          input.readMessage(this.stats);

          break;
        default:
          if (super.storeUnknownField(input, tag))
            break;
          return this;
        }
      }
    }

    /**
     * Parses a whole byte array into a new PlayNewsstandLogEvent, throwing
     * InvalidProtocolBufferNanoException on malformed input.
     */
    public static PlayNewsstandLogEvent parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PlayNewsstandLogEvent(), input);
    }

    /**
     * Reads from the stream's current position up to its end or limit into a fresh event.
     */
    public static PlayNewsstandLogEvent parseFrom(CodedInputByteBufferNano input)
      throws IOException
    {
      return new PlayNewsstandLogEvent().mergeFrom(input);
    }
  }
}
