/*
 * Defines protocol buffer message classes, built on the nano runtime, that describe how articles
 * are styled, plus groups of int constants used as enum values for alignment, text direction, text
 * transform and visibility. A PostRenderingStyleConfig holds Style messages. Each Style holds
 * FontFamily entries, each a list of Font records, and StyleSet entries; each StyleSet carries an
 * optional Condition and lists of Background, BlockStyle, SpanStyle, ImageStyle and
 * HorizontalRuleStyle, with Spacing and Dimension supplying sizes. Every message class runs the
 * same cycle: mergeFrom reads tagged fields from a CodedInputByteBufferNano, computeSerializedSize
 * sums the bytes of the present fields, and writeTo emits those fields in field-number order and
 * then the unknown fields kept during parsing. Scalar fields record presence in a private
 * bitField0_ mask, message fields count as present when non-null, and repeated fields are arrays
 * that clear() resets to a shared empty array.
 */
package com.google.apps.dots.proto.client;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The interface only serves as a namespace. Nested classes and annotations in an interface are
 * implicitly public and static, so each message is built on its own, as new
 * DotsPostRenderingStyle.Style(), with no outer instance.
 */
public interface DotsPostRenderingStyle {

  /**
   * SOURCE retention keeps this annotation for compile-time checks only. At runtime the alignment
   * fields of HorizontalRuleStyle and BlockStyle are plain ints, and their mergeFrom accepts
   * exactly the values 0 through 4 declared here.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Alignment {

    /**
     * Zero is in the range mergeFrom accepts, so an explicit 0 on the wire sets the field's
     * has-bit and overrides the non-zero default that clear() installs.
     */
    int UNKNOWN_ALIGNMENT = 0;

    int START = 1;

    int CENTER = 2;

    int END = 3;

