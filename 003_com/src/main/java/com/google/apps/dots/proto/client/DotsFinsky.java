/*
 * Defines message classes that read and write the protocol buffer wire format through the protobuf
 * nano runtime. Classes with fields keep optional scalars and strings in private slots whose
 * presence is tracked by bits in a private bitField0_, keep nested messages in public fields where
 * null means absent, and keep repeated fields in public arrays. Parsing goes through mergeFrom,
 * which reads tags until the input ends and keeps unrecognised tags as unknown field data. Writing
 * goes through writeTo, whose byte count computeSerializedSize must match field for field.
 * FinskyDocumentSummary nests most of the other classes, so parsing, cloning or comparing it
 * recurses through them.
 */
package com.google.apps.dots.proto.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Acts only as a namespace. Each nested class is a standalone message, and the links between them
 * are the nested-message fields declared by FinskyDocumentSummary, AlbumInfo, ImageInfo and
 * VideoInfo.
 */
public interface DotsFinsky {
  /**
   * Declares no fields of its own. Every field a parse meets is kept as unknown field data, so
   * equality, hashing and output depend on that data alone. The Id constants are never read by
   * this class.
   */
  public static final class Backend extends
      com.google.protobuf.nano.ExtendableMessageNano<Backend> implements Cloneable {

    /**
     * Marked volatile so that a thread seeing a non-null reference outside the lock also sees a
     * fully created array. The double-checked locking in emptyArray depends on this.
     */
    private static volatile Backend[] _emptyArray;
    /**
     * Returns one zero-length array that all callers share, creating it on first use. The null
     * check is repeated inside the lock because two threads can both pass the outer check, and
     * only the first to enter should create the array. Sharing is harmless because a zero-length
     * array has no slots to write into.
     */
    public static Backend[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Backend[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Source-retention annotation used as a holder for int constants. The retention keeps the
     * annotation out of class files, while the constants stay ordinary compile-time ints that
     * callers can use directly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {

      int OCEAN = 1;
      int MUSIC = 2;
      int ANDROID_APPS = 3;
      int YOUTUBE = 4;
      int MAGAZINES = 6;
    }

    /**
     * Runs clear() so a new instance starts with no unknown data and with cachedSize at -1.
     */
    public Backend() {
      clear();
    }

    /**
     * Setting cachedSize to -1 marks the serialized size as not yet computed, so a size measured
     * before the reset is never reused. Returns this so calls can be chained.
     */
    public Backend clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    /**
     * Copies through Object.clone. CloneNotSupportedException can only arise for a class lacking
     * Cloneable, and this class implements it, so the catch turns that impossible case into an
     * AssertionError instead of exposing a checked exception.
     */
    @Override
    public Backend clone() {
      Backend cloned;
      try {
        cloned = (Backend) super.clone();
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
      if (!(o instanceof Backend)) {
        return false;
      }
      Backend other = (Backend) o;
      boolean result = true;
      // Treats a null unknown-field store and an empty one as the same state. A newly built
      // Backend therefore equals one parsed from bytes that carried no fields.
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Mixing in the class name keeps different message types with no content from sharing a
      // hash. Empty or null unknown data adds 0, which matches the null-equals-empty rule in
      // equals.
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    public static Backend parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a fresh instance through MessageNano.mergeFrom.
      // Malformed input is reported as InvalidProtocolBufferNanoException.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Backend(), data);
    }

    public static Backend parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads from a stream positioned at this message's first tag, stopping at the end of input
      // or at a group-closing tag. Failures surface as IOException.
      return new Backend().mergeFrom(input);
    }

    @Override
    public Backend mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads one tag per pass. readTag returns 0 once the input is exhausted, and that ends the
      // message.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Every tag is unknown to this class. storeUnknownField keeps it and returns false for
            // a tag that closes a group, which also ends this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }

  /**
   * Has the same shape as Backend. With no declared fields, parsed content lands in unknown field
   * data. The Id constants are available to callers but play no part in parsing, equality or
   * output here.
   */
  public static final class DocumentType extends
      com.google.protobuf.nano.ExtendableMessageNano<DocumentType> implements Cloneable {

    /**
     * Volatile for the same double-checked locking reason as Backend's empty-array field.
     */
    private static volatile DocumentType[] _emptyArray;
    /**
     * Returns the shared zero-length DocumentType array, creating it under
     * InternalNano.LAZY_INIT_LOCK on first use.
     */
    public static DocumentType[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new DocumentType[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Values 3, 8 to 11 and 13 to 15 have no constant, and nothing in this class rejects them,
     * since the type carries no field to store them in.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {

      int ANDROID_APP = 1;
      int MUSIC_ALBUM = 2;
      int MUSIC_SONG = 4;
      int OCEAN_BOOK = 5;
      int YOUTUBE_MOVIE = 6;
      int COLLECTION = 7;
      int EDITORIAL = 12;
      int MAGAZINE = 16;
      int MAGAZINE_ISSUE = 17;
    }

    public DocumentType() {
      clear();
    }

    /**
     * With no declared fields, only the unknown data and the size cache change, which leaves the
     * instance in its just-constructed state.
     */
    public DocumentType clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public DocumentType clone() {
      DocumentType cloned;
      try {
        // A shallow copy through Object.clone; there are no nested messages to deep-copy.
        cloned = (DocumentType) super.clone();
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
      if (!(o instanceof DocumentType)) {
        return false;
      }
      DocumentType other = (DocumentType) o;
      boolean result = true;
      // Two instances are equal when both hold no unknown data, whatever each one was parsed from.
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Includes the class name, so an empty DocumentType and an empty Backend hash differently
      // even though neither has fields.
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    public static DocumentType parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Fresh instance per call; nothing from an earlier parse carries over.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocumentType(), data);
    }

    public static DocumentType parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new DocumentType().mergeFrom(input);
    }

    @Override
    public DocumentType mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Same loop as Backend: tag 0 ends the input, and all other tags go to the unknown-field
      // store.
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
        }
      }
    }
  }

  /**
   * Describes one image through six optional fields: an image type, a position, nested Dimensions,
   * two URL strings and a flag. Presence of the five scalar and string fields is tracked in
   * bitField0_; dimensions counts as present exactly when its reference is non-null.
   */
  public static final class ImageInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<ImageInfo> implements Cloneable {

    private static volatile ImageInfo[] _emptyArray;
    /**
     * Same lazy shared empty array as in the other classes; it gives FinskyDocumentSummary.clear()
     * a non-null default for its images array.
     */
    public static ImageInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImageInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * The only image_type values a parse keeps; setImageType accepts any int. THUMBNAIL is 0, the
     * same as the unset default, so only hasImageType() tells an explicit THUMBNAIL from no value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {

      int THUMBNAIL = 0;
      int PREVIEW = 1;
      int PROMOTIONAL = 2;
      int HIRES_PREVIEW = 4;
      int BADGE_LIST_ANNOTATION = 5;
      int BADGE_LIST = 6;
      int PAGE_HEADER_ICON = 7;
      int PAGE_HEADER_BANNER = 8;
      int DEVICE_PAGE_HEADER_BANNER = 9;
      int VIDEO_THUMBNAIL = 13;
      int PROMOTIONAL_WIDE = 14;
      int PROFILE_COVER_ART = 15;
    }

    /**
     * Optional width and height pair, carried inside ImageInfo as field 3. Bit 0x1 of its own
     * bitField0_ marks width and bit 0x2 marks height.
     */
    public static final class Dimensions extends
        com.google.protobuf.nano.ExtendableMessageNano<Dimensions> implements Cloneable {

      private static volatile Dimensions[] _emptyArray;
      /**
       * Lazily creates and returns the shared zero-length Dimensions array under the runtime's
       * init lock.
       */
      public static Dimensions[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (
              com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new Dimensions[0];
            }
          }
        }
        return _emptyArray;
      }

      // optional int32 width = 1;
      private int width_;
      /**
       * Returns 0 when width is unset. Call hasWidth() to tell an unset width from an explicit 0.
       */
      public int getWidth() {
        return width_;
      }
      /**
       * Stores the value and sets bit 0x1, so writeTo emits width even when it is 0. Returns this
       * for chaining.
       */
      public Dimensions setWidth(int value) {
        width_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasWidth() {
        return (bitField0_ & 0x00000001) != 0;
      }
      /**
       * Restores the default of 0 and drops bit 0x1, which removes width from both writeTo and the
       * size count.
       */
      public Dimensions clearWidth() {
        width_ = 0;
        bitField0_ &= ~0x00000001;
        return this;
      }

      // optional int32 height = 2;
      private int height_;
      /**
       * Returns 0 when height is unset; hasHeight() separates that from a stored 0.
       */
      public int getHeight() {
        return height_;
      }
      /**
       * Sets bit 0x2 along with the value. No range check is made, so a negative height is kept
       * and later costs a 10-byte varint.
       */
      public Dimensions setHeight(int value) {
        height_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public boolean hasHeight() {
        return (bitField0_ & 0x00000002) != 0;
      }
      /**
       * Zeroes height and clears bit 0x2, leaving width and its bit untouched.
       */
      public Dimensions clearHeight() {
        height_ = 0;
        bitField0_ &= ~0x00000002;
        return this;
      }

      /**
       * Presence bits for width (0x1) and height (0x2). Declared after the accessors but read by
       * them, by equals and by both serialization methods.
       */
      private int bitField0_;

      public Dimensions() {
        clear();
      }

      /**
       * Zeroes the bits together with the values. This restores the rule that an absent field also
       * holds its default, which equals relies on when it compares values regardless of presence.
       */
      public Dimensions clear() {
        bitField0_ = 0;
        width_ = 0;
        height_ = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
      }

      @Override
      public Dimensions clone() {
        Dimensions cloned;
        try {
          // A shallow copy is enough for the declared fields because width and height are
          // primitives.
          cloned = (Dimensions) super.clone();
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
        if (!(o instanceof Dimensions)) {
          return false;
        }
        Dimensions other = (Dimensions) o;
        boolean result = true;
        // Compares presence as well as value. A Dimensions with width explicitly set to 0 is
        // therefore unequal to one with width unset, although both report getWidth() == 0.
        result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
        result = result && width_ == other.width_;
        result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
        result = result && height_ == other.height_;
        result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
        return result;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        // Presence bits are not mixed in. Objects differing only in presence may collide, but
        // equals still separates them, and equal objects always hash alike.
        result = 31 * result + width_;
        result = 31 * result + height_;
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Writes only the set fields, in field-number order, and then lets the base class append
        // any stored unknown fields.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeInt32(1, width_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(2, height_);
        }
        super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
        // Starts from the base class's count for unknown data and adds tag plus varint for each
        // set field. For example, width 640 costs 1 tag byte plus 2 varint bytes, 3 in all, while
        // a negative int32 takes 10 varint bytes. An enclosing message writes this count as the
        // nested length prefix, so it must match writeTo exactly.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(1, width_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeInt32Size(2, height_);
        }
        return size;
      }

      public static Dimensions parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a whole byte array into a new Dimensions; malformed bytes raise
        // InvalidProtocolBufferNanoException.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new Dimensions(), data);
      }

      public static Dimensions parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        return new Dimensions().mergeFrom(input);
      }

