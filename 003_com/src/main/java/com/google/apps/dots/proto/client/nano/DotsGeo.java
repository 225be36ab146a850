/*
 * Defines a protocol-buffer message for a geographic point with two optional double coordinates,
 * each tracked by a presence bit. Setters mark presence, and writeTo and computeSerializedSize
 * emit only marked fields as fixed 64-bit values. mergeFrom reads tags until the input ends,
 * keeping unrecognised ones as unknown data that writeTo appends.
 */
package com.google.apps.dots.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

public abstract class DotsGeo {

  /**
   * The private constructor keeps the abstract holder from ever being instantiated.
   */
  private DotsGeo() {}

  /**
   * Latitude and longitude are independent optional fields. hasLatitude and hasLongitude, not a 0
   * value, show whether a coordinate was supplied, so a point explicitly set to (0, 0) differs
   * from an empty point.
   */
  public static final class GeoPoint extends
      ExtendableMessageNano<GeoPoint> implements Cloneable {

    private static volatile GeoPoint[] _emptyArray;

    public static GeoPoint[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new GeoPoint[0];
          }
        }
      }
      return _emptyArray;
    }

    /**
     * <pre>
     * Latitude of the location.
     * </pre>
     */
    private double latitude_;
    /**
     * <pre>
     * Longitude of the location.
     * </pre>
     */
    private double longitude_;
    /**
     * Bit 0x01 marks latitude and bit 0x02 marks longitude.
     */
    private int bitField0_;

    /**
     * <pre>
     * Latitude of the location.
     * </pre>
     */
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <pre>
     * Latitude of the location.
     * </pre>
     */
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * Latitude of the location.
     * </pre>
     */
    public GeoPoint clearLatitude() {
      // Clearing drops the field from writeTo, from the size count and from the presence check in
      // equals.
      latitude_ = 0D;
      bitField0_ &= ~0x00000001;
      return this;
    }
    public GeoPoint setLatitude(double value) {
      // Setting the bit is what makes writeTo emit the coordinate.
      bitField0_ |= 0x00000001;
      latitude_ = value;
      return this;
    }

    /**
     * <pre>
     * Longitude of the location.
     * </pre>
     */
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <pre>
     * Longitude of the location.
     * </pre>
     */
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * Longitude of the location.
     * </pre>
     */
    public GeoPoint clearLongitude() {
      longitude_ = 0D;
      bitField0_ &= ~0x00000002;
      return this;
    }
    public GeoPoint setLongitude(double value) {
      bitField0_ |= 0x00000002;
      longitude_ = value;
      return this;
    }

    public GeoPoint() {
      clear();
    }
    /**
     * Resets both coordinates, the presence bits and the unknown data, and marks the cached size
     * as stale with -1.
     */
    public GeoPoint clear() {
      bitField0_ = 0;
      latitude_ = 0D;
      longitude_ = 0D;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public GeoPoint clone() {
      try {
        // Both coordinates are primitives, so the field copy needs nothing more for them.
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
      if (!(o instanceof GeoPoint)) {
        return false;
      }
      GeoPoint other = (GeoPoint) o;
      // Compares raw bit patterns rather than using ==, so NaN equals NaN here while 0.0 and -0.0
      // are unequal. The presence bits must match as well.
      if (((bitField0_ & 0x00000001) != 0) != ((other.bitField0_ & 0x00000001) != 0) || Double.doubleToLongBits(latitude_) != Double.doubleToLongBits(other.latitude_)) return false;
      if (((bitField0_ & 0x00000002) != 0) != ((other.bitField0_ & 0x00000002) != 0) || Double.doubleToLongBits(longitude_) != Double.doubleToLongBits(other.longitude_)) return false;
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
      long temp;
      // Folds the 64-bit pattern into 32 bits by XORing its two halves. Presence bits are not
      // hashed, but equal points still hash equally.
      temp = Double.doubleToLongBits(latitude_);
      result = 31 * result + (int)(temp ^ (temp >>> 32));
      temp = Double.doubleToLongBits(longitude_);
      result = 31 * result + (int)(temp ^ (temp >>> 32));
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output)
        throws java.io.IOException {
      // Doubles use wire type 1 (fixed 64-bit), so each present coordinate takes 9 bytes, the tag
      // plus 8. A point with both set therefore serializes to 18 bytes before any unknown fields.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeDouble(1, this.latitude_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeDouble(2, this.longitude_);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Uses the same presence tests as writeTo so that the reported size matches the bytes
      // written.
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputByteBufferNano
            .computeDoubleSize(1, this.latitude_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputByteBufferNano
            .computeDoubleSize(2, this.longitude_);
      }
      return size;
    }

    @Override
    public GeoPoint mergeFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Unknown tags are kept; a false return ends the merge early with what has been read.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 9 is field 1 with wire type 1; tag 17 below is field 2. A coordinate missing from
          // the input keeps its previous value.
          case 9: {
            this.latitude_ = input.readDouble();
            bitField0_ |= 0x00000001;
            break;
          }
          case 17: {
            this.longitude_ = input.readDouble();
            bitField0_ |= 0x00000002;
            break;
          }
        }
      }
    }

    /**
     * Parses a full byte array into a new point; malformed bytes raise
     * InvalidProtocolBufferNanoException.
     */
    public static GeoPoint parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new GeoPoint(), data);
    }

    /**
     * Reads until a tag of 0, meaning the end of the input or of the enclosing length limit.
     */
    public static GeoPoint parseFrom(CodedInputByteBufferNano input)
        throws java.io.IOException {
      return new GeoPoint().mergeFrom(input);
    }
  }

}