    int JUSTIFIED = 4;
  }

  /**
   * Values 0 to 2 match the case labels that BlockStyle.mergeFrom accepts for text_direction. Any
   * other number read there is discarded.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Direction {

    int UNKNOWN_DIRECTION = 0;

    int LTR = 1;

    int RTL = 2;
  }

  /**
   * SpanStyle.mergeFrom accepts these five values, 0 to 4, for text_transform. clear() and
   * clearTextTransform() store NONE (1), not UNKNOWN_TEXT_TRANSFORM, as the unset value.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TextTransform {

    int UNKNOWN_TEXT_TRANSFORM = 0;

    int NONE = 1;

    int CAPITALIZE = 2;

    int UPPERCASE = 3;

    int LOWERCASE = 4;
  }

  /**
   * Unlike the other groups there is no unknown entry. VISIBLE is 0, which is also what
   * BlockStyle.clear() stores, so an unset visibility reads as VISIBLE.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Visibility {

    int VISIBLE = 0;

    int INVISIBLE = 1;

    int GONE = 2;
  }

  /**
   * Top-level message holding two optional Style messages. It has no scalar fields, so each
   * field's presence is simply non-null and no bitField0_ mask is needed.
   */
  final class PostRenderingStyleConfig extends ExtendableMessageNano<PostRenderingStyleConfig>
      implements Cloneable {

    /**
     * Volatile so that the unlocked first check in emptyArray sees a fully built array once
     * another thread has published it.
     */
    private static volatile PostRenderingStyleConfig[] _emptyArray;

    public static PostRenderingStyleConfig[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // The monitor is the runtime's shared LAZY_INIT_LOCK, so every message class here locks on
        // the same object. Only the first few callers reach this point, and the work inside is a
        // single tiny allocation.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          // Second check under the lock: another thread may have created the array between the
          // unlocked check and taking the lock, and creating it again would hand out a different
          // instance.
          if (_emptyArray == null) {
            _emptyArray = new PostRenderingStyleConfig[0];
          }
        }
      }
      // Every caller receives the same zero-length instance. Sharing it is harmless because
      // nothing can be stored in an array of length 0.
      return _emptyArray;
    }

    // optional .Style default_article_style = 1;
    public Style defaultArticleStyle;

    // optional .Style media_article_style_overrides = 2;
    public Style mediaArticleStyleOverrides;

    /**
     * Calling clear() here gives a new instance the same state as a reused, cleared one: fields at
     * defaults and the cached size unset.
     */
    public PostRenderingStyleConfig() {
      super();
      clear();
    }

    /**
     * Returns this for chaining. mergeFrom merges into whatever the instance already holds, so a
     * reused instance needs clear() before each independent parse.
     */
    public PostRenderingStyleConfig clear() {
      defaultArticleStyle = null;
      mediaArticleStyleOverrides = null;
      // Drops fields that an earlier parse did not recognise, so writeTo will no longer re-emit
      // them.
      unknownFieldData = null;
      // -1 marks the serialized size as not yet computed, so the next size request recomputes it
      // from the current contents instead of reusing a stale total.
      cachedSize = -1;
      return this;
    }

    @Override
    public PostRenderingStyleConfig clone() {
      try {
        // super.clone() copies fields shallowly. The two Style references are then replaced with
        // deep copies so that editing the clone's styles cannot change the original.
        PostRenderingStyleConfig cloned = (PostRenderingStyleConfig) super.clone();
        if (defaultArticleStyle != null) {
          cloned.defaultArticleStyle = defaultArticleStyle.clone();
        }
        if (mediaArticleStyleOverrides != null) {
          cloned.mediaArticleStyleOverrides = mediaArticleStyleOverrides.clone();
        }
        return cloned;
      } catch (CloneNotSupportedException e) {
        // Not expected in practice, because the class implements Cloneable and Object.clone
        // therefore does not throw. AssertionError spares callers a checked exception.
        throw new AssertionError(e);
      }
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PostRenderingStyleConfig)) {
        return false;
      }
      PostRenderingStyleConfig other = (PostRenderingStyleConfig) o;
      // A null style and a present but empty Style are not equal. This matches writeTo, which
      // emits an empty field 1 (2 bytes) in the second case and nothing in the first.
      if (defaultArticleStyle == null) {
        if (other.defaultArticleStyle != null) {
          return false;
        }
      } else {
        if (!defaultArticleStyle.equals(other.defaultArticleStyle)) {
          return false;
        }
      }
      if (mediaArticleStyleOverrides == null) {
        if (other.mediaArticleStyleOverrides != null) {
          return false;
        }
      } else {
        if (!mediaArticleStyleOverrides.equals(other.mediaArticleStyleOverrides)) {
          return false;
        }
      }
      // A null unknownFieldData and an empty one compare equal, so a message that parsed no
      // unknown fields equals one that never parsed anything.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // 527 is 17 * 31. Seeding with the class name's hash keeps, for example, an empty Style and
      // an empty Spacing from hashing alike. Each field then folds in with the multiplier 31, a
      // null message contributes 0, and the unknown-field term treats null and empty the same way
      // equals does.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (defaultArticleStyle == null ? 0 : defaultArticleStyle.hashCode());
      result = 31 * result +
          (mediaArticleStyleOverrides == null ? 0 : mediaArticleStyleOverrides.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    /**
     * Fields are written in ascending field number and only when present. A nested message is
     * written with a length prefix taken from its cached size, so its contents should not change
     * between the size calculation and this write.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (defaultArticleStyle != null) {
        output.writeMessage(1, defaultArticleStyle);
      }
      if (mediaArticleStyleOverrides != null) {
        output.writeMessage(2, mediaArticleStyleOverrides);
      }
      // Appends the unknown fields kept by mergeFrom after the known ones, so bytes this class
      // does not understand survive a read and write round trip.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the bytes the base class needs for unknown fields. It must test exactly the
      // same conditions as writeTo, otherwise the buffer sized from this total would not match
      // what is written.
      int size = super.computeSerializedSize();
      if (defaultArticleStyle != null) {
        // Each present style costs its tag byte, a length varint and its own size. An empty Style
        // costs 2 bytes: tag 10 and a length of 0.
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, defaultArticleStyle);
      }
      if (mediaArticleStyleOverrides != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, mediaArticleStyleOverrides);
      }
      return size;
    }

    @Override
    public PostRenderingStyleConfig mergeFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads one tag per pass. readTag returns 0 at the end of the input or at the end of the
      // length limit set by an enclosing readMessage, which is how a nested parse knows where to
      // stop.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Its position before the other cases does not affect matching. An unrecognised tag is
          // skipped and kept in unknownFieldData; a false return, as the library gives for an
          // end-group tag, ends this message's parse.
          default: {
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). An existing Style is reused, so a
          // second field-1 record merges into the first: lists inside it grow and scalars it sets
          // are overwritten.
          case 10: {
            if (defaultArticleStyle == null) {
              defaultArticleStyle = new Style();
            }
            input.readMessage(defaultArticleStyle);
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2). It merges into any existing
          // overrides in the same way as field 1.
          case 18: {
            if (mediaArticleStyleOverrides == null) {
              mediaArticleStyleOverrides = new Style();
            }
            input.readMessage(mediaArticleStyleOverrides);
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a new instance. Malformed data raises
     * InvalidProtocolBufferNanoException, and the runtime also requires the parse to end at the
     * true end of the array.
     */
    public static PostRenderingStyleConfig parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new PostRenderingStyleConfig(), data);
    }

    /**
     * Reads from the stream's current position into a fresh instance. It stops at tag 0 or when
     * storeUnknownField returns false, and it performs no end-of-data check of its own.
     */
    public static PostRenderingStyleConfig parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new PostRenderingStyleConfig().mergeFrom(input);
    }
  }

  /**
   * A single optional colour string. It serves as the element type of StyleSet.articleBackground
   * and BlockStyle.background.
   */
  final class Background extends ExtendableMessageNano<Background> implements
      Cloneable {

    private static volatile Background[] _emptyArray;

    /**
     * Lazily creates and returns one shared zero-length array, using the same double-checked
     * pattern as every other class here; clear() in the owning messages uses it so that list
     * fields start non-null.
     */
    public static Background[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Background[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string color = 1;
    private String color_;

    /**
     * <code>optional string color = 1;</code>
     */
    public String getColor() {
      // Returns "" rather than null when unset, because clear() and clearColor() store the empty
      // string. hasColor() tells an unset field from an explicit "".
      return color_;
    }

    /**
     * <code>optional string color = 1;</code>
     */
    public Background setColor(String value) {
      // Rejecting null keeps color_ non-null, which equals and hashCode rely on when they call
      // color_.equals and color_.hashCode without a null check.
      if (value == null) {
        throw new NullPointerException();
      }
      color_ = value;
      // Bit 0x1 records presence. writeTo and computeSerializedSize emit field 1 only when this
      // bit is set, even if the value is "".
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string color = 1;</code>
     */
    public boolean hasColor() {
      // Presence comes from the bit alone, so a colour explicitly set to "" still reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string color = 1;</code>
     */
    public Background clearColor() {
      // Resets the value as well as the bit, so an unset field always holds "". equals compares
      // values whenever both bits match, so a stale value left here would make two unset instances
      // unequal.
      color_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    /**
     * Presence mask for this class's scalar fields. Only bit 0x1 (color) is used.
     */
    private int bitField0_;

    /**
     * Delegates to clear() so a new Background starts with no bits set, an empty colour and no
     * cached size.
     */
    public Background() {
      super();
      clear();
    }

    public Background clear() {
      bitField0_ = 0;
      color_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Background clone() {
      try {
        // No deep-copy steps follow. The only field is an immutable String, which the shallow copy
        // may share.
        Background cloned = (Background) super.clone();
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
      if (!(o instanceof Background)) {
        return false;
      }
      Background other = (Background) o;
      // The has-bits must match before the values are compared. A colour explicitly set to "" is
      // not equal to an unset one, although both hold "".
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!color_.equals(other.color_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // Hashes the value without the has-bit. The two instances distinguished in equals above
      // therefore share a hash, which is allowed because equal instances still hash alike.
      result = 31 * result + color_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Omitted when unset, so a cleared Background serializes to zero bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(1, color_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // A 7-character ASCII colour costs 9 bytes: tag byte 10, a length byte of 7, then the 7
      // bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, color_);
      }
      return size;
    }

    @Override
    public Background mergeFrom(
        CodedInputByteBufferNano input)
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
            // A later field-1 record overwrites an earlier one. readString decodes the
            // length-delimited bytes as UTF-8.
            color_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }

    public static Background parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Background(), data);
    }

    public static Background parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Background().mergeFrom(input);
    }
  }

  /**
   * Groups a list of Font records under one id string. SpanStyle holds its own fontFamilyId
   * string, but nothing in these classes resolves one to the other.
   */
  final class FontFamily extends ExtendableMessageNano<FontFamily> implements Cloneable {

    private static volatile FontFamily[] _emptyArray;

    public static FontFamily[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new FontFamily[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string id = 1;
    private String id_;

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      // Returns "" when unset. hasId() distinguishes that case from an explicit empty id.
      return id_;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public FontFamily setId(String value) {
      // Null is refused so that id_ stays non-null for equals and hashCode, which dereference it
      // without a check.
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public FontFamily clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // repeated .Font font = 2;
    public Font[] font;

    /**
     * Only bit 0x1 (id) is used. The font list has no bit and counts as absent when empty.
     */
    private int bitField0_;

    public FontFamily() {
      super();
      clear();
    }

    public FontFamily clear() {
      bitField0_ = 0;
      id_ = "";
      // Starting from the shared empty array keeps font non-null after clear. The field is public,
      // though, and can be set to null, a case that clone, writeTo and computeSerializedSize each
      // check for.
      font = Font.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public FontFamily clone() {
      try {
        FontFamily cloned = (FontFamily) super.clone();
        // Builds a fresh array so the copy's list can be changed independently. Each non-null Font
        // is cloned and null slots stay null. An empty list keeps the shared empty array, which
        // cannot be modified.
        if (font != null && font.length > 0) {
          cloned.font = new Font[font.length];
          for (int i = 0; i < font.length; i++) {
            if (font[i] != null) {
              cloned.font[i] = font[i].clone();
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
      if (!(o instanceof FontFamily)) {
        return false;
      }
      FontFamily other = (FontFamily) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!id_.equals(other.id_)) {
          return false;
        }
      } else {
        return false;
      }
      // Compares the two font arrays through InternalNano, which calls each element's Font.equals.
      if (!InternalNano.equals(font, other.font)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + id_.hashCode();
      // InternalNano.hashCode folds in the element hashes, so two families with equal fonts in the
      // same order hash alike.
      result = 31 * result + InternalNano.hashCode(font);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(1, id_);
      }
      // Each non-null element is written as its own field-2 record under the same tag. Null slots
      // are skipped, so they disappear after a write and read.
      if (font != null && font.length > 0) {
        for (int i = 0; i < font.length; i++) {
          Font element = font[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, id_);
      }
      // Adds each element's tag, length prefix and body separately, in step with the loop in
      // writeTo.
      if (font != null && font.length > 0) {
        for (int i = 0; i < font.length; i++) {
          Font element = font[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public FontFamily mergeFrom(
        CodedInputByteBufferNano input)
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
            id_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // getRepeatedFieldArrayLength counts the field-2 records that follow back to back,
          // starting with the one whose tag was just read, then rewinds, so the array grows once
          // per run. Example: with 2 fonts held and 3 consecutive records, newArray has 5 slots,
          // slots 0 and 1 keep the old fonts, and slots 2 to 4 are read.
          case 18: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            // New records are appended to the existing list, so merging the same bytes twice
            // doubles the list rather than replacing it.
            int i = font == null ? 0 : font.length;
            Font[] newArray = new Font[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(font, 0, newArray, 0, i);
            }
            // After every record except the last, readTag consumes the next tag in the run, which
            // the count above already showed to be 18.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Font();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Font();
            // The last record is read without consuming a further tag, so the outer loop's readTag
            // picks up whatever follows the run. A field-2 record appearing later, after other
            // fields, starts a new run and appends again.
            input.readMessage(newArray[i]);
            font = newArray;
            break;
          }
        }
      }
    }

    public static FontFamily parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new FontFamily(), data);
    }

    public static FontFamily parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new FontFamily().mergeFrom(input);
    }
  }

  /**
   * One font face: an attachment reference, a weight, an italic flag and a local name, each
   * optional.
   */
  final class Font extends ExtendableMessageNano<Font> implements Cloneable {

    private static volatile Font[] _emptyArray;

    public static Font[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Font[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .AttachmentRef attachment = 1;
    public DotsShared.AttachmentRef attachment;

    // optional int32 font_weight = 2;
    private int fontWeight_;

    /**
     * <code>optional int32 font_weight = 2;</code>
     */
    public int getFontWeight() {
      // Returns 0 when unset. hasFontWeight() distinguishes that from an explicit 0.
      return fontWeight_;
    }

    /**
     * <code>optional int32 font_weight = 2;</code>
     */
    public Font setFontWeight(int value) {
      // Any int is stored, with no range check.
      fontWeight_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional int32 font_weight = 2;</code>
     */
    public boolean hasFontWeight() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int32 font_weight = 2;</code>
     */
    public Font clearFontWeight() {
      fontWeight_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional bool is_italic = 3;
    private boolean isItalic_;

    /**
     * <code>optional bool is_italic = 3;</code>
     */
    public boolean getIsItalic() {
      // Returns false when unset. Only hasIsItalic() tells "not italic" from "not specified".
      return isItalic_;
    }

    /**
     * <code>optional bool is_italic = 3;</code>
     */
    public Font setIsItalic(boolean value) {
      // Bit 0x2 tracks presence, so an explicit false is still written out.
      isItalic_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional bool is_italic = 3;</code>
     */
    public boolean hasIsItalic() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional bool is_italic = 3;</code>
     */
    public Font clearIsItalic() {
      isItalic_ = false;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional string font_local_name = 4;
    private String fontLocalName_;

    /**
     * <code>optional string font_local_name = 4;</code>
     */
    public String getFontLocalName() {
      // Returns "" when unset, never null.
      return fontLocalName_;
    }

    /**
     * <code>optional string font_local_name = 4;</code>
     */
    public Font setFontLocalName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      fontLocalName_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * <code>optional string font_local_name = 4;</code>
     */
    public boolean hasFontLocalName() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string font_local_name = 4;</code>
     */
    public Font clearFontLocalName() {
      fontLocalName_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track fontWeight, isItalic and fontLocalName. attachment has no bit;
     * it is present when non-null.
     */
    private int bitField0_;

    public Font() {
      super();
      clear();
    }

    /**
     * Resets every field, including the attachment reference, so a reused Font carries nothing
     * over from a previous parse.
     */
    public Font clear() {
      bitField0_ = 0;
      attachment = null;
      fontWeight_ = 0;
      isItalic_ = false;
      fontLocalName_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Font clone() {
      try {
        // Only attachment needs a deep copy. The other fields are primitives or an immutable
        // String.
        Font cloned = (Font) super.clone();
        if (attachment != null) {
          cloned.attachment = attachment.clone();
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
      if (!(o instanceof Font)) {
        return false;
      }
      Font other = (Font) o;
      // A null attachment matches only another null. Otherwise the attachment's own equals
      // decides.
      if (attachment == null) {
        if (other.attachment != null) {
          return false;
        }
      } else {
        if (!attachment.equals(other.attachment)) {
          return false;
        }
      }
      // Each scalar first compares its has-bit and then its value, in the same field order that
      // hashCode uses.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (fontWeight_ != other.fontWeight_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (isItalic_ != other.isItalic_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if (!fontLocalName_.equals(other.fontLocalName_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (attachment == null ? 0 : attachment.hashCode());
      result = 31 * result + fontWeight_;
      // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
      result = 31 * result + (isItalic_ ? 1231 : 1237);
      result = 31 * result + fontLocalName_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // The attachment goes first as field 1, length-prefixed, and only when non-null.
      if (attachment != null) {
        output.writeMessage(1, attachment);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        // A weight of 400 costs 3 bytes: tag 16 plus a 2-byte varint. A negative int32 is
        // sign-extended to a 10-byte varint, 11 bytes with the tag.
        output.writeInt32(2, fontWeight_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeBool(3, isItalic_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeString(4, fontLocalName_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (attachment != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, attachment);
      }
      // Must mirror writeTo's conditions bit for bit, or the computed size would disagree with the
      // bytes written.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, fontWeight_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(3, isItalic_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(4, fontLocalName_);
      }
      return size;
    }

    @Override
    public Font mergeFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      // A known field number arriving with an unexpected wire type, such as field 2 sent
      // length-delimited as tag 18, matches no case and is kept as unknown instead of being
      // misread.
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
            // Tag 10 is field 1, length-delimited. An existing attachment is merged into rather
            // than replaced.
            if (attachment == null) {
              attachment = new DotsShared.AttachmentRef();
            }
            input.readMessage(attachment);
            break;
          }
          // Tag 16 is field 2 as a varint (2 << 3 | 0).
          case 16: {
            fontWeight_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 24 is field 3 as a varint. readBool treats any non-zero value as true.
          case 24: {
            isItalic_ = input.readBool();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 34 is field 4, length-delimited (4 << 3 | 2).
          case 34: {
            fontLocalName_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static Font parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Font(), data);
    }

    public static Font parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Font().mergeFrom(input);
    }
  }

  /**
   * One style: a list of font families and a list of conditional style sets, both repeated, with
   * no scalar fields and no presence mask.
   */
  final class Style extends ExtendableMessageNano<Style> implements Cloneable {

    private static volatile Style[] _emptyArray;

    public static Style[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Style[0];
          }
        }
      }
      return _emptyArray;
    }

    // repeated .FontFamily font_family = 1;
    public FontFamily[] fontFamily;

    // repeated .StyleSet style_sets = 2;
    public StyleSet[] styleSets;

    public Style() {
      super();
      clear();
    }

    /**
     * Both lists reset to their types' shared empty arrays, so a cleared Style serializes to zero
     * bytes.
     */
    public Style clear() {
      fontFamily = FontFamily.emptyArray();
      styleSets = StyleSet.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Style clone() {
      try {
        // Each list gets its own new array with cloned elements, so the copy shares no FontFamily
        // or StyleSet with the original.
        Style cloned = (Style) super.clone();
        if (fontFamily != null && fontFamily.length > 0) {
          cloned.fontFamily = new FontFamily[fontFamily.length];
          for (int i = 0; i < fontFamily.length; i++) {
            if (fontFamily[i] != null) {
              cloned.fontFamily[i] = fontFamily[i].clone();
            }
          }
        }
        if (styleSets != null && styleSets.length > 0) {
          cloned.styleSets = new StyleSet[styleSets.length];
          for (int i = 0; i < styleSets.length; i++) {
            if (styleSets[i] != null) {
              cloned.styleSets[i] = styleSets[i].clone();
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
      if (!(o instanceof Style)) {
        return false;
      }
      Style other = (Style) o;
      // List order matters: the same style sets in a different order are not equal.
      if (!InternalNano.equals(fontFamily, other.fontFamily)) {
        return false;
      }
      if (!InternalNano.equals(styleSets, other.styleSets)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + InternalNano.hashCode(fontFamily);
      result = 31 * result + InternalNano.hashCode(styleSets);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // All families are written before any style set, whatever order they were parsed in.
      // Interleaved records are therefore regrouped on a round trip, while order within each list
      // is kept.
      if (fontFamily != null && fontFamily.length > 0) {
        for (int i = 0; i < fontFamily.length; i++) {
          FontFamily element = fontFamily[i];
          if (element != null) {
            output.writeMessage(1, element);
          }
        }
      }
      if (styleSets != null && styleSets.length > 0) {
        for (int i = 0; i < styleSets.length; i++) {
          StyleSet element = styleSets[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Sums one tag, length and body per non-null element for each list, in step with writeTo.
      if (fontFamily != null && fontFamily.length > 0) {
        for (int i = 0; i < fontFamily.length; i++) {
          FontFamily element = fontFamily[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(1, element);
          }
        }
      }
      if (styleSets != null && styleSets.length > 0) {
        for (int i = 0; i < styleSets.length; i++) {
          StyleSet element = styleSets[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      return size;
    }

    @Override
    public Style mergeFrom(
        CodedInputByteBufferNano input)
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
          // Tag 10 is repeated field 1. It uses the same run-counting append as FontFamily.font,
          // with FontFamily records.
          case 10: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 10);
            int i = fontFamily == null ? 0 : fontFamily.length;
            FontFamily[] newArray = new FontFamily[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(fontFamily, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new FontFamily();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new FontFamily();
            input.readMessage(newArray[i]);
            fontFamily = newArray;
            break;
          }
          // Tag 18 is repeated field 2, appending StyleSet records by the same run-and-append
          // scheme.
          case 18: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            int i = styleSets == null ? 0 : styleSets.length;
            StyleSet[] newArray = new StyleSet[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(styleSets, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new StyleSet();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new StyleSet();
            input.readMessage(newArray[i]);
            styleSets = newArray;
            break;
          }
        }
      }
    }

    public static Style parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Style(), data);
    }

    public static Style parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Style().mergeFrom(input);
    }
  }

  /**
   * Bundles an optional Condition with five style lists. The classes here only carry and serialize
   * them; nothing evaluates the condition or applies the styles.
   */
  final class StyleSet extends ExtendableMessageNano<StyleSet> implements Cloneable {

    private static volatile StyleSet[] _emptyArray;

    public static StyleSet[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StyleSet[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .Condition condition = 1;
    public Condition condition;

    // repeated .Background article_background = 2;
    public Background[] articleBackground;

    // repeated .BlockStyle block_styles = 3;
    public BlockStyle[] blockStyles;

    // repeated .SpanStyle span_styles = 4;
    public SpanStyle[] spanStyles;

    // repeated .ImageStyle image_styles = 5;
    public ImageStyle[] imageStyles;

    // repeated .HorizontalRuleStyle horizontal_rule_styles = 6;
    public HorizontalRuleStyle[] horizontalRuleStyles;

    public StyleSet() {
      super();
      clear();
    }

    /**
     * Every list starts as its type's shared empty array and condition as null, so a cleared
     * StyleSet serializes to zero bytes.
     */
    public StyleSet clear() {
      condition = null;
      articleBackground = Background.emptyArray();
      blockStyles = BlockStyle.emptyArray();
      spanStyles = SpanStyle.emptyArray();
      imageStyles = ImageStyle.emptyArray();
      horizontalRuleStyles = HorizontalRuleStyle.emptyArray();
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public StyleSet clone() {
      try {
        // condition and every list element are deep-copied. Lists of length 0 keep the shared
        // empty array.
        StyleSet cloned = (StyleSet) super.clone();
        if (condition != null) {
          cloned.condition = condition.clone();
        }
        if (articleBackground != null && articleBackground.length > 0) {
          cloned.articleBackground = new Background[articleBackground.length];
          for (int i = 0; i < articleBackground.length; i++) {
            if (articleBackground[i] != null) {
              cloned.articleBackground[i] = articleBackground[i].clone();
            }
          }
        }
        if (blockStyles != null && blockStyles.length > 0) {
          cloned.blockStyles = new BlockStyle[blockStyles.length];
          for (int i = 0; i < blockStyles.length; i++) {
            if (blockStyles[i] != null) {
              cloned.blockStyles[i] = blockStyles[i].clone();
            }
          }
        }
        if (spanStyles != null && spanStyles.length > 0) {
          cloned.spanStyles = new SpanStyle[spanStyles.length];
          for (int i = 0; i < spanStyles.length; i++) {
            if (spanStyles[i] != null) {
              cloned.spanStyles[i] = spanStyles[i].clone();
            }
          }
        }
        if (imageStyles != null && imageStyles.length > 0) {
          cloned.imageStyles = new ImageStyle[imageStyles.length];
          for (int i = 0; i < imageStyles.length; i++) {
            if (imageStyles[i] != null) {
              cloned.imageStyles[i] = imageStyles[i].clone();
            }
          }
        }
        if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
          cloned.horizontalRuleStyles = new HorizontalRuleStyle[horizontalRuleStyles.length];
          for (int i = 0; i < horizontalRuleStyles.length; i++) {
            if (horizontalRuleStyles[i] != null) {
              cloned.horizontalRuleStyles[i] = horizontalRuleStyles[i].clone();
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
      if (!(o instanceof StyleSet)) {
        return false;
      }
      StyleSet other = (StyleSet) o;
      // A null condition matches only another null. Otherwise Condition.equals compares has-bits
      // and values.
      if (condition == null) {
        if (other.condition != null) {
          return false;
        }
      } else {
        if (!condition.equals(other.condition)) {
          return false;
        }
      }
      // Each list is compared in order through InternalNano, one list after another. The first
      // difference returns false.
      if (!InternalNano.equals(articleBackground, other.articleBackground)) {
        return false;
      }
      if (!InternalNano.equals(blockStyles, other.blockStyles)) {
        return false;
      }
      if (!InternalNano.equals(spanStyles, other.spanStyles)) {
        return false;
      }
      if (!InternalNano.equals(imageStyles, other.imageStyles)) {
        return false;
      }
      if (!InternalNano.equals(horizontalRuleStyles, other.horizontalRuleStyles)) {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Folds in condition and the five lists in the same order equals checks them.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (condition == null ? 0 : condition.hashCode());
      result = 31 * result + InternalNano.hashCode(articleBackground);
      result = 31 * result + InternalNano.hashCode(blockStyles);
      result = 31 * result + InternalNano.hashCode(spanStyles);
      result = 31 * result + InternalNano.hashCode(imageStyles);
      result = 31 * result + InternalNano.hashCode(horizontalRuleStyles);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    /**
     * Writes condition as field 1, then every element of each list under tags 2 to 6 in field
     * order, skipping nulls.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (condition != null) {
        output.writeMessage(1, condition);
      }
      if (articleBackground != null && articleBackground.length > 0) {
        for (int i = 0; i < articleBackground.length; i++) {
          Background element = articleBackground[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      if (blockStyles != null && blockStyles.length > 0) {
        for (int i = 0; i < blockStyles.length; i++) {
          BlockStyle element = blockStyles[i];
          if (element != null) {
            output.writeMessage(3, element);
          }
        }
      }
      if (spanStyles != null && spanStyles.length > 0) {
        for (int i = 0; i < spanStyles.length; i++) {
          SpanStyle element = spanStyles[i];
          if (element != null) {
            output.writeMessage(4, element);
          }
        }
      }
      if (imageStyles != null && imageStyles.length > 0) {
        for (int i = 0; i < imageStyles.length; i++) {
          ImageStyle element = imageStyles[i];
          if (element != null) {
            output.writeMessage(5, element);
          }
        }
      }
      if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
        for (int i = 0; i < horizontalRuleStyles.length; i++) {
          HorizontalRuleStyle element = horizontalRuleStyles[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (condition != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, condition);
      }
      if (articleBackground != null && articleBackground.length > 0) {
        for (int i = 0; i < articleBackground.length; i++) {
          Background element = articleBackground[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(2, element);
          }
        }
      }
      if (blockStyles != null && blockStyles.length > 0) {
        for (int i = 0; i < blockStyles.length; i++) {
          BlockStyle element = blockStyles[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(3, element);
          }
        }
      }
      if (spanStyles != null && spanStyles.length > 0) {
        for (int i = 0; i < spanStyles.length; i++) {
          SpanStyle element = spanStyles[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(4, element);
          }
        }
      }
      if (imageStyles != null && imageStyles.length > 0) {
        for (int i = 0; i < imageStyles.length; i++) {
          ImageStyle element = imageStyles[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(5, element);
          }
        }
      }
      if (horizontalRuleStyles != null && horizontalRuleStyles.length > 0) {
        for (int i = 0; i < horizontalRuleStyles.length; i++) {
          HorizontalRuleStyle element = horizontalRuleStyles[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      return size;
    }

    @Override
    public StyleSet mergeFrom(
        CodedInputByteBufferNano input)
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
          // Tag 10 is field 1. An existing Condition is merged into, so a later record overwrites
          // only the scalars it sets.
          case 10: {
            if (condition == null) {
              condition = new Condition();
            }
            input.readMessage(condition);
            break;
          }
          // Tag 18 appends to articleBackground by the run-and-append scheme used for every list
          // here.
          case 18: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 18);
            int i = articleBackground == null ? 0 : articleBackground.length;
            Background[] newArray = new Background[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(articleBackground, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Background();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Background();
            input.readMessage(newArray[i]);
            articleBackground = newArray;
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2), appending BlockStyle records.
          case 26: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 26);
            int i = blockStyles == null ? 0 : blockStyles.length;
            BlockStyle[] newArray = new BlockStyle[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(blockStyles, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new BlockStyle();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new BlockStyle();
            input.readMessage(newArray[i]);
            blockStyles = newArray;
            break;
          }
          // Tag 34 is field 4, appending SpanStyle records.
          case 34: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 34);
            int i = spanStyles == null ? 0 : spanStyles.length;
            SpanStyle[] newArray = new SpanStyle[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(spanStyles, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new SpanStyle();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new SpanStyle();
            input.readMessage(newArray[i]);
            spanStyles = newArray;
            break;
          }
          // Tag 42 is field 5, appending ImageStyle records.
          case 42: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 42);
            int i = imageStyles == null ? 0 : imageStyles.length;
            ImageStyle[] newArray = new ImageStyle[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(imageStyles, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new ImageStyle();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new ImageStyle();
            input.readMessage(newArray[i]);
            imageStyles = newArray;
            break;
          }
          // Tag 50 is field 6 (6 << 3 | 2), appending HorizontalRuleStyle records.
          case 50: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 50);
            int i = horizontalRuleStyles == null ? 0 : horizontalRuleStyles.length;
            HorizontalRuleStyle[] newArray = new HorizontalRuleStyle[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(horizontalRuleStyles, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new HorizontalRuleStyle();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new HorizontalRuleStyle();
            input.readMessage(newArray[i]);
            horizontalRuleStyles = newArray;
            break;
          }
        }
      }
    }

    public static StyleSet parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StyleSet(), data);
    }

    public static StyleSet parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new StyleSet().mergeFrom(input);
    }
  }

  /**
   * Two optional scalars: a minimum viewport width as an int and a user-agent pattern string. No
   * matching against either happens in these classes.
   */
  final class Condition extends ExtendableMessageNano<Condition> implements Cloneable {

    private static volatile Condition[] _emptyArray;

    public static Condition[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Condition[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional int32 viewport_min_width_dp = 1;
    private int viewportMinWidthDp_;

    /**
     * <code>optional int32 viewport_min_width_dp = 1;</code>
     */
    public int getViewportMinWidthDp() {
      // Returns 0 when unset. hasViewportMinWidthDp() tells that from an explicit 0.
      return viewportMinWidthDp_;
    }

    /**
     * <code>optional int32 viewport_min_width_dp = 1;</code>
     */
    public Condition setViewportMinWidthDp(int value) {
      // Any int is stored, negative included. A negative value costs 11 bytes on the wire.
      viewportMinWidthDp_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional int32 viewport_min_width_dp = 1;</code>
     */
    public boolean hasViewportMinWidthDp() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional int32 viewport_min_width_dp = 1;</code>
     */
    public Condition clearViewportMinWidthDp() {
      viewportMinWidthDp_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional string user_agent_pattern = 2;
    private String userAgentPattern_;

    /**
     * <code>optional string user_agent_pattern = 2;</code>
     */
    public String getUserAgentPattern() {
      // Returns "" when unset. The string is stored as given; no pattern syntax is checked or
      // compiled here.
      return userAgentPattern_;
    }

    /**
     * <code>optional string user_agent_pattern = 2;</code>
     */
    public Condition setUserAgentPattern(String value) {
      // Null is refused so that equals and hashCode can dereference the string directly.
      if (value == null) {
        throw new NullPointerException();
      }
      userAgentPattern_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional string user_agent_pattern = 2;</code>
     */
    public boolean hasUserAgentPattern() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string user_agent_pattern = 2;</code>
     */
    public Condition clearUserAgentPattern() {
      userAgentPattern_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    /**
     * Bit 0x1 tracks viewportMinWidthDp and bit 0x2 tracks userAgentPattern.
     */
    private int bitField0_;

    public Condition() {
      super();
      clear();
    }

    public Condition clear() {
      bitField0_ = 0;
      viewportMinWidthDp_ = 0;
      userAgentPattern_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Condition clone() {
      try {
        // A shallow copy is enough: one field is an int, the other an immutable String.
        Condition cloned = (Condition) super.clone();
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
      if (!(o instanceof Condition)) {
        return false;
      }
      Condition other = (Condition) o;
      // Has-bits are compared first, so an explicit width of 0 differs from an unset width.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (viewportMinWidthDp_ != other.viewportMinWidthDp_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (!userAgentPattern_.equals(other.userAgentPattern_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Uses the int directly as its hash term. Has-bits are not hashed.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + viewportMinWidthDp_;
      result = 31 * result + userAgentPattern_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // A width of 600 costs 3 bytes: tag 8 plus the varint 600, which needs 2 bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, viewportMinWidthDp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeString(2, userAgentPattern_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Follows writeTo's bit tests exactly, so a Condition with neither field set contributes
      // only its unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(1, viewportMinWidthDp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, userAgentPattern_);
      }
      return size;
    }

    @Override
    public Condition mergeFrom(
        CodedInputByteBufferNano input)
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
          // Tag 8 is field 1 as a varint (1 << 3 | 0).
          case 8: {
            viewportMinWidthDp_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2, length-delimited.
          case 18: {
            userAgentPattern_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    public static Condition parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Condition(), data);
    }

    public static Condition parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Condition().mergeFrom(input);
    }
  }

  /**
   * An id string plus optional elevation and cornerRadius Dimensions. Field numbers 1, 2 and 4 are
   * used; a field-3 record is handled like any unrecognised field and kept in unknownFieldData.
   */
  final class ImageStyle extends ExtendableMessageNano<ImageStyle> implements Cloneable {

    private static volatile ImageStyle[] _emptyArray;

    public static ImageStyle[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ImageStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string id = 1;
    private String id_;

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      // Returns "" when unset. hasId() tells that from an explicit empty id.
      return id_;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public ImageStyle setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public ImageStyle clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional .Dimension elevation = 2;
    public Dimension elevation;

    // optional .Dimension corner_radius = 4;
    public Dimension cornerRadius;

    /**
     * Only bit 0x1 (id) is used. Both Dimensions are present when non-null.
     */
    private int bitField0_;

    public ImageStyle() {
      super();
      clear();
    }

    public ImageStyle clear() {
      bitField0_ = 0;
      id_ = "";
      elevation = null;
      cornerRadius = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ImageStyle clone() {
      try {
        // Both Dimensions are cloned so the copy can be resized independently.
        ImageStyle cloned = (ImageStyle) super.clone();
        if (elevation != null) {
          cloned.elevation = elevation.clone();
        }
        if (cornerRadius != null) {
          cloned.cornerRadius = cornerRadius.clone();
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
      if (!(o instanceof ImageStyle)) {
        return false;
      }
      ImageStyle other = (ImageStyle) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!id_.equals(other.id_)) {
          return false;
        }
      } else {
        return false;
      }
      // Each Dimension compares by null first and then by its own equals.
      if (elevation == null) {
        if (other.elevation != null) {
          return false;
        }
      } else {
        if (!elevation.equals(other.elevation)) {
          return false;
        }
      }
      if (cornerRadius == null) {
        if (other.cornerRadius != null) {
          return false;
        }
      } else {
        if (!cornerRadius.equals(other.cornerRadius)) {
          return false;
        }
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + id_.hashCode();
      result = 31 * result + (elevation == null ? 0 : elevation.hashCode());
      result = 31 * result + (cornerRadius == null ? 0 : cornerRadius.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes id, elevation and cornerRadius as fields 1, 2 and 4, in that order.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(1, id_);
      }
      if (elevation != null) {
        output.writeMessage(2, elevation);
      }
      if (cornerRadius != null) {
        output.writeMessage(4, cornerRadius);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, id_);
      }
      if (elevation != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, elevation);
      }
      if (cornerRadius != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(4, cornerRadius);
      }
      return size;
    }

    @Override
    public ImageStyle mergeFrom(
        CodedInputByteBufferNano input)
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
            id_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 18 is field 2 (elevation), merged into any existing Dimension.
          case 18: {
            if (elevation == null) {
              elevation = new Dimension();
            }
            input.readMessage(elevation);
            break;
          }
          // Tag 34 is field 4 (cornerRadius), merged into any existing Dimension.
          case 34: {
            if (cornerRadius == null) {
              cornerRadius = new Dimension();
            }
            input.readMessage(cornerRadius);
            break;
          }
        }
      }
    }

    public static ImageStyle parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ImageStyle(), data);
    }

    public static ImageStyle parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ImageStyle().mergeFrom(input);
    }
  }

  /**
   * A rule line: optional length and thickness Dimensions, a colour, an alignment and an id.
   */
  final class HorizontalRuleStyle extends ExtendableMessageNano<HorizontalRuleStyle> implements
      Cloneable {

    private static volatile HorizontalRuleStyle[] _emptyArray;

    public static HorizontalRuleStyle[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new HorizontalRuleStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .Dimension length = 1;
    public Dimension length;

    // optional .Dimension thickness = 2;
    public Dimension thickness;

    // optional string color = 3;
    private String color_;

    /**
     * <code>optional string color = 3;</code>
     */
    public String getColor() {
      // Returns "" when unset.
      return color_;
    }

    /**
     * <code>optional string color = 3;</code>
     */
    public HorizontalRuleStyle setColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      color_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string color = 3;</code>
     */
    public boolean hasColor() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string color = 3;</code>
     */
    public HorizontalRuleStyle clearColor() {
      color_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional .Alignment alignment = 4;
    private int alignment_;

    /**
     * <code>optional .Alignment alignment = 4;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public int getAlignment() {
      return alignment_;
    }

    /**
     * <code>optional .Alignment alignment = 4;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public HorizontalRuleStyle setAlignment(int value) {
      // Stores any int. mergeFrom keeps only 0 to 4, so a value such as 9 set here is written out
      // and then dropped when read back.
      alignment_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional .Alignment alignment = 4;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public boolean hasAlignment() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional .Alignment alignment = 4;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public HorizontalRuleStyle clearAlignment() {
      // The has-bit is cleared, so writeTo stops emitting field 4 and a reader falls back to its
      // own clear() value.
      alignment_ = 2;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional string id = 5;
    private String id_;

    /**
     * <code>optional string id = 5;</code>
     */
    public String getId() {
      return id_;
    }

    /**
     * <code>optional string id = 5;</code>
     */
    public HorizontalRuleStyle setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * <code>optional string id = 5;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string id = 5;</code>
     */
    public HorizontalRuleStyle clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Bit 0x1 tracks color, 0x2 alignment and 0x4 id. length and thickness are present when
     * non-null.
     */
    private int bitField0_;

    public HorizontalRuleStyle() {
      super();
      clear();
    }

    public HorizontalRuleStyle clear() {
      bitField0_ = 0;
      length = null;
      thickness = null;
      color_ = "";
      // Alignment resets to 2 rather than 0, the CENTER value in the Alignment group.
      alignment_ = 2;
      id_ = "";
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public HorizontalRuleStyle clone() {
      try {
        // Deep-copies only the two Dimensions. The other fields are immutable or primitive.
        HorizontalRuleStyle cloned = (HorizontalRuleStyle) super.clone();
        if (length != null) {
          cloned.length = length.clone();
        }
        if (thickness != null) {
          cloned.thickness = thickness.clone();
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
      if (!(o instanceof HorizontalRuleStyle)) {
        return false;
      }
      HorizontalRuleStyle other = (HorizontalRuleStyle) o;
      // The message fields are compared first, then the three bit-tracked scalars.
      if (length == null) {
        if (other.length != null) {
          return false;
        }
      } else {
        if (!length.equals(other.length)) {
          return false;
        }
      }
      if (thickness == null) {
        if (other.thickness != null) {
          return false;
        }
      } else {
        if (!thickness.equals(other.thickness)) {
          return false;
        }
      }
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!color_.equals(other.color_)) {
          return false;
        }
      } else {
        return false;
      }
      // When both sides are unset, both hold 2 and the value check passes.
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (alignment_ != other.alignment_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if (!id_.equals(other.id_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (length == null ? 0 : length.hashCode());
      result = 31 * result + (thickness == null ? 0 : thickness.hashCode());
      result = 31 * result + color_.hashCode();
      // Adds the raw alignment int, 2 when unset.
      result = 31 * result + alignment_;
      result = 31 * result + id_.hashCode();
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (length != null) {
        output.writeMessage(1, length);
      }
      if (thickness != null) {
        output.writeMessage(2, thickness);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(3, color_);
      }
      // Written only when the bit is set, so an unset CENTER is never sent.
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(4, alignment_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeString(5, id_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (length != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, length);
      }
      if (thickness != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, thickness);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(3, color_);
      }
      // Adds tag 32 and a one-byte varint for any accepted alignment value, 2 bytes in all.
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(4, alignment_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(5, id_);
      }
      return size;
    }

    @Override
    public HorizontalRuleStyle mergeFrom(
        CodedInputByteBufferNano input)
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
            if (length == null) {
              length = new Dimension();
            }
            input.readMessage(length);
            break;
          }
          case 18: {
            if (thickness == null) {
              thickness = new Dimension();
            }
            input.readMessage(thickness);
            break;
          }
          case 26: {
            color_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 32 is field 4 as a varint. Only 0 to 4 are kept. Any other number, such as 7, is
          // consumed and discarded, leaving alignment_ and its bit unchanged and storing nothing
          // in unknownFieldData.
          case 32: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                alignment_ = rawValue;
                bitField0_ |= 0x00000002;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 42 is field 5, length-delimited (5 << 3 | 2).
          case 42: {
            id_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    public static HorizontalRuleStyle parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new HorizontalRuleStyle(), data);
    }

    public static HorizontalRuleStyle parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new HorizontalRuleStyle().mergeFrom(input);
    }
  }

  /**
   * Character-level styling. Twelve scalar fields use bits 0x1 to 0x800 of bitField0_, and
   * fontSize is a nullable Dimension with no bit.
   */
  final class SpanStyle extends ExtendableMessageNano<SpanStyle> implements Cloneable {

    private static volatile SpanStyle[] _emptyArray;

    public static SpanStyle[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new SpanStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string id = 1;
    private String id_;

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      return id_;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public SpanStyle setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public SpanStyle clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional string font_family_id = 2;
    private String fontFamilyId_;

    /**
     * <code>optional string font_family_id = 2;</code>
     */
    public String getFontFamilyId() {
      // Returns "" when unset. The string is stored as given; no lookup against FontFamily ids
      // happens here.
      return fontFamilyId_;
    }

    /**
     * <code>optional string font_family_id = 2;</code>
     */
    public SpanStyle setFontFamilyId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      fontFamilyId_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional string font_family_id = 2;</code>
     */
    public boolean hasFontFamilyId() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional string font_family_id = 2;</code>
     */
    public SpanStyle clearFontFamilyId() {
      fontFamilyId_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional .Dimension font_size = 3;
    public Dimension fontSize;

    // optional string text_color = 4;
    private String textColor_;

    /**
     * <code>optional string text_color = 4;</code>
     */
    public String getTextColor() {
      // Returns "" when unset. No colour format is checked.
      return textColor_;
    }

    /**
     * <code>optional string text_color = 4;</code>
     */
    public SpanStyle setTextColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      textColor_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * <code>optional string text_color = 4;</code>
     */
    public boolean hasTextColor() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional string text_color = 4;</code>
     */
    public SpanStyle clearTextColor() {
      textColor_ = "";
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // optional string background_color = 5;
    private String backgroundColor_;

    /**
     * <code>optional string background_color = 5;</code>
     */
    public String getBackgroundColor() {
      return backgroundColor_;
    }

    /**
     * <code>optional string background_color = 5;</code>
     */
    public SpanStyle setBackgroundColor(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      backgroundColor_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    /**
     * <code>optional string background_color = 5;</code>
     */
    public boolean hasBackgroundColor() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional string background_color = 5;</code>
     */
    public SpanStyle clearBackgroundColor() {
      backgroundColor_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // optional int32 font_weight = 6;
    private int fontWeight_;

    /**
     * <code>optional int32 font_weight = 6;</code>
     */
    public int getFontWeight() {
      return fontWeight_;
    }

    /**
     * <code>optional int32 font_weight = 6;</code>
     */
    public SpanStyle setFontWeight(int value) {
      // Stores any int without a range check, as Font.setFontWeight does.
      fontWeight_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    /**
     * <code>optional int32 font_weight = 6;</code>
     */
    public boolean hasFontWeight() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional int32 font_weight = 6;</code>
     */
    public SpanStyle clearFontWeight() {
      fontWeight_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // optional bool italic = 7;
    private boolean italic_;

    /**
     * <code>optional bool italic = 7;</code>
     */
    public boolean getItalic() {
      return italic_;
    }

    /**
     * <code>optional bool italic = 7;</code>
     */
    public SpanStyle setItalic(boolean value) {
      // Bit 0x20 records italic, so an explicit false is still serialized.
      italic_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }

    /**
     * <code>optional bool italic = 7;</code>
     */
    public boolean hasItalic() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional bool italic = 7;</code>
     */
    public SpanStyle clearItalic() {
      italic_ = false;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    // optional bool underline = 8;
    private boolean underline_;

    /**
     * <code>optional bool underline = 8;</code>
     */
    public boolean getUnderline() {
      return underline_;
    }

    /**
     * <code>optional bool underline = 8;</code>
     */
    public SpanStyle setUnderline(boolean value) {
      underline_ = value;
      bitField0_ |= 0x00000040;
      return this;
    }

    /**
     * <code>optional bool underline = 8;</code>
     */
    public boolean hasUnderline() {
      return ((bitField0_ & 0x00000040) != 0);
    }

    /**
     * <code>optional bool underline = 8;</code>
     */
    public SpanStyle clearUnderline() {
      underline_ = false;
      bitField0_ = (bitField0_ & ~0x00000040);
      return this;
    }

    // optional bool superscript = 9;
    private boolean superscript_;

    /**
     * <code>optional bool superscript = 9;</code>
     */
    public boolean getSuperscript() {
      return superscript_;
    }

    /**
     * <code>optional bool superscript = 9;</code>
     */
    public SpanStyle setSuperscript(boolean value) {
      // superscript and subscript are independent flags; nothing here prevents both being set.
      superscript_ = value;
      bitField0_ |= 0x00000080;
      return this;
    }

    /**
     * <code>optional bool superscript = 9;</code>
     */
    public boolean hasSuperscript() {
      return ((bitField0_ & 0x00000080) != 0);
    }

    /**
     * <code>optional bool superscript = 9;</code>
     */
    public SpanStyle clearSuperscript() {
      superscript_ = false;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    // optional bool subscript = 10;
    private boolean subscript_;

    /**
     * <code>optional bool subscript = 10;</code>
     */
    public boolean getSubscript() {
      return subscript_;
    }

    /**
     * <code>optional bool subscript = 10;</code>
     */
    public SpanStyle setSubscript(boolean value) {
      // Sets bit 0x100 whichever value is given.
      subscript_ = value;
      bitField0_ |= 0x00000100;
      return this;
    }

    /**
     * <code>optional bool subscript = 10;</code>
     */
    public boolean hasSubscript() {
      return ((bitField0_ & 0x00000100) != 0);
    }

    /**
     * <code>optional bool subscript = 10;</code>
     */
    public SpanStyle clearSubscript() {
      subscript_ = false;
      bitField0_ = (bitField0_ & ~0x00000100);
      return this;
    }

    // optional bool strikethrough = 11;
    private boolean strikethrough_;

    /**
     * <code>optional bool strikethrough = 11;</code>
     */
    public boolean getStrikethrough() {
      return strikethrough_;
    }

    /**
     * <code>optional bool strikethrough = 11;</code>
     */
    public SpanStyle setStrikethrough(boolean value) {
      strikethrough_ = value;
      bitField0_ |= 0x00000200;
      return this;
    }

    /**
     * <code>optional bool strikethrough = 11;</code>
     */
    public boolean hasStrikethrough() {
      return ((bitField0_ & 0x00000200) != 0);
    }

    /**
     * <code>optional bool strikethrough = 11;</code>
     */
    public SpanStyle clearStrikethrough() {
      strikethrough_ = false;
      bitField0_ = (bitField0_ & ~0x00000200);
      return this;
    }

    // optional .TextTransform text_transform = 12;
    private int textTransform_;

    /**
     * <code>optional .TextTransform text_transform = 12;</code>
     *
     * <pre>
     * NONE is the default transform.
     * </pre>
     */
    public int getTextTransform() {
      return textTransform_;
    }

    /**
     * <code>optional .TextTransform text_transform = 12;</code>
     *
     * <pre>
     * NONE is the default transform.
     * </pre>
     */
    public SpanStyle setTextTransform(int value) {
      // Stores any int. mergeFrom keeps only 0 to 4, so an out-of-range value written out reads
      // back as unset, holding NONE.
      textTransform_ = value;
      bitField0_ |= 0x00000400;
      return this;
    }

    /**
     * <code>optional .TextTransform text_transform = 12;</code>
     *
     * <pre>
     * NONE is the default transform.
     * </pre>
     */
    public boolean hasTextTransform() {
      return ((bitField0_ & 0x00000400) != 0);
    }

    /**
     * <code>optional .TextTransform text_transform = 12;</code>
     *
     * <pre>
     * NONE is the default transform.
     * </pre>
     */
    public SpanStyle clearTextTransform() {
      // Resets to 1, not 0, and clears bit 0x400.
      textTransform_ = 1;
      bitField0_ = (bitField0_ & ~0x00000400);
      return this;
    }

    // optional float letter_spacing = 13;
    private float letterSpacing_;

    /**
     * <code>optional float letter_spacing = 13;</code>
     */
    public float getLetterSpacing() {
      return letterSpacing_;
    }

    /**
     * <code>optional float letter_spacing = 13;</code>
     */
    public SpanStyle setLetterSpacing(float value) {
      // Any float, NaN included, is stored.
      letterSpacing_ = value;
      bitField0_ |= 0x00000800;
      return this;
    }

    /**
     * <code>optional float letter_spacing = 13;</code>
     */
    public boolean hasLetterSpacing() {
      return ((bitField0_ & 0x00000800) != 0);
    }

    /**
     * <code>optional float letter_spacing = 13;</code>
     */
    public SpanStyle clearLetterSpacing() {
      letterSpacing_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000800);
      return this;
    }

    /**
     * Twelve bits, from 0x1 for id to 0x800 for letterSpacing, in field order. fontSize has no
     * bit.
     */
    private int bitField0_;

    public SpanStyle() {
      super();
      clear();
    }

    public SpanStyle clear() {
      bitField0_ = 0;
      id_ = "";
      fontFamilyId_ = "";
      fontSize = null;
      textColor_ = "";
      backgroundColor_ = "";
      fontWeight_ = 0;
      italic_ = false;
      underline_ = false;
      superscript_ = false;
      subscript_ = false;
      strikethrough_ = false;
      // textTransform resets to 1; every other scalar resets to its zero value.
      textTransform_ = 1;
      letterSpacing_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public SpanStyle clone() {
      try {
        // Only fontSize needs a deep copy.
        SpanStyle cloned = (SpanStyle) super.clone();
        if (fontSize != null) {
          cloned.fontSize = fontSize.clone();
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
      if (!(o instanceof SpanStyle)) {
        return false;
      }
      SpanStyle other = (SpanStyle) o;
      // Each bit-tracked field compares has-bits, then values, in field order.
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!id_.equals(other.id_)) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (!fontFamilyId_.equals(other.fontFamilyId_)) {
          return false;
        }
      } else {
        return false;
      }
      // fontSize is compared by nullness, then by Dimension.equals.
      if (fontSize == null) {
        if (other.fontSize != null) {
          return false;
        }
      } else {
        if (!fontSize.equals(other.fontSize)) {
          return false;
        }
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if (!textColor_.equals(other.textColor_)) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if (!backgroundColor_.equals(other.backgroundColor_)) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
        if (fontWeight_ != other.fontWeight_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))) {
        if (italic_ != other.italic_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))) {
        if (underline_ != other.underline_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))) {
        if (superscript_ != other.superscript_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000100) == (other.bitField0_ & 0x00000100))) {
        if (subscript_ != other.subscript_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000200) == (other.bitField0_ & 0x00000200))) {
        if (strikethrough_ != other.strikethrough_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000400) == (other.bitField0_ & 0x00000400))) {
        if (textTransform_ != other.textTransform_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000800) == (other.bitField0_ & 0x00000800))) {
        // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0F and -0.0F
        // differ. hashCode uses the same bits, keeping the two consistent.
        if (Float.floatToIntBits(letterSpacing_)
            != Float.floatToIntBits(other.letterSpacing_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + id_.hashCode();
      result = 31 * result + fontFamilyId_.hashCode();
      result = 31 * result + (fontSize == null ? 0 : fontSize.hashCode());
      result = 31 * result + textColor_.hashCode();
      result = 31 * result + backgroundColor_.hashCode();
      result = 31 * result + fontWeight_;
      // Each boolean adds 1231 or 1237, the Boolean.hashCode values.
      result = 31 * result + (italic_ ? 1231 : 1237);
      result = 31 * result + (underline_ ? 1231 : 1237);
      result = 31 * result + (superscript_ ? 1231 : 1237);
      result = 31 * result + (subscript_ ? 1231 : 1237);
      result = 31 * result + (strikethrough_ ? 1231 : 1237);
      result = 31 * result + textTransform_;
      result = 31 * result + Float.floatToIntBits(letterSpacing_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each scalar is written only when its bit is set, so defaults that were never set produce
      // no bytes.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeString(2, fontFamilyId_);
      }
      if (fontSize != null) {
        output.writeMessage(3, fontSize);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeString(4, textColor_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeString(5, backgroundColor_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(6, fontWeight_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeBool(7, italic_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeBool(8, underline_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeBool(9, superscript_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeBool(10, subscript_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeBool(11, strikethrough_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(12, textTransform_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeFloat(13, letterSpacing_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(2, fontFamilyId_);
      }
      if (fontSize != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(3, fontSize);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(4, textColor_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(5, backgroundColor_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(6, fontWeight_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(7, italic_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(8, underline_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(9, superscript_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(10, subscript_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputByteBufferNano
            .computeBoolSize(11, strikethrough_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(12, textTransform_);
      }
      // letterSpacing costs 5 bytes: tag 109 fits in one byte and a float always takes 4.
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputByteBufferNano
            .computeFloatSize(13, letterSpacing_);
      }
      return size;
    }

    @Override
    public SpanStyle mergeFrom(
        CodedInputByteBufferNano input)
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
            id_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            fontFamilyId_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            if (fontSize == null) {
              fontSize = new Dimension();
            }
            input.readMessage(fontSize);
            break;
          }
          case 34: {
            textColor_ = input.readString();
            bitField0_ |= 0x00000004;
            break;
          }
          case 42: {
            backgroundColor_ = input.readString();
            bitField0_ |= 0x00000008;
            break;
          }
          // Tag 48 is field 6 as a varint.
          case 48: {
            fontWeight_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          }
          // Tags 56, 64, 72, 80 and 88 are fields 7 to 11 as varints (7 << 3 through 11 << 3),
          // each read as a bool.
          case 56: {
            italic_ = input.readBool();
            bitField0_ |= 0x00000020;
            break;
          }
          case 64: {
            underline_ = input.readBool();
            bitField0_ |= 0x00000040;
            break;
          }
          case 72: {
            superscript_ = input.readBool();
            bitField0_ |= 0x00000080;
            break;
          }
          case 80: {
            subscript_ = input.readBool();
            bitField0_ |= 0x00000100;
            break;
          }
          case 88: {
            strikethrough_ = input.readBool();
            bitField0_ |= 0x00000200;
            break;
          }
          // Tag 96 is field 12 as a varint. Values outside 0 to 4 are consumed and discarded,
          // leaving the field unchanged.
          case 96: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                textTransform_ = rawValue;
                bitField0_ |= 0x00000400;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 109 is field 13 with wire type 5, a fixed 32-bit value (13 << 3 | 5), read as a
          // float.
          case 109: {
            letterSpacing_ = input.readFloat();
            bitField0_ |= 0x00000800;
            break;
          }
        }
      }
    }

    public static SpanStyle parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new SpanStyle(), data);
    }

    public static SpanStyle parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new SpanStyle().mergeFrom(input);
    }
  }

  /**
   * Block layout: id, margin and padding Spacing, maxWidth and lineHeight Dimensions, a background
   * list, three enum-valued ints and a line-height multiplier.
   */
  final class BlockStyle extends ExtendableMessageNano<BlockStyle> implements Cloneable {

    private static volatile BlockStyle[] _emptyArray;

    public static BlockStyle[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new BlockStyle[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional string id = 1;
    private String id_;

    /**
     * <code>optional string id = 1;</code>
     */
    public String getId() {
      return id_;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public BlockStyle setId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      id_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional string id = 1;</code>
     */
    public BlockStyle clearId() {
      id_ = "";
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional .Spacing margin = 2;
    public Spacing margin;

    // optional .Spacing padding = 3;
    public Spacing padding;

    // optional .Dimension max_width = 4;
    public Dimension maxWidth;

    // optional .Alignment block_alignment = 5;
    private int blockAlignment_;

    /**
     * <code>optional .Alignment block_alignment = 5;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public int getBlockAlignment() {
      // Returns the stored int, 2 when unset.
      return blockAlignment_;
    }

    /**
     * <code>optional .Alignment block_alignment = 5;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public BlockStyle setBlockAlignment(int value) {
      // Stores any int. mergeFrom accepts only 0 to 4 for this field.
      blockAlignment_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional .Alignment block_alignment = 5;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public boolean hasBlockAlignment() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional .Alignment block_alignment = 5;</code>
     *
     * <pre>
     * CENTER alignment is the default alignment.
     * </pre>
     */
    public BlockStyle clearBlockAlignment() {
      // Clears bit 0x2 and restores 2.
      blockAlignment_ = 2;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // repeated .Background background = 6;
    public Background[] background;

    // optional .Direction text_direction = 7;
    private int textDirection_;

    /**
     * <code>optional .Direction text_direction = 7;</code>
     *
     * <pre>
     * LTR is the default direction.
     * </pre>
     */
    public int getTextDirection() {
      return textDirection_;
    }

    /**
     * <code>optional .Direction text_direction = 7;</code>
     *
     * <pre>
     * LTR is the default direction.
     * </pre>
     */
    public BlockStyle setTextDirection(int value) {
      // Stores any int. mergeFrom accepts only 0 to 2 for this field.
      textDirection_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * <code>optional .Direction text_direction = 7;</code>
     *
     * <pre>
     * LTR is the default direction.
     * </pre>
     */
    public boolean hasTextDirection() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional .Direction text_direction = 7;</code>
     *
     * <pre>
     * LTR is the default direction.
     * </pre>
     */
    public BlockStyle clearTextDirection() {
      // Restores 1 and clears bit 0x4, so field 7 is no longer written.
      textDirection_ = 1;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    // optional .Alignment text_alignment = 8;
    private int textAlignment_;

    /**
     * <code>optional .Alignment text_alignment = 8;</code>
     *
     * <pre>
     * START alignment is the default alignment.
     * </pre>
     */
    public int getTextAlignment() {
      return textAlignment_;
    }

    /**
     * <code>optional .Alignment text_alignment = 8;</code>
     *
     * <pre>
     * START alignment is the default alignment.
     * </pre>
     */
    public BlockStyle setTextAlignment(int value) {
      // Stores any int. mergeFrom accepts only 0 to 4.
      textAlignment_ = value;
      bitField0_ |= 0x00000008;
      return this;
    }

    /**
     * <code>optional .Alignment text_alignment = 8;</code>
     *
     * <pre>
     * START alignment is the default alignment.
     * </pre>
     */
    public boolean hasTextAlignment() {
      return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional .Alignment text_alignment = 8;</code>
     *
     * <pre>
     * START alignment is the default alignment.
     * </pre>
     */
    public BlockStyle clearTextAlignment() {
      // Restores 1 and clears bit 0x8.
      textAlignment_ = 1;
      bitField0_ = (bitField0_ & ~0x00000008);
      return this;
    }

    // optional .Visibility visibility = 9;
    private int visibility_;

    /**
     * <code>optional .Visibility visibility = 9;</code>
     */
    public int getVisibility() {
      // Returns 0 (VISIBLE) when unset.
      return visibility_;
    }

    /**
     * <code>optional .Visibility visibility = 9;</code>
     */
    public BlockStyle setVisibility(int value) {
      // Stores any int. mergeFrom keeps only 0 to 2.
      visibility_ = value;
      bitField0_ |= 0x00000010;
      return this;
    }

    /**
     * <code>optional .Visibility visibility = 9;</code>
     */
    public boolean hasVisibility() {
      return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional .Visibility visibility = 9;</code>
     */
    public BlockStyle clearVisibility() {
      visibility_ = 0;
      bitField0_ = (bitField0_ & ~0x00000010);
      return this;
    }

    // optional .Dimension line_height = 10;
    public Dimension lineHeight;

    // optional float line_height_multiplier = 11;
    private float lineHeightMultiplier_;

    /**
     * <code>optional float line_height_multiplier = 11;</code>
     */
    public float getLineHeightMultiplier() {
      // Returns 0 when unset. lineHeight and this multiplier are separate fields; both may be
      // present, and nothing here chooses between them.
      return lineHeightMultiplier_;
    }

    /**
     * <code>optional float line_height_multiplier = 11;</code>
     */
    public BlockStyle setLineHeightMultiplier(float value) {
      // Bit 0x20 tracks presence, so an explicit 0 is still written.
      lineHeightMultiplier_ = value;
      bitField0_ |= 0x00000020;
      return this;
    }

    /**
     * <code>optional float line_height_multiplier = 11;</code>
     */
    public boolean hasLineHeightMultiplier() {
      return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional float line_height_multiplier = 11;</code>
     */
    public BlockStyle clearLineHeightMultiplier() {
      lineHeightMultiplier_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000020);
      return this;
    }

    /**
     * Six bits, 0x1 to 0x20, track id, blockAlignment, textDirection, textAlignment, visibility
     * and lineHeightMultiplier. Message and list fields have none.
     */
    private int bitField0_;

    public BlockStyle() {
      super();
      clear();
    }

    /**
     * Enum-valued fields reset to listed constants rather than all to 0; only visibility uses 0.
     */
    public BlockStyle clear() {
      bitField0_ = 0;
      id_ = "";
      margin = null;
      padding = null;
      maxWidth = null;
      blockAlignment_ = 2;
      background = Background.emptyArray();
      textDirection_ = 1;
      textAlignment_ = 1;
      visibility_ = 0;
      lineHeight = null;
      lineHeightMultiplier_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public BlockStyle clone() {
      try {
        // margin, padding, maxWidth, lineHeight and each background element are deep-copied.
        BlockStyle cloned = (BlockStyle) super.clone();
        if (margin != null) {
          cloned.margin = margin.clone();
        }
        if (padding != null) {
          cloned.padding = padding.clone();
        }
        if (maxWidth != null) {
          cloned.maxWidth = maxWidth.clone();
        }
        if (background != null && background.length > 0) {
          cloned.background = new Background[background.length];
          for (int i = 0; i < background.length; i++) {
            if (background[i] != null) {
              cloned.background[i] = background[i].clone();
            }
          }
        }
        if (lineHeight != null) {
          cloned.lineHeight = lineHeight.clone();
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
      if (!(o instanceof BlockStyle)) {
        return false;
      }
      BlockStyle other = (BlockStyle) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        if (!id_.equals(other.id_)) {
          return false;
        }
      } else {
        return false;
      }
      if (margin == null) {
        if (other.margin != null) {
          return false;
        }
      } else {
        if (!margin.equals(other.margin)) {
          return false;
        }
      }
      if (padding == null) {
        if (other.padding != null) {
          return false;
        }
      } else {
        if (!padding.equals(other.padding)) {
          return false;
        }
      }
      if (maxWidth == null) {
        if (other.maxWidth != null) {
          return false;
        }
      } else {
        if (!maxWidth.equals(other.maxWidth)) {
          return false;
        }
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (blockAlignment_ != other.blockAlignment_) {
          return false;
        }
      } else {
        return false;
      }
      // The background list is compared in order and sits between blockAlignment and
      // textDirection, matching field order.
      if (!InternalNano.equals(background, other.background)) {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if (textDirection_ != other.textDirection_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
        if (textAlignment_ != other.textAlignment_) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
        if (visibility_ != other.visibility_) {
          return false;
        }
      } else {
        return false;
      }
      if (lineHeight == null) {
        if (other.lineHeight != null) {
          return false;
        }
      } else {
        if (!lineHeight.equals(other.lineHeight)) {
          return false;
        }
      }
      // Compares the multiplier's bit pattern, so NaN equals NaN.
      if (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))) {
        if (Float.floatToIntBits(lineHeightMultiplier_)
            != Float.floatToIntBits(other.lineHeightMultiplier_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Terms follow field order, with background's list hash at the sixth position.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + id_.hashCode();
      result = 31 * result + (margin == null ? 0 : margin.hashCode());
      result = 31 * result + (padding == null ? 0 : padding.hashCode());
      result = 31 * result + (maxWidth == null ? 0 : maxWidth.hashCode());
      result = 31 * result + blockAlignment_;
      result = 31 * result + InternalNano.hashCode(background);
      result = 31 * result + textDirection_;
      result = 31 * result + textAlignment_;
      result = 31 * result + visibility_;
      result = 31 * result + (lineHeight == null ? 0 : lineHeight.hashCode());
      result = 31 * result + Float.floatToIntBits(lineHeightMultiplier_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    /**
     * Writes fields 1 to 11 in order, placing the background records as field 6 between the
     * scalars.
     */
    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeString(1, id_);
      }
      if (margin != null) {
        output.writeMessage(2, margin);
      }
      if (padding != null) {
        output.writeMessage(3, padding);
      }
      if (maxWidth != null) {
        output.writeMessage(4, maxWidth);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(5, blockAlignment_);
      }
      // Each non-null Background becomes its own field-6 record.
      if (background != null && background.length > 0) {
        for (int i = 0; i < background.length; i++) {
          Background element = background[i];
          if (element != null) {
            output.writeMessage(6, element);
          }
        }
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(7, textDirection_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(8, textAlignment_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(9, visibility_);
      }
      if (lineHeight != null) {
        output.writeMessage(10, lineHeight);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeFloat(11, lineHeightMultiplier_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeStringSize(1, id_);
      }
      if (margin != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, margin);
      }
      if (padding != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(3, padding);
      }
      if (maxWidth != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(4, maxWidth);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(5, blockAlignment_);
      }
      if (background != null && background.length > 0) {
        for (int i = 0; i < background.length; i++) {
          Background element = background[i];
          if (element != null) {
            size += CodedOutputByteBufferNano
                .computeMessageSize(6, element);
          }
        }
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(7, textDirection_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(8, textAlignment_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(9, visibility_);
      }
      if (lineHeight != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(10, lineHeight);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputByteBufferNano
            .computeFloatSize(11, lineHeightMultiplier_);
      }
      return size;
    }

    @Override
    public BlockStyle mergeFrom(
        CodedInputByteBufferNano input)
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
            id_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            if (margin == null) {
              margin = new Spacing();
            }
            input.readMessage(margin);
            break;
          }
          case 26: {
            if (padding == null) {
              padding = new Spacing();
            }
            input.readMessage(padding);
            break;
          }
          case 34: {
            if (maxWidth == null) {
              maxWidth = new Dimension();
            }
            input.readMessage(maxWidth);
            break;
          }
          // Tag 40 is field 5 as a varint. Values outside 0 to 4 are consumed and discarded.
          case 40: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                blockAlignment_ = rawValue;
                bitField0_ |= 0x00000002;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 50 is field 6, appending Background records by the run-and-append scheme.
          case 50: {
            int arrayLength = WireFormatNano
                .getRepeatedFieldArrayLength(input, 50);
            int i = background == null ? 0 : background.length;
            Background[] newArray = new Background[i + arrayLength];
            if (i != 0) {
              java.lang.System.arraycopy(background, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new Background();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            // Last one without readTag.
            newArray[i] = new Background();
            input.readMessage(newArray[i]);
            background = newArray;
            break;
          }
          // Tag 56 is field 7. Only 0 to 2 are kept, so 3 would be discarded.
          case 56: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
                textDirection_ = rawValue;
                bitField0_ |= 0x00000004;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 64 is field 8. Only 0 to 4 are kept.
          case 64: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
                textAlignment_ = rawValue;
                bitField0_ |= 0x00000008;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 72 is field 9. Only 0 to 2 are kept.
          case 72: {
            int rawValue = input.readInt32();
            switch (rawValue) {
              case 0:
              case 1:
              case 2:
                visibility_ = rawValue;
                bitField0_ |= 0x00000010;
                break;
              default:
                break;
            }
            break;
          }
          // Tag 82 is field 10, length-delimited (10 << 3 | 2), merged into any existing
          // Dimension.
          case 82: {
            if (lineHeight == null) {
              lineHeight = new Dimension();
            }
            input.readMessage(lineHeight);
            break;
          }
          // Tag 93 is field 11 as a fixed 32-bit value (11 << 3 | 5).
          case 93: {
            lineHeightMultiplier_ = input.readFloat();
            bitField0_ |= 0x00000020;
            break;
          }
        }
      }
    }

    public static BlockStyle parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new BlockStyle(), data);
    }

    public static BlockStyle parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new BlockStyle().mergeFrom(input);
    }
  }

  /**
   * Four optional Dimensions for the start, top, end and bottom sides. Presence is nullness only,
   * so there is no bitField0_.
   */
  final class Spacing extends ExtendableMessageNano<Spacing> implements Cloneable {

    private static volatile Spacing[] _emptyArray;

    public static Spacing[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Spacing[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional .Dimension start = 1;
    public Dimension start;

    // optional .Dimension top = 2;
    public Dimension top;

    // optional .Dimension end = 3;
    public Dimension end;

    // optional .Dimension bottom = 4;
    public Dimension bottom;

    public Spacing() {
      super();
      clear();
    }

    /**
     * All four sides reset to null, so a cleared Spacing serializes to zero bytes.
     */
    public Spacing clear() {
      start = null;
      top = null;
      end = null;
      bottom = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Spacing clone() {
      try {
        // Each non-null side is cloned separately.
        Spacing cloned = (Spacing) super.clone();
        if (start != null) {
          cloned.start = start.clone();
        }
        if (top != null) {
          cloned.top = top.clone();
        }
        if (end != null) {
          cloned.end = end.clone();
        }
        if (bottom != null) {
          cloned.bottom = bottom.clone();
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
      if (!(o instanceof Spacing)) {
        return false;
      }
      Spacing other = (Spacing) o;
      // Sides are compared in field order. A null side matches only another null.
      if (start == null) {
        if (other.start != null) {
          return false;
        }
      } else {
        if (!start.equals(other.start)) {
          return false;
        }
      }
      if (top == null) {
        if (other.top != null) {
          return false;
        }
      } else {
        if (!top.equals(other.top)) {
          return false;
        }
      }
      if (end == null) {
        if (other.end != null) {
          return false;
        }
      } else {
        if (!end.equals(other.end)) {
          return false;
        }
      }
      if (bottom == null) {
        if (other.bottom != null) {
          return false;
        }
      } else {
        if (!bottom.equals(other.bottom)) {
          return false;
        }
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      // Folds in the four sides in field order, with 0 for a null side.
      int result = 527 + getClass().getName().hashCode();
      result = 31 * result + (start == null ? 0 : start.hashCode());
      result = 31 * result + (top == null ? 0 : top.hashCode());
      result = 31 * result + (end == null ? 0 : end.hashCode());
      result = 31 * result + (bottom == null ? 0 : bottom.hashCode());
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes the sides as fields 1 to 4 in order.
      if (start != null) {
        output.writeMessage(1, start);
      }
      if (top != null) {
        output.writeMessage(2, top);
      }
      if (end != null) {
        output.writeMessage(3, end);
      }
      if (bottom != null) {
        output.writeMessage(4, bottom);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Sums a tag, length and body for each present side, matching writeTo.
      int size = super.computeSerializedSize();
      if (start != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, start);
      }
      if (top != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, top);
      }
      if (end != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(3, end);
      }
      if (bottom != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(4, bottom);
      }
      return size;
    }

    @Override
    public Spacing mergeFrom(
        CodedInputByteBufferNano input)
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
          // Tag 10 is field 1 (start), merged into any existing Dimension.
          case 10: {
            if (start == null) {
              start = new Dimension();
            }
            input.readMessage(start);
            break;
          }
          // Tags 18, 26 and 34 are fields 2, 3 and 4, handled the same way.
          case 18: {
            if (top == null) {
              top = new Dimension();
            }
            input.readMessage(top);
            break;
          }
          case 26: {
            if (end == null) {
              end = new Dimension();
            }
            input.readMessage(end);
            break;
          }
          case 34: {
            if (bottom == null) {
              bottom = new Dimension();
            }
            input.readMessage(bottom);
            break;
          }
        }
      }
    }

    public static Spacing parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Spacing(), data);
    }

    public static Spacing parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Spacing().mergeFrom(input);
    }
  }

  /**
   * Three optional floats: dp, sp and multiplier. Any combination may be present, and nothing here
   * chooses among them.
   */
  final class Dimension extends ExtendableMessageNano<Dimension> implements Cloneable {

    private static volatile Dimension[] _emptyArray;

    public static Dimension[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new Dimension[0];
          }
        }
      }
      return _emptyArray;
    }

    // optional float dp = 1;
    private float dp_;

    /**
     * <code>optional float dp = 1;</code>
     */
    public float getDp() {
      // Returns 0 when unset. hasDp() tells that from an explicit 0.
      return dp_;
    }

    /**
     * <code>optional float dp = 1;</code>
     */
    public Dimension setDp(float value) {
      // Any float is stored, NaN included.
      dp_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }

    /**
     * <code>optional float dp = 1;</code>
     */
    public boolean hasDp() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>optional float dp = 1;</code>
     */
    public Dimension clearDp() {
      // Resets the value so that two unset instances still compare equal.
      dp_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000001);
      return this;
    }

    // optional float sp = 2;
    private float sp_;

    /**
     * <code>optional float sp = 2;</code>
     */
    public float getSp() {
      return sp_;
    }

    /**
     * <code>optional float sp = 2;</code>
     */
    public Dimension setSp(float value) {
      sp_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }

    /**
     * <code>optional float sp = 2;</code>
     */
    public boolean hasSp() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>optional float sp = 2;</code>
     */
    public Dimension clearSp() {
      sp_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000002);
      return this;
    }

    // optional float multiplier = 3;
    private float multiplier_;

    /**
     * <code>optional float multiplier = 3;</code>
     */
    public float getMultiplier() {
      return multiplier_;
    }

    /**
     * <code>optional float multiplier = 3;</code>
     */
    public Dimension setMultiplier(float value) {
      multiplier_ = value;
      bitField0_ |= 0x00000004;
      return this;
    }

    /**
     * <code>optional float multiplier = 3;</code>
     */
    public boolean hasMultiplier() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>optional float multiplier = 3;</code>
     */
    public Dimension clearMultiplier() {
      multiplier_ = 0F;
      bitField0_ = (bitField0_ & ~0x00000004);
      return this;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 track dp, sp and multiplier.
     */
    private int bitField0_;

    public Dimension() {
      super();
      clear();
    }

    /**
     * All three values reset to 0F with no bits set.
     */
    public Dimension clear() {
      bitField0_ = 0;
      dp_ = 0F;
      sp_ = 0F;
      multiplier_ = 0F;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public Dimension clone() {
      try {
        // A shallow copy is enough, as every field is a primitive.
        Dimension cloned = (Dimension) super.clone();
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
      if (!(o instanceof Dimension)) {
        return false;
      }
      Dimension other = (Dimension) o;
      if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
        // Compares bit patterns, so 0.0F and -0.0F count as different values.
        if (Float.floatToIntBits(dp_) != Float.floatToIntBits(other.dp_)) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
        if (Float.floatToIntBits(sp_) != Float.floatToIntBits(other.sp_)) {
          return false;
        }
      } else {
        return false;
      }
      if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
        if (Float.floatToIntBits(multiplier_)
            != Float.floatToIntBits(other.multiplier_)) {
          return false;
        }
      } else {
        return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 527 + getClass().getName().hashCode();
      // Float bit patterns keep the hash consistent with equals.
      result = 31 * result + Float.floatToIntBits(dp_);
      result = 31 * result + Float.floatToIntBits(sp_);
      result = 31 * result + Float.floatToIntBits(multiplier_);
      result = 31 * result +
          ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData
              .hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // A Dimension with only dp set is 5 bytes. Nested as a Spacing side it costs 7, adding the
      // parent's tag and length byte.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeFloat(1, dp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeFloat(2, sp_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeFloat(3, multiplier_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Each present float adds a fixed 5 bytes, so the total is 0, 5, 10 or 15 plus any unknown
      // fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeFloatSize(1, dp_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeFloatSize(2, sp_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeFloatSize(3, multiplier_);
      }
      return size;
    }

    @Override
    public Dimension mergeFrom(
        CodedInputByteBufferNano input)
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
          // Tag 13 is field 1 as a fixed 32-bit value (1 << 3 | 5).
          case 13: {
            dp_ = input.readFloat();
            bitField0_ |= 0x00000001;
            break;
          }
          // Tag 21 is field 2 (2 << 3 | 5).
          case 21: {
            sp_ = input.readFloat();
            bitField0_ |= 0x00000002;
            break;
          }
          // Tag 29 is field 3 (3 << 3 | 5).
          case 29: {
            multiplier_ = input.readFloat();
            bitField0_ |= 0x00000004;
            break;
          }
        }
      }
    }

    /**
     * Parses a whole byte array into a new Dimension; malformed data raises
     * InvalidProtocolBufferNanoException.
     */
    public static Dimension parseFrom(
        byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new Dimension(), data);
    }

    public static Dimension parseFrom(
        CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new Dimension().mergeFrom(input);
    }
  }
}
