/*
 * Defines protocol-buffer nano message classes that describe editions and the records built around
 * them: a log of client actions, a recently-read list, per-account pinned editions with sync
 * state, and a manifest of cached blobs. Each message keeps its optional scalars in private fields
 * plus a presence bitmask. Its writeTo and getSerializedSize test the same bits or null checks, so
 * the computed size matches the bytes written. Parsing runs through each mergeFrom, which loops
 * over wire tags until the input ends and recurses into nested messages; EditionProto is reused as
 * a nested field by SectionEditionInfo, RecentlyReadItem and PinnedItem. A parent's
 * getSerializedSize must run before its writeTo, because nested writes rely on the cachedSize each
 * child stores.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.util.Arrays;

/**
 * Serves only as a namespace: it declares no methods, and every member is a nested message class,
 * so callers refer to them as DotsClient.EditionProto, DotsClient.Pinned and so on.
 */
public interface DotsClient {

  /**
   * Minimal representation of a content edition.
   */
  public final static class EditionProto extends
      MessageNano implements Cloneable {

    /**
     * A zero-length array can't be written to, so this one shared instance can stand in for any
     * absent list of EditionProto. EditionProto itself carries an int type (field 1) plus six
     * optional sub-descriptors (fields 2 to 7), each a nested class declared below.
     */
    public static final EditionProto[] EMPTY_ARRAY =
        new EditionProto[0];

    /**
     * Holds a single query string as field 1 of an edition's search-posts slot; whether the string
     * is present is tracked by bit 0x1 rather than by comparing it with its default.
     */
    public static final class SearchPostsEditionInfo extends
        MessageNano implements Cloneable {

      public static final SearchPostsEditionInfo[] EMPTY_ARRAY =
          new SearchPostsEditionInfo[0];

      /** The user's query string. */
      private java.lang.String query_ = "";
      public java.lang.String getQuery() { return query_; }
      /**
       * Rejects null so that writeTo and hashCode never meet a null string. Setting any value,
       * even one equal to the default, marks the field present, so it will then be serialized
       * instead of omitted.
       */
      public SearchPostsEditionInfo setQuery(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        query_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Presence bits for the optional scalar fields; here only bit 0x1, for query_. Only setQuery
       * and mergeFrom set it, and nothing in this class clears it.
       */
      private int bitField0_;

      /**
       * Object.clone gives a field-by-field copy that includes bitField0_, which is a full copy
       * here because the only data is an immutable String. The class implements Cloneable, so the
       * catch branch is unreachable while that holds, hence the AssertionError.
       */
      @Override
      public final SearchPostsEditionInfo clone() {
        try {
          SearchPostsEditionInfo clone = (SearchPostsEditionInfo) super.clone();
          return clone;
        }
        catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
      }

      public SearchPostsEditionInfo() {
      }

      /**
       * Compares query_ only and ignores the presence bit, so an instance whose query was
       * explicitly set to the default equals a fresh instance even though the two serialize
       * differently.
       */
      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof SearchPostsEditionInfo)) {
          return false;
        }
        SearchPostsEditionInfo other = (SearchPostsEditionInfo) o;
        return (query_ == null ? other.query_ == null : query_
            .equals(other.query_));
      }

