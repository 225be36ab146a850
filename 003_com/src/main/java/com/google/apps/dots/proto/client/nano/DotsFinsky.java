/*
 * Defines message classes for a document summary and the parts it nests (images, snippets, tracks,
 * albums, books, videos, apps, promo targeting), each converting to and from the protobuf wire
 * format through the nano library's coded buffers. A static parseFrom makes a fresh instance and
 * runs mergeFrom, which loops over tags, routes known ones into fields and hands the rest to the
 * inherited unknown-field store. writeTo emits set fields in field-number order, then the unknown
 * fields, and computeSerializedSize must add up the same pieces. Scalar presence lives in a
 * private bitField0_ mask, nested-message presence in non-null references and repeated fields in
 * array length.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Serves only as a namespace: it declares no state or methods of its own, and each message type
 * below is a static nested class usable without any DotsFinsky instance.
 */
public abstract class DotsFinsky {

  /**
   * Private, so together with abstract no code outside this class can create or extend it.
   */
  private DotsFinsky() {}

  /**
   * Message with no declared fields: every field read from the wire ends up in the inherited
   * unknown-field store, so its equality, hash and serialized bytes depend on that store alone. It
   * overrides neither writeTo nor computeSerializedSize, so writing uses the inherited behavior
   * for those stored fields.
   */
  public static final class Backend extends ExtendableMessageNano<Backend> implements Cloneable {

    /** The kinds of backends an external document can come from. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Id {
      /**
       * Plain int constants grouped under a source-retention annotation, so nothing of Id exists
       * at run time; there is no value 5, and no code in Backend checks values against this list.
       */
      int OCEAN = 1;
      int MUSIC = 2;
      int ANDROID_APPS = 3;
      int YOUTUBE = 4;
      int MAGAZINES = 6;
    }

    /**
     * Volatile so that a thread which sees a non-null reference also sees the finished array; the
     * double-checked lock in emptyArray relies on that.
     */
    private static volatile Backend[] _emptyArray;
    /**
     * Returns one shared zero-length array, created on first use. Repeated fields elsewhere use
     * such arrays as their default so clear allocates nothing; a zero-length array has no slots to
     * write, so one instance can be shared by every message without one message changing another.
     */
    public static Backend[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The lock object belongs to the library and is shared by every message class; the second
        // null check inside it makes sure that when two threads both pass the first check, only
        // one array is created.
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
     * Delegates to clear so the default values are set in exactly one place.
     */
    public Backend() {
      clear();
    }
    /**
     * Resets to the freshly constructed state and returns this, so an instance can be reused
     * before another mergeFrom. A cachedSize of -1 marks the cached serialized size as not
     * computed yet, which forces a recount on the next size query.
     */
    public Backend clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Backend clone() {
      try {
        // Object.clone gives a field-by-field copy; Backend has no references of its own to copy
        // deeper, so anything further is up to the superclass clone.
        return (Backend)super.clone();
      } catch (CloneNotSupportedException e) {
        // Cannot happen because the class implements Cloneable; the AssertionError only turns the
        // checked exception into an unchecked one.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Backend)) {
        return false;
      }
      Backend other = (Backend)o;
      // With no declared fields, equality comes down to the unknown fields. A null store and an
      // empty one count as equal, so a fresh instance equals one holding an empty store; otherwise
      // the two stores themselves must be equal.
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Mixing in the class name keeps messages of different types apart: a Backend and a
      // DocumentType without unknown fields both reach 31 * (31 * 17 + nameHash) + 0, but with
      // different name hashes. An empty store adds 0, matching equals, which treats empty and null
      // alike.
      result = 31 * result + getClass().getName().hashCode();
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public Backend mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        // readTag returns 0 at the end of the input or of the current length limit, which ends the
        // loop. There are no known tags, so every other tag is skipped into the unknown-field
        // store, and a false return from storeUnknownField stops reading and returns what was read
        // so far.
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

    /**
     * Runs the library's mergeFrom over the whole array on a new instance; bytes that do not form
     * a valid message raise InvalidProtocolBufferNanoException.
     */
    public static Backend parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Backend(), data);
    }

