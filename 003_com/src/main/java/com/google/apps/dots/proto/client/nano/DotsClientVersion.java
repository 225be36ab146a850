/*
 * Defines two protocol-buffer messages for describing client software versions, plus a set of int
 * constants for the platform. ClientVersionData holds five optional int32 fields and tracks which
 * ones were set in a single bitmask. Only set fields are written. ClientVersionRange nests two
 * ClientVersionData messages as optional bounds. Each message follows the same cycle: clear()
 * resets state, setters record presence, writeTo and computeSerializedSize must agree on what is
 * emitted, and mergeFrom reads tags until the input ends, keeping unrecognised tags as unknown
 * fields so they survive re-serialization. The platform field accepts only the values listed in
 * Platform; any other number is kept as unknown data.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains metadata about a client, including platform and version information for an application.
 */
public abstract class DotsClientVersion {

  /**
   * Private, so the abstract outer class serves only as a namespace for the nested messages and
   * constants and can never be instantiated.
   */
  private DotsClientVersion() {}

  /**
   * Message with five optional int32 fields. A field counts as present only when its bit in
   * bitField0_ is set, which lets an explicit 0 be told apart from an unset field.
   */
  public static final class ClientVersionData extends
      ExtendableMessageNano<ClientVersionData> implements Cloneable {

    /**
     * Shared zero-length array. It is volatile so that a thread seeing it non-null also sees the
     * fully constructed array.
     */
    private static volatile ClientVersionData[] _emptyArray;

    public static ClientVersionData[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        // Double-checked locking: the second null test inside the lock stops two racing threads
        // from each creating their own array.
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientVersionData[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * <pre>
     * The type of the client platform.
     * </pre>
     */
    private int platform_;
    /**
     * <pre>
     * major version
     * </pre>
     */
    private int majorVersion_;
    /**
     * <pre>
     * minor version
     * </pre>
     */
    private int minorVersion_;
    /**
     * <pre>
     * revision
     * </pre>
     */
    private int revision_;
    /**
     * <pre>
     * the patch level
     * </pre>
     */
    private int patchLevel_;
    /**
     * Presence mask: 0x01 platform, 0x02 major, 0x04 minor, 0x08 revision, 0x10 patch level. The
     * bits follow declaration order, not wire field numbers, so platform uses bit 0x01 even though
     * it is field 5 on the wire.
     */
    private int bitField0_;

    /**
     * <pre>
     * The type of the client platform.
     * </pre>
     */
    public int getPlatform() {
      return platform_;
    }
    /**
     * <pre>
     * The type of the client platform.
     * </pre>
     */
    public ClientVersionData setPlatform(int value) {
      platform_ = value;
      // Setting the bit is what makes writeTo emit the field; a value stored without it would be
      // dropped on serialization.
      bitField0_ |= 0x00000001;
      return this;
    }
    /**
     * <pre>
     * The type of the client platform.
     * </pre>
     */
    public boolean hasPlatform() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * The type of the client platform.
     * </pre>
     */
    public ClientVersionData clearPlatform() {
      // Clearing the bit removes the field from equals, writeTo and the size count. Resetting the
      // value to 0 keeps getPlatform returning the default.
      bitField0_ &= ~0x00000001;
      platform_ = 0;
      return this;
    }

    /**
     * <pre>
     * major version
     * </pre>
     */
    public int getMajorVersion() {
      return majorVersion_;
    }
    /**
     * <pre>
     * major version
     * </pre>
     */
    public boolean hasMajorVersion() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * major version
     * </pre>
     */
    public ClientVersionData clearMajorVersion() {
      majorVersion_ = 0;
      bitField0_ &= ~0x00000002;
      return this;
    }
    /**
     * Same pattern as setPlatform: records presence via bit 0x02 and returns this so setters can
     * be chained.
     */
    public ClientVersionData setMajorVersion(int value) {
      bitField0_ |= 0x00000002;
      majorVersion_ = value;
      return this;
    }

    /**
     * <pre>
     * minor version
     * </pre>
     */
    public int getMinorVersion() {
      return minorVersion_;
    }
    /**
     * <pre>
     * minor version
     * </pre>
     */
    public boolean hasMinorVersion() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * minor version
     * </pre>
     */
    public ClientVersionData clearMinorVersion() {
      minorVersion_ = 0;
      bitField0_ &= ~0x00000004;
      return this;
    }
    public ClientVersionData setMinorVersion(int value) {
      bitField0_ |= 0x00000004;
      minorVersion_ = value;
      return this;
    }

    /**
     * <pre>
     * revision
     * </pre>
     */
    public int getRevision() {
      return revision_;
    }
    /**
     * <pre>
     * revision
     * </pre>
     */
    public boolean hasRevision() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * revision
     * </pre>
     */
    public ClientVersionData clearRevision() {
      revision_ = 0;
      bitField0_ &= ~0x00000008;
      return this;
    }
    public ClientVersionData setRevision(int value) {
      bitField0_ |= 0x00000008;
      revision_ = value;
      return this;
    }

    /**
     * <pre>
     * the patch level
     * </pre>
     */
    public int getPatchLevel() {
      return patchLevel_;
    }
    /**
     * <pre>
     * the patch level
     * </pre>
     */
    public boolean hasPatchLevel() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * the patch level
     * </pre>
     */
    public ClientVersionData clearPatchLevel() {
      patchLevel_ = 0;
      bitField0_ &= ~0x00000010;
      return this;
    }
    public ClientVersionData setPatchLevel(int value) {
      bitField0_ |= 0x00000010;
      patchLevel_ = value;
      return this;
    }

    public ClientVersionData() {
      // Every field starts at its default with no presence bits, so a new message contributes zero
      // bytes of its own fields when serialized.
      clear();
    }
    /**
     * Resets every field, presence bit and unknown field in place and returns this, so one
     * instance can be reused for another parse.
     */
    public ClientVersionData clear() {
      bitField0_ = 0;
      platform_ = 0;
      majorVersion_ = 0;
      minorVersion_ = 0;
      revision_ = 0;
      patchLevel_ = 0;
      unknownFieldData = null;
      // -1 marks the cached serialized size as stale, forcing the next size query to recompute it
      // after the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    public ClientVersionData clone() {
      try {
        // The message's own fields are all ints, so the field-by-field copy needs no deep copying
        // for them. Because the class implements Cloneable, the checked exception is unexpected
        // and is rethrown as an AssertionError.
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ClientVersionData)) {
        return false;
      }
      ClientVersionData other = (ClientVersionData) o;
      // Presence and value must both match. For example, a message with majorVersion explicitly
      // set to 0 is not equal to one where it was never set, even though both getters return 0.
      if (((bitField0_ & 0x00000001) != 0) != ((other.bitField0_ & 0x00000001) != 0) || this.platform_ != other.platform_) return false;
      if (((bitField0_ & 0x00000002) != 0) != ((other.bitField0_ & 0x00000002) != 0) || this.majorVersion_ != other.majorVersion_) return false;
      if (((bitField0_ & 0x00000004) != 0) != ((other.bitField0_ & 0x00000004) != 0) || this.minorVersion_ != other.minorVersion_) return false;
      if (((bitField0_ & 0x00000008) != 0) != ((other.bitField0_ & 0x00000008) != 0) || this.revision_ != other.revision_) return false;
      if (((bitField0_ & 0x00000010) != 0) != ((other.bitField0_ & 0x00000010) != 0) || this.patchLevel_ != other.patchLevel_) return false;
      // Null and empty unknown-field data count as the same, so a message that parsed no unknown
      // tags equals a freshly built one.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // Presence bits are left out of the hash. Equal messages still hash equally because they
      // also have equal values, but a field set to 0 and an unset field produce the same hash.
      result = 31 * result + platform_;
      result = 31 * result + majorVersion_;
      result = 31 * result + minorVersion_;
      result = 31 * result + revision_;
      result = 31 * result + patchLevel_;
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Fields are written in wire field-number order, 1 to 5, so platform goes last even though
      // it is first in the bitmask. Each int32 is a varint: tag byte 8 followed by value 7 takes 2
      // bytes, while a negative value takes 10 bytes plus the tag.
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(1, this.majorVersion_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(2, this.minorVersion_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(3, this.revision_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(4, this.patchLevel_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(5, this.platform_);
      }
      // Appends any unknown fields kept from parsing, including unrecognised platform values,
      // after the known ones.
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      // Starts from the unknown-field size and adds each field under the same presence tests as
      // writeTo. The two must stay in step, or the length prefixes written for nested copies of
      // this message would be wrong.
      int size = super.computeSerializedSize();
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(1, this.majorVersion_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(2, this.minorVersion_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(3, this.revision_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(4, this.patchLevel_);
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeInt32Size(5, this.platform_);
      }
      return size;
    }

    @Override
    public ClientVersionData mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        // A tag is the field number shifted left by 3, ORed with the wire type. All five fields
        // are varints (type 0), so field n arrives as tag 8n.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input, or the current nested-message limit, is exhausted, which
          // ends the merge.
          case 0:
            return this;
          default: {
            // Unknown tags are stored along with their data. A false return, such as on an
            // end-group tag, stops parsing and returns what was read so far.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            this.majorVersion_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          }
          case 16: {
            this.minorVersion_ = input.readInt32();
            bitField0_ |= 0x00000004;
            break;
          }
          case 24: {
            this.revision_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          }
          case 32: {
            this.patchLevel_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          }
          case 40: {
            // The position before the varint is remembered so that an unrecognised value can be
            // re-read and kept as raw unknown data.
            int position = input.getPosition();
            int rawValue = input.readInt32();
            switch (rawValue) {
              // Only the four Platform constants are accepted; a new constant needs a case here,
              // or it will be treated as unknown.
              case Platform.UNKNOWN_CLIENT:
              case Platform.WEB_CLIENT:
              case Platform.ANDROID_CLIENT:
              case Platform.IOS_CLIENT:
                this.platform_ = rawValue;
                bitField0_ |= 0x00000001;
                break;
              // Example: a platform value of 7 leaves hasPlatform false and platform_ unchanged,
              // but the tag-40 bytes are preserved and written back out by writeTo.
              default:
                // Unrecognized enum values are kept as unknown fields
                input.rewindToPosition(position);
                storeUnknownField(input, tag);
                break;
            }
            break;
          }
        }
      }
    }

    public static ClientVersionData parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      // Parses a complete byte array into a new message; malformed data raises
      // InvalidProtocolBufferNanoException.
      return MessageNano.mergeFrom(new ClientVersionData(), data);
    }

    public static ClientVersionData parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      // Reads from the stream's current position until it meets a tag of 0 or a tag that
      // storeUnknownField rejects.
      return new ClientVersionData().mergeFrom(input);
    }
  }

  /**
   * Pair of optional version bounds. A null bound is absent: writeTo and the size count skip it,
   * and equals treats it as equal only to another null bound.
   */
  public static final class ClientVersionRange extends
      ExtendableMessageNano<ClientVersionRange> implements Cloneable {

    private static volatile ClientVersionRange[] _emptyArray;

    public static ClientVersionRange[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new ClientVersionRange[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * <pre>
     * Minimum version
     * </pre>
     */
    public ClientVersionData minVersion;
    /**
     * <pre>
     * Maximum version
     * </pre>
     */
    public ClientVersionData maxVersion;

    public ClientVersionRange() {
      clear();
    }
    public ClientVersionRange clear() {
      minVersion = null;
      maxVersion = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public ClientVersionRange clone() {
      ClientVersionRange cloned;
      try {
        cloned = super.clone();
      } catch (CloneNotSupportedException e) {
        throw new AssertionError(e);
      }
      // The nested messages are cloned too, so changing a bound on the copy never alters the
      // original.
      if (minVersion != null) {
        cloned.minVersion = minVersion.clone();
      }
      if (maxVersion != null) {
        cloned.maxVersion = maxVersion.clone();
      }
      return cloned;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ClientVersionRange)) {
        return false;
      }
      ClientVersionRange other = (ClientVersionRange) o;
      if (minVersion == null) {
        if (other.minVersion != null) return false;
      } else {
        if (!minVersion.equals(other.minVersion)) return false;
      }
      if (maxVersion == null) {
        if (other.maxVersion != null) return false;
      } else {
        if (!maxVersion.equals(other.maxVersion)) return false;
      }
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = 31 * result + getClass().getName().hashCode();
      // A null bound hashes as 0, and a present bound contributes its own hash, which matches how
      // equals delegates to ClientVersionData.equals.
      result = 31 * result + (minVersion == null ? 0 : minVersion.hashCode());
      result = 31 * result + (maxVersion == null ? 0 : maxVersion.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Each bound is written as a length-delimited field: the tag, then the nested size from
      // computeSerializedSize, then the message bytes.
      if (minVersion != null) {
        output.writeMessage(1, minVersion);
      }
      if (maxVersion != null) {
        output.writeMessage(2, maxVersion);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (minVersion != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(1, minVersion);
      }
      if (maxVersion != null) {
        size += CodedOutputByteBufferNano
            .computeMessageSize(2, maxVersion);
      }
      return size;
    }

    @Override
    public ClientVersionRange mergeFrom(CodedInputByteBufferNano input)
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
          // Tag 10 is field 1 with wire type 2 (length-delimited); tag 18 below is field 2.
          case 10: {
            // An existing bound is merged into rather than replaced, so a bound that appears twice
            // in the input combines its fields, with later set values winning.
            if (this.minVersion == null) {
              this.minVersion = new ClientVersionData();
            }
            input.readMessage(this.minVersion);
            break;
          }
          case 18: {
            if (this.maxVersion == null) {
              this.maxVersion = new ClientVersionData();
            }
            input.readMessage(this.maxVersion);
            break;
          }
        }
      }
    }

    /**
     * Parses a complete byte array; any bound missing from the data stays null.
     */
    public static ClientVersionRange parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new ClientVersionRange(), data);
    }

    public static ClientVersionRange parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new ClientVersionRange().mergeFrom(input);
    }
  }

  /**
   * platform
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Platform {
    /**
     * Source-retention annotation, so only the int values exist at run time. These are exactly the
     * values mergeFrom accepts for platform.
     */
    int UNKNOWN_CLIENT = 0;
    int WEB_CLIENT = 1;
    int ANDROID_CLIENT = 2;
    int IOS_CLIENT = 3;
  }

}
