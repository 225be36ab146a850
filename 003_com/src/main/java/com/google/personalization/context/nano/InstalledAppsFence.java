/*
 * Holds a nano protocol buffer message with two optional fields, a trigger type and a package
 * name, and converts it to and from the wire format. Each field has a bit in bitField0_ that
 * parsing sets. writeTo and computeSerializedSize emit a field only when its bit is set, so the
 * two must stay in step. Parsing runs from mergeFrom into a tag loop. Unrecognized tags and
 * out-of-range enum values are kept as unknown field data, which equals, hashCode and writeTo all
 * include.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The message defining an Installed Apps-based fence.
 */
public final class InstalledAppsFence extends ExtendableMessageNano<InstalledAppsFence>
    implements Cloneable {
  /**
   * Presence bits: 1 marks triggerType_ as set, 2 marks packageName_.
   */
  private int bitField0_ = 0;
  /** The trigger type for the fence. */
  private int triggerType_ = 0;
  /** The name of the package for the triggered app. */
  private String packageName_ = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    return mergeFromInput(input);
  }

  private final InstalledAppsFence mergeFromInput(CodedInputByteBufferNano input)
      throws IOException {
    // Reads one tag per pass, and a tag of 0 means the input is exhausted.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type, and only 0 through 2 are accepted as
        // TriggerType.
        case 8: {
          int position = input.getPosition();
          try {
            int rawValue = input.readRawVarint32();
            if (rawValue < 0
                || rawValue > 2) {
              StringBuilder sb = new StringBuilder(43);
              sb.append(rawValue);
              sb.append(" is not a valid enum TriggerType");
              throw new IllegalArgumentException(sb.toString());
            }
            triggerType_ = rawValue;
            bitField0_ |= 1;
          } catch (IllegalArgumentException e) {
            // Rewinds to just after the tag so the rejected value is read again and kept as
            // unknown data; a value of 5, for example, survives a later writeTo instead of being
            // dropped.
            input.rewindToPosition(position);
            storeUnknownField(input, tag);
          }
          break;
        }
        // Tag 18 is field 2, length-delimited.
        case 18:
          packageName_ = input.readString();
          bitField0_ |= 2;
          break;
        default:
          // A false result ends parsing here and returns the message with what was read so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public InstalledAppsFence() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final InstalledAppsFence clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InstalledAppsFence)) {
      return false;
    }
    InstalledAppsFence other = (InstalledAppsFence) o;
    // Presence is compared before the value, so a field explicitly set to its default differs from
    // one never set.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (this.triggerType_ != other.triggerType_) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (!this.packageName_.equals(other.packageName_)) {
      return false;
    }
    if (this.unknownFieldData == null
        || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null
          || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // Starts from the class name hash and folds each field in with a factor of 31. Presence bits
    // are left out, which keeps equal objects hashing alike.
    int result = getClass().getName().hashCode();
    int result2 = this.triggerType_;
    int result3 = ((result + 527) * 31) + result2;
    int result4 = this.packageName_.hashCode();
    int result5 = (((result3 * 31) + result4) * 31);
    if (this.unknownFieldData == null
        || this.unknownFieldData.isEmpty()) {
      result4 = 0;
    } else {
      result4 = this.unknownFieldData.hashCode();
    }
    return result5 + result4;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // Field 1 is written as int32 only when its presence bit is set, and field 2 follows the same
    // rule.
    if ((this.bitField0_ & 1) != 0) {
      output.writeInt32(1, this.triggerType_);
    }
    if ((this.bitField0_ & 2) != 0) {
      output.writeString(2, this.packageName_);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      int i = this.triggerType_;
      // A trigger type of 2, for example, costs 2 bytes: one tag byte and one varint byte.
      int size2 = CodedOutputByteBufferNano.computeInt32Size(1, i);
      size += size2;
    }
    if ((this.bitField0_ & 2) != 0) {
      int size3 = CodedOutputByteBufferNano.computeStringSize(2, this.packageName_);
      size += size3;
    }
    return size;
  }
}