    /**
     * Reads from the buffer's current position until readTag gives 0; the new instance starts
     * cleared, so nothing from earlier parses is merged in.
     */
    public static Backend parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      return new Backend().mergeFrom(input);
    }
  }

  /** Identifies a type of document, such as an album, app, or song. */
  public static final class DocumentType extends ExtendableMessageNano<DocumentType> implements Cloneable {

    /**
     * Document kinds as plain ints under a source-retention annotation. Values 3, 8 to 11 and 13
     * to 15 are absent, and DocumentType's own parsing never consults this list, since the message
     * declares no fields.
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

      int TV_SHOW = 18;
      int TV_SEASON = 19;
      int TV_EPISODE = 20;
    }

    /**
     * Holds the single shared zero-length DocumentType array, created lazily under the library
     * lock in the same double-checked way as Backend's.
     */
    private static volatile DocumentType[] _emptyArray;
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
    public DocumentType() {
      clear();
    }
    /**
     * Only the unknown data and the cached size need resetting because no fields are declared; -1
     * forces the next size query to recount.
     */
    public DocumentType clear() {
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public DocumentType clone() {
      try {
        // A shallow Object.clone covers this class's own state, since it keeps no references
        // besides those handled by the superclass.
        return (DocumentType)super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof DocumentType)) {
        return false;
      }
      DocumentType other = (DocumentType)o;
      // Only the unknown-field stores are compared, with null and empty treated as the same,
      // because DocumentType declares nothing else to compare.
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Same mix as Backend, but getClass().getName() differs, so equal unknown data in the two
      // types is combined with a different name hash.
      result = 31 * result + getClass().getName().hashCode();
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public DocumentType mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
      while (true) {
        // Every nonzero tag falls to the default branch, since no case other than 0 is declared;
        // the loop ends on tag 0 or when storeUnknownField returns false.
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

    public static DocumentType parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole byte array into a new DocumentType; all parsed fields land in its
      // unknown-field store.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new DocumentType(), data);
    }

    public static DocumentType parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the current buffer position to the end of input or to the active limit.
      return new DocumentType().mergeFrom(input);
    }
  }

  /**
   * Message holding an optional type code and optional text. Presence of each is one bit in
   * bitField0_ (0x1 for type, 0x2 for text), so a field explicitly set to its default still counts
   * as present and is written out.
   */
  public static final class Snippet extends ExtendableMessageNano<Snippet> implements Cloneable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
      /**
       * UNKNOWN doubles as the default: an unset type and one set to UNKNOWN both read 0 from
       * getType, and only hasType tells them apart. Parsing accepts just these two values.
       */
      int UNKNOWN = 0;
      int DESCRIPTION = 1;
    }

    private static volatile Snippet[] _emptyArray;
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
     * Presence mask read by every accessor, equals, writeTo and computeSerializedSize of this
     * class; bit 0x1 means type was set and 0x2 that text was set.
     */
    private int bitField0_;

    // optional int32 type = 1;
    private int type_;
    public int getType() {
      return type_;
    }
    /**
     * Stores any int without checking it against Type; only the parser filters values, so a value
     * like 9 set here is written out and would be moved to unknown fields if parsed back.
     */
    public Snippet setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasType() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resets the value to 0 along with the bit; hashCode reads values without looking at bits, so
     * an unset field must always hold its default for hashCode to agree with equals.
     */
    public Snippet clearType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      type_ = 0;
      return this;
    }

    // optional string text = 2;
    private String text_;
    /**
     * Never null: setText rejects null, and clear and clearText put back the empty string.
     */
    public String getText() {
      return text_;
    }
    public boolean hasText() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public Snippet clearText() {
      text_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * The null check comes before any change, so a rejected call leaves both the value and the
     * presence bit untouched.
     */
    public Snippet setText(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      text_ = value;
      return this;
    }


    public Snippet() {
      clear();
    }
    /**
     * Sets every field to its default and drops all presence bits and unknown data; the
     * constructor calls it, so a new Snippet has no fields present.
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
      try {
        // A shallow copy is complete for the declared fields: an int, an immutable String and the
        // presence mask.
        return (Snippet)super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Snippet)) {
        return false;
      }
      Snippet other = (Snippet)o;
      boolean superEquals = true;
      // Unknown fields are compared first, null and empty being alike; after that each declared
      // field must agree.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      // Presence must match before values are compared: a Snippet with type set to 0 and one with
      // type unset both return 0 from getType, yet the masks differ, so equals returns false.
      // Values count only when both sides have the field.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(type_ == other.type_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(text_.equals(other.text_))) {
            return false;
          }
        }
      } else {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Values are hashed whatever the bits say; this stays consistent with equals only because
      // clearing or never setting a field leaves it at its default, 0 or the empty string.
      result = 31 * result + type_;
      result = 31 * result + text_.hashCode();
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Only present fields are written, in field-number order, with unknown fields after them. A
      // present field at its default is still written: setType(0) gives tag byte 8 and a varint 0,
      // two bytes.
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
      // Must count exactly what writeTo writes. For text "hi": one tag byte, one length byte and
      // two UTF-8 bytes, 4 bytes, plus 2 more for a present type from 0 to 127.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, text_);
      }
      return size;
    }

    @Override
    public Snippet mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0). The position is saved before the
          // value is read so the default branch can rewind to the start of the value and hand the
          // field to storeUnknownField. With raw value 5 the field goes to the unknown store and
          // hasType stays as it was.
          case 8: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case Snippet.Type.UNKNOWN:
              case Snippet.Type.DESCRIPTION: {
                type_ = rawValue;
                bitField0_ |= 0x00000001;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2). A later occurrence replaces an
          // earlier one, so with two text fields in the input the last wins.
          case 18: {
            text_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Snippet parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new Snippet; a type outside Type is kept in the
      // unknown store rather than in type_.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new Snippet(), data);
    }

    public static Snippet parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the given buffer until tag 0.
      return new Snippet().mergeFrom(input);
    }
  }

  /**
   * Message describing one image: a type code, a position, optional pixel Dimensions, two URL
   * strings and a boolean flag. Scalar presence uses bits 0x1 to 0x10 of bitField0_, while
   * dimensions is present exactly when the reference is non-null.
   */
  public static final class ImageInfo extends ExtendableMessageNano<ImageInfo> implements Cloneable {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ImageType {
      /**
       * Accepted image type codes; 3, 10, 11 and 12 are missing from the list, so the parser
       * treats those values as unrecognized and keeps them in the unknown-field store.
       */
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
     * Nested message holding two optional ints, width as field 1 and height as field 2, with
     * presence bits 0x1 and 0x2. ImageInfo creates one lazily while parsing its field 3.
     */
    public static final class Dimensions extends ExtendableMessageNano<Dimensions> implements Cloneable {

      /**
       * Shared zero-length array for this nested type, built lazily under the library-wide lock.
       */
      private static volatile Dimensions[] _emptyArray;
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

      /**
       * Presence mask: 0x1 for width, 0x2 for height; a set value of 0 is still present.
       */
      private int bitField0_;

      // optional int32 width = 1;
      private int width_;
      public int getWidth() {
        return width_;
      }
      /**
       * Accepts any int, negative included; nothing here checks the range.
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
       * Clears the bit and restores 0 so hashCode, which ignores bits, stays in line with equals.
       */
      public Dimensions clearWidth() {
        bitField0_ = (bitField0_ & ~0x00000001);
        width_ = 0;
        return this;
      }

      // optional int32 height = 2;
      private int height_;
      public int getHeight() {
        return height_;
      }
      public Dimensions setHeight(int value) {
        height_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public boolean hasHeight() {
        return (bitField0_ & 0x00000002) != 0;
      }
      public Dimensions clearHeight() {
        bitField0_ = (bitField0_ & ~0x00000002);
        height_ = 0;
        return this;
      }

      public Dimensions() {
        clear();
      }
      /**
       * Used by the constructor; afterwards neither dimension is present and no unknown data is
       * held.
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
        try {
          // Two ints and a mask are the whole declared state, so a shallow copy is enough.
          return (Dimensions)super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof Dimensions)) {
          return false;
        }
        Dimensions other = (Dimensions)o;
        boolean superEquals = true;
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
          superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
          superEquals = unknownFieldData.equals(other.unknownFieldData);
        }
        if (!superEquals) {
          return false;
        }

        // Presence is compared before values; width 0 set and width unset are unequal even though
        // getWidth returns 0 for both.
        if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
          if ((bitField0_ & 0x00000001) != 0)  {
            if (!(width_ == other.width_)) {
              return false;
            }
          }
        } else {
          return false;
        }
        if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
          if ((bitField0_ & 0x00000002) != 0)  {
            if (!(height_ == other.height_)) {
              return false;
            }
          }
        } else {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();
        // Worked form of the mix with no unknown data: result = 31 * (31 * (31 * (31 * 17 +
        // nameHash) + width) + height) + 0.
        result = 31 * result + width_;
        result = 31 * result + height_;
        int superHashCode = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
          superHashCode = unknownFieldData.hashCode();
        }
        result = 31 * result + superHashCode;
        return result;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
        // For width 100 and height 50 this writes tag 8, varint 100, tag 16, varint 50: four
        // bytes, each value fitting in one varint byte because it is below 128.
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
        // Adds a tag plus varint value for each present field; a negative int32 costs 10 varint
        // bytes in the protobuf encoding, so width -1 alone makes 11 bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(1, width_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(2, height_);
        }
        return size;
      }

      @Override
      public Dimensions mergeFrom(CodedInputByteBufferNano input)
              throws IOException {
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
            // Tag 8 is field 1 as a varint; width has no list of accepted values, so anything read
            // is stored.
            case 8: {
              width_ = input.readInt32();
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 16 is field 2 (2 << 3 | 0); as with width, a repeated occurrence overwrites the
            // earlier value.
            case 16: {
              height_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      }

      public static Dimensions parseFrom(byte[] data)
          throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
        // Parses a standalone Dimensions from a byte array.
        return com.google.protobuf.nano.MessageNano.mergeFrom(new Dimensions(), data);
      }

      public static Dimensions parseFrom(CodedInputByteBufferNano input)
          throws IOException {
        // Reads a Dimensions from the buffer position until tag 0.
        return new Dimensions().mergeFrom(input);
      }
    }

    /**
     * Shared zero-length ImageInfo array; FinskyDocumentSummary.clear uses it as the default for
     * its images field.
     */
    private static volatile ImageInfo[] _emptyArray;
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
     * Presence bits: 0x1 imageType, 0x2 positionInSequence, 0x4 imageUrl, 0x8 secureUrl, 0x10
     * supportsFifeUrlOptions. Field 3, dimensions, has no bit.
     */
    private int bitField0_;

    // optional int32 imageType = 1;
    private int imageType_;
    public int getImageType() {
      return imageType_;
    }
    /**
     * Stores any int; only mergeFrom checks against ImageType, so a value set here is written even
     * if it is not in the list.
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
      bitField0_ = (bitField0_ & ~0x00000001);
      imageType_ = 0;
      return this;
    }

    // optional int32 positionInSequence = 2;
    private int positionInSequence_;
    public int getPositionInSequence() {
      return positionInSequence_;
    }
    public boolean hasPositionInSequence() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public ImageInfo clearPositionInSequence() {
      bitField0_ = (bitField0_ & ~0x00000002);
      positionInSequence_ = 0;
      return this;
    }
    /**
     * No range check: a negative position is stored and written as a 10-byte varint.
     */
    public ImageInfo setPositionInSequence(int value) {
      positionInSequence_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    // optional .ImageInfo.Dimensions dimensions = 3;
    public Dimensions dimensions;

    // optional string imageUrl = 4;
    private String imageUrl_;
    public String getImageUrl() {
      return imageUrl_;
    }
    public boolean hasImageUrl() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public ImageInfo clearImageUrl() {
      imageUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Null is rejected before anything changes; setting an empty string still marks the URL
     * present.
     */
    public ImageInfo setImageUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      imageUrl_ = value;
      return this;
    }


    // optional string secureUrl = 5;
    private String secureUrl_;
    public String getSecureUrl() {
      return secureUrl_;
    }
    public boolean hasSecureUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public ImageInfo clearSecureUrl() {
      secureUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * Same rule as setImageUrl: null throws and leaves the bit clear; any other string, empty
     * included, becomes present.
     */
    public ImageInfo setSecureUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      secureUrl_ = value;
      return this;
    }


    // optional bool supportsFifeUrlOptions = 6;
    private boolean supportsFifeUrlOptions_;
    public boolean getSupportsFifeUrlOptions() {
      return supportsFifeUrlOptions_;
    }
    public boolean hasSupportsFifeUrlOptions() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public ImageInfo clearSupportsFifeUrlOptions() {
      bitField0_ = (bitField0_ & ~0x00000010);
      supportsFifeUrlOptions_ = false;
      return this;
    }
    /**
     * The flag value and its presence are separate: setSupportsFifeUrlOptions(false) makes the
     * field present, so it is written and counts in equals.
     */
    public ImageInfo setSupportsFifeUrlOptions(boolean value) {
      supportsFifeUrlOptions_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    public ImageInfo() {
      clear();
    }
    /**
     * dimensions goes back to null rather than an empty Dimensions, which makes it absent for
     * writeTo and equals.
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
      try {
        // After the shallow copy, dimensions is cloned on its own so the copy gets its own
        // Dimensions instance; the strings are immutable and can be shared.
        ImageInfo cloned = (ImageInfo)super.clone();
        if (this.dimensions != null) {
          cloned.dimensions = this.dimensions.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ImageInfo)) {
        return false;
      }
      ImageInfo other = (ImageInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      // Each scalar needs matching presence before its value is compared, the same pattern as in
      // Snippet.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(imageType_ == other.imageType_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(positionInSequence_ == other.positionInSequence_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      // dimensions is compared by reference presence first: null against an empty Dimensions is
      // unequal, though neither holds values.
      if (dimensions == null) {
        if (other.dimensions != null) {
          return false;
        }
      } else {
        if (!dimensions.equals(other.dimensions)) {
          return false;
        }
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(imageUrl_.equals(other.imageUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if ((bitField0_ & 0x00000008) != 0)  {
          if (!(secureUrl_.equals(other.secureUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
        if ((bitField0_ & 0x00000010) != 0)  {
          if (!(supportsFifeUrlOptions_ == other.supportsFifeUrlOptions_)) {
            return false;
          }
        }
      } else {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + imageType_;
      result = 31 * result + positionInSequence_;
      // A null dimensions adds 0; a present one adds its own hash, which even for an empty
      // Dimensions includes a term from its class name.
      result = 31 * result + (dimensions == null ? 0 : dimensions.hashCode());
      result = 31 * result + imageUrl_.hashCode();
      result = 31 * result + secureUrl_.hashCode();
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      result = 31 * result + (supportsFifeUrlOptions_ ? 1231 : 1237);
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, imageType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeInt32(2, positionInSequence_);
      }
      // A non-null dimensions is written even when empty: tag 26 then length 0, two bytes.
      if (dimensions != null) {
        output.writeMessage(3, dimensions);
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
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, imageType_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, positionInSequence_);
      }
      if (dimensions != null) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own size;
        // for an empty Dimensions that is 2.
        size += CodedOutputByteBufferNano.computeMessageSize(3, dimensions);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, secureUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(6, supportsFifeUrlOptions_);
      }
      return size;
    }

    @Override
    public ImageInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 8 is field 1 as a varint. Only listed ImageType values reach imageType_; for raw
          // value 3 the input is rewound to the value and the field is stored as unknown, so
          // hasImageType keeps its earlier state.
          case 8: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case ImageInfo.ImageType.THUMBNAIL:
              case ImageInfo.ImageType.PREVIEW:
              case ImageInfo.ImageType.PROMOTIONAL:
              case ImageInfo.ImageType.HIRES_PREVIEW:
              case ImageInfo.ImageType.BADGE_LIST_ANNOTATION:
              case ImageInfo.ImageType.BADGE_LIST:
              case ImageInfo.ImageType.PAGE_HEADER_ICON:
              case ImageInfo.ImageType.PAGE_HEADER_BANNER:
              case ImageInfo.ImageType.DEVICE_PAGE_HEADER_BANNER:
              case ImageInfo.ImageType.VIDEO_THUMBNAIL:
              case ImageInfo.ImageType.PROMOTIONAL_WIDE:
              case ImageInfo.ImageType.PROFILE_COVER_ART: {
                imageType_ = rawValue;
                bitField0_ |= 0x00000001;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          // Tag 16 is field 2; any int is accepted.
          case 16: {
            positionInSequence_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 26 is field 3, length-delimited. An existing Dimensions is reused, so two
          // occurrences merge: one with only width followed by one with only height leaves both
          // set.
          case 26: {
            if (dimensions == null) {
              dimensions = new ImageInfo.Dimensions();
            }
            input.readMessage(dimensions);
            break;
          }
          // Tag 34 is field 4 and tag 42 below is field 5; each is a string that replaces the
          // earlier value.
          case 34: {
            imageUrl_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            secureUrl_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          // Tag 48 is field 6 as a varint (6 << 3 | 0), read as a boolean.
          case 48: {
            supportsFifeUrlOptions_ = input.readBool();
            bitField0_ |= 0x00000010;
            break;
          }
        }
      }
    }

    public static ImageInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole ImageInfo from a byte array.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new ImageInfo(), data);
    }

    public static ImageInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads an ImageInfo starting at the buffer's position.
      return new ImageInfo().mergeFrom(input);
    }
  }

  /**
   * Message with four optional strings, name, previewUrl, displayArtistName and albumName, as
   * fields 1 to 4 with presence bits 0x1, 0x2, 0x4 and 0x8. AlbumInfo holds these in its track
   * array and FinskyDocumentSummary holds at most one in trackInfo.
   */
  public static final class TrackInfo extends ExtendableMessageNano<TrackInfo> implements Cloneable {

    /**
     * Shared zero-length TrackInfo array, the default for AlbumInfo.track.
     */
    private static volatile TrackInfo[] _emptyArray;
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

    /**
     * Presence mask for the four string fields; getters return "" for unset ones, so the has
     * methods are the only way to tell unset from empty.
     */
    private int bitField0_;

    // optional string name = 1;
    private String name_;
    public String getName() {
      return name_;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public TrackInfo clearName() {
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Throws on null before changing anything, so the bit is set only together with a real value.
     */
    public TrackInfo setName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
      return this;
    }


    // optional string previewUrl = 2;
    private String previewUrl_;
    public String getPreviewUrl() {
      return previewUrl_;
    }
    public boolean hasPreviewUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public TrackInfo clearPreviewUrl() {
      previewUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public TrackInfo setPreviewUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      previewUrl_ = value;
      return this;
    }


    // optional string displayArtistName = 3;
    private String displayArtistName_;
    public String getDisplayArtistName() {
      return displayArtistName_;
    }
    public boolean hasDisplayArtistName() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public TrackInfo clearDisplayArtistName() {
      displayArtistName_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public TrackInfo setDisplayArtistName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      displayArtistName_ = value;
      return this;
    }


    // optional string albumName = 4;
    private String albumName_;
    public String getAlbumName() {
      return albumName_;
    }
    public boolean hasAlbumName() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public TrackInfo clearAlbumName() {
      albumName_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public TrackInfo setAlbumName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      albumName_ = value;
      return this;
    }


    public TrackInfo() {
      clear();
    }
    /**
     * Every string goes back to "", never null, which lets equals and hashCode call methods on
     * them without null checks.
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
      try {
        // A shallow copy suffices for the declared state since all four fields are immutable
        // strings.
        return (TrackInfo)super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof TrackInfo)) {
        return false;
      }
      TrackInfo other = (TrackInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      // Presence must match for each field, then values are compared only when present; an unset
      // name and a name set to "" are unequal.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(name_.equals(other.name_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(previewUrl_.equals(other.previewUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(displayArtistName_.equals(other.displayArtistName_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if ((bitField0_ & 0x00000008) != 0)  {
          if (!(albumName_.equals(other.albumName_))) {
            return false;
          }
        }
      } else {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // String hashes are mixed in the order name, previewUrl, displayArtistName, albumName; unset
      // fields add the hash of "", which is 0.
      result = 31 * result + name_.hashCode();
      result = 31 * result + previewUrl_.hashCode();
      result = 31 * result + displayArtistName_.hashCode();
      result = 31 * result + albumName_.hashCode();
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // For name "abc" alone this writes tag 10, length 3 and the three bytes, five in all.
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
      int size = super.computeSerializedSize();
      // Each present string adds a tag byte, a varint length and its UTF-8 byte count, exactly as
      // writeTo emits.
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, previewUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, displayArtistName_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, albumName_);
      }
      return size;
    }

    @Override
    public TrackInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tags 10, 18, 26 and 34 are fields 1 to 4, each length-delimited (n << 3 | 2); a
          // repeated occurrence overwrites the value before it.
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

    public static TrackInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a complete TrackInfo from bytes.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new TrackInfo(), data);
    }

    public static TrackInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads a TrackInfo from the buffer until tag 0.
      return new TrackInfo().mergeFrom(input);
    }
  }

  /**
   * Root message that nests the other types: a docid, strings for title and URLs, a rating,
   * optional AlbumInfo, BookInfo, AppInfo and TrackInfo, and arrays of offers, child docids,
   * images, snippets and videos. Scalar presence uses bits 0x1 to 0x80, message fields count as
   * present when non-null and repeated fields through their non-null elements.
   */
  public static final class FinskyDocumentSummary extends ExtendableMessageNano<FinskyDocumentSummary>
      implements Cloneable {

    /**
     * Shared zero-length FinskyDocumentSummary array, created lazily under the library lock.
     */
    private static volatile FinskyDocumentSummary[] _emptyArray;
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

    /**
     * Bits follow the declaration order of the scalars, not field numbers: 0x1 title (field 2)
     * through 0x10 previewVideoThumbnailUrl (field 6), 0x20 docidString (field 10), 0x40
     * detailPagePath (field 12), 0x80 rating (field 13).
     */
    private int bitField0_;

    // optional string title = 2;
    private String title_;
    public String getTitle() {
      return title_;
    }
    public boolean hasTitle() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public FinskyDocumentSummary clearTitle() {
      title_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Null throws before the bit is touched; the same holds for every string setter in this class.
     */
    public FinskyDocumentSummary setTitle(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      title_ = value;
      return this;
    }


    // optional string subtitle = 3;
    private String subtitle_;
    public String getSubtitle() {
      return subtitle_;
    }
    public boolean hasSubtitle() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public FinskyDocumentSummary clearSubtitle() {
      subtitle_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public FinskyDocumentSummary setSubtitle(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      subtitle_ = value;
      return this;
    }


    // optional string imageUrl = 4;
    private String imageUrl_;
    public String getImageUrl() {
      return imageUrl_;
    }
    public boolean hasImageUrl() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public FinskyDocumentSummary clearImageUrl() {
      imageUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    public FinskyDocumentSummary setImageUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      imageUrl_ = value;
      return this;
    }


    // optional string previewVideoUrl = 5;
    private String previewVideoUrl_;
    public String getPreviewVideoUrl() {
      return previewVideoUrl_;
    }
    public boolean hasPreviewVideoUrl() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public FinskyDocumentSummary clearPreviewVideoUrl() {
      previewVideoUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    public FinskyDocumentSummary setPreviewVideoUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      previewVideoUrl_ = value;
      return this;
    }


    // optional string previewVideoThumbnailUrl = 6;
    private String previewVideoThumbnailUrl_;
    public String getPreviewVideoThumbnailUrl() {
      return previewVideoThumbnailUrl_;
    }
    public boolean hasPreviewVideoThumbnailUrl() {
      return (bitField0_ & 0x00000010) != 0;
    }
    public FinskyDocumentSummary clearPreviewVideoThumbnailUrl() {
      previewVideoThumbnailUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    public FinskyDocumentSummary setPreviewVideoThumbnailUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      previewVideoThumbnailUrl_ = value;
      return this;
    }


    // optional .FinskyDocid docid = 1;
    public DotsShared.FinskyDocid docid;

    // optional .AlbumInfo albumInfo = 7;
    public AlbumInfo albumInfo;

    // optional .BookInfo bookInfo = 8;
    public BookInfo bookInfo;

    // repeated .OfferSummary offer = 9;
    public DotsShared.OfferSummary[] offer;

    // optional string docidString = 10;
    private String docidString_;
    /**
     * Returns "" when unset; hasDocidString separates unset from an empty id string.
     */
    public String getDocidString() {
      return docidString_;
    }
    public boolean hasDocidString() {
      return (bitField0_ & 0x00000020) != 0;
    }
    public FinskyDocumentSummary clearDocidString() {
      docidString_ = "";
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    public FinskyDocumentSummary setDocidString(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      docidString_ = value;
      return this;
    }


    // repeated .FinskyDocid child = 11;
    public DotsShared.FinskyDocid[] child;

    // optional string detailPagePath = 12;
    private String detailPagePath_;
    public String getDetailPagePath() {
      return detailPagePath_;
    }
    public boolean hasDetailPagePath() {
      return (bitField0_ & 0x00000040) != 0;
    }
    public FinskyDocumentSummary clearDetailPagePath() {
      detailPagePath_ = "";
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    public FinskyDocumentSummary setDetailPagePath(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      detailPagePath_ = value;
      return this;
    }


    // optional float rating = 13;
    private float rating_;
    public float getRating() {
      return rating_;
    }
    public boolean hasRating() {
      return (bitField0_ & 0x00000080) != 0;
    }
    public FinskyDocumentSummary clearRating() {
      rating_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    /**
     * Any float is accepted, NaN included; presence is set even for 0F, so setRating(0F) is
     * written out.
     */
    public FinskyDocumentSummary setRating(float value) {
      rating_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }


    // repeated .ImageInfo images = 15;
    public ImageInfo[] images;

    // repeated .Snippet snippets = 16;
    public Snippet[] snippets;

    // optional .AppInfo appInfo = 17;
    public AppInfo appInfo;

    // repeated .VideoInfo videos = 18;
    public VideoInfo[] videos;

    // optional .TrackInfo trackInfo = 19;
    public TrackInfo trackInfo;

    public FinskyDocumentSummary() {
      clear();
    }
    /**
     * Message fields return to null and repeated fields to each element type's emptyArray(), so
     * after clear nothing is present and no new array is allocated here.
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
      try {
        // The shallow clone is followed by replacing each non-null nested message with its own
        // clone and each non-empty array with a new array of cloned elements, so the copy does not
        // share those arrays or nested instances with the original.
        FinskyDocumentSummary cloned = (FinskyDocumentSummary)super.clone();
        if (this.docid != null) {
          cloned.docid = this.docid.clone();
        }
        if (this.albumInfo != null) {
          cloned.albumInfo = this.albumInfo.clone();
        }
        if (this.bookInfo != null) {
          cloned.bookInfo = this.bookInfo.clone();
        }
        // Empty arrays are left as they are, still the same instance as the original's; null slots
        // stay null in the new array.
        if (this.offer != null && this.offer.length > 0) {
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
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FinskyDocumentSummary)) {
        return false;
      }
      FinskyDocumentSummary other = (FinskyDocumentSummary)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }
      // docid is compared first, before the title bit; the checks below follow field numbers 1 to
      // 19, not bit order.
      if (docid == null) {
          if (other.docid != null) {
              return false;
          }
      } else {
          if (!docid.equals(other.docid)) {
              return false;
          }
      }

      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(title_.equals(other.title_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(subtitle_.equals(other.subtitle_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(imageUrl_.equals(other.imageUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if ((bitField0_ & 0x00000008) != 0)  {
          if (!(previewVideoUrl_.equals(other.previewVideoUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
        if ((bitField0_ & 0x00000010) != 0)  {
          if (!(previewVideoThumbnailUrl_.equals(other.previewVideoThumbnailUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (albumInfo == null) {
          if (other.albumInfo != null) {
              return false;
          }
      } else {
          if (!albumInfo.equals(other.albumInfo)) {
              return false;
          }
      }

      if (bookInfo == null) {
          if (other.bookInfo != null) {
              return false;
          }
      } else {
          if (!bookInfo.equals(other.bookInfo)) {
              return false;
          }
      }

      // Repeated fields go through InternalNano.equals, which compares the two arrays' elements.
      if (!com.google.protobuf.nano.InternalNano.equals(offer, other.offer)) {
          return false;
      }
      if (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))) {
        if ((bitField0_ & 0x00000020) != 0)  {
          if (!(docidString_.equals(other.docidString_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (!com.google.protobuf.nano.InternalNano.equals(child, other.child)) {
          return false;
      }
      if (((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))) {
        if ((bitField0_ & 0x00000040) != 0)  {
          if (!(detailPagePath_.equals(other.detailPagePath_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))) {
        if ((bitField0_ & 0x00000080) != 0)  {
          // floatToIntBits compares stored bits, so any NaN rating equals any other NaN and 0.0
          // differs from -0.0; hashCode uses the same bits, keeping the two methods consistent.
          if (!(Float.floatToIntBits(rating_) == Float.floatToIntBits(other.rating_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (!com.google.protobuf.nano.InternalNano.equals(images, other.images)) {
          return false;
      }
      if (!com.google.protobuf.nano.InternalNano.equals(snippets, other.snippets)) {
          return false;
      }
      if (appInfo == null) {
          if (other.appInfo != null) {
              return false;
          }
      } else {
          if (!appInfo.equals(other.appInfo)) {
              return false;
          }
      }

      if (!com.google.protobuf.nano.InternalNano.equals(videos, other.videos)) {
          return false;
      }
      if (trackInfo == null) {
          if (other.trackInfo != null) {
              return false;
          }
      } else {
          if (!trackInfo.equals(other.trackInfo)) {
              return false;
          }
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Message fields add 0 when null and array fields add InternalNano.hashCode of the array;
      // the terms follow field-number order.
      result = 31 * result + (docid == null ? 0 : docid.hashCode());
      result = 31 * result + title_.hashCode();
      result = 31 * result + subtitle_.hashCode();
      result = 31 * result + imageUrl_.hashCode();
      result = 31 * result + previewVideoUrl_.hashCode();
      result = 31 * result + previewVideoThumbnailUrl_.hashCode();
      result = 31 * result + (albumInfo == null ? 0 : albumInfo.hashCode());
      result = 31 * result + (bookInfo == null ? 0 : bookInfo.hashCode());
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(offer);
      result = 31 * result + docidString_.hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(child);
      result = 31 * result + detailPagePath_.hashCode();
      // Hashing the float's bits matches the bitwise comparison in equals.
      result = 31 * result + Float.floatToIntBits(rating_);
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(images);
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(snippets);
      result = 31 * result + (appInfo == null ? 0 : appInfo.hashCode());
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(videos);
      result = 31 * result + (trackInfo == null ? 0 : trackInfo.hashCode());
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields go out in field-number order 1 to 19, with no field 14; array entries that are null
      // are skipped rather than written as empty messages.
      if (docid != null) {
        output.writeMessage(1, docid);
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
      if (albumInfo != null) {
        output.writeMessage(7, albumInfo);
      }
      if (bookInfo != null) {
        output.writeMessage(8, bookInfo);
      }
      if (offer != null && offer.length > 0) {
        for (int i = 0; i < offer.length; i++) {
          DotsShared.OfferSummary element = offer[i];
          if (element != null) {
            output.writeMessage(9, element);
          }
        }
      }
      if ((bitField0_ & 0x00000020) != 0) {
        output.writeString(10, docidString_);
      }
      if (child != null && child.length > 0) {
        for (int i = 0; i < child.length; i++) {
          DotsShared.FinskyDocid element = child[i];
          if (element != null) {
            output.writeMessage(11, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        output.writeString(12, detailPagePath_);
      }
      // A float is fixed 32-bit on the wire and tag 109 fits in one byte, so a present rating
      // always costs five bytes whatever its value.
      if ((bitField0_ & 0x00000080) != 0) {
        output.writeFloat(13, rating_);
      }
      if (images != null && images.length > 0) {
        for (int i = 0; i < images.length; i++) {
          ImageInfo element = images[i];
          if (element != null) {
            output.writeMessage(15, element);
          }
        }
      }
      if (snippets != null && snippets.length > 0) {
        for (int i = 0; i < snippets.length; i++) {
          Snippet element = snippets[i];
          if (element != null) {
            output.writeMessage(16, element);
          }
        }
      }
      if (appInfo != null) {
        output.writeMessage(17, appInfo);
      }
      if (videos != null && videos.length > 0) {
        for (int i = 0; i < videos.length; i++) {
          VideoInfo element = videos[i];
          if (element != null) {
            output.writeMessage(18, element);
          }
        }
      }
      if (trackInfo != null) {
        output.writeMessage(19, trackInfo);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Mirrors writeTo field for field, skipping null array entries the same way, so the size
      // matches the bytes written.
      if (docid != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, docid);
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, title_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(3, subtitle_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, imageUrl_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(5, previewVideoUrl_);
      }
      if ((bitField0_ & 0x00000010) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(6, previewVideoThumbnailUrl_);
      }
      if (albumInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(7, albumInfo);
      }
      if (bookInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(8, bookInfo);
      }
      if (offer != null && offer.length > 0) {
        for (int i = 0; i < offer.length; i++) {
          DotsShared.OfferSummary element = offer[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(9, element);
          }
        }
      }
      if ((bitField0_ & 0x00000020) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(10, docidString_);
      }
      if (child != null && child.length > 0) {
        for (int i = 0; i < child.length; i++) {
          DotsShared.FinskyDocid element = child[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(11, element);
          }
        }
      }
      if ((bitField0_ & 0x00000040) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(12, detailPagePath_);
      }
      if ((bitField0_ & 0x00000080) != 0) {
        // One tag byte plus four data bytes, since tag 109 is below 128.
        size += CodedOutputByteBufferNano.computeFloatSize(13, rating_);
      }
      if (images != null && images.length > 0) {
        for (int i = 0; i < images.length; i++) {
          ImageInfo element = images[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(15, element);
          }
        }
      }
      if (snippets != null && snippets.length > 0) {
        for (int i = 0; i < snippets.length; i++) {
          Snippet element = snippets[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(16, element);
          }
        }
      }
      if (appInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(17, appInfo);
      }
      if (videos != null && videos.length > 0) {
        for (int i = 0; i < videos.length; i++) {
          VideoInfo element = videos[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(18, element);
          }
        }
      }
      if (trackInfo != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(19, trackInfo);
      }
      return size;
    }

    @Override
    public FinskyDocumentSummary mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 10 is field 1, length-delimited; an existing docid is reused, so repeated docid
          // fields merge into one object.
          case 10: {
            if (docid == null) {
              docid = new DotsShared.FinskyDocid();
            }
            input.readMessage(docid);
            break;
          }
          // Tags 18 to 50 in steps of 8 are fields 2 to 6, all strings; each sets its presence
          // bit.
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
          // Tags 58 and 66 are fields 7 and 8; like docid, an existing AlbumInfo or BookInfo is
          // merged into rather than replaced.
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
            // Tag 74 is field 9. getRepeatedFieldArrayLength counts how many back-to-back fields
            // with this tag start here, the current one included, so the new array is sized once.
            // With 2 offers already held and 3 in the run, the array grows to 5 and the old 2 are
            // copied to the front.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 74);
            int i = offer == null ? 0 : offer.length;
            DotsShared.OfferSummary[] newArray = new DotsShared.OfferSummary[i + arrayLength];
            if (i != 0) {
              System.arraycopy(offer, 0, newArray, 0, i);
            }
            // Each element but the last is followed by a readTag that consumes the next copy of
            // tag 74; the last is read without one so the outer loop's readTag sees the tag after
            // the run. In the example, slots 2 and 3 are read in the loop and slot 4 after it.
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
          // Same run-reading scheme for field 11, child docids, with tag 90.
          case 90: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 90);
            int i = child == null ? 0 : child.length;
            DotsShared.FinskyDocid[] newArray = new DotsShared.FinskyDocid[i + arrayLength];
            if (i != 0) {
              System.arraycopy(child, 0, newArray, 0, i);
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
          // Tag 109 is field 13 with wire type 5, the fixed 32-bit type (13 << 3 | 5).
          case 109: {
            rating_ = input.readFloat();
            bitField0_ |= 0x00000080;
            break;
          }
          // Tag 122 is field 15; new ImageInfo elements are appended after any images already
          // held.
          case 122: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 122);
            int i = images == null ? 0 : images.length;
            ImageInfo[] newArray = new ImageInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(images, 0, newArray, 0, i);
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
          // Tag 130 is field 16 (16 << 3 | 2); from field 16 on, the tag varint needs two bytes,
          // which the size computation counts through computeMessageSize.
          case 130: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 130);
            int i = snippets == null ? 0 : snippets.length;
            Snippet[] newArray = new Snippet[i + arrayLength];
            if (i != 0) {
              System.arraycopy(snippets, 0, newArray, 0, i);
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
          // Tag 138 is field 17; an existing AppInfo is merged into.
          case 138: {
            if (appInfo == null) {
              appInfo = new AppInfo();
            }
            input.readMessage(appInfo);
            break;
          }
          // Tag 146 is field 18, appending VideoInfo elements by the same run-reading scheme.
          case 146: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 146);
            int i = videos == null ? 0 : videos.length;
            VideoInfo[] newArray = new VideoInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(videos, 0, newArray, 0, i);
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
          // Tag 154 is field 19; an existing TrackInfo is merged into.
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

    public static FinskyDocumentSummary parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole FinskyDocumentSummary; repeated runs in the bytes are appended in the order
      // they appear.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FinskyDocumentSummary(), data);
    }

    public static FinskyDocumentSummary parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the current buffer position until tag 0.
      return new FinskyDocumentSummary().mergeFrom(input);
    }
  }

  /**
   * Message with three int codes, reason, targetedCategory and targetedContent, and a
   * sourceCollectionId string, presence bits 0x1 to 0x8. The parser accepts only fixed ranges for
   * the codes and sends any other value to the unknown-field store; the setters accept any int.
   */
  public static final class FinskyPromoTargetingInfo extends ExtendableMessageNano<FinskyPromoTargetingInfo>
      implements Cloneable {

    private static volatile FinskyPromoTargetingInfo[] _emptyArray;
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
     * Presence mask: 0x1 reason, 0x2 targetedCategory, 0x4 targetedContent, 0x8
     * sourceCollectionId.
     */
    private int bitField0_;

    // optional int32 reason = 1;
    private int reason_;
    public int getReason() {
      return reason_;
    }
    /**
     * No range check here, unlike mergeFrom: setReason(9) is stored and written, though parsing
     * those bytes back into a fresh instance would leave reason unset.
     */
    public FinskyPromoTargetingInfo setReason(int value) {
      reason_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public boolean hasReason() {
      return (bitField0_ & 0x00000001) != 0;
    }
    /**
     * Resets to 0 along with the bit, keeping hashCode consistent with equals.
     */
    public FinskyPromoTargetingInfo clearReason() {
      bitField0_ = (bitField0_ & ~0x00000001);
      reason_ = 0;
      return this;
    }

    // optional int32 targetedCategory = 2;
    private int targetedCategory_;
    public int getTargetedCategory() {
      return targetedCategory_;
    }
    public FinskyPromoTargetingInfo setTargetedCategory(int value) {
      targetedCategory_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    public boolean hasTargetedCategory() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public FinskyPromoTargetingInfo clearTargetedCategory() {
      bitField0_ = (bitField0_ & ~0x00000002);
      targetedCategory_ = 0;
      return this;
    }

    // optional int32 targetedContent = 3;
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
      bitField0_ = (bitField0_ & ~0x00000004);
      targetedContent_ = 0;
      return this;
    }

    // optional string sourceCollectionId = 4;
    private String sourceCollectionId_;
    public String getSourceCollectionId() {
      return sourceCollectionId_;
    }
    public boolean hasSourceCollectionId() {
      return (bitField0_ & 0x00000008) != 0;
    }
    public FinskyPromoTargetingInfo clearSourceCollectionId() {
      sourceCollectionId_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    /**
     * Null throws and leaves the bit clear; an empty string is a present value.
     */
    public FinskyPromoTargetingInfo setSourceCollectionId(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      sourceCollectionId_ = value;
      return this;
    }


    public FinskyPromoTargetingInfo() {
      clear();
    }
    /**
     * Called by the constructor; every code goes to 0 and every bit is cleared.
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
      try {
        // Three ints, a String and the mask make up the declared state, so a shallow copy is
        // complete.
        return (FinskyPromoTargetingInfo)super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof FinskyPromoTargetingInfo)) {
        return false;
      }
      FinskyPromoTargetingInfo other = (FinskyPromoTargetingInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      // Per-field presence must match, then values when present; a reason explicitly set to 0 is
      // unequal to an unset reason.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(reason_ == other.reason_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(targetedCategory_ == other.targetedCategory_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(targetedContent_ == other.targetedContent_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if ((bitField0_ & 0x00000008) != 0)  {
          if (!(sourceCollectionId_.equals(other.sourceCollectionId_))) {
            return false;
          }
        }
      } else {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Int codes are added directly and the string by its hash, in field order.
      result = 31 * result + reason_;
      result = 31 * result + targetedCategory_;
      result = 31 * result + targetedContent_;
      result = 31 * result + sourceCollectionId_.hashCode();
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Fields 1 to 4 are written in order when present; for reason 3 alone the output is tag 8
      // and varint 3, two bytes.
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
      // Counts the same fields as writeTo; a present code from 0 to 127 takes one tag byte and one
      // value byte.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(1, reason_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, targetedCategory_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, targetedContent_);
      }
      if ((bitField0_ & 0x00000008) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(4, sourceCollectionId_);
      }
      return size;
    }

    @Override
    public FinskyPromoTargetingInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 8 is field 1. Only raw values 0 to 7 are stored in reason_; 8 or a negative number
          // is rewound and kept as an unknown field, leaving hasReason as before.
          case 8: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
              case 6:
              case 7: {
                reason_ = rawValue;
                bitField0_ |= 0x00000001;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          // Tag 16 is field 2; accepted values run from 0 to 37, anything else goes to the unknown
          // store.
          case 16: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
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
              case 37: {
                targetedCategory_ = rawValue;
                bitField0_ |= 0x00000002;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          // Tag 24 is field 3; accepted values are 0 to 3.
          case 24: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3: {
                targetedContent_ = rawValue;
                bitField0_ |= 0x00000004;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
          // Tag 34 is field 4, a string that overwrites any earlier value.
          case 34: {
            sourceCollectionId_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
        }
      }
    }

    public static FinskyPromoTargetingInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole FinskyPromoTargetingInfo from bytes.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new FinskyPromoTargetingInfo(), data);
    }

    public static FinskyPromoTargetingInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads from the current buffer position until tag 0.
      return new FinskyPromoTargetingInfo().mergeFrom(input);
    }
  }

  /**
   * Message holding one repeated string field, authorName, as field 1. It has no presence mask: an
   * empty array means no authors, and null elements are skipped when writing and sizing.
   */
  public static final class BookInfo extends ExtendableMessageNano<BookInfo> implements Cloneable {

    /**
     * Shared zero-length BookInfo array, created on first call.
     */
    private static volatile BookInfo[] _emptyArray;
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
    public String[] authorName;

    public BookInfo() {
      clear();
    }
    public BookInfo clear() {
      // Uses the library's shared empty String array, so a cleared BookInfo allocates nothing for
      // its authors.
      authorName = com.google.protobuf.nano.WireFormatNano.EMPTY_STRING_ARRAY;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public BookInfo clone() {
      try {
        // The array is copied with its own clone so the copy can replace elements without
        // affecting the original; the strings are immutable and shared. An empty array stays the
        // same instance.
        BookInfo cloned = (BookInfo)super.clone();
        if (this.authorName != null && this.authorName.length > 0) {
          cloned.authorName = this.authorName.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof BookInfo)) {
        return false;
      }
      BookInfo other = (BookInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }
      // Author lists are compared through InternalNano.equals after the unknown fields.
      if (!com.google.protobuf.nano.InternalNano.equals(authorName, other.authorName)) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(authorName);
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      // Each non-null author becomes its own field 1 entry, in array order; null elements are left
      // out of the output.
      if (authorName != null && authorName.length > 0) {
        for (int i = 0; i < authorName.length; i++) {
          String element = authorName[i];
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
      if (authorName != null && authorName.length > 0) {
        // Adds the length-prefixed bytes of each non-null element, then one byte per element for
        // tag 10, which fits in a single varint byte. For {"ab", null, "c"}: dataSize is 3 + 2 = 5
        // and dataCount 2, so 7 bytes.
        int dataCount = 0;
        int dataSize = 0;
        for (int i = 0; i < authorName.length; i++) {
          String element = authorName[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }

    @Override
    public BookInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 10 is field 1, length-delimited. A run of consecutive author fields is read in one
          // go and appended after existing names, with readTag between elements consuming the
          // repeated tag and none after the last, so the outer loop reads the next tag itself.
          case 10: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
            int i = authorName == null ? 0 : authorName.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(authorName, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = input.readString();
            authorName = newArray;
            break;
          }
        }
      }
    }

    public static BookInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole BookInfo; author fields scattered in the bytes are appended in order.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new BookInfo(), data);
    }

    public static BookInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads a BookInfo from the buffer until tag 0.
      return new BookInfo().mergeFrom(input);
    }
  }

  /**
   * Message with an album name and displayArtistName as fields 1 and 2, presence bits 0x1 and 0x2,
   * and a repeated TrackInfo field 3 held in track.
   */
  public static final class AlbumInfo extends ExtendableMessageNano<AlbumInfo> implements Cloneable {

    /**
     * Shared zero-length AlbumInfo array, built lazily under the library lock.
     */
    private static volatile AlbumInfo[] _emptyArray;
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

    /**
     * Presence mask for the two strings only; track presence is its length.
     */
    private int bitField0_;

    // optional string name = 1;
    private String name_;
    public String getName() {
      return name_;
    }
    public boolean hasName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public AlbumInfo clearName() {
      name_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Throws on null before touching the bit or value; the artist setter below follows the same
     * rule.
     */
    public AlbumInfo setName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      name_ = value;
      return this;
    }


    // optional string displayArtistName = 2;
    private String displayArtistName_;
    public String getDisplayArtistName() {
      return displayArtistName_;
    }
    public boolean hasDisplayArtistName() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public AlbumInfo clearDisplayArtistName() {
      displayArtistName_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public AlbumInfo setDisplayArtistName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      displayArtistName_ = value;
      return this;
    }


    // repeated .TrackInfo track = 3;
    public TrackInfo[] track;

    public AlbumInfo() {
      clear();
    }
    /**
     * track goes back to TrackInfo's shared empty array, which writeTo and equals see as no
     * tracks.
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
      try {
        AlbumInfo cloned = (AlbumInfo)super.clone();
        // Each non-empty track array gets a new array whose slots hold TrackInfo clones; null
        // slots stay null.
        if (this.track != null && this.track.length > 0) {
          cloned.track = new TrackInfo[this.track.length];
          for (int i = 0; i < this.track.length; i++) {
            if (this.track[i] != null) {
              cloned.track[i] = this.track[i].clone();
            }
          }
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AlbumInfo)) {
        return false;
      }
      AlbumInfo other = (AlbumInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      // Presence for name and artist must match; then tracks are compared element by element.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(name_.equals(other.name_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(displayArtistName_.equals(other.displayArtistName_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (!com.google.protobuf.nano.InternalNano.equals(track, other.track)) {
          return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // The track term comes from InternalNano.hashCode over the array.
      result = 31 * result + name_.hashCode();
      result = 31 * result + displayArtistName_.hashCode();
      result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(track);
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, displayArtistName_);
      }
      // Each non-null track is written as its own field 3 message, tag 26 with a length prefix, in
      // array order.
      if (track != null && track.length > 0) {
        for (int i = 0; i < track.length; i++) {
          TrackInfo element = track[i];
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
        size += CodedOutputByteBufferNano.computeStringSize(1, name_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, displayArtistName_);
      }
      // Sums computeMessageSize over the same non-null tracks writeTo emits.
      if (track != null && track.length > 0) {
        for (int i = 0; i < track.length; i++) {
          TrackInfo element = track[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
          }
        }
      }
      return size;
    }

    @Override
    public AlbumInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 26 is field 3. A run of n consecutive track fields grows the array by n in one
          // allocation; for one track and no existing ones, the loop body is skipped and the
          // single element is read after it.
          case 26: {
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            int i = track == null ? 0 : track.length;
            TrackInfo[] newArray = new TrackInfo[i + arrayLength];
            if (i != 0) {
              System.arraycopy(track, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new TrackInfo();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new TrackInfo();
            input.readMessage(newArray[i]);
            track = newArray;
            break;
          }
        }
      }
    }

    public static AlbumInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole AlbumInfo from bytes.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AlbumInfo(), data);
    }

    public static AlbumInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads an AlbumInfo from the current buffer position.
      return new AlbumInfo().mergeFrom(input);
    }
  }

  /**
   * Message with url and secureUrl strings, a durationSeconds int and an optional thumbnail
   * ImageInfo, as fields 1 to 4. Presence bits 0x1, 0x2 and 0x4 cover the scalars; the thumbnail
   * counts as present when non-null.
   */
  public static final class VideoInfo extends ExtendableMessageNano<VideoInfo> implements Cloneable {

    /**
     * Shared zero-length VideoInfo array, the default for FinskyDocumentSummary.videos.
     */
    private static volatile VideoInfo[] _emptyArray;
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

    /**
     * Presence mask: 0x1 url, 0x2 secureUrl, 0x4 durationSeconds.
     */
    private int bitField0_;

    // optional string url = 1;
    private String url_;
    public String getUrl() {
      return url_;
    }
    public boolean hasUrl() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public VideoInfo clearUrl() {
      url_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Null throws; any other string, including an empty one, is stored and marked present.
     */
    public VideoInfo setUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      url_ = value;
      return this;
    }


    // optional string secureUrl = 2;
    private String secureUrl_;
    public String getSecureUrl() {
      return secureUrl_;
    }
    public boolean hasSecureUrl() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public VideoInfo clearSecureUrl() {
      secureUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    public VideoInfo setSecureUrl(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      secureUrl_ = value;
      return this;
    }


    // optional int32 durationSeconds = 3;
    private int durationSeconds_;
    public int getDurationSeconds() {
      return durationSeconds_;
    }
    public boolean hasDurationSeconds() {
      return (bitField0_ & 0x00000004) != 0;
    }
    public VideoInfo clearDurationSeconds() {
      durationSeconds_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Accepts any int, including negatives.
     */
    public VideoInfo setDurationSeconds(int value) {
      durationSeconds_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }


    // optional .ImageInfo thumbnail = 4;
    public ImageInfo thumbnail;

    public VideoInfo() {
      clear();
    }
    /**
     * thumbnail goes back to null, the absent state for writeTo and equals.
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
      try {
        // The thumbnail is cloned on its own, and ImageInfo.clone in turn clones its Dimensions,
        // so the copy gets its own ImageInfo and Dimensions instances.
        VideoInfo cloned = (VideoInfo)super.clone();
        if (this.thumbnail != null) {
          cloned.thumbnail = this.thumbnail.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof VideoInfo)) {
        return false;
      }
      VideoInfo other = (VideoInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(url_.equals(other.url_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(secureUrl_.equals(other.secureUrl_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      // Presence of durationSeconds must match; a duration set to 0 differs from an unset one.
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(durationSeconds_ == other.durationSeconds_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      // A null thumbnail equals only a null thumbnail; otherwise ImageInfo.equals decides.
      if (thumbnail == null) {
          if (other.thumbnail != null) {
              return false;
          }
      } else {
          if (!thumbnail.equals(other.thumbnail)) {
              return false;
          }
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + url_.hashCode();
      result = 31 * result + secureUrl_.hashCode();
      // The duration is added as is; a null thumbnail on the next line adds 0.
      result = 31 * result + durationSeconds_;
      result = 31 * result + (thumbnail == null ? 0 : thumbnail.hashCode());
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, url_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, secureUrl_);
      }
      // durationSeconds is written as an int32 varint, so a negative duration such as -1 takes ten
      // value bytes, eleven with the tag.
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, durationSeconds_);
      }
      // A non-null thumbnail is written even when it has no fields set, as tag 34 and a length of
      // 0.
      if (thumbnail != null) {
        output.writeMessage(4, thumbnail);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo; a present url "ab" adds 1 tag byte + 1 length byte + 2 bytes = 4.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, url_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(2, secureUrl_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, durationSeconds_);
      }
      if (thumbnail != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(4, thumbnail);
      }
      return size;
    }

    @Override
    public VideoInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
            url_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            secureUrl_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 24 is field 3 as a varint; any int is accepted, with no list of values.
          case 24: {
            durationSeconds_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          // Tag 34 is field 4; an existing thumbnail is merged into rather than replaced.
          case 34: {
            if (thumbnail == null) {
              thumbnail = new ImageInfo();
            }
            input.readMessage(thumbnail);
            break;
          }
        }
      }
    }

    public static VideoInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole VideoInfo from bytes.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new VideoInfo(), data);
    }

    public static VideoInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads a VideoInfo from the buffer until tag 0.
      return new VideoInfo().mergeFrom(input);
    }
  }

  /**
   * Message with a developerName string, a supportsInAppPurchase flag and a contentRating code, as
   * fields 1 to 3 with presence bits 0x1, 0x2 and 0x4. The parser accepts only ContentRating
   * values for field 3, while setContentRating accepts any int.
   */
  public static final class AppInfo extends ExtendableMessageNano<AppInfo> implements Cloneable {

    /** Possible Content Ratings for an App */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentRating {
      /**
       * Accepted codes run from 0 to 4 without gaps; NONE is also the default, so hasContentRating
       * is what tells NONE set from unset.
       */
      int NONE = 0;
      int SUITABLE_FOR_ALL = 1;
      int PRE_TEEN = 2;
      int TEEN = 3;
      int MATURE = 4;
    }

    /**
     * Shared zero-length AppInfo array, created lazily under the library lock.
     */
    private static volatile AppInfo[] _emptyArray;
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
     * Presence mask: 0x1 developerName, 0x2 supportsInAppPurchase, 0x4 contentRating.
     */
    private int bitField0_;

    // optional string developerName = 1;
    private String developerName_;
    public String getDeveloperName() {
      return developerName_;
    }
    public boolean hasDeveloperName() {
      return (bitField0_ & 0x00000001) != 0;
    }
    public AppInfo clearDeveloperName() {
      developerName_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Null throws before any change.
     */
    public AppInfo setDeveloperName(String value) {
      if (value == null) {
          throw new NullPointerException();
      }
      bitField0_ |= 0x00000001;
      developerName_ = value;
      return this;
    }


    // optional bool supportsInAppPurchase = 2;
    private boolean supportsInAppPurchase_;
    public boolean getSupportsInAppPurchase() {
      return supportsInAppPurchase_;
    }
    public boolean hasSupportsInAppPurchase() {
      return (bitField0_ & 0x00000002) != 0;
    }
    public AppInfo clearSupportsInAppPurchase() {
      supportsInAppPurchase_ = false;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * false is a real value here: setting it marks the flag present, so it is written and
     * compared.
     */
    public AppInfo setSupportsInAppPurchase(boolean value) {
      supportsInAppPurchase_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }


    // optional .AppInfo.ContentRating contentRating = 3;
    private int contentRating_;
    public int getContentRating() {
      return contentRating_;
    }
    /**
     * No check against ContentRating; a value of 7 set here is written, but reading those bytes
     * back sends it to the unknown store.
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
      bitField0_ = (bitField0_ & ~0x00000004);
      contentRating_ = 0;
      return this;
    }

    public AppInfo() {
      clear();
    }
    /**
     * Called by the constructor; clears all three bits and returns each field to its default.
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
      try {
        // Declared state is a String, a boolean, an int and the mask, so a shallow copy is
        // complete.
        return (AppInfo)super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AppInfo)) {
        return false;
      }
      AppInfo other = (AppInfo)o;
      boolean superEquals = true;
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        superEquals = other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        superEquals = unknownFieldData.equals(other.unknownFieldData);
      }
      if (!superEquals) {
        return false;
      }

      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if ((bitField0_ & 0x00000001) != 0)  {
          if (!(developerName_.equals(other.developerName_))) {
            return false;
          }
        }
      } else {
        return false;
      }
      // Flag presence must match: an explicit false and an unset flag are unequal though both read
      // false.
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if ((bitField0_ & 0x00000002) != 0)  {
          if (!(supportsInAppPurchase_ == other.supportsInAppPurchase_)) {
            return false;
          }
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if ((bitField0_ & 0x00000004) != 0)  {
          if (!(contentRating_ == other.contentRating_)) {
            return false;
          }
        }
      } else {
        return false;
      }

      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      result = 31 * result + developerName_.hashCode();
      // Booleans hash as 1231 or 1237, as Boolean.hashCode does.
      result = 31 * result + (supportsInAppPurchase_ ? 1231 : 1237);
      result = 31 * result + contentRating_;
      int superHashCode = 0;
      if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
        superHashCode = unknownFieldData.hashCode();
      }
      result = 31 * result + superHashCode;
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, developerName_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        // A present flag always costs two bytes, tag 16 and a one-byte varint 0 or 1.
        output.writeBool(2, supportsInAppPurchase_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        output.writeInt32(3, contentRating_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Mirrors writeTo; for developerName "x", flag true and rating 3 the total is 3 + 2 + 2 = 7
      // bytes.
      int size = super.computeSerializedSize();
      if ((bitField0_ & 0x00000001) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, developerName_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += CodedOutputByteBufferNano.computeBoolSize(2, supportsInAppPurchase_);
      }
      if ((bitField0_ & 0x00000004) != 0) {
        size += CodedOutputByteBufferNano.computeInt32Size(3, contentRating_);
      }
      return size;
    }

    @Override
    public AppInfo mergeFrom(CodedInputByteBufferNano input)
            throws IOException {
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
          // Tag 10 is field 1, length-delimited; a later occurrence overwrites.
          case 10: {
            developerName_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 16 is field 2 as a varint read as a boolean.
          case 16: {
            supportsInAppPurchase_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 24 is field 3. Only 0 to 4 reach contentRating_; for raw value 5 the input rewinds
          // to the value and the field goes to the unknown store, so hasContentRating keeps its
          // earlier state.
          case 24: {
            int value = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              case AppInfo.ContentRating.NONE:
              case AppInfo.ContentRating.SUITABLE_FOR_ALL:
              case AppInfo.ContentRating.PRE_TEEN:
              case AppInfo.ContentRating.TEEN:
              case AppInfo.ContentRating.MATURE: {
                contentRating_ = rawValue;
                bitField0_ |= 0x00000004;
                break;
              }
              default: {
                // Unrecognized enum values are kept as unknown fields.
                input.rewindToPosition(value);
                storeUnknownField(input, tag);
                break;
              }
            }
            break;
          }
        }
      }
    }

    public static AppInfo parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      // Parses a whole AppInfo from bytes.
      return com.google.protobuf.nano.MessageNano.mergeFrom(new AppInfo(), data);
    }

    public static AppInfo parseFrom(CodedInputByteBufferNano input)
        throws IOException {
      // Reads an AppInfo from the current buffer position.
      return new AppInfo().mergeFrom(input);
    }
  }
}
