/*
 * Holds one optional enum-valued int, a lock state from 0 to 2, and converts it to and from the
 * wire format through the nano message base class. Bit 1 of bitField0_ records whether the state
 * was read; writeTo, computeSerializedSize and equals all depend on it, so a state of 0 that was
 * set is distinct from one never set. A state outside 0 to 2 is not stored in state_ but kept with
 * its tag as unknown data, so writing the message again reproduces it.
 */
package com.google.personalization.context.phonelock.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PhoneLock extends ExtendableMessageNano implements Cloneable {
  
  /**
   * Bit 1 records that state_ holds a parsed, in-range value.
   */
  private int bitField0_ = 0;
  private int state_ = 0;

  @Override
  public final PhoneLock clone() throws CloneNotSupportedException {
    return cloneMessage();
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) 
      throws IOException {
    return mergeFromInput(codedInputByteBufferNano);
  }

  /**
   * Valid states are 0, 1 and 2; 3 throws "3 is not a valid enum State".
   */
  public static int checkStateOrThrow(int value) {
    if (value < 0 || value > 2) {
      StringBuilder sb = new StringBuilder(37);
      sb.append(value);
      sb.append(" is not a valid enum State");
      throw new IllegalArgumentException(sb.toString());
    }
    
    return value;
  }

  static {
    Extension.createMessageTyped(11, PhoneLock.class, 734682162L);
  }
  
  public PhoneLock() {
    this.cachedSize = -1;
  }

  private final PhoneLock cloneMessage() {
    try {
      return (PhoneLock) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object val) {
    if (val == this) {
      return true;
    }

    if (!(val instanceof PhoneLock)) {
      return false;
    }

    PhoneLock otherPhoneLock = (PhoneLock) val;
    if ((this.bitField0_ & 1) != (otherPhoneLock.bitField0_ & 1)) {
      return false;
    }

    // Only reached when both messages agree on presence; two unset messages both hold the default
    // 0 here and pass.
    if (this.state_ != otherPhoneLock.state_) {
      return false;
    }

    // An empty unknown-field store is treated like a null one on either side.
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      return this.unknownFieldData.equals(otherPhoneLock.unknownFieldData);
    } else {
      if (otherPhoneLock.unknownFieldData != null &&
              !otherPhoneLock.unknownFieldData.isEmpty()) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = this.getClass().getName().hashCode() + 527;
    // state_ is mixed in even when unset, which is fine since unset always leaves it at 0.
    result = 31 * result + this.state_;
    result = 31 * result;

    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      result += this.unknownFieldData.hashCode();
    }

    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) 
      throws IOException {
    // Field 1 goes out first, then the base class appends unknown fields and extensions.
    if ((this.bitField0_ & 1) != 0) {
      codedOutputByteBufferNano.writeInt32(1, this.state_);
    }

    super.writeTo(codedOutputByteBufferNano);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();

    if ((this.bitField0_ & 1) != 0) {
      // With state_ set, this adds 2: one byte for tag 8 and one for a value of at most 2.
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.state_);
    }

    return size;
  }

  private final PhoneLock mergeFromInput(CodedInputByteBufferNano input) throws IOException {
    do {
      int tag = input.readTag();

      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint.
        case 8: {
          int position = input.getPosition();
          try {
            this.state_ = checkStateOrThrow(input.readRawVarint32());
            this.bitField0_ |= 1;
          } catch (IllegalArgumentException ex) {
            // The value is re-read from the saved position so the whole field, tag and number,
            // lands in the unknown data.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }

          break;
        }
        default: {
          // Any other tag is handed to the base class; a false result ends parsing.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }

          break;
        }
      }
    } while (true);
  }
}
