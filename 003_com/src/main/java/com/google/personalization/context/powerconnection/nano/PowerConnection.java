/*
 * Holds an optional enum-valued connection state from 0 to 4 and an optional double battery level,
 * and converts them to and from the wire format through the nano message base class. bitField0_
 * tracks which of the two fields were read, and writeTo, computeSerializedSize and equals consult
 * it field by field. The state is range-checked while parsing and an out-of-range value is
 * diverted to unknown data, while the battery level is taken as raw 64 bits with no check. Fields
 * are written in field-number order, followed by whatever unknown data and extensions the base
 * class holds.
 */
package com.google.personalization.context.powerconnection.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PowerConnection extends ExtendableMessageNano implements Cloneable {
  
  /**
   * Bit 1 marks state_ as set, bit 2 marks batteryLevel_.
   */
  private int bitField0_ = 0;
  private int state_ = 0;
  private double batteryLevel_ = 0.0;

  /**
   * Valid states run 0 to 4; 7 throws "7 is not a valid enum State".
   */
  public static int checkStateOrThrow(int value) {
    if (value < 0 || value > 4) {
      StringBuilder sb = new StringBuilder(37);
      sb.append(value);
      sb.append(" is not a valid enum State");
      throw new IllegalArgumentException(sb.toString());
    }
    
    return value;
  }

  public PowerConnection() {
    this.cachedSize = -1;
  }

  private final PowerConnection cloneMessage() {
    try {
      return (PowerConnection) ((super.clone()));
    } catch (CloneNotSupportedException exc) {
        throw new AssertionError(exc);
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof PowerConnection)) return false;
    PowerConnection that = (PowerConnection)  obj;
    if ((this.bitField0_ & 1) != (that.bitField0_ & 1)) return false;
    if (this.state_ != that.state_) return false;
    if ((this.bitField0_ & 2) != (that.bitField0_ & 2)) return false;
    // Comparing raw bits makes NaN equal to NaN but 0.0 unequal to -0.0, matching hashCode below.
    if (Double.doubleToLongBits(this.batteryLevel_) 
        != Double.doubleToLongBits(that.batteryLevel_)) return false;
    // If this side has no unknown data, the other side must also be null or empty.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (that.unknownFieldData == null) || (that.unknownFieldData.isEmpty());
    }
    
    return this.unknownFieldData.equals(that.unknownFieldData);
  }
  
  private final PowerConnection mergeFromInput(CodedInputByteBufferNano codedInputByteBufferNano)
      throws IOException {
    while (true) {
      int tag = codedInputByteBufferNano.readTag();
      switch (tag) {
        case 0:
          return this;
          
        // Tag 8 is field 1 as a varint; out-of-range values are rewound and stored with their tag
        // as unknown data.
        case 8:
          int state = 0;
          int lastPos = 0;
          lastPos = codedInputByteBufferNano.getPosition();
          try {
            state = checkStateOrThrow(codedInputByteBufferNano.readRawVarint32());
            this.state_ = state;
            this.bitField0_ |= 1;
          } catch (IllegalArgumentException e) {
            codedInputByteBufferNano.rewindToPosition(lastPos);
            storeUnknownField(codedInputByteBufferNano, tag);
          }
          break;
        // Tag 17 is field 2 with wire type 1 (2 << 3 | 1), a fixed 64-bit value read as eight
        // little-endian bytes and reinterpreted as a double.
        case 17:
          this.batteryLevel_ = Double.longBitsToDouble(codedInputByteBufferNano.readRawLittleEndian64());
          this.bitField0_ |= 2;
          break;
        default:
          // A false result from the base class stops parsing and returns the message as read so
          // far.
          if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final int hashCode() {
    int hashCode = getClass().getName().hashCode() + 527;
    hashCode = hashCode * 31 + this.state_;
    long doubleToLongBits_value = Double.doubleToLongBits(this.batteryLevel_);
    // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, so both halves
    // affect the hash.
    hashCode = hashCode * 31 + ((int)  (doubleToLongBits_value ^ doubleToLongBits_value >>> 32));
    hashCode = hashCode * 31;
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      return hashCode;
    return hashCode + this.unknownFieldData.hashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 1) != 0){
      output.writeInt32(1, this.state_);
    }
    // Written as field 2 in fixed 64-bit form, the same form tag 17 reads back.
    if ((this.bitField0_ & 2) != 0){
      output.writeDouble(2, this.batteryLevel_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize(){
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0){
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.state_);
    }
    if ((this.bitField0_ & 2) != 0){
      int tagSize = 2;
      double boolValue = this.batteryLevel_;
      // A double always takes eight bytes after its tag; field 2's tag fits in one byte, so the
      // field adds 9.
      size += CodedOutputByteBufferNano.computeTagSize(tagSize) + 8;
    }
    return size;
  }

  @Override
  public final PowerConnection clone() throws CloneNotSupportedException {
    return cloneMessage();
  }

  static{
    Extension.createMessageTyped(11, PowerConnection.class, 701234570L);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano)
      throws IOException {
    return mergeFromInput(codedInputByteBufferNano);
  }

}