      @Override
      public Dimensions mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        // Reads tags until 0, the end of input, or until storeUnknownField reports a group-closing
        // tag.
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
            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), a varint. A repeated occurrence
            // overwrites the earlier width.
            case 8: {
              width_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 as a varint (2 << 3 | 0), so the value becomes height and bit 0x2
            // is set.
            case 16: {
              height_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      }
    }

    // optional ImageType image_type = 1;
    private int imageType_;
    /**
     * Returns 0 when unset, which is the same number as ImageType.THUMBNAIL.
     */
    public int getImageType() {
      return imageType_;
    }
    /**
     * Accepts any int, unlike mergeFrom. A value outside ImageType, such as 3, is stored and
     * written by writeTo, but it is dropped again when those bytes are parsed.
     */
    public ImageInfo setImageType(int value) {
      imageType_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasImageType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public ImageInfo clearImageType() {
      imageType_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional int32 position_in_sequence = 2;
    private int positionInSequence_;
    /**
     * Field 2. No range check is made, so a negative position is kept and encodes as a 10-byte
     * varint.
     */
    public int getPositionInSequence() {
      return positionInSequence_;
    }
    /**
     * Sets bit 0x2, so even position 0 is written once set.
     */
    public ImageInfo setPositionInSequence(int value) {
      positionInSequence_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPositionInSequence() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ImageInfo clearPositionInSequence() {
      positionInSequence_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional Dimensions dimensions = 3;
    public Dimensions dimensions;

    // optional string image_url = 4;
    private java.lang.String imageUrl_;
    /**
     * Never null: clear() and clearImageUrl() store an empty string, setImageUrl rejects null, and
     * readString always yields a String. That is why equals and hashCode can call methods on it
     * without checks.
     */
    public java.lang.String getImageUrl() {
      return imageUrl_;
    }
    /**
     * Throws NullPointerException for null instead of storing it, which keeps the non-null rule.
     * An empty string is accepted and still sets bit 0x4, so it is written as a zero-length field
     * 4.
     */
    public ImageInfo setImageUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      imageUrl_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasImageUrl() {
      return (bitField0_ & 0x00000004) != 0;
    }
    /**
     * Resets to the empty string rather than null, keeping the non-null rule, and clears bit 0x4.
     */
    public ImageInfo clearImageUrl() {
      imageUrl_ = "";
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional string secure_url = 5;
    private java.lang.String secureUrl_;
    /**
     * Returns the empty string when unset; hasSecureUrl() separates that from an explicitly set
     * empty string.
     */
    public java.lang.String getSecureUrl() {
      return secureUrl_;
    }
    /**
     * Rejects null like setImageUrl. Sets bit 0x8, which makes writeTo emit field 5.
     */
    public ImageInfo setSecureUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      secureUrl_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasSecureUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    /**
     * Empty string plus a cleared bit 0x8 keeps the field out of writeTo and the size count.
     */
    public ImageInfo clearSecureUrl() {
      secureUrl_ = "";
      bitField0_ &= ~0x00000008;
      return this;
    }

    // optional bool supports_fife_url_options = 6;
    private boolean supportsFifeUrlOptions_;
    /**
     * Returns false when unset; hasSupportsFifeUrlOptions() tells that apart from an explicit
     * false.
     */
    public boolean getSupportsFifeUrlOptions() {
      return supportsFifeUrlOptions_;
    }
    /**
     * Sets bit 0x10 for field 6. An explicit false is still written, costing one tag byte and one
     * value byte.
     */
    public ImageInfo setSupportsFifeUrlOptions(boolean value) {
      supportsFifeUrlOptions_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasSupportsFifeUrlOptions() {
      return (bitField0_ & 0x00000010) != 0;
    }
    /**
     * Resets to false and clears bit 0x10.
     */
    public ImageInfo clearSupportsFifeUrlOptions() {
      supportsFifeUrlOptions_ = false;
      bitField0_ &= ~0x00000010;
      return this;
    }

    /**
     * Presence bits: 0x1 image type, 0x2 position, 0x4 image URL, 0x8 secure URL, 0x10 the flag.
     * The dimensions field has no bit, since its presence is its non-null reference.
     */
    private int bitField0_;

    public ImageInfo() {
      clear();
    }

    /**
     * Drops the nested Dimensions by nulling the reference rather than clearing it in place, so a
     * Dimensions obtained from this message earlier is left unchanged.
     */
    public ImageInfo clear() {
      bitField0_ = 0;
      imageType_ = 0;
      positionInSequence_ = 0;
      dimensions = null;
      imageUrl_ = "";
      secureUrl_ = "";
      supportsFifeUrlOptions_ = false;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ImageInfo clone() {
      ImageInfo cloned;
      try {
        cloned = (ImageInfo) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Object.clone copies only the dimensions reference, so that reference is replaced by its
      // own clone; without this, changing the copy's width would change the original too.
      if (this.dimensions != null) {
        cloned.dimensions = this.dimensions.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ImageInfo)) {
        return false;
      }
      ImageInfo other = (ImageInfo) o;
      boolean result = true;
      // Compares each presence bit before its value, in field order. Dimensions has no bit, so
      // null-ness and then Dimensions.equals decide it.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && imageType_ == other.imageType_;
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && positionInSequence_ == other.positionInSequence_;
      if (this.dimensions == null) {
        result = result && other.dimensions == null;
      } else {
        // Dimensions.equals fails its instanceof check on null, which covers the case where only
        // the other instance lacks dimensions.
        result = result && this.dimensions.equals(other.dimensions);
      }
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && imageUrl_.equals(other.imageUrl_);
      result = result && (bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008);
      result = result && secureUrl_.equals(other.secureUrl_);
      result = result && (bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010);
      result = result && supportsFifeUrlOptions_ == other.supportsFifeUrlOptions_;
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + imageType_;
      result = 31 * result + positionInSequence_;
      // A null dimensions adds 0, matching equals, where two null references count as equal.
      result = 31 * result + (dimensions == null ? 0 : dimensions.hashCode());
      result = 31 * result + imageUrl_.hashCode();
      result = 31 * result + secureUrl_.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      result = 31 * result + (supportsFifeUrlOptions_ ? 1231 : 1237);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes set fields in field-number order. Dimensions is written whenever the reference is
      // non-null, even with no fields set; an empty Dimensions still costs two bytes, tag 26 and
      // length 0.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, imageType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, positionInSequence_);
      }
      if (this.dimensions != null) {
        output.writeMessage(3, this.dimensions);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(5, secureUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeBool(6, supportsFifeUrlOptions_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Counts exactly what writeTo emits. computeMessageSize adds field 3's tag and the length
      // prefix on top of the nested message's own size.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, imageType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, positionInSequence_);
      }
      if (this.dimensions != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, this.dimensions);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, secureUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(6, supportsFifeUrlOptions_);
      }
      return size;
    }

    public static ImageInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Builds a fresh ImageInfo, so no dimensions or strings carry over from earlier use.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ImageInfo(), data);
    }

    public static ImageInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ImageInfo().mergeFrom(input);
    }

    @Override
    public ImageInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Any tag not listed, including a known field number sent with an unexpected wire type
        // (field 1 with wire type 2 gives tag 10), falls to default and is kept as unknown data.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 carries image_type. The varint is read first and kept only if it equals one of
          // the ImageType constants. Otherwise, for example 3 or 10, it is consumed and discarded,
          // and the earlier value and bit stay as they were.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case ImageType.THUMBNAIL:
              case ImageType.PREVIEW:
              case ImageType.PROMOTIONAL:
              case ImageType.HIRES_PREVIEW:
              case ImageType.BADGE_LIST_ANNOTATION:
              case ImageType.BADGE_LIST:
              case ImageType.PAGE_HEADER_ICON:
              case ImageType.PAGE_HEADER_BANNER:
              case ImageType.DEVICE_PAGE_HEADER_BANNER:
              case ImageType.VIDEO_THUMBNAIL:
              case ImageType.PROMOTIONAL_WIDE:
              case ImageType.PROFILE_COVER_ART:
                imageType_ = value;
                bitField0_ |= 0x00000001;
                break;
            }
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint. Any int32 is kept, negative ones included.
            positionInSequence_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 26 is field 3, length-delimited (3 << 3 | 2). An existing Dimensions is reused, so
          // a second occurrence merges into it: newly read fields overwrite, and fields absent
          // from the second copy keep their earlier values.
          case 26: {
            if (dimensions == null) {
              dimensions = new ImageInfo.Dimensions();
            }
            input.readMessage(dimensions);
            break;
          }
          case 34: {
            // Tag 34 is field 4 (4 << 3 | 2). Each occurrence replaces the URL and sets bit 0x4.
            imageUrl_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            // Tag 42 is field 5 (5 << 3 | 2) and fills the secure URL.
            secureUrl_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 48: {
            // Tag 48 is field 6 as a varint (6 << 3 | 0). readBool treats any non-zero varint as
            // true.
            supportsFifeUrlOptions_ = input.readBool();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }
  }

  /**
   * Describes one video with a URL, a secure URL, a duration int and an optional ImageInfo
   * thumbnail. It follows the presence rules of ImageInfo: bits for the three scalar or string
   * fields, and a non-null reference for the thumbnail.
   */
  public static final class VideoInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<VideoInfo> implements Cloneable {

    private static volatile VideoInfo[] _emptyArray;
    /**
     * Shared zero-length VideoInfo array; FinskyDocumentSummary.clear() assigns it to its videos
     * field.
     */
    public static VideoInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new VideoInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string url = 1;
    private java.lang.String url_;
    public java.lang.String getUrl() {
      return url_;
    }
    /**
     * Rejects null. Bit 0x1 is set even for an empty string, so an empty URL is still written as
     * field 1.
     */
    public VideoInfo setUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      url_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasUrl() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Empty string and a cleared bit 0x1, so the URL drops out of the output.
     */
    public VideoInfo clearUrl() {
      url_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string secure_url = 2;
    private java.lang.String secureUrl_;
    public java.lang.String getSecureUrl() {
      return secureUrl_;
    }
    /**
     * Same null rule as setUrl, for field 2 and bit 0x2.
     */
    public VideoInfo setSecureUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      secureUrl_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasSecureUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public VideoInfo clearSecureUrl() {
      secureUrl_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional int32 duration_seconds = 3;
    private int durationSeconds_;
    /**
     * Returns 0 both when unset and when explicitly 0; hasDurationSeconds() separates the two.
     */
    public int getDurationSeconds() {
      return durationSeconds_;
    }
    /**
     * No range check is made: a negative duration is stored, and writeTo encodes it as a 10-byte
     * varint.
     */
    public VideoInfo setDurationSeconds(int value) {
      durationSeconds_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasDurationSeconds() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public VideoInfo clearDurationSeconds() {
      durationSeconds_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional ImageInfo thumbnail = 4;
    public ImageInfo thumbnail;

    /**
     * Presence bits: 0x1 URL, 0x2 secure URL, 0x4 duration. The thumbnail counts as present when
     * non-null.
     */
    private int bitField0_;

    public VideoInfo() {
      clear();
    }

    /**
     * Nulls thumbnail rather than clearing it in place, so an ImageInfo obtained from this message
     * earlier is not modified.
     */
    public VideoInfo clear() {
      bitField0_ = 0;
      url_ = "";
      secureUrl_ = "";
      durationSeconds_ = 0;
      thumbnail = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public VideoInfo clone() {
      VideoInfo cloned;
      try {
        cloned = (VideoInfo) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Clones the thumbnail, and that clone in turn clones its Dimensions, so the copy shares no
      // nested message with this one.
      if (this.thumbnail != null) {
        cloned.thumbnail = this.thumbnail.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof VideoInfo)) {
        return false;
      }
      VideoInfo other = (VideoInfo) o;
      boolean result = true;
      // Presence and value are checked for each field in turn. The thumbnail then goes through
      // ImageInfo.equals, which descends into Dimensions.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && url_.equals(other.url_);
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && secureUrl_.equals(other.secureUrl_);
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && durationSeconds_ == other.durationSeconds_;
      if (this.thumbnail == null) {
        result = result && other.thumbnail == null;
      } else {
        result = result && this.thumbnail.equals(other.thumbnail);
      }
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + url_.hashCode();
      result = 31 * result + secureUrl_.hashCode();
      result = 31 * result + durationSeconds_;
      // A null thumbnail adds 0, matching equals, which treats two null thumbnails as equal.
      result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes fields 1 to 4 in order. The thumbnail is written as a length-delimited nested
      // message whenever it is non-null.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, url_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, secureUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, durationSeconds_);
      }
      if (this.thumbnail != null) {
        output.writeMessage(4, this.thumbnail);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo. The thumbnail's share includes its tag, length prefix and the nested
      // ImageInfo's own computed size.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, url_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, secureUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, durationSeconds_);
      }
      if (this.thumbnail != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(4, this.thumbnail);
      }
      return size;
    }

    public static VideoInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new VideoInfo(), data);
    }

    public static VideoInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new VideoInfo().mergeFrom(input);
    }

    @Override
    public VideoInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tags 10, 18, 24 and 34 are fields 1 to 4 with wire types 2, 2, 0 and 2. Anything else
        // goes to the unknown-field store.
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
            url_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            secureUrl_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 24: {
            // Tag 24, a varint, is kept as-is with no range check.
            durationSeconds_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            // Merges into an existing thumbnail, so a second thumbnail entry updates the first
            // instead of replacing it.
            if (thumbnail == null) {
              thumbnail = new ImageInfo();
            }
            input.readMessage(thumbnail);
            break;
          }
        }
      }
    }
  }

  /**
   * A typed text fragment. type is limited on parse to the Type constants, while text accepts any
   * string.
   */
  public static final class Snippet extends
      com.google.protobuf.nano.ExtendableMessageNano<Snippet> implements Cloneable {

    private static volatile Snippet[] _emptyArray;
    /**
     * Shared zero-length Snippet array; FinskyDocumentSummary.clear() uses it as the snippets
     * default.
     */
    public static Snippet[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Snippet[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * UNKNOWN is 0, the same as the default, so an explicit UNKNOWN and an unset type differ only
     * in hasType().
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

      int UNKNOWN = 0;
      int DESCRIPTION = 1;
    }

    // optional Type type = 1;
    private int type_;
    public int getType() {
      return type_;
    }
    /**
     * Stores and writes any int; only 0 and 1 survive a later parse of those bytes.
     */
    public Snippet setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public Snippet clearType() {
      type_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string text = 2;
    private java.lang.String text_;
    public java.lang.String getText() {
      return text_;
    }
    /**
     * Rejects null, keeping text_ non-null for equals and hashCode. An empty string still sets bit
     * 0x2.
     */
    public Snippet setText(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      text_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasText() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Snippet clearText() {
      text_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Bit 0x1 marks type and bit 0x2 marks text.
     */
    private int bitField0_;

    public Snippet() {
      clear();
    }

    /**
     * Resets both fields with their bits. text goes back to the empty string, never null.
     */
    public Snippet clear() {
      bitField0_ = 0;
      type_ = 0;
      text_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Snippet clone() {
      Snippet cloned;
      try {
        cloned = (Snippet) super.clone();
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
      if (!(o instanceof Snippet)) {
        return false;
      }
      Snippet other = (Snippet) o;
      boolean result = true;
      // An unset type and an explicit UNKNOWN are unequal here because their presence bits differ.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && type_ == other.type_;
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && text_.equals(other.text_);
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + type_;
      result = 31 * result + text_.hashCode();
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes type as field 1 varint, then text as field 2 string, each only when its bit is set.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, text_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Sums the base class's unknown-data size with one tag-plus-value entry for each set field.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, text_);
      }
      return size;
    }

    public static Snippet parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Snippet(), data);
    }

    public static Snippet parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Snippet().mergeFrom(input);
    }

    @Override
    public Snippet mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Reads until tag 0; unknown tags are stored rather than dropped.
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8: values other than UNKNOWN and DESCRIPTION, such as 2, are read and ignored, so
          // type keeps whatever value and bit it had before.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case Type.UNKNOWN:
              case Type.DESCRIPTION:
                type_ = value;
                bitField0_ |= 0x00000001;
                break;
            }
            break;
          }
          // Tag 18 is field 2 (2 << 3 | 2); each occurrence replaces the text.
          case 18: {
            text_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }
  }

  /**
   * Three optional fields: a name string, a purchase flag and a content rating. The rating is
   * range-checked only when parsed.
   */
  public static final class AppInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<AppInfo> implements Cloneable {

    private static volatile AppInfo[] _emptyArray;
    /**
     * Shared zero-length AppInfo array, created on first request.
     */
    public static AppInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AppInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * NONE is 0, equal to the unset default; hasContentRating() tells an explicit NONE from no
     * rating.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentRating {

      int NONE = 0;
      int SUITABLE_FOR_ALL = 1;
      int PRE_TEEN = 2;
      int TEEN = 3;
      int MATURE = 4;
    }

    // optional string developer_name = 1;
    private java.lang.String developerName_;
    public java.lang.String getDeveloperName() {
      return developerName_;
    }
    /**
     * Rejects null; sets bit 0x1 even for an empty name.
     */
    public AppInfo setDeveloperName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      developerName_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasDeveloperName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public AppInfo clearDeveloperName() {
      developerName_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional bool supports_in_app_purchase = 2;
    private boolean supportsInAppPurchase_;
    /**
     * Returns false when unset; hasSupportsInAppPurchase() separates that from an explicit false.
     */
    public boolean getSupportsInAppPurchase() {
      return supportsInAppPurchase_;
    }
    public AppInfo setSupportsInAppPurchase(boolean value) {
      supportsInAppPurchase_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasSupportsInAppPurchase() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public AppInfo clearSupportsInAppPurchase() {
      supportsInAppPurchase_ = false;
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional ContentRating content_rating = 3;
    private int contentRating_;
    public int getContentRating() {
      return contentRating_;
    }
    /**
     * Any int is stored and written, but a parse keeps only 0 to 4, so for example 7 would not
     * survive a round trip.
     */
    public AppInfo setContentRating(int value) {
      contentRating_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasContentRating() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public AppInfo clearContentRating() {
      contentRating_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    /**
     * Bits: 0x1 developer name, 0x2 purchase flag, 0x4 content rating.
     */
    private int bitField0_;

    public AppInfo() {
      clear();
    }

    /**
     * Clears every bit and value together, so no field is written until set again.
     */
    public AppInfo clear() {
      bitField0_ = 0;
      developerName_ = "";
      supportsInAppPurchase_ = false;
      contentRating_ = 0;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public AppInfo clone() {
      AppInfo cloned;
      try {
        cloned = (AppInfo) super.clone();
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
      if (!(o instanceof AppInfo)) {
        return false;
      }
      AppInfo other = (AppInfo) o;
      boolean result = true;
      // Checks presence and value for each of the three fields, then unknown data.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && developerName_.equals(other.developerName_);
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && supportsInAppPurchase_ == other.supportsInAppPurchase_;
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && contentRating_ == other.contentRating_;
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + developerName_.hashCode();
      // Uses the same 1231 and 1237 values as Boolean.hashCode for the flag.
      result = 31 * result + (supportsInAppPurchase_ ? 1231 : 1237);
      result = 31 * result + contentRating_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes set fields in field order 1, 2, 3, then unknown data through the base class.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, developerName_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeBool(2, supportsInAppPurchase_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, contentRating_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // A set flag costs 2 bytes, one tag and one value byte. A rating of 4 likewise costs 2,
      // since small varints fit in one byte.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, developerName_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeBoolSize(2, supportsInAppPurchase_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, contentRating_);
      }
      return size;
    }

    public static AppInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AppInfo(), data);
    }

    public static AppInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new AppInfo().mergeFrom(input);
    }

    @Override
    public AppInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
          // Tag 10 is field 1 (1 << 3 | 2), the developer name string.
          case 10: {
            developerName_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 16: {
            // Tag 16 is field 2 as a varint; any non-zero value reads as true.
            supportsInAppPurchase_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 24 is field 3. Values 0 to 4 are kept; 5 or a negative value is consumed and
          // dropped, leaving the earlier rating in place.
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case ContentRating.NONE:
              case ContentRating.SUITABLE_FOR_ALL:
              case ContentRating.PRE_TEEN:
              case ContentRating.TEEN:
              case ContentRating.MATURE:
                contentRating_ = value;
                bitField0_ |= 0x00000004;
                break;
            }
            break;
          }
        }
      }
    }
  }

  /**
   * Holds only a repeated list of author name strings. There are no presence bits; an empty array
   * means no authors.
   */
  public static final class BookInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<BookInfo> implements Cloneable {

    private static volatile BookInfo[] _emptyArray;
    /**
     * Shared zero-length BookInfo array for callers that need a non-null empty list of this type.
     */
    public static BookInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BookInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated string author_name = 1;
    public java.lang.String[] authorName;

    public BookInfo() {
      clear();
    }

    /**
     * Uses the runtime's shared empty String array rather than null, so a fresh or cleared message
     * yields authorName.length == 0 without a null check.
     */
    public BookInfo clear() {
      authorName = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public BookInfo clone() {
      BookInfo cloned;
      try {
        cloned = (BookInfo) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Clones the array only when it has elements. Strings are immutable, so copying the array
      // alone isolates the clone. An empty array stays shared, which is harmless since it has no
      // slots.
      if (this.authorName != null && this.authorName.length > 0) {
        cloned.authorName = this.authorName.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof BookInfo)) {
        return false;
      }
      BookInfo other = (BookInfo) o;
      boolean result = true;
      // Element comparison goes to InternalNano.equals, and hashing to the matching
      // InternalNano.hashCode, keeping equals and hashCode consistent.
      result = result && com.google.protobuf.nano.InternalNano.equals(this.authorName, other.authorName);
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.authorName);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // The null checks on the array and on each element mean a caller-assigned null array or null
      // slot is skipped, not an error. Each non-null name goes out as its own field 1 entry.
      if (this.authorName != null && this.authorName.length > 0) {
        for (int i = 0; i < this.authorName.length; i++) {
          java.lang.String element = this.authorName[i];
          if (element != null) {
            output.writeString(1, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.authorName != null && this.authorName.length > 0) {
        // Counts only non-null elements, so the tag bytes match what writeTo emits. Tag 10 fits in
        // a single varint byte. For names "Ann" and "Bo", the data is (1 + 3) + (1 + 2) = 7 bytes,
        // plus 2 tag bytes, 9 in all.
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < this.authorName.length; i++) {
          java.lang.String element = this.authorName[i];
          if (element != null) {
            dataCount++;
            dataSize += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        // One tag byte per element.
        size += 1 * dataCount;
      }
      return size;
    }

    public static BookInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Returns a new BookInfo whose authorName holds exactly the names in the bytes, in order.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new BookInfo(), data);
    }

    public static BookInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new BookInfo().mergeFrom(input);
    }

    @Override
    public BookInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads tags until the end of input; tags other than 10 are kept as unknown data.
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
            // getRepeatedFieldArrayLength counts how many consecutive tag-10 entries start here,
            // so the array grows once per run rather than once per name. Existing names are copied
            // to the front, so a later run, or a second mergeFrom, appends instead of replacing.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = authorName == null ? 0 : authorName.length;
            java.lang.String[] newArray = new java.lang.String[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(authorName, 0, newArray, 0, i);
            }
            // Each name except the last is followed by reading the next tag, which the count says
            // is another 10. With 2 names present and a run of 3, the loop fills slots 2 and 3,
            // and slot 4 is read after it.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            // The new array is assigned only after all entries are read, so an exception midway
            // leaves authorName as it was.
            authorName = newArray;
            break;
          }
        }
      }
    }
  }

  /**
   * Four optional strings (name, preview URL, display artist name and album name) with presence
   * bits 0x1, 0x2, 0x4 and 0x8 in that order.
   */
  public static final class TrackInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<TrackInfo> implements Cloneable {

    private static volatile TrackInfo[] _emptyArray;
    /**
     * Shared zero-length TrackInfo array; AlbumInfo.clear() uses it for its track list.
     */
    public static TrackInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new TrackInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string name = 1;
    private java.lang.String name_;
    public java.lang.String getName() {
      return name_;
    }
    /**
     * Rejects null, keeping name_ non-null for equals and hashCode, and sets bit 0x1.
     */
    public TrackInfo setName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Empty string, never null, plus a cleared bit.
     */
    public TrackInfo clearName() {
      name_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string preview_url = 2;
    private java.lang.String previewUrl_;
    public java.lang.String getPreviewUrl() {
      return previewUrl_;
    }
    /**
     * Same null rule for the preview URL, with bit 0x2.
     */
    public TrackInfo setPreviewUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      previewUrl_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasPreviewUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public TrackInfo clearPreviewUrl() {
      previewUrl_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional string display_artist_name = 3;
    private java.lang.String displayArtistName_;
    public java.lang.String getDisplayArtistName() {
      return displayArtistName_;
    }
    /**
     * Bit 0x4; an empty string still counts as set and is written.
     */
    public TrackInfo setDisplayArtistName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      displayArtistName_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasDisplayArtistName() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public TrackInfo clearDisplayArtistName() {
      displayArtistName_ = "";
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional string album_name = 4;
    private java.lang.String albumName_;
    public java.lang.String getAlbumName() {
      return albumName_;
    }
    /**
     * Bit 0x8 for field 4.
     */
    public TrackInfo setAlbumName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      albumName_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasAlbumName() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public TrackInfo clearAlbumName() {
      albumName_ = "";
      bitField0_ &= ~0x00000008;
      return this;
    }

    /**
     * Four presence bits, one per string field, in field-number order.
     */
    private int bitField0_;

    public TrackInfo() {
      clear();
    }

    /**
     * All four strings return to empty and all bits clear together.
     */
    public TrackInfo clear() {
      bitField0_ = 0;
      name_ = "";
      previewUrl_ = "";
      displayArtistName_ = "";
      albumName_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public TrackInfo clone() {
      TrackInfo cloned;
      try {
        // All fields are Strings or primitives, so the shallow copy from Object.clone needs no
        // further deep copying of declared fields.
        cloned = (TrackInfo) super.clone();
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
      if (!(o instanceof TrackInfo)) {
        return false;
      }
      TrackInfo other = (TrackInfo) o;
      boolean result = true;
      // Both presence and text must match. An empty name that was set is unequal to an unset one.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && name_.equals(other.name_);
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && previewUrl_.equals(other.previewUrl_);
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && displayArtistName_.equals(other.displayArtistName_);
      result = result && (bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008);
      result = result && albumName_.equals(other.albumName_);
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Strings are hashed by content; presence bits are left out, as in the other messages.
      result = 31 * result + name_.hashCode();
      result = 31 * result + previewUrl_.hashCode();
      result = 31 * result + displayArtistName_.hashCode();
      result = 31 * result + albumName_.hashCode();
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes each set string with its field number, 1 to 4, in order.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, previewUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(3, displayArtistName_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, albumName_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each set string costs its tag byte, a varint length and its UTF-8 bytes; a 5-character
      // ASCII name costs 1 + 1 + 5 = 7.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, previewUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, displayArtistName_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, albumName_);
      }
      return size;
    }

    public static TrackInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TrackInfo(), data);
    }

    public static TrackInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new TrackInfo().mergeFrom(input);
    }

    @Override
    public TrackInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited; other tags are stored as
        // unknown.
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
            name_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            previewUrl_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            displayArtistName_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 34: {
            albumName_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }
  }

  /**
   * An album with a name, a display artist name and a repeated list of TrackInfo messages. Only
   * the two strings have presence bits.
   */
  public static final class AlbumInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<AlbumInfo> implements Cloneable {

    private static volatile AlbumInfo[] _emptyArray;
    /**
     * Shared zero-length AlbumInfo array, created lazily.
     */
    public static AlbumInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new AlbumInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string name = 1;
    private java.lang.String name_;
    public java.lang.String getName() {
      return name_;
    }
    /**
     * Rejects null and sets bit 0x1, so an empty album name is still written.
     */
    public AlbumInfo setName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      name_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public AlbumInfo clearName() {
      name_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string display_artist_name = 2;
    private java.lang.String displayArtistName_;
    public java.lang.String getDisplayArtistName() {
      return displayArtistName_;
    }
    /**
     * Same rule for field 2, bit 0x2.
     */
    public AlbumInfo setDisplayArtistName(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      displayArtistName_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasDisplayArtistName() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public AlbumInfo clearDisplayArtistName() {
      displayArtistName_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    // repeated TrackInfo track = 3;
    public TrackInfo[] track;

    /**
     * Only name (0x1) and display artist name (0x2) have bits. Track presence is the array's
     * length.
     */
    private int bitField0_;

    public AlbumInfo() {
      clear();
    }

    /**
     * track starts as TrackInfo's shared empty array, so readers can take track.length without a
     * null check.
     */
    public AlbumInfo clear() {
      bitField0_ = 0;
      name_ = "";
      displayArtistName_ = "";
      track = TrackInfo.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public AlbumInfo clone() {
      AlbumInfo cloned;
      try {
        cloned = (AlbumInfo) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Builds a new array of cloned tracks so the copy shares no TrackInfo with this one. Null
      // slots stay null, and an empty array is left shared.
      if (this.track != null && this.track.length > 0) {
        cloned.track = new TrackInfo[this.track.length];
        for (int i = 0; i < this.track.length; i++) {
          if (this.track[i] != null) {
            cloned.track[i] = this.track[i].clone();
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
      if (!(o instanceof AlbumInfo)) {
        return false;
      }
      AlbumInfo other = (AlbumInfo) o;
      boolean result = true;
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && name_.equals(other.name_);
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && displayArtistName_.equals(other.displayArtistName_);
      // Track lists are compared through InternalNano.equals, the counterpart of the
      // InternalNano.hashCode used below.
      result = result && com.google.protobuf.nano.InternalNano.equals(this.track, other.track);
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + name_.hashCode();
      result = 31 * result + displayArtistName_.hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.track);
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, displayArtistName_);
      }
      // Each non-null track is written as its own length-delimited field 3 entry; null slots are
      // skipped.
      if (this.track != null && this.track.length > 0) {
        for (int i = 0; i < this.track.length; i++) {
          TrackInfo element = this.track[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, displayArtistName_);
      }
      // Skips the same null slots as writeTo, so the total matches the bytes actually written.
      if (this.track != null && this.track.length > 0) {
        for (int i = 0; i < this.track.length; i++) {
          TrackInfo element = this.track[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    public static AlbumInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AlbumInfo(), data);
    }

    public static AlbumInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new AlbumInfo().mergeFrom(input);
    }

    @Override
    public AlbumInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
            name_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            displayArtistName_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // Tag 26 (3 << 3 | 2). Unlike the singular nested fields elsewhere, every entry gets a
            // fresh TrackInfo, so repeated occurrences add tracks rather than merge. With 2 tracks
            // present and 3 consecutive tag-26 entries ahead, newArray has 5 slots, the existing 2
            // are copied, and slots 2, 3 and 4 are parsed.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = track == null ? 0 : track.length;
            TrackInfo[] newArray = new TrackInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(track, 0, newArray, 0, i);
            }
            // The readTag after each entry consumes the tag of the next entry in the counted run.
            // The final entry skips it, so the outer loop's readTag sees whatever follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TrackInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new TrackInfo();
            input.readMessage(newArray[i]);
            // Assigned only after the run is fully read; an exception midway leaves the old track
            // array in place.
            track = newArray;
            break;
          }
        }
      }
    }
  }

  /**
   * The largest message here. It combines a docid message, several strings, a float rating,
   * optional AlbumInfo, BookInfo, AppInfo and TrackInfo messages, and repeated offers, child
   * docids, images, snippets and videos. Strings and the rating carry presence bits; nested
   * messages use null and repeated fields use array length.
   */
  public static final class FinskyDocumentSummary extends
      com.google.protobuf.nano.ExtendableMessageNano<FinskyDocumentSummary> implements Cloneable {

    private static volatile FinskyDocumentSummary[] _emptyArray;
    /**
     * Shared zero-length FinskyDocumentSummary array, built once on demand.
     */
    public static FinskyDocumentSummary[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FinskyDocumentSummary[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional DotsShared.FinskyDocid docid = 1;
    public DotsShared.FinskyDocid docid;

    // optional string title = 2;
    private java.lang.String title_;
    /**
     * Returns the empty string when unset; hasTitle() tells that from an explicit empty title.
     */
    public java.lang.String getTitle() {
      return title_;
    }
    /**
     * Rejects null and sets bit 0x1 for field 2.
     */
    public FinskyDocumentSummary setTitle(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      title_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public FinskyDocumentSummary clearTitle() {
      title_ = "";
      bitField0_ &= ~0x00000001;
      return this;
    }

    // optional string subtitle = 3;
    private java.lang.String subtitle_;
    public java.lang.String getSubtitle() {
      return subtitle_;
    }
    /**
     * Bit 0x2 for field 3; null is rejected.
     */
    public FinskyDocumentSummary setSubtitle(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      subtitle_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasSubtitle() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public FinskyDocumentSummary clearSubtitle() {
      subtitle_ = "";
      bitField0_ &= ~0x00000002;
      return this;
    }

    // optional string image_url = 4;
    private java.lang.String imageUrl_;
    public java.lang.String getImageUrl() {
      return imageUrl_;
    }
    /**
     * Bit 0x4 for field 4; an empty string still marks the field present.
     */
    public FinskyDocumentSummary setImageUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      imageUrl_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasImageUrl() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public FinskyDocumentSummary clearImageUrl() {
      imageUrl_ = "";
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional string preview_video_url = 5;
    private java.lang.String previewVideoUrl_;
    public java.lang.String getPreviewVideoUrl() {
      return previewVideoUrl_;
    }
    /**
     * Bit 0x8 for field 5.
     */
    public FinskyDocumentSummary setPreviewVideoUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      previewVideoUrl_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasPreviewVideoUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public FinskyDocumentSummary clearPreviewVideoUrl() {
      previewVideoUrl_ = "";
      bitField0_ &= ~0x00000008;
      return this;
    }

    // optional string preview_video_thumbnail_url = 6;
    private java.lang.String previewVideoThumbnailUrl_;
    public java.lang.String getPreviewVideoThumbnailUrl() {
      return previewVideoThumbnailUrl_;
    }
    /**
     * Bit 0x10 for field 6.
     */
    public FinskyDocumentSummary setPreviewVideoThumbnailUrl(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      previewVideoThumbnailUrl_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }
    public boolean hasPreviewVideoThumbnailUrl() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public FinskyDocumentSummary clearPreviewVideoThumbnailUrl() {
      previewVideoThumbnailUrl_ = "";
      bitField0_ &= ~0x00000010;
      return this;
    }

    // optional AlbumInfo album_info = 7;
    public AlbumInfo albumInfo;

    // optional BookInfo book_info = 8;
    public BookInfo bookInfo;

    // repeated DotsShared.OfferSummary offer = 9;
    public DotsShared.OfferSummary[] offer;

    // optional string docid_string = 10;
    private java.lang.String docidString_;
    public java.lang.String getDocidString() {
      return docidString_;
    }
    /**
     * Bit 0x20. Bits follow the declaration order of the bit-tracked fields, so field 10 gets the
     * sixth bit even though fields 7 to 9 come between.
     */
    public FinskyDocumentSummary setDocidString(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      docidString_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }
    public boolean hasDocidString() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public FinskyDocumentSummary clearDocidString() {
      docidString_ = "";
      bitField0_ &= ~0x00000020;
      return this;
    }

    // repeated DotsShared.FinskyDocid child = 11;
    public DotsShared.FinskyDocid[] child;

    // optional string detail_page_path = 12;
    private java.lang.String detailPagePath_;
    public java.lang.String getDetailPagePath() {
      return detailPagePath_;
    }
    /**
     * Bit 0x40 for field 12.
     */
    public FinskyDocumentSummary setDetailPagePath(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      detailPagePath_ = value;
      bitField0_ |= 0x00000040;
      return this;
    }
    public boolean hasDetailPagePath() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public FinskyDocumentSummary clearDetailPagePath() {
      detailPagePath_ = "";
      bitField0_ &= ~0x00000040;
      return this;
    }

    // optional float rating = 13;
    private float rating_;
    /**
     * Returns 0.0f when unset; hasRating() tells that from an explicit 0.
     */
    public float getRating() {
      return rating_;
    }
    /**
     * Any float is stored, NaN included. equals compares bit patterns, so a NaN rating equals
     * another NaN rating.
     */
    public FinskyDocumentSummary setRating(float value) {
      rating_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }
    public boolean hasRating() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public FinskyDocumentSummary clearRating() {
      rating_ = 0F;
      bitField0_ &= ~0x00000080;
      return this;
    }

    // repeated ImageInfo images = 15;
    public ImageInfo[] images;

    // repeated Snippet snippets = 16;
    public Snippet[] snippets;

    // optional AppInfo app_info = 17;
    public AppInfo appInfo;

    // repeated VideoInfo videos = 18;
    public VideoInfo[] videos;

    // optional TrackInfo track_info = 19;
    public TrackInfo trackInfo;

    /**
     * Eight presence bits, 0x1 to 0x80: title, subtitle, image URL, preview video URL, preview
     * video thumbnail URL, docid string, detail page path and rating.
     */
    private int bitField0_;

    public FinskyDocumentSummary() {
      clear();
    }

    /**
     * Nested messages become null, and every repeated field gets its type's shared empty array, so
     * after clear() all repeated arrays are non-null and zero-length.
     */
    public FinskyDocumentSummary clear() {
      bitField0_ = 0;
      docid = null;
      title_ = "";
      subtitle_ = "";
      imageUrl_ = "";
      previewVideoUrl_ = "";
      previewVideoThumbnailUrl_ = "";
      albumInfo = null;
      bookInfo = null;
      offer = DotsShared.OfferSummary.emptyArray();
      docidString_ = "";
      child = DotsShared.FinskyDocid.emptyArray();
      detailPagePath_ = "";
      rating_ = 0F;
      images = ImageInfo.emptyArray();
      snippets = Snippet.emptyArray();
      appInfo = null;
      videos = VideoInfo.emptyArray();
      trackInfo = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public FinskyDocumentSummary clone() {
      FinskyDocumentSummary cloned;
      try {
        cloned = (FinskyDocumentSummary) super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // Each nested message and each element of every repeated field is cloned. This recurses
      // through AlbumInfo's tracks, ImageInfo's Dimensions and VideoInfo's thumbnail, so the
      // result can be changed without affecting this instance.
      if (this.docid != null) {
        cloned.docid = this.docid.clone();
      }
      if (this.albumInfo != null) {
        cloned.albumInfo = this.albumInfo.clone();
      }
      if (this.bookInfo != null) {
        cloned.bookInfo = this.bookInfo.clone();
      }
      if (this.offer != null && this.offer.length > 0) {
        // A new array is allocated before the elements are cloned. Copying only the array would
        // leave both summaries sharing the same OfferSummary objects.
        cloned.offer = new DotsShared.OfferSummary[this.offer.length];
        for (int i = 0; i < this.offer.length; i++) {
          if (this.offer[i] != null) {
            cloned.offer[i] = this.offer[i].clone();
          }
        }
      }
      if (this.child != null && this.child.length > 0) {
        cloned.child = new DotsShared.FinskyDocid[this.child.length];
        for (int i = 0; i < this.child.length; i++) {
          if (this.child[i] != null) {
            cloned.child[i] = this.child[i].clone();
          }
        }
      }
      if (this.images != null && this.images.length > 0) {
        cloned.images = new ImageInfo[this.images.length];
        for (int i = 0; i < this.images.length; i++) {
          if (this.images[i] != null) {
            cloned.images[i] = this.images[i].clone();
          }
        }
      }
      if (this.snippets != null && this.snippets.length > 0) {
        cloned.snippets = new Snippet[this.snippets.length];
        for (int i = 0; i < this.snippets.length; i++) {
          if (this.snippets[i] != null) {
            cloned.snippets[i] = this.snippets[i].clone();
          }
        }
      }
      if (this.appInfo != null) {
        cloned.appInfo = this.appInfo.clone();
      }
      if (this.videos != null && this.videos.length > 0) {
        cloned.videos = new VideoInfo[this.videos.length];
        for (int i = 0; i < this.videos.length; i++) {
          if (this.videos[i] != null) {
            cloned.videos[i] = this.videos[i].clone();
          }
        }
      }
      if (this.trackInfo != null) {
        cloned.trackInfo = this.trackInfo.clone();
      }
      return cloned;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FinskyDocumentSummary)) {
        return false;
      }
      FinskyDocumentSummary other = (FinskyDocumentSummary) o;
      boolean result = true;
      // docid has no presence bit; null on both sides counts as equal, otherwise
      // FinskyDocid.equals decides.
      if (this.docid == null) {
        result = result && other.docid == null;
      } else {
        result = result && this.docid.equals(other.docid);
      }
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && title_.equals(other.title_);
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && subtitle_.equals(other.subtitle_);
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && imageUrl_.equals(other.imageUrl_);
      result = result && (bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008);
      result = result && previewVideoUrl_.equals(other.previewVideoUrl_);
      result = result && (bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010);
      result = result && previewVideoThumbnailUrl_.equals(other.previewVideoThumbnailUrl_);
      if (this.albumInfo == null) {
        result = result && other.albumInfo == null;
      } else {
        result = result && this.albumInfo.equals(other.albumInfo);
      }
      if (this.bookInfo == null) {
        result = result && other.bookInfo == null;
      } else {
        result = result && this.bookInfo.equals(other.bookInfo);
      }
      // Repeated message fields go through InternalNano.equals, the counterpart of the
      // InternalNano.hashCode used in hashCode.
      result = result && com.google.protobuf.nano.InternalNano.equals(this.offer, other.offer);
      result = result && (bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020);
      result = result && docidString_.equals(other.docidString_);
      result = result && com.google.protobuf.nano.InternalNano.equals(this.child, other.child);
      result = result && (bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040);
      result = result && detailPagePath_.equals(other.detailPagePath_);
      result = result && (bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080);
      // floatToIntBits makes NaN equal to NaN and keeps 0.0f apart from -0.0f, matching the
      // hashCode below.
      result = result && java.lang.Float.floatToIntBits(rating_) == java.lang.Float.floatToIntBits(other.rating_);
      result = result && com.google.protobuf.nano.InternalNano.equals(this.images, other.images);
      result = result && com.google.protobuf.nano.InternalNano.equals(this.snippets, other.snippets);
      if (this.appInfo == null) {
        result = result && other.appInfo == null;
      } else {
        result = result && this.appInfo.equals(other.appInfo);
      }
      result = result && com.google.protobuf.nano.InternalNano.equals(this.videos, other.videos);
      if (this.trackInfo == null) {
        result = result && other.trackInfo == null;
      } else {
        result = result && this.trackInfo.equals(other.trackInfo);
      }
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + (docid == null ? 0 : docid.hashCode());
      result = 31 * result + title_.hashCode();
      result = 31 * result + subtitle_.hashCode();
      result = 31 * result + imageUrl_.hashCode();
      result = 31 * result + previewVideoUrl_.hashCode();
      result = 31 * result + previewVideoThumbnailUrl_.hashCode();
      result = 31 * result + (albumInfo == null ? 0 : albumInfo.hashCode());
      result = 31 * result + (bookInfo == null ? 0 : bookInfo.hashCode());
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.offer);
      result = 31 * result + docidString_.hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.child);
      result = 31 * result + detailPagePath_.hashCode();
      // Uses the same bit pattern as equals, so equal ratings always contribute the same value.
      result = 31 * result + java.lang.Float.floatToIntBits(rating_);
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.images);
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.snippets);
      result = 31 * result + (appInfo == null ? 0 : appInfo.hashCode());
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(this.videos);
      result = 31 * result + (trackInfo == null ? 0 : trackInfo.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields go out in field-number order, 1 to 19. Each repeated field is written as one entry
      // per non-null element with its field number repeated, not as a packed block.
      if (this.docid != null) {
        output.writeMessage(1, this.docid);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, title_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(3, subtitle_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeString(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(5, previewVideoUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        output.writeString(6, previewVideoThumbnailUrl_);
      }
      if (this.albumInfo != null) {
        output.writeMessage(7, this.albumInfo);
      }
      if (this.bookInfo != null) {
        output.writeMessage(8, this.bookInfo);
      }
      if (this.offer != null && this.offer.length > 0) {
        for (int i = 0; i < this.offer.length; i++) {
          DotsShared.OfferSummary element = this.offer[i];
          if (element != null) {
            output.writeMessage(9, element);
          }
        }
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(10, docidString_);
      }
      if (this.child != null && this.child.length > 0) {
        for (int i = 0; i < this.child.length; i++) {
          DotsShared.FinskyDocid element = this.child[i];
          if (element != null) {
            output.writeMessage(11, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(12, detailPagePath_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        // Field 13 is a fixed 4-byte float, so a set rating always costs 5 bytes with its tag.
        output.writeFloat(13, rating_);
      }
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          ImageInfo element = this.images[i];
          if (element != null) {
            output.writeMessage(15, element);
          }
        }
      }
      if (this.snippets != null && this.snippets.length > 0) {
        for (int i = 0; i < this.snippets.length; i++) {
          Snippet element = this.snippets[i];
          if (element != null) {
            output.writeMessage(16, element);
          }
        }
      }
      if (this.appInfo != null) {
        output.writeMessage(17, this.appInfo);
      }
      if (this.videos != null && this.videos.length > 0) {
        for (int i = 0; i < this.videos.length; i++) {
          VideoInfo element = this.videos[i];
          if (element != null) {
            output.writeMessage(18, element);
          }
        }
      }
      if (this.trackInfo != null) {
        output.writeMessage(19, this.trackInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo field for field, including the null-element skips in repeated fields. A
      // field added to one method must be added to the other, or the length prefix an enclosing
      // message writes would not match the bytes.
      int size = super.computeSerializedSize();
      if (this.docid != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(1, this.docid);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(2, title_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(3, subtitle_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(5, previewVideoUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(6, previewVideoThumbnailUrl_);
      }
      if (this.albumInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(7, this.albumInfo);
      }
      if (this.bookInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(8, this.bookInfo);
      }
      if (this.offer != null && this.offer.length > 0) {
        for (int i = 0; i < this.offer.length; i++) {
          DotsShared.OfferSummary element = this.offer[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(9, element);
          }
        }
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(10, docidString_);
      }
      if (this.child != null && this.child.length > 0) {
        for (int i = 0; i < this.child.length; i++) {
          DotsShared.FinskyDocid element = this.child[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(11, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(12, detailPagePath_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        // Always 5 bytes: one tag byte plus four float bytes, whatever the value.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeFloatSize(13, rating_);
      }
      if (this.images != null && this.images.length > 0) {
        for (int i = 0; i < this.images.length; i++) {
          ImageInfo element = this.images[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(15, element);
          }
        }
      }
      // Fields 16 and up have tags of 128 or more, two varint bytes. computeMessageSize works out
      // the tag width from the field number, so no special case is needed.
      if (this.snippets != null && this.snippets.length > 0) {
        for (int i = 0; i < this.snippets.length; i++) {
          Snippet element = this.snippets[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(16, element);
          }
        }
      }
      if (this.appInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(17, this.appInfo);
      }
      if (this.videos != null && this.videos.length > 0) {
        for (int i = 0; i < this.videos.length; i++) {
          VideoInfo element = this.videos[i];
          if (element != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                .computeMessageSize(18, element);
          }
        }
      }
      if (this.trackInfo != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(19, this.trackInfo);
      }
      return size;
    }

    public static FinskyDocumentSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Builds a fresh summary, so the repeated arrays start empty and hold only what the bytes
      // contain.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FinskyDocumentSummary(), data);
    }

    public static FinskyDocumentSummary parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FinskyDocumentSummary().mergeFrom(input);
    }

    @Override
    public FinskyDocumentSummary mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Each pass handles one tag; unlisted tags, such as field 14, are kept as unknown data.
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
          // Tag 10 (1 << 3 | 2). docid is reused when present, so a second docid entry merges into
          // the first rather than replacing it.
          case 10: {
            if (docid == null) {
              docid = new DotsShared.FinskyDocid();
            }
            input.readMessage(docid);
            break;
          }
          // Tags 18 to 50 are string fields 2 to 6. Each read overwrites the earlier value and
          // sets that field's bit.
          case 18: {
            title_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 26: {
            subtitle_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 34: {
            imageUrl_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            previewVideoUrl_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          case 50: {
            previewVideoThumbnailUrl_ = input.readString();
            bitField0_ |= 0x00000010;
            break;
          }
          // Tags 58 and 66 are fields 7 and 8. As with docid, an existing AlbumInfo or BookInfo is
          // merged into, which for their repeated fields means appending tracks or author names.
          case 58: {
            if (albumInfo == null) {
              albumInfo = new AlbumInfo();
            }
            input.readMessage(albumInfo);
            break;
          }
          case 66: {
            if (bookInfo == null) {
              bookInfo = new BookInfo();
            }
            input.readMessage(bookInfo);
            break;
          }
          case 74: {
            // Tag 74 (9 << 3 | 2). Offers are appended, each into a new OfferSummary, using the
            // same count-then-fill pattern as AlbumInfo's tracks.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = offer == null ? 0 : offer.length;
            DotsShared.OfferSummary[] newArray = new DotsShared.OfferSummary[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(offer, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsShared.OfferSummary();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DotsShared.OfferSummary();
            input.readMessage(newArray[i]);
            offer = newArray;
            break;
          }
          case 82: {
            docidString_ = input.readString();
            bitField0_ |= 0x00000020;
            break;
          }
          case 90: {
            // Tag 90 (11 << 3 | 2) appends child docids the same way; duplicate children are all
            // kept.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 90);
            int i = child == null ? 0 : child.length;
            DotsShared.FinskyDocid[] newArray = new DotsShared.FinskyDocid[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(child, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new DotsShared.FinskyDocid();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new DotsShared.FinskyDocid();
            input.readMessage(newArray[i]);
            child = newArray;
            break;
          }
          case 98: {
            detailPagePath_ = input.readString();
            bitField0_ |= 0x00000040;
            break;
          }
          // Tag 109 is field 13 with wire type 5 (13 << 3 | 5), a fixed 32-bit value read as a
          // float.
          case 109: {
            rating_ = input.readFloat();
            bitField0_ |= 0x00000080;
            break;
          }
          case 122: {
            // Tag 122 (15 << 3 | 2). Each entry becomes a new ImageInfo appended after any images
            // already present.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 122);
            int i = images == null ? 0 : images.length;
            ImageInfo[] newArray = new ImageInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(images, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImageInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImageInfo();
            input.readMessage(newArray[i]);
            images = newArray;
            break;
          }
          case 130: {
            // Tag 130 is field 16 (16 << 3 | 2). It takes two bytes on the wire but arrives here
            // as one int from readTag.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 130);
            int i = snippets == null ? 0 : snippets.length;
            Snippet[] newArray = new Snippet[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(snippets, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Snippet();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Snippet();
            input.readMessage(newArray[i]);
            snippets = newArray;
            break;
          }
          // Tag 138 (17 << 3 | 2), merged into an existing AppInfo if one is present.
          case 138: {
            if (appInfo == null) {
              appInfo = new AppInfo();
            }
            input.readMessage(appInfo);
            break;
          }
          case 146: {
            // Tag 146 (18 << 3 | 2) appends videos, each parsed into a new VideoInfo.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 146);
            int i = videos == null ? 0 : videos.length;
            VideoInfo[] newArray = new VideoInfo[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(videos, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new VideoInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new VideoInfo();
            input.readMessage(newArray[i]);
            videos = newArray;
            break;
          }
          // Tag 154 (19 << 3 | 2). As with the other singular messages, a repeat merges into the
          // existing TrackInfo.
          case 154: {
            if (trackInfo == null) {
              trackInfo = new TrackInfo();
            }
            input.readMessage(trackInfo);
            break;
          }
        }
      }
    }
  }

  /**
   * Three int fields, each checked on parse against a fixed range of accepted values, plus a
   * free-form string. No constants name the int values in this class, so only their accepted
   * ranges are enforced.
   */
  public static final class FinskyPromoTargetingInfo extends
      com.google.protobuf.nano.ExtendableMessageNano<FinskyPromoTargetingInfo> implements Cloneable {

    private static volatile FinskyPromoTargetingInfo[] _emptyArray;
    /**
     * Shared zero-length FinskyPromoTargetingInfo array, created once under the runtime's init
     * lock.
     */
    public static FinskyPromoTargetingInfo[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (
            com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FinskyPromoTargetingInfo[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * Field 1 in writeTo, with bit 0x1.
     */
    private int reason_;
    public int getReason() {
      return reason_;
    }
    /**
     * Stores any int, but mergeFrom keeps only 0 to 7, so for example 9 is written and then lost
     * on reparse.
     */
    public FinskyPromoTargetingInfo setReason(int value) {
      reason_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasReason() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public FinskyPromoTargetingInfo clearReason() {
      reason_ = 0;
      bitField0_ &= ~0x00000001;
      return this;
    }

    /**
     * Field 2, with bit 0x2. A parse keeps only 0 to 37.
     */
    private int targetedCategory_;
    public int getTargetedCategory() {
      return targetedCategory_;
    }
    /**
     * Stores any int without the range check that mergeFrom applies.
     */
    public FinskyPromoTargetingInfo setTargetedCategory(int value) {
      targetedCategory_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasTargetedCategory() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public FinskyPromoTargetingInfo clearTargetedCategory() {
      targetedCategory_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }

    /**
     * Field 3, with bit 0x4. A parse keeps only 0 to 3.
     */
    private int targetedContent_;
    public int getTargetedContent() {
      return targetedContent_;
    }
    public FinskyPromoTargetingInfo setTargetedContent(int value) {
      targetedContent_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }
    public boolean hasTargetedContent() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public FinskyPromoTargetingInfo clearTargetedContent() {
      targetedContent_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }

    // optional string source_collection_id = 4;
    private java.lang.String sourceCollectionId_;
    public java.lang.String getSourceCollectionId() {
      return sourceCollectionId_;
    }
    /**
     * Rejects null and sets bit 0x8 for field 4; an empty id is still written.
     */
    public FinskyPromoTargetingInfo setSourceCollectionId(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sourceCollectionId_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }
    public boolean hasSourceCollectionId() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public FinskyPromoTargetingInfo clearSourceCollectionId() {
      sourceCollectionId_ = "";
      bitField0_ &= ~0x00000008;
      return this;
    }

    /**
     * Bits: 0x1 reason, 0x2 targeted category, 0x4 targeted content, 0x8 source collection id.
     */
    private int bitField0_;

    public FinskyPromoTargetingInfo() {
      clear();
    }

    /**
     * All three ints return to 0 and the string to empty, with every bit cleared.
     */
    public FinskyPromoTargetingInfo clear() {
      bitField0_ = 0;
      reason_ = 0;
      targetedCategory_ = 0;
      targetedContent_ = 0;
      sourceCollectionId_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public FinskyPromoTargetingInfo clone() {
      FinskyPromoTargetingInfo cloned;
      try {
        cloned = (FinskyPromoTargetingInfo) super.clone();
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
      if (!(o instanceof FinskyPromoTargetingInfo)) {
        return false;
      }
      FinskyPromoTargetingInfo other = (FinskyPromoTargetingInfo) o;
      boolean result = true;
      // Presence and value are compared per field, so an explicit 0 differs from an unset field.
      result = result && (bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001);
      result = result && reason_ == other.reason_;
      result = result && (bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002);
      result = result && targetedCategory_ == other.targetedCategory_;
      result = result && (bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004);
      result = result && targetedContent_ == other.targetedContent_;
      result = result && (bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008);
      result = result && sourceCollectionId_.equals(other.sourceCollectionId_);
      result = result && ((unknownFieldData == null || unknownFieldData.isEmpty())
              ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty())
              : unknownFieldData.equals(other.unknownFieldData));
      return result;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + reason_;
      result = 31 * result + targetedCategory_;
      result = 31 * result + targetedContent_;
      result = 31 * result + sourceCollectionId_.hashCode();
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes each set int as a varint with field numbers 1 to 3, then the string as field 4.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, reason_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, targetedCategory_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, targetedContent_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        output.writeString(4, sourceCollectionId_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Each small set int costs 2 bytes, one tag byte and one varint byte; 37 still fits in one
      // byte.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(1, reason_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(2, targetedCategory_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeInt32Size(3, targetedContent_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeStringSize(4, sourceCollectionId_);
      }
      return size;
    }

    public static FinskyPromoTargetingInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FinskyPromoTargetingInfo(), data);
    }

    public static FinskyPromoTargetingInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FinskyPromoTargetingInfo().mergeFrom(input);
    }

    @Override
    public FinskyPromoTargetingInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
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
          // Tag 8: values 0 to 7 are kept. 8 or a negative value is read and dropped, leaving
          // reason_ and its bit unchanged.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
                reason_ = value;
                bitField0_ |= 0x00000001;
                break;
            }
            break;
          }
          // Tag 16: the 38 listed values are 0 to 37. A value such as 38 is consumed and ignored,
          // and the earlier category stays.
          case 16: {
            int value = input.readInt32();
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
              case 33:
              case 34:
              case 35:
              case 36:
              case 37:
                targetedCategory_ = value;
                bitField0_ |= 0x00000002;
                break;
            }
            break;
          }
          // Tag 24: values 0 to 3 are kept; 4 or above is read and discarded.
          case 24: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
                targetedContent_ = value;
                bitField0_ |= 0x00000004;
                break;
            }
            break;
          }
          // Tag 34 (4 << 3 | 2). Any string, including an empty one, is kept and sets bit 0x8.
          case 34: {
            sourceCollectionId_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }
  }
}
