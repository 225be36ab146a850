/*
 * Holds two optional enum-valued ints, a connection state (0 to 3) and a meter state (0 to 2), and
 * moves them to and from the wire format through the nano message base class. Each field has a
 * presence bit in bitField0_ that mergeFromInput sets only after the value passes its range check,
 * and writeTo, computeSerializedSize and equals all read those bits, so a field set to 0 differs
 * from one never set. Values out of range are kept as unknown fields rather than dropped, and the
 * base class writes them back after the known fields.
 */
package com.google.personalization.context.networkstate.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class NetworkState extends ExtendableMessageNano implements Cloneable {
  
  /**
   * Presence bits: 1 marks connectionState_ as set, 2 marks meterState_.
   */
  private int bitField0_ = 0;
  private int connectionState_ = 0;
  private int meterState_ = 0;

  @Override
  public final NetworkState clone() throws CloneNotSupportedException {
    return cloneMessage();
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) 
      throws IOException {
    return mergeFromInput(codedInputByteBufferNano);
  }

  /**
   * Accepts only 0 through 3 and returns the value unchanged; for 5 it throws with the message "5
   * is not a valid enum ConnectionState".
   */
  public static int checkConnectionStateOrThrow(int value) {
    if (value < 0 || value > 3) {
      StringBuilder sb = new StringBuilder(47);
      sb.append(value);
      sb.append(" is not a valid enum ConnectionState");
      throw new IllegalArgumentException(sb.toString());
    }
    
    return value;
  }

  public static int checkMeterStateOrThrow(int value) {
    if (value < 0 || value > 2) {
      StringBuilder sb = new StringBuilder(42);
      sb.append(value);
      sb.append(" is not a valid enum MeterState");
      throw new IllegalArgumentException(sb.toString());
    }
    
    return value;
  }

  static {
    Extension.createMessageTyped(11, NetworkState.class, 764442330L);
  }

  public NetworkState() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  private final NetworkState cloneMessage() {
    try {
      return (NetworkState) super.clone();
    } catch (CloneNotSupportedException e) {
      // The class implements Cloneable, so super.clone is not expected to throw; AssertionError
      // turns that case into an unchecked failure.
      throw new AssertionError(e);
    }
  }

  private final NetworkState mergeFromInput(CodedInputByteBufferNano input) throws IOException {
    do {
      // readTag returns 0 at the end of input, which ends the loop through case 0.
      int tag = input.readTag();

      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0); tag 16 below is field 2,
        // varint (2 << 3 | 0).
        case 8: {
          int position = input.getPosition();
          try {
            this.connectionState_ = checkConnectionStateOrThrow(input.readRawVarint32());
            this.bitField0_ |= 1;
          } catch (IllegalArgumentException ex) {
            // Rewinding to the position before the varint lets the out-of-range value be re-read
            // and saved with its tag, so it survives a later writeTo.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }

          break;
        }
        case 16: {
          int position = input.getPosition();
          try {
            this.meterState_ = checkMeterStateOrThrow(input.readRawVarint32());
            this.bitField0_ |= 2;
          } catch (IllegalArgumentException ex) {
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }

          break;
        }
        default: {
          // When the base class reports it cannot store the field, parsing stops and returns what
          // has been read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }

          break;
        }
      }
    } while (true);
  }

  @Override
  public final boolean equals(Object val) {
    if (val == this) {
      return true;
    }

    if (!(val instanceof NetworkState)) {
      return false;
    }

    NetworkState otherNetworkState = (NetworkState) val;
    // Presence is compared before value, so an unset field and one explicitly set to 0 are
    // unequal.
    if ((this.bitField0_ & 1) != (otherNetworkState.bitField0_ & 1)) {
      return false;
    }

    if (this.connectionState_ != otherNetworkState.connectionState_) {
      return false;
    }

    if ((this.bitField0_ & 2) != (otherNetworkState.bitField0_ & 2)) {
      return false;
    }

    if (this.meterState_ != otherNetworkState.meterState_) {
      return false;
    }

    // Null and empty unknown-field stores count as the same.
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      return this.unknownFieldData.equals(otherNetworkState.unknownFieldData);
    } else {
      if (otherNetworkState.unknownFieldData != null &&
              !otherNetworkState.unknownFieldData.isEmpty()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The presence bits are left out, which stays consistent with equals because equal messages
    // share values and unknown data.
    int result = this.getClass().getName().hashCode() + 527;

    result = 31 * result + this.connectionState_;
    result = 31 * result + this.meterState_;
    result = 31 * result;

    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      result += this.unknownFieldData.hashCode();
    }

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) 
      throws IOException {
    // For example, connectionState_ set to 2 yields the bytes 8, 2.
    if ((this.bitField0_ & 1) != 0) {
      codedOutputByteBufferNano.writeInt32(1, this.connectionState_);
    }

    if ((this.bitField0_ & 2) != 0) {
      codedOutputByteBufferNano.writeInt32(2, this.meterState_);
    }

    super.writeTo(codedOutputByteBufferNano);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count exactly the bytes writeTo emits; each set field costs a one-byte tag plus a
    // one-byte varint for any in-range value.
    int size = super.computeSerializedSize();

    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.connectionState_);
    }

    if ((this.bitField0_ & 2) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.meterState_);
    }

    return size;
  }
}