      @Override
      public int hashCode() {

        // The 17-then-31 scheme of the multi-field classes, folded into one step: 17 * 31 = 527
        // plus the string hash. With query "a", whose hash is 97, the result is 624.
        return 17 * 31 + (query_ == null ? 0 : query_.hashCode());
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Emits field 1 only when the presence bit is set, so a message whose query was never set
        // or parsed writes zero bytes.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, query_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        // Must test exactly the same conditions as writeTo. If the two ever disagree, the length
        // prefix written for an enclosing message will not match the bytes that follow it.
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1,
              query_);
        }
        // Stores the size in the cachedSize field inherited from MessageNano; the library reads
        // that value back when it writes this message as a length-prefixed field inside another
        // message.
        cachedSize = size;
        return size;
      }

      @Override
      public SearchPostsEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        // Merges rather than replaces: fields missing from the input keep their current values,
        // and a field that appears twice ends up with the later value.
        while (true) {
          // A tag packs the field number and wire type as (field << 3) | type. readTag returns 0
          // once the input, or the limit set for the current nested message, is exhausted.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means there is no more data for this message, which is the normal way out of
            // the loop.
            case 0:
              return this;
            default: {
              // Skips a field this class does not know and discards its contents, so unknown
              // fields are not kept and vanish on re-serialization. A false return signals an
              // end-group tag, which also ends the message.
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10. Field 1
            // arriving with any other wire type gets a different tag and is skipped by the default
            // branch.
            case 10: {
              query_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }
    }

    /**
     * Pairs a nested location message (field 1) with a float zoom_ (field 2). Location presence is
     * the reference being non-null; zoom presence is bit 0x1.
     */
    public static final class GeolocationEditionInfo extends MessageNano implements Cloneable {

      public static final GeolocationEditionInfo[] EMPTY_ARRAY =
          new GeolocationEditionInfo[0];

      private DotsShared.Item.Value.Location location_;
      private float zoom_ = 0.0F;

      private int bitField0_;

      @Override
      public final GeolocationEditionInfo clone() {
        // Object.clone alone would leave both copies pointing at one location object. The location
        // is therefore cloned separately below, while zoom_ and the presence bits are copied by
        // Object.clone.
        GeolocationEditionInfo clone = null;
        try {
          clone = (GeolocationEditionInfo) super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }

        if (location_ != null) {
          clone.location_ = location_.clone();
        }

        return clone;
      }

      public GeolocationEditionInfo() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (!(o instanceof GeolocationEditionInfo)) {
          return false;
        }

        GeolocationEditionInfo other = (GeolocationEditionInfo) o;

        // A null location equals only another null location; otherwise the comparison is delegated
        // to the location's own equals.
        if (location_ == null ? other.location_ != null : !location_
            .equals(other.location_)) {
          return false;
        }

        if (zoom_ != other.zoom_) {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (location_ == null ? 0 : location_.hashCode());
        // floatToIntBits feeds the float's bit pattern into the hash. A fresh instance has no
        // location and zoom 0.0F, whose bits are 0, so it hashes to 31 * (31 * 17) = 16337.
        result = 31 * result + java.lang.Float.floatToIntBits(zoom_);
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Nested messages use null as their presence marker, so location_ needs no bit of its own.
        if (location_ != null) {
          output.writeMessage(1, location_);
        }
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeFloat(2, zoom_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (location_ != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, location_);
        }
        // Mirrors writeTo: the location is counted when non-null, and zoom only when bit 0x1 is
        // set.
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeFloatSize(2, zoom_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public GeolocationEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // An existing location is reused, so a second occurrence of field 1 merges into the
              // first instead of replacing it, as protobuf requires for embedded messages.
              if (location_ == null) {
                location_ = new DotsShared.Item.Value.Location();
              }
              // readMessage reads the length prefix, limits the input to that many bytes and runs
              // the child's mergeFrom, so the child's tag-0 exit falls exactly at the end of its
              // own bytes.
              input.readMessage(location_);
              break;
            }
            // Tag 21 is field 2 with wire type 5 (32-bit fixed), the encoding used for floats: 2
            // << 3 | 5 = 21.
            case 21: {
              zoom_ = input.readFloat();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }
    }

    /**
     * Wraps one nested client entity as field 1; presence is the entity being non-null, so this
     * class keeps no bit field.
     */
    public static final class TopicEditionInfo extends MessageNano implements Cloneable {

      public static final TopicEditionInfo[] EMPTY_ARRAY =
          new TopicEditionInfo[0];

      private DotsShared.ClientEntity clientEntity_;

      public DotsShared.ClientEntity getClientEntity() { return clientEntity_; }
      /**
       * Unlike the scalar setters, this sets no bit: a non-null reference alone makes writeTo emit
       * field 1. The caller's object is stored as given, so later changes the caller makes to it
       * show up in this message.
       */
      public TopicEditionInfo setClientEntity(DotsShared.ClientEntity value) {
        if (value == null) {
          throw new NullPointerException();
        }

        clientEntity_ = value;

        return this;
      }

      @Override
      public final TopicEditionInfo clone() {
        // The entity is cloned as well, so changes made through one copy's getClientEntity do not
        // reach the other copy.
        TopicEditionInfo clone = null;
        try {
          clone = (TopicEditionInfo) super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }

        if (clientEntity_ != null) {
          clone.clientEntity_ = clientEntity_.clone();
        }

        return clone;
      }

      public TopicEditionInfo() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (!(o instanceof TopicEditionInfo)) {
          return false;
        }

        TopicEditionInfo other = (TopicEditionInfo) o;

        // Two instances are equal when both entities are null, or when the entities' own equals
        // says so.
        if (clientEntity_ == null) {
          if (other.clientEntity_ != null) {
            return false;
          }
        } else if (!clientEntity_.equals(other.clientEntity_)) {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        // Mixes in the entity's hash once: 31 * 17 + hash, or 527 when the entity is absent.
        result = 31 * result + (clientEntity_ == null ? 0 : clientEntity_.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Written only when non-null, matching the null test in getSerializedSize below.
        if (clientEntity_ != null) {
          output.writeMessage(1, clientEntity_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;

        if (clientEntity_ != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, clientEntity_);
        }

        cachedSize = size;
        return size;
      }

      @Override
      public TopicEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2. The entity is created on first sight and merged into
            // afterwards, so repeated occurrences combine their fields.
            case 10: {
              if (clientEntity_ == null) {
                clientEntity_ = new DotsShared.ClientEntity();
              }
              input.readMessage(clientEntity_);
              break;
            }
          }
        }
      }

    }

    /**
     * Carries one app id string as field 1 and is built exactly like NewsEditionInfo: bit 0x1
     * marks the id present, while equality and hashing look only at the string.
     */
    public static final class MagazineEditionInfo extends MessageNano implements Cloneable {

      public static final MagazineEditionInfo[] EMPTY_ARRAY =
          new MagazineEditionInfo[0];

      private java.lang.String appId_ = "";

      public java.lang.String getAppId() { return appId_; }
      /**
       * Null is rejected; any other value, including the default, sets bit 0x1 so that writeTo
       * emits the id.
       */
      public MagazineEditionInfo setAppId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        appId_ = value;

        bitField0_ |= 0x00000001;

        return this;
      }

      private int bitField0_;

      @Override
      public final MagazineEditionInfo clone() {
        // Strings are immutable, so the shallow copy from Object.clone is a complete copy and
        // nothing further is cloned.
        try {
          MagazineEditionInfo clone = (MagazineEditionInfo) super.clone();
          return clone;
        } catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
      }

      public MagazineEditionInfo() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (!(o instanceof MagazineEditionInfo)) {
          return false;
        }

        MagazineEditionInfo other = (MagazineEditionInfo) o;

        // Presence bits are not compared, so an id never set equals one explicitly set to the
        // default.
        return (appId_ == null ? other.appId_ == null : appId_.equals(other.appId_));
      }

      @Override
      public int hashCode() {

        return 17 * 31 + (appId_ == null ? 0 : appId_.hashCode());
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Field 1 is emitted only when the id was set or parsed.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, appId_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;

        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, appId_);
        }

        cachedSize = size;
        return size;
      }

      @Override
      public MagazineEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2. A later occurrence overwrites an earlier one, and
            // the bit stays set.
            case 10: {
              appId_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }

    }

    /**
     * Names a section inside another edition. Field 1 nests a whole EditionProto, so this class
     * and EditionProto contain each other through optional fields, and field 2 holds the section
     * id string. The nesting stops wherever an edition has no section set.
     */
    public static final class SectionEditionInfo extends MessageNano implements Cloneable {

      public static final SectionEditionInfo[] EMPTY_ARRAY =
          new SectionEditionInfo[0];

      private EditionProto edition_;
      private java.lang.String sectionId_ = "";

      public EditionProto getEdition() { return edition_; }
      /**
       * Stores the caller's edition by reference and needs no presence bit. clone, equals,
       * hashCode and writeTo all walk the nested edition, so the structure must stay a tree: an
       * edition whose section leads back to itself would make them recurse without end.
       */
      public SectionEditionInfo setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }

        edition_ = value;

        return this;
      }

      public java.lang.String getSectionId() { return sectionId_; }
      /**
       * Sets bit 0x1, so even a value equal to the default is written as field 2.
       */
      public SectionEditionInfo setSectionId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        sectionId_ = value;

        bitField0_ |= 0x00000001;

        return this;
      }

      private int bitField0_;

      @Override
      public final SectionEditionInfo clone() {
        // The nested edition is cloned, and it clones its own sub-descriptors in turn, so the
        // whole nested tree is copied rather than shared.
        SectionEditionInfo clone = null;
        try {
          clone = (SectionEditionInfo) super.clone();
        } catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }

        if (edition_ != null) {
          clone.edition_ = edition_.clone();
        }

        return clone;
      }

      public SectionEditionInfo() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }

        if (!(o instanceof SectionEditionInfo)) {
          return false;
        }

        SectionEditionInfo other = (SectionEditionInfo) o;

        // Compares the nested edition first, which may recurse through several levels, and only
        // then the section id.
        if (edition_ == null ? other.edition_ != null
            : !edition_.equals(other.edition_)) {
          return false;
        }

        if (sectionId_ == null ? other.sectionId_ != null : !sectionId_
            .equals(other.sectionId_)) {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        // The edition's hash already covers its nested sections, so hashing a deep tree costs time
        // in proportion to its size.
        result = 31 * result + (edition_ == null ? 0 : edition_.hashCode());
        result = 31 * result + (sectionId_ == null ? 0 : sectionId_.hashCode());
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Writes field 1 before field 2, and getSerializedSize counts them under the same
        // conditions.
        if (edition_ != null) {
          output.writeMessage(1, edition_);
        }
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(2, sectionId_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;

        if (edition_ != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeMessageSize(1, edition_);
        }

        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(2, sectionId_);
        }

        cachedSize = size;
        return size;
      }

      @Override
      public SectionEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2. A missing edition is created first, and an existing
            // one is merged into.
            case 10: {
              if (edition_ == null) {
                edition_ = new EditionProto();
              }
              input.readMessage(edition_);
              break;
            }
            // Tag 18 is field 2, wire type 2: 2 << 3 | 2 = 18.
            case 18: {
              sectionId_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }

    }

    /**
     * Holds one app id string as field 1, with bit 0x1 recording whether it was set or parsed.
     */
    public static final class NewsEditionInfo extends MessageNano implements Cloneable {

      public static final NewsEditionInfo[] EMPTY_ARRAY =
          new NewsEditionInfo[0];

      private java.lang.String appId_ = "";
      /**
       * Bit 0x1 covers appId_; setAppId and mergeFrom set it, and nothing in this class clears it.
       */
      private int bitField0_;
      public java.lang.String getAppId() { return appId_; }
      public NewsEditionInfo setAppId(java.lang.String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        appId_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }

      @Override
      public final NewsEditionInfo clone() {
        // The only data is an immutable String, so Object.clone's copy is complete.
        try {
          NewsEditionInfo clone = (NewsEditionInfo) super.clone();
          return clone;
        }
        catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
      }

      public NewsEditionInfo() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof NewsEditionInfo)) {
          return false;
        }
        NewsEditionInfo other = (NewsEditionInfo) o;
        return (appId_ == null ? other.appId_ == null : appId_.equals(other.appId_));
      }

      @Override
      public int hashCode() {

        // Same single-step formula as the other one-string classes: 527 plus the string's hash.
        return 17 * 31 + (appId_ == null ? 0 : appId_.hashCode());
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Field 1 is written only when its bit is set, so a fresh instance serializes to zero
        // bytes.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeString(1, appId_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano
              .computeStringSize(1, appId_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public NewsEditionInfo mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2; the later value wins if the field repeats.
            case 10: {
              appId_ = input.readString();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }

    }

    /**
     * Leaves type 0 with its bit clear and every sub-descriptor null, so a fresh edition
     * serializes to zero bytes.
     */
    public EditionProto() {
    }
    /**
     * mergeFrom accepts 0 through 8 from the wire and maps anything else to 0; setType stores any
     * int without a check.
     */
    private int type_ = 0;
    public int getType() { return type_; }
    /**
     * Marks type present, so even setType(0) makes writeTo emit field 1 with value 0.
     */
    public EditionProto setType(int value) {
      type_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Returns null when no news descriptor has been set or parsed; the other sub-descriptor
     * getters behave the same way.
     */
    public NewsEditionInfo getNews() { return news_; }
    /**
     * Like the other message setters, this stores the reference without setting a bit; writeTo
     * tests for null instead. Nothing here stops several sub-descriptors from being set at once,
     * and each non-null one is written.
     */
    public EditionProto setNews(NewsEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      news_ = value;
      return this;
    }
    public SectionEditionInfo getSection() { return section_; }
    public EditionProto setSection(SectionEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      section_ = value;
      return this;
    }
    public MagazineEditionInfo getMagazine() { return magazine_; }
    public EditionProto setMagazine(MagazineEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      magazine_ = value;
      return this;
    }
    public TopicEditionInfo getTopic() { return topic_; }
    public EditionProto setTopic(TopicEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      topic_ = value;
      return this;
    }
    public SearchPostsEditionInfo getSearchPosts() { return searchPosts_; }
    public EditionProto setSearchPosts(SearchPostsEditionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      searchPosts_ = value;
      return this;
    }
    /**
     * Each sub-descriptor is present exactly when its field is non-null; no presence bit exists
     * for any of them.
     */
    private NewsEditionInfo news_;
    private SectionEditionInfo section_;
    private MagazineEditionInfo magazine_;
    private TopicEditionInfo topic_;
    private GeolocationEditionInfo geolocation_;
    private SearchPostsEditionInfo searchPosts_;
    /**
     * Bit 0x1 marks type_ as present; it is the only bit this class uses.
     */
    private int bitField0_;
    @Override
    public final EditionProto clone() {
      // Each non-null sub-descriptor is cloned. SectionEditionInfo clones its own nested edition,
      // so the copy extends recursively through the whole tree.
      EditionProto clone = null;
      try {
        clone = (EditionProto) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      if (news_ != null) {
        clone.news_ = news_.clone();
      }
      if (section_ != null) {
        clone.section_ = section_.clone();
      }
      if (magazine_ != null) {
        clone.magazine_ = magazine_.clone();
      }
      if (topic_ != null) {
        clone.topic_ = topic_.clone();
      }
      if (geolocation_ != null) {
        clone.geolocation_ = geolocation_.clone();
      }
      if (searchPosts_ != null) {
        clone.searchPosts_ = searchPosts_.clone();
      }
      return clone;
    }
    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EditionProto)) {
        return false;
      }
      EditionProto other = (EditionProto) o;
      // Compares type first and then all six sub-descriptors. The presence bit for type is not
      // compared, so a type explicitly set to 0 equals an unset type.
      if (type_ != other.type_) {
        return false;
      }
      if (news_ == null ? other.news_ != null : !news_.equals(other.news_)) {
        return false;
      }
      if (section_ == null ? other.section_ != null : !section_.equals(other.section_)) {
        return false;
      }
      if (magazine_ == null ? other.magazine_ != null
          : !magazine_.equals(other.magazine_)) {
        return false;
      }
      if (topic_ == null ? other.topic_ != null : !topic_.equals(other.topic_)) {
        return false;
      }
      if (geolocation_ == null ? other.geolocation_ != null
          : !geolocation_.equals(other.geolocation_)) {
        return false;
      }
      if (searchPosts_ == null ? other.searchPosts_ != null
          : !searchPosts_.equals(other.searchPosts_)) {
        return false;
      }
      return true;
    }
    @Override
    public int hashCode() {
      // Each step multiplies the running value by 31 before adding the next field, so the result
      // depends on field order. With type 1 and nothing else set, the first two steps give 31 * 17
      // + 1 = 528, and the six absent fields then keep multiplying it by 31, wrapping on int
      // overflow.
      int result = 17;
      result = 31 * result + type_;
      result = 31 * result + (news_ == null ? 0 : news_.hashCode());
      result = 31 * result + (section_ == null ? 0 : section_.hashCode());
      result = 31 * result + (magazine_ == null ? 0 : magazine_.hashCode());
      result = 31 * result + (topic_ == null ? 0 : topic_.hashCode());
      result = 31 * result + (geolocation_ == null ? 0 : geolocation_.hashCode());
      result = 31 * result + (searchPosts_ == null ? 0 : searchPosts_.hashCode());
      return result;
    }
    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Writes fields in ascending number order. getSerializedSize below must keep the same seven
      // conditions so the cached size stays accurate.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, type_);
      }
      if (news_ != null) {
        output.writeMessage(2, news_);
      }
      if (section_ != null) {
        output.writeMessage(3, section_);
      }
      if (magazine_ != null) {
        output.writeMessage(4, magazine_);
      }
      if (topic_ != null) {
        output.writeMessage(5, topic_);
      }
      if (geolocation_ != null) {
        output.writeMessage(6, geolocation_);
      }
      if (searchPosts_ != null) {
        output.writeMessage(7, searchPosts_);
      }
    }
    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        // computeInt32Size sign-extends negative values to ten bytes, so a negative type costs
        // more than a small positive one.
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, type_);
      }
      if (news_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, news_);
      }
      if (section_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano
            .computeMessageSize(3, section_);
      }
      if (magazine_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(4,
            magazine_);
      }
      if (topic_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(5,
            topic_);
      }
      if (geolocation_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(6,
            geolocation_);
      }
      if (searchPosts_ != null) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(7,
            searchPosts_);
      }
      cachedSize = size;
      return size;
    }
    @Override
    public EditionProto mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Merges in place: a sub-descriptor that is already set is merged into, not replaced, and an
      // unknown field is skipped.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
          case 8: {
            int value = input.readInt32();
            // Unknown type values fall back to 0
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
                type_= value;
                break;
              // For example, a stored value of 9 becomes 0 here, and because the bit is still set
              // below, re-serializing writes an explicit 0 rather than the original 9.
              default:
                type_ = 0;
                break;
            }
            // Set even on the fallback path, so field 1 stays present after a round trip.
            bitField0_ |= 0x00000001;
            break;
          }
          // Tags 18 through 58 step by 8: fields 2 to 7, each with wire type 2, for example 7 << 3
          // | 2 = 58. Each case creates its sub-descriptor on first sight and merges later
          // occurrences into it.
          case 18: {
            if (news_ == null) {
              news_ = new NewsEditionInfo();
            }
            input.readMessage(news_);
            break;
          }
          case 26: {
            if (section_ == null) {
              section_ = new SectionEditionInfo();
            }
            input.readMessage(section_);
            break;
          }
          case 34: {
            if (magazine_ == null) {
              magazine_ = new MagazineEditionInfo();
            }
            input.readMessage(magazine_);
            break;
          }
          case 42: {
            if (topic_ == null) {
              topic_ = new TopicEditionInfo();
            }
            input.readMessage(topic_);
            break;
          }
          case 50: {
            if (geolocation_ == null) {
              geolocation_ = new GeolocationEditionInfo();
            }
            input.readMessage(geolocation_);
            break;
          }
          case 58: {
            if (searchPosts_ == null) {
              searchPosts_ = new SearchPostsEditionInfo();
            }
            input.readMessage(searchPosts_);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array into a new EditionProto through the library's static helper.
     * The helper wraps the bytes in an input buffer and runs mergeFrom, and it reports truncated
     * or malformed data as InvalidProtocolBufferNanoException.
     */
    public static EditionProto parseFrom(byte[] data)
        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
      return com.google.protobuf.nano.MessageNano.mergeFrom(new EditionProto(), data);
    }
  }

  /**
   * Records an account string (field 1), a batch endpoint URI string (field 2) and a repeated list
   * of ClientAction messages (field 3). The action array is public and can be replaced directly,
   * and mergeFrom appends to it.
   */
  public final static class MutationLog extends MessageNano implements Cloneable {

    public static final MutationLog[] EMPTY_ARRAY =
        new MutationLog[0];

    private java.lang.String account_ = "";
    /**
     * Bit 0x1 marks account_ and bit 0x2 marks batchEndpointUri_; the action list needs no bit
     * because an empty array writes nothing.
     */
    private int bitField0_;
    private java.lang.String batchEndpointUri_ = "";

    public java.lang.String getAccount() { return account_; }
    /**
     * Null is rejected. Setting any value sets bit 0x1, so even a default-valued account is
     * written as field 1.
     */
    public MutationLog setAccount(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      account_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    public java.lang.String getBatchEndpointUri() { return batchEndpointUri_; }
    /**
     * Sets bit 0x2, independent of the account bit, so either string can be present without the
     * other.
     */
    public MutationLog setBatchEndpointUri(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      batchEndpointUri_ = value;
      bitField0_ |= 0x00000002;
      return this;
    }
    /**
     * Starts as the shared empty array. Callers may assign a new array; writeTo and
     * getSerializedSize pass each element straight to the output with no null check.
     */
    public DotsSyncV3.ClientAction[] action;
    @Override
    public final MutationLog clone() {
      MutationLog clone = null;
      try {
        clone = (MutationLog) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      // Builds a fresh array and clones each element, so the copy's list can change without
      // touching the original. A zero-length array stays shared, which is harmless because it
      // holds nothing.
      if (action != null && action.length > 0) {
        clone.action = new DotsSyncV3.ClientAction[action.length];
        for (int i = 0; i < action.length; i++) {
          if (action[i] != null) {
            clone.action[i] = action[i].clone();
          }
        }
      }
      return clone;
    }

    public MutationLog() {
      // Using the shared empty array instead of null lets the serialization loops run without
      // allocating.
      action = DotsSyncV3.ClientAction.EMPTY_ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof MutationLog)) {
        return false;
      }
      MutationLog other = (MutationLog) o;
      // Arrays.equals compares the actions element by element with each ClientAction's equals, so
      // the same actions in another order are unequal. Presence bits are ignored here, as in the
      // other classes.
      return (account_ == null ? other.account_ == null : account_.equals(other.account_))
          && (batchEndpointUri_ == null ? other.batchEndpointUri_ == null :
              batchEndpointUri_.equals(other.batchEndpointUri_))
          && Arrays.equals(action, other.action);
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + (account_ == null ? 0 : account_.hashCode());
      result = 31 * result + (batchEndpointUri_ == null ? 0 : batchEndpointUri_.hashCode());
      // A null array multiplies by 31 while an empty one adds nothing, so the two hash
      // differently; this stays consistent with Arrays.equals, which treats null and empty as
      // unequal.
      if (action == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < action.length; ++i) {
          result = 31 * result + (action[i] == null ? 0 : action[i].hashCode());
        }
      }
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(1, account_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        output.writeString(2, batchEndpointUri_);
      }
      // Each action is written as its own field-3 record, each with a tag and a length, so n
      // actions produce n records.
      if (action != null) {
        for (DotsSyncV3.ClientAction element : action) {
          output.writeMessage(3, element);
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1,
            account_);
      }
      if ((bitField0_ & 0x00000002) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2,
            batchEndpointUri_);
      }
      if (action != null) {
        // Each computeMessageSize call also stores the action's cachedSize, which the writeMessage
        // calls in writeTo then rely on.
        for (DotsSyncV3.ClientAction element : action) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(3,
              element);
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public MutationLog mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 and tag 18 is field 2, both length-delimited strings; the later
          // value wins if a field repeats.
          case 10: {
            account_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            batchEndpointUri_ = input.readString();
            bitField0_ |= 0x00000002;
            break;
          }
          case 26: {
            // Counts how many field-3 records follow back to back, starting with the one whose tag
            // was just read, then rewinds the input, so the array grows once per run of records
            // rather than once per element.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                    input, 26);
            int i = action == null ? 0 : action.length;
            // New elements go after the existing ones. With 2 actions already held and 3
            // consecutive records arriving, the array becomes length 5, and slots 2 to 4 are
            // filled.
            DotsSyncV3.ClientAction[] newArray = new DotsSyncV3.ClientAction[i + arrayLength];
            if (action != null) {
              System.arraycopy(action, 0, newArray, 0, i);
            }
            action = newArray;
            // Every element except the last is followed by reading the next tag, which the count
            // above guarantees is 26. The tag after the last element is left for the outer loop,
            // which may see a different field.
            for (; i < action.length - 1; i++) {
              action[i] = new DotsSyncV3.ClientAction();
              input.readMessage(action[i]);
              input.readTag();
            }
            action[i] = new DotsSyncV3.ClientAction();
            input.readMessage(action[i]);
            break;
          }
        }
      }
    }
  }

  /**
   * Holds an ordered list of RecentlyReadItem entries as repeated field 1. The class has no scalar
   * fields, so an empty list serializes to zero bytes.
   */
  public final static class RecentlyRead extends MessageNano implements Cloneable {

    public static final RecentlyRead[] EMPTY_ARRAY =
        new RecentlyRead[0];

    /**
     * Pairs an edition (field 1) with a lastRead long (field 2). Unlike most classes here, it
     * exposes has-methods, so callers can test presence without comparing against defaults.
     */
    public final static class RecentlyReadItem extends MessageNano implements Cloneable {

      public static final RecentlyReadItem[] EMPTY_ARRAY =
          new RecentlyReadItem[0];

      private EditionProto edition_;

      private int bitField0_;
      /**
       * Bit 0x1 in bitField0_ marks lastRead_ as set, so hasLastRead can tell a stored 0 from a
       * value never set.
       */
      private long lastRead_ = 0L;

      public EditionProto getEdition() { return edition_; }
      public RecentlyReadItem setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        edition_ = value;
        return this;
      }
      /**
       * Presence of the edition is simply a non-null reference, the same test writeTo uses to
       * decide whether to emit field 1.
       */
      public boolean hasEdition() { return edition_ != null; }
      public long getLastRead() { return lastRead_; }
      public RecentlyReadItem setLastRead(long value) {
        lastRead_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public boolean hasLastRead() { return (bitField0_ & 0x00000001) != 0; }
      @Override
      public final RecentlyReadItem clone() {
        RecentlyReadItem clone = null;
        try {
          clone = (RecentlyReadItem) super.clone();
        }
        catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
        if (edition_ != null) {
          // The edition is cloned, and through it every nested sub-descriptor, so the item's copy
          // shares no mutable message with the original.
          clone.edition_ = edition_.clone();
        }
        return clone;
      }

      public RecentlyReadItem() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof RecentlyReadItem)) {
          return false;
        }
        RecentlyReadItem other = (RecentlyReadItem) o;
        // Both the edition and lastRead_ must match; the presence bit plays no part.
        return (edition_ == null ? other.edition_ == null : edition_.equals(other.edition_))
            && lastRead_ == other.lastRead_;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (edition_ == null ? 0 : edition_.hashCode());
        // Folds the long into an int by XOR-ing its high and low halves. For lastRead_ equal to 1L
        // << 32, the shift gives 1 and the XOR leaves low bits 1, so this field contributes 1.
        result = 31 * result + ((int) (lastRead_ ^ (lastRead_ >>> 32)));
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (edition_ != null) {
          output.writeMessage(1, edition_);
        }
        if ((bitField0_ & 0x00000001) != 0) {
          // writeInt64 uses varint encoding, so a negative value takes the full ten bytes, which
          // computeInt64Size below also accounts for.
          output.writeInt64(2, lastRead_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (edition_ != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1,
              edition_);
        }
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2,
              lastRead_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public RecentlyReadItem mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2. The edition is created on first sight and merged
            // into afterwards.
            case 10: {
              if (edition_ == null) {
                edition_ = new EditionProto();
              }
              input.readMessage(edition_);
              break;
            }
            // Tag 16 is field 2 with wire type 0 (varint): 2 << 3 | 0 = 16.
            case 16: {
              lastRead_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            }
          }
        }
      }
    }
    /**
     * Public and set to the shared empty array by the constructor; mergeFrom appends to it, and
     * callers may replace it.
     */
    public RecentlyReadItem item[];
    @Override
    public final RecentlyRead clone() {
      RecentlyRead clone = null;
      try {
        clone = (RecentlyRead) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      // Copies into a new array and clones each non-null item, so reordering or editing one list
      // leaves the other intact.
      if (item != null && item.length > 0) {
        clone.item = new RecentlyReadItem[item.length];
        for (int i = 0; i < item.length; i++) {
          if (item[i] != null) {
            clone.item[i] = item[i].clone();
          }
        }
      }
      return clone;
    }

    public RecentlyRead() {
      item = RecentlyReadItem.EMPTY_ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof RecentlyRead)) {
        return false;
      }
      RecentlyRead other = (RecentlyRead) o;
      // Only the items matter, compared element by element and in order.
      return Arrays.equals(item, other.item);
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Null and empty arrays hash differently, 31 * 17 = 527 versus 17, consistent with
      // Arrays.equals.
      if (item == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < item.length; ++i) {
          result = 31 * result + (item[i] == null ? 0 : item[i].hashCode());
        }
      }
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (item != null) {
        // Each item becomes its own field-1 record; the order in the array is the order on the
        // wire and, after parsing, the order in the rebuilt array.
        for (RecentlyReadItem element : item) {
          output.writeMessage(1, element);
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (item != null) {
        for (RecentlyReadItem element : item) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1,
              element);
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public RecentlyRead mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // The repeated-field merge used throughout this document: count the back-to-back
            // records with tag 10, grow the array once, fill new slots after the old ones, and
            // leave the final trailing tag to the outer loop.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                    input, 10);
            int i = item == null ? 0 : item.length;
            RecentlyReadItem[] newArray = new RecentlyReadItem[i + arrayLength];
            if (item != null) {
              System.arraycopy(item, 0, newArray, 0, i);
            }
            item = newArray;
            // Reads the next tag after every item except the last, because the count above
            // guarantees it is another tag 10.
            for (; i < item.length - 1; i++) {
              item[i] = new RecentlyReadItem();
              input.readMessage(item[i]);
              input.readTag();
            }
            item[i] = new RecentlyReadItem();
            input.readMessage(item[i]);
            break;
          }
        }
      }
    }
  }

  /**
   * Top-level record: a list of Pinned entries (field 1) plus an int highestPinId (field 2) with
   * presence bit 0x1.
   */
  public final static class PinnedAccounts extends MessageNano implements Cloneable {

    public static final PinnedAccounts[] EMPTY_ARRAY =
        new PinnedAccounts[0];

    private int bitField0_;
    /**
     * Stored and compared as given; no code here derives it from the pinId values inside the
     * items.
     */
    private int highestPinId_ = 0;

    public int getHighestPinId() { return highestPinId_; }
    /**
     * Sets bit 0x1, so even 0 is written out explicitly once set.
     */
    public PinnedAccounts setHighestPinId(int value) {
      highestPinId_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Public and set to the shared empty array by the constructor; mergeFrom appends new entries
     * after any already present.
     */
    public Pinned[] pinned;
    @Override
    public final PinnedAccounts clone() {
      PinnedAccounts clone = null;
      try {
        clone = (PinnedAccounts) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      // Makes a new array and clones each entry, which in turn clones its items, so the copy is
      // deep down to the editions.
      if (pinned != null && pinned.length > 0) {
        clone.pinned = new Pinned[pinned.length];
        for (int i = 0; i < pinned.length; i++) {
          if (pinned[i] != null) {
            clone.pinned[i] = pinned[i].clone();
          }
        }
      }
      return clone;
    }

    public PinnedAccounts() {
      pinned = Pinned.EMPTY_ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof PinnedAccounts)) {
        return false;
      }
      PinnedAccounts other = (PinnedAccounts) o;
      // The list must match element by element in order, and the ids must be equal; the presence
      // bit is not compared.
      return Arrays.equals(pinned, other.pinned)
          && highestPinId_ == other.highestPinId_;
    }

    @Override
    public int hashCode() {
      int result = 17;
      if (pinned == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < pinned.length; ++i) {
          result = 31 * result + (pinned[i] == null ? 0 : pinned[i].hashCode());
        }
      }
      // The id is mixed in last, after every list element, which matches the order equals checks
      // them in.
      result = 31 * result + highestPinId_;
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // The list is written before field 2; parsing accepts either order because mergeFrom
      // dispatches on each tag.
      if (pinned != null) {
        for (Pinned element : pinned) {
          output.writeMessage(1, element);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(2, highestPinId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (pinned != null) {
        for (Pinned element : pinned) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1,
              element);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2,
            highestPinId_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public PinnedAccounts mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Same append-and-grow merge as the other repeated fields, counting back-to-back
            // records with tag 10.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                    input, 10);
            int i = pinned == null ? 0 : pinned.length;
            Pinned[] newArray = new Pinned[i + arrayLength];
            if (pinned != null) {
              System.arraycopy(pinned, 0, newArray, 0, i);
            }
            pinned = newArray;
            for (; i < pinned.length - 1; i++) {
              pinned[i] = new Pinned();
              input.readMessage(pinned[i]);
              input.readTag();
            }
            pinned[i] = new Pinned();
            input.readMessage(pinned[i]);
            break;
          }
          // Tag 16 is field 2 with wire type 0; the later value wins if the field repeats.
          case 16: {
            highestPinId_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }

  /**
   * Groups PinnedItem entries (repeated field 1) under an account string (field 2) whose presence
   * bit is 0x1.
   */
  public final static class Pinned extends MessageNano implements Cloneable {

    public static final Pinned[] EMPTY_ARRAY =
        new Pinned[0];

    /**
     * Tracks one pinned edition: the edition itself (field 1), lastSynced long (field 2),
     * snapshotId int (field 3) and pinId int (field 4). The three scalars use bits 0x1, 0x2 and
     * 0x4 in that order.
     */
    public final static class PinnedItem extends MessageNano implements Cloneable {

      public static final PinnedItem[] EMPTY_ARRAY =
          new PinnedItem[0];

      private EditionProto edition_;

      private int bitField0_;
      /**
       * Each scalar's bit in bitField0_ is what decides whether writeTo emits it, not whether its
       * value differs from 0.
       */
      private long lastSynced_ = 0L;
      private int snapshotId_ = 0;
      private int pinId_ = 0;

      public EditionProto getEdition() { return edition_; }
      /**
       * Stored by reference without a presence bit; a non-null edition is always written as field
       * 1.
       */
      public PinnedItem setEdition(EditionProto value) {
        if (value == null) {
          throw new NullPointerException();
        }
        edition_ = value;
        return this;
      }
      public long getLastSynced() { return lastSynced_; }
      public PinnedItem setLastSynced(long value) {
        lastSynced_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Reports bit 0x1, so callers can tell a sync time of 0 from one never recorded.
       */
      public boolean hasLastSynced() { return (bitField0_ & 0x00000001) != 0; }
      public int getSnapshotId() { return snapshotId_; }
      public PinnedItem setSnapshotId(int value) {
        snapshotId_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Reports bit 0x2, distinguishing an explicit snapshot id of 0 from an unset one.
       */
      public boolean hasSnapshotId() { return (bitField0_ & 0x00000002) != 0; }
      public int getPinId() { return pinId_; }
      /**
       * Sets bit 0x4 in bitField0_, so even pin id 0 is serialized once set.
       */
      public PinnedItem setPinId(int value) {
        pinId_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      @Override
      public final PinnedItem clone() {
        PinnedItem clone = null;
        try {
          clone = (PinnedItem) super.clone();
        }
        catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
        // Only the edition needs a deep copy; the three primitive fields and the bits are copied
        // by Object.clone.
        if (edition_ != null) {
          clone.edition_ = edition_.clone();
        }
        return clone;
      }

      public PinnedItem() {
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof PinnedItem)) {
          return false;
        }
        PinnedItem other = (PinnedItem) o;
        // All four values must match; a set-to-zero scalar equals an unset one because bits are
        // ignored.
        return (edition_ == null ? other.edition_ == null : edition_.equals(other.edition_))
            && lastSynced_ == other.lastSynced_
            && snapshotId_ == other.snapshotId_
            && pinId_ == other.pinId_;
      }

      @Override
      public int hashCode() {
        int result = 17;
        result = 31 * result + (edition_ == null ? 0 : edition_.hashCode());
        // lastSynced_ is folded to an int by XOR-ing its halves before it is mixed in; the two
        // ints are added as they are.
        result = 31 * result + ((int) (lastSynced_ ^ (lastSynced_ >>> 32)));
        result = 31 * result + snapshotId_;
        result = 31 * result + pinId_;
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        if (edition_ != null) {
          output.writeMessage(1, edition_);
        }
        // Fields 2 to 4 are each gated by their own bit, so any subset of them may appear on the
        // wire.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeInt64(2, lastSynced_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt32(3, snapshotId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeInt32(4, pinId_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        if (edition_ != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1,
              edition_);
        }
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2,
              lastSynced_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3,
              snapshotId_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(4, pinId_);
        }
        cachedSize = size;
        return size;
      }

      @Override
      public PinnedItem mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              if (edition_ == null) {
                edition_ = new EditionProto();
              }
              input.readMessage(edition_);
              break;
            }
            // Tags 16, 24 and 32 are fields 2, 3 and 4 with wire type 0, for example 3 << 3 | 0 =
            // 24.
            case 16: {
              lastSynced_ = input.readInt64();
              bitField0_ |= 0x00000001;
              break;
            }
            case 24: {
              snapshotId_ = input.readInt32();
              bitField0_ |= 0x00000002;
              break;
            }
            case 32: {
              pinId_ = input.readInt32();
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      }
    }
    private java.lang.String account_ = "";

    public java.lang.String getAccount() { return account_; }
    /**
     * Null is rejected; any value sets bit 0x1, so the account is written as field 2.
     */
    public Pinned setAccount(java.lang.String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      account_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * Public and set to the shared empty array by the constructor; mergeFrom appends to it.
     */
    public PinnedItem item[];
    /**
     * Bit 0x1 marks account_ as present; the item list needs no bit.
     */
    private int bitField0_;
    @Override
    public final Pinned clone() {
      Pinned clone = null;
      try {
        clone = (Pinned) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      // Clones each non-null item into a new array; a zero-length array stays shared, since it
      // can't change.
      if (item != null && item.length > 0) {
        clone.item = new PinnedItem[item.length];
        for (int i = 0; i < item.length; i++) {
          if (item[i] != null) {
            clone.item[i] = item[i].clone();
          }
        }
      }
      return clone;
    }

    public Pinned() {
      item = PinnedItem.EMPTY_ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Pinned)) {
        return false;
      }
      Pinned other = (Pinned) o;
      // Items are compared in order first, then the account; the presence bit for account is not
      // considered.
      return Arrays.equals(item, other.item)
          && (account_ == null ? other.account_ == null : account_.equals(other.account_));
    }

    @Override
    public int hashCode() {
      int result = 17;
      // A null list multiplies by 31 while an empty one adds nothing, matching Arrays.equals,
      // which treats null and empty as unequal.
      if (item == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < item.length; ++i) {
          result = 31 * result + (item[i] == null ? 0 : item[i].hashCode());
        }
      }
      result = 31 * result + (account_ == null ? 0 : account_.hashCode());
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      if (item != null) {
        // Items go out as separate field-1 records before the account string.
        for (PinnedItem element : item) {
          output.writeMessage(1, element);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeString(2, account_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (item != null) {
        for (PinnedItem element : item) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1,
              element);
        }
      }
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2,
            account_);
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Pinned mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // Same append-and-grow merge used for the other repeated fields, counting back-to-back
            // records with tag 10.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                    input, 10);
            int i = item == null ? 0 : item.length;
            PinnedItem[] newArray = new PinnedItem[i + arrayLength];
            if (item != null) {
              System.arraycopy(item, 0, newArray, 0, i);
            }
            item = newArray;
            for (; i < item.length - 1; i++) {
              item[i] = new PinnedItem();
              input.readMessage(item[i]);
              input.readTag();
            }
            item[i] = new PinnedItem();
            input.readMessage(item[i]);
            break;
          }
          // Tag 18 is field 2, wire type 2; a later account overwrites an earlier one.
          case 18: {
            account_ = input.readString();
            bitField0_ |= 0x00000001;
            break;
          }
        }
      }
    }
  }

  /**
   * Information about the content added to the disk cache.
   */
  public final static class DiskManifest extends MessageNano implements Cloneable {

    /**
     * Holds a version int (field 1, bit 0x1) and repeated BlobEntry records (field 2), one per
     * cached blob.
     */
    public static final DiskManifest[] EMPTY_ARRAY = new DiskManifest[0];

    /**
     * Describes one cached blob: a byte-array key (field 1), offset and size (2, 3), read and
     * write times (4, 5), eTag bytes (6), lastModified and expiration (7, 8), and repeated Pin
     * records (9). Bits 0x1 to 0x80 track fields 1 to 8 in order.
     */
    public final static class BlobEntry extends MessageNano implements Cloneable {

      public static final BlobEntry[] EMPTY_ARRAY = new BlobEntry[0];

      /**
       * Associates the blob with a pin id (field 1) and snapshot id (field 2), with bits 0x1 and
       * 0x2 in bitField0_.
       */
      public final static class Pin extends MessageNano implements Cloneable {

        public static final Pin[] EMPTY_ARRAY = new Pin[0];

        private int bitField0_;
        private int pinId_ = 0;
        private int snapshotId_ = 0;

        public int getPinId() { return pinId_; }
        public Pin setPinId(int value) {
          pinId_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }

        public int getSnapshotId() { return snapshotId_; }
        public Pin setSnapshotId(int value) {
          snapshotId_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }

        @Override
        public final Pin clone() {
          // Both fields are primitives, so Object.clone's copy is complete.
          try {
            Pin clone = (Pin) super.clone();
            return clone;
          }
          catch (java.lang.CloneNotSupportedException e) {
            throw new java.lang.AssertionError(e);
          }
        }

        public Pin() {
        }

        @Override
        public final boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof Pin)) {
            return false;
          }
          Pin other = (Pin) o;

          // Only the two ids are compared; whether either was ever set does not matter.
          if (pinId_ != other.pinId_) {
            return false;
          }
          if (snapshotId_ != other.snapshotId_) {
            return false;
          }
          return true;
        }

        @Override
        public int hashCode() {
          int result = 17;
          // For pin id 1 and snapshot id 2 the result is (31 * 17 + 1) * 31 + 2 = 528 * 31 + 2 =
          // 16370.
          result = 31 * result + pinId_;
          result = 31 * result + snapshotId_;
          return result;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
          // Each id is written only when its bit is set, so a Pin with neither set writes zero
          // bytes and is still emitted as an empty field-9 record.
          if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, pinId_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, snapshotId_);
          }
        }

        @Override
        public int getSerializedSize() {
          int size = 0;
          if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(
                1, pinId_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(2,
                snapshotId_);
          }
          cachedSize = size;
          return size;
        }

        @Override
        public Pin mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Tags 8 and 16 are fields 1 and 2 with wire type 0 (varint).
              case 8: {
                pinId_ = input.readInt32();
                bitField0_ |= 0x00000001;
                break;
              }
              case 16: {
                snapshotId_ = input.readInt32();
                bitField0_ |= 0x00000002;
                break;
              }
            }
          }
        }
      }

      private int bitField0_;
      /**
       * Set to the library's shared empty byte array by the constructor; setKey and readBytes
       * replace the reference rather than copying into it.
       */
      private byte[] key_;

      private long offset_ = 0L;
      private long size_ = 0L;
      private long readTime_ = 0L;
      private long writeTime_ = 0L;
      /**
       * Set to the shared empty byte array by the constructor; bit 0x20 in bitField0_, not the
       * array's length, decides whether it is written.
       */
      private byte[] eTag_;
      private long lastModified_ = 0L;
      private long expiration_ = 0L;
      /**
       * Public and set to the shared empty array by the constructor; mergeFrom appends parsed Pin
       * records after existing ones.
       */
      public Pin pin[];
      public byte[] getKey() { return key_; }
      /**
       * Stores the caller's array by reference, so later writes to that array change this entry's
       * key.
       */
      public BlobEntry setKey(byte[] value) {
        if (value == null) {
          throw new NullPointerException();
        }
        key_ = value;
        bitField0_ |= 0x00000001;
        return this;
      }
      public long getOffset() { return offset_; }
      /**
       * The scalar setters for fields 2 to 8 each set their own bit, 0x2 through 0x80, which
       * writeTo then tests.
       */
      public BlobEntry setOffset(long value) {
        offset_ = value;
        bitField0_ |= 0x00000002;
        return this;
      }
      public long getSize() { return size_; }
      public BlobEntry setSize(long value) {
        size_ = value;
        bitField0_ |= 0x00000004;
        return this;
      }
      public long getReadTime() { return readTime_; }
      public BlobEntry setReadTime(long value) {
        readTime_ = value;
        bitField0_ |= 0x00000008;
        return this;
      }
      public long getWriteTime() { return writeTime_; }
      public BlobEntry setWriteTime(long value) {
        writeTime_ = value;
        bitField0_ |= 0x00000010;
        return this;
      }
      public byte[] getETag() { return eTag_; }
      public BlobEntry setETag(byte[] value) {
        if (value == null) {
          throw new NullPointerException();
        }
        eTag_ = value;
        bitField0_ |= 0x00000020;
        return this;
      }

      /**
       * Reports bit 0x20 of bitField0_, so an explicitly set zero-length tag counts as present.
       */
      public boolean hasETag() { return (bitField0_ & 0x00000020) != 0; }
      public BlobEntry clearETag() {
        // Resets to the shared empty bytes and drops bit 0x20, so writeTo omits field 6 entirely.
        eTag_ = WireFormatNano.EMPTY_BYTES;
        bitField0_ &= ~0x00000020;
        return this;
      }
      public long getLastModified() { return lastModified_; }
      public BlobEntry setLastModified(long value) {
        lastModified_ = value;
        bitField0_ |= 0x00000040;
        return this;
      }

      public boolean hasLastModified() { return (bitField0_ & 0x00000040) != 0; }
      public BlobEntry clearLastModified() {
        // Restores the default 0 and clears bit 0x40, so field 7 is no longer written and
        // hasLastModified returns false.
        lastModified_ = 0L;
        bitField0_ &= ~0x00000040;
        return this;
      }
      public long getExpiration() { return expiration_; }
      public BlobEntry setExpiration(long value) {
        expiration_ = value;
        bitField0_ |= 0x00000080;
        return this;
      }
      public boolean hasExpiration() { return (bitField0_ & 0x00000080) != 0; }
      public BlobEntry clearExpiration() {
        // Restores the default 0 and clears bit 0x80, so field 8 is dropped from output.
        expiration_ = 0L;
        bitField0_ &= ~0x00000080;
        return this;
      }

      @Override
      public final BlobEntry clone() {
        BlobEntry clone = null;
        try {
          clone = (BlobEntry) super.clone();
        }
        catch (java.lang.CloneNotSupportedException e) {
          throw new java.lang.AssertionError(e);
        }
        // Only the pin array is deep-copied. key_ and eTag_ are array references, which
        // Object.clone copies as references, so the clone and the original share those byte
        // arrays.
        if (pin != null && pin.length > 0) {
          clone.pin = new Pin[pin.length];
          for (int i = 0; i < pin.length; i++) {
            if (pin[i] != null) {
              clone.pin[i] = pin[i].clone();
            }
          }
        }
        return clone;
      }

      public BlobEntry() {
        // The byte fields start at the shared empty bytes instead of null, so hashCode and
        // Arrays.equals see a zero-length array on a fresh entry.
        key_ = WireFormatNano.EMPTY_BYTES;
        eTag_ = WireFormatNano.EMPTY_BYTES;
        pin = Pin.EMPTY_ARRAY;
      }

      @Override
      public final boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (!(o instanceof BlobEntry)) {
          return false;
        }
        BlobEntry other = (BlobEntry) o;

        // Arrays.equals compares the key bytes by content, not by reference; the same holds for
        // the eTag check below.
        if (!Arrays.equals(key_, other.key_)) {
          return false;
        }
        if (offset_ != other.offset_) {
          return false;
        }
        if (size_ != other.size_) {
          return false;
        }
        if (readTime_ != other.readTime_) {
          return false;
        }
        if (writeTime_ != other.writeTime_) {
          return false;
        }
        if (!Arrays.equals(eTag_, other.eTag_)) {
          return false;
        }
        if (lastModified_ != other.lastModified_) {
          return false;
        }
        if (expiration_ != other.expiration_) {
          return false;
        }
        if (!Arrays.equals(pin, other.pin)) {
          return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        int result = 17;
        // Bytes are added as signed values. For a key of bytes 1 and 2 the loop takes 17 to 31 *
        // 17 + 1 = 528, then to 31 * 528 + 2 = 16370.
        if (key_ == null) {
          result = 31 * result;
        } else {
          for (int i = 0; i < key_.length; i++) {
            result = 31 * result + key_[i];
          }
        }
        // Each long is folded to an int by XOR-ing its high and low 32-bit halves before being
        // mixed in.
        result = 31 * result + ((int) (offset_ ^ (offset_ >>> 32)));
        result = 31 * result + ((int) (size_ ^ (size_ >>> 32)));
        result = 31 * result + ((int) (readTime_ ^ (readTime_ >>> 32)));
        result = 31 * result + ((int) (writeTime_ ^ (writeTime_ >>> 32)));
        if (eTag_ == null) {
          result = 31 * result;
        } else {
          for (int i = 0; i < eTag_.length; i++) {
            result = 31 * result + eTag_[i];
          }
        }
        result = 31 * result + ((int) (lastModified_ ^ (lastModified_ >>> 32)));
        result = 31 * result + ((int) (expiration_ ^ (expiration_ >>> 32)));
        // The pins come last, in array order, matching the order equals checks the fields in.
        if (pin == null) {
          result = 31 * result;
        } else {
          for (int i = 0; i < pin.length; ++i) {
            result = 31 * result + (pin[i] == null ? 0 : pin[i].hashCode());
          }
        }
        return result;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
          throws java.io.IOException {
        // Eight scalar fields are each gated by their own bit, from 0x1 for field 1 to 0x80 for
        // field 8; the pins follow as separate field-9 records.
        if ((bitField0_ & 0x00000001) != 0) {
          output.writeBytes(1, key_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          output.writeInt64(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          output.writeInt64(3, size_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          output.writeInt64(4, readTime_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
          output.writeInt64(5, writeTime_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
          output.writeBytes(6, eTag_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
          output.writeInt64(7, lastModified_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
          output.writeInt64(8, expiration_);
        }
        if (pin != null) {
          for (Pin element : pin) {
            output.writeMessage(9, element);
          }
        }
      }

      @Override
      public int getSerializedSize() {
        int size = 0;
        // Each bit test here must match the one in writeTo, or the length prefix of the enclosing
        // manifest would be wrong.
        if ((bitField0_ & 0x00000001) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(1, key_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
          size +=
              com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, offset_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(3, size_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(4,
              readTime_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(5,
              writeTime_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeBytesSize(6, eTag_);
        }
        if ((bitField0_ & 0x00000040) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(7,
              lastModified_);
        }
        if ((bitField0_ & 0x00000080) != 0) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(8,
              expiration_);
        }
        if (pin != null) {
          for (Pin element : pin) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(9,
                element);
          }
        }
        cachedSize = size;
        return size;
      }

      @Override
      public BlobEntry mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
          throws java.io.IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // Tag 10 is field 1, wire type 2; readBytes returns a new array, which replaces the
            // key reference.
            case 10: {
              key_ = input.readBytes();
              bitField0_ |= 0x00000001;
              break;
            }
            // Tags 16, 24, 32, 40, 56 and 64 are fields 2, 3, 4, 5, 7 and 8 with wire type 0, each
            // read as a varint int64.
            case 16: {
              offset_ = input.readInt64();
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              size_ = input.readInt64();
              bitField0_ |= 0x00000004;
              break;
            }
            case 32: {
              readTime_ = input.readInt64();
              bitField0_ |= 0x00000008;
              break;
            }
            case 40: {
              writeTime_ = input.readInt64();
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is field 6, wire type 2: 6 << 3 | 2 = 50.
            case 50: {
              eTag_ = input.readBytes();
              bitField0_ |= 0x00000020;
              break;
            }
            case 56: {
              lastModified_ = input.readInt64();
              bitField0_ |= 0x00000040;
              break;
            }
            case 64: {
              expiration_ = input.readInt64();
              bitField0_ |= 0x00000080;
              break;
            }
            case 74: {
              // Tag 74 is field 9, wire type 2: 9 << 3 | 2 = 74. The same count-then-append merge
              // used elsewhere grows the pin array once per run of records.
              int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                      input, 74);
              int i = pin == null ? 0 : pin.length;
              Pin[] newArray = new Pin[i + arrayLength];
              if (pin != null) {
                System.arraycopy(pin, 0, newArray, 0, i);
              }
              pin = newArray;
              for (; i < pin.length - 1; i++) {
                pin[i] = new Pin();
                input.readMessage(pin[i]);
                input.readTag();
              }
              pin[i] = new Pin();
              input.readMessage(pin[i]);
              break;
            }
          }
        }
      }
    }
    /**
     * Bit 0x1 marks version_ as set; the entry list needs no bit.
     */
    private int bitField0_;
    private int version_ = 0;
    public BlobEntry entry[];
    /**
     * Sets bit 0x1, so even version 0 is written as field 1 once set.
     */
    public DiskManifest setVersion(int value) {
      version_ = value;
      bitField0_ |= 0x00000001;
      return this;
    }
    @Override
    public final DiskManifest clone() {
      DiskManifest clone = null;
      try {
        clone = (DiskManifest) super.clone();
      }
      catch (java.lang.CloneNotSupportedException e) {
        throw new java.lang.AssertionError(e);
      }
      // Each non-null entry is cloned, and its pins with it; the key and eTag arrays inside
      // entries stay shared, as BlobEntry.clone leaves them.
      if (entry != null && entry.length > 0) {
        clone.entry = new BlobEntry[entry.length];
        for (int i = 0; i < entry.length; i++) {
          if (entry[i] != null) {
            clone.entry[i] = entry[i].clone();
          }
        }
      }
      return clone;
    }

    public DiskManifest() {
      // Using the shared empty array means a fresh manifest serializes to zero bytes and its loops
      // run without a null test.
      entry = BlobEntry.EMPTY_ARRAY;
    }

    @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof DiskManifest)) {
        return false;
      }
      DiskManifest other = (DiskManifest) o;
      // Version is compared first, then the entries element by element and in order.
      if (version_ != other.version_) {
        return false;
      }
      if (!Arrays.equals(entry, other.entry)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Version is mixed in before the entries, so the same entries under another version hash
      // differently.
      result = 31 * result + version_;
      if (entry == null) {
        result = 31 * result;
      } else {
        for (int i = 0; i < entry.length; ++i) {
          result = 31 * result + (entry[i] == null ? 0 : entry[i].hashCode());
        }
      }
      return result;
    }

    @Override
    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Version is written before the entries, but parsing accepts them in any order because
      // mergeFrom dispatches on each tag.
      if ((bitField0_ & 0x00000001) != 0) {
        output.writeInt32(1, version_);
      }
      if (entry != null) {
        for (BlobEntry element : entry) {
          output.writeMessage(2, element);
        }
      }
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if ((bitField0_ & 0x00000001) != 0) {
        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1,
            version_);
      }
      if (entry != null) {
        for (BlobEntry element : entry) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2,
              element);
        }
      }
      cachedSize = size;
      return size;
    }

    @Override
    public DiskManifest mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0 (varint); a later value overwrites an earlier one.
          case 8: {
            version_ = input.readInt32();
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            // Tag 18 is field 2, wire type 2. New entries are appended after existing ones, so
            // merging two manifests concatenates their entry lists.
            int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(
                    input, 18);
            int i = entry == null ? 0 : entry.length;
            BlobEntry[] newArray = new BlobEntry[i + arrayLength];
            if (entry != null) {
              System.arraycopy(entry, 0, newArray, 0, i);
            }
            entry = newArray;
            // Every entry except the last is followed by reading the next tag, known to be 18; the
            // last one's trailing tag is left for the outer loop.
            for (; i < entry.length - 1; i++) {
              entry[i] = new BlobEntry();
              input.readMessage(entry[i]);
              input.readTag();
            }
            entry[i] = new BlobEntry();
            input.readMessage(entry[i]);
            break;
          }
        }
      }
    }
  }
}
