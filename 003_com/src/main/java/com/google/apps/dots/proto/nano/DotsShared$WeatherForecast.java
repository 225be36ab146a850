/*
 * Represents a weather forecast as a protocol buffer message with string, integer and enum-coded
 * fields, each tracked by its own bit in bitField0_. mergeFrom decodes tagged input into the
 * fields and sets their bits. writeTo and computeSerializedSize then emit or measure only the
 * flagged fields in field-number order, followed by the unknown fields the base class keeps. Enum
 * fields hold boxed numbers, and a number outside a field's accepted range is kept as unknown data
 * instead of being stored.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$WeatherForecast$ImageCondition;
import com.google.apps.dots.proto.DotsShared$WeatherForecast$MessageCondition;
import com.google.apps.dots.proto.DotsShared$WeatherForecast$TempUnit;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$WeatherForecast extends ExtendableMessageNano<DotsShared$WeatherForecast>
    implements Cloneable {
  /**
   * Presence bits are 1 location_, 2 tempUnit, 4 currentTemp_, 8 highTemp_, 16 lowTemp_, 32
   * conditionsAttachmentId_, 64 conditionsDescription_, 128 chanceOfPrecipitation, 256
   * messageCondition and 512 imageCondition. A public field assigned directly is not serialized
   * unless its bit is also set.
   */
  private int bitField0_ = 0;
  public String location_ = "";
  private Integer tempUnit = Integer.valueOf(DotsShared$WeatherForecast$TempUnit.CELSIUS.value);
  public int currentTemp_ = 0;
  public int highTemp_ = 0;
  public int lowTemp_ = 0;
  public String conditionsAttachmentId_ = "";
  public String conditionsDescription_ = "";
  private int chanceOfPrecipitation = 0;
  private Integer messageCondition = Integer.valueOf(DotsShared$WeatherForecast$MessageCondition.ASH.value);
  private Integer imageCondition = Integer.valueOf(DotsShared$WeatherForecast$ImageCondition.NOT_AVAILABLE.value);

  /**
   * A null tempUnit falls back to CELSIUS; otherwise the stored number is mapped through
   * forNumber.
   */
  public final DotsShared$WeatherForecast$TempUnit getTempUnit() {
    if (this.tempUnit == null) {
      return DotsShared$WeatherForecast$TempUnit.CELSIUS;
    }
    return DotsShared$WeatherForecast$TempUnit.forNumber(this.tempUnit.intValue());
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tags are (field << 3) | wire type. 10, 50 and 58 are length-delimited strings for fields
      // 1, 6 and 7, and 16, 24, 32, 40, 72, 88 and 96 are varints for fields 2, 3, 4, 5, 9, 11 and
      // 12. Any other tag goes to storeUnknownField.
      switch (tag) {
        case 0:
          return this;
        default:
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 10:
          this.location_ = input.readString();
          this.bitField0_ |= 1;
          break;
        case 16:
          // The position is saved before reading the enum number, so a number outside 1 to 3 can
          // be rewound and re-read by storeUnknownField, which keeps the raw tag and value for
          // output. For example, a value of 7 leaves tempUnit and bit 2 untouched.
          int offset = input.getPosition();
          int value = input.readRawVarint32();
          switch (value) {
            case 1:
            case 2:
            case 3:
              this.tempUnit = Integer.valueOf(value);
              this.bitField0_ |= 2;
              break;
            default:
              input.rewindToPosition(offset);
              storeUnknownField(input, tag);
              break;
          }
          break;
        case 24:
          this.currentTemp_ = input.readRawVarint32();
          this.bitField0_ |= 4;
          break;
        case 32:
          this.highTemp_ = input.readRawVarint32();
          this.bitField0_ |= 8;
          break;
        case 40:
          this.lowTemp_ = input.readRawVarint32();
          this.bitField0_ |= 16;
          break;
        case 50:
          this.conditionsAttachmentId_ = input.readString();
          this.bitField0_ |= 32;
          break;
        case 58:
          this.conditionsDescription_ = input.readString();
          this.bitField0_ |= 64;
          break;
        case 72:
          this.chanceOfPrecipitation = input.readRawVarint32();
          this.bitField0_ |= 128;
          break;
        case 88:
          // This uses the same rewind pattern as field 2, but messageCondition accepts 1 to 21, so
          // 0 or 22 becomes unknown field data.
          offset = input.getPosition();
          value = input.readRawVarint32();
          switch (value) {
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
              this.messageCondition = Integer.valueOf(value);
              this.bitField0_ |= 256;
              break;
            default:
              input.rewindToPosition(offset);
              storeUnknownField(input, tag);
              break;
          }
          break;
        case 96:
          // imageCondition accepts 0 to 28, unlike the other two enum fields, which start at 1.
          offset = input.getPosition();
          value = input.readRawVarint32();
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
              this.imageCondition = Integer.valueOf(value);
              this.bitField0_ |= 512;
              break;
            default:
              input.rewindToPosition(offset);
              storeUnknownField(input, tag);
              break;
          }
          break;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if ((this.bitField0_ & 1) != 0) {
      output.writeString(1, this.location_);
    }
    if ((this.bitField0_ & 2) != 0) {
      // Because of the null check, a set bit with a null tempUnit writes nothing.
      // computeSerializedSize applies the same check, so the two stay in step.
      if (this.tempUnit != null) {
        output.writeInt32(2, this.tempUnit.intValue());
      }
    }
    if ((this.bitField0_ & 4) != 0) {
      output.writeInt32(3, this.currentTemp_);
    }
    if ((this.bitField0_ & 8) != 0) {
      output.writeInt32(4, this.highTemp_);
    }
    if ((this.bitField0_ & 16) != 0) {
      output.writeInt32(5, this.lowTemp_);
    }
    if ((this.bitField0_ & 32) != 0) {
      output.writeString(6, this.conditionsAttachmentId_);
    }
    if ((this.bitField0_ & 64) != 0) {
      output.writeString(7, this.conditionsDescription_);
    }
    if ((this.bitField0_ & 128) != 0) {
      output.writeInt32(9, this.chanceOfPrecipitation);
    }
    if ((this.bitField0_ & 256) != 0) {
      if (this.messageCondition != null) {
        output.writeInt32(11, this.messageCondition.intValue());
      }
    }
    if ((this.bitField0_ & 512) != 0) {
      if (this.imageCondition != null) {
        output.writeInt32(12, this.imageCondition.intValue());
      }
    }
    // Unknown fields, including rejected enum values, are appended after the known fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // This must add exactly the bytes writeTo emits, under the same bit and null checks. Otherwise
    // a length prefix built from this size would not match the written body.
    int size = super.computeSerializedSize();
    if ((this.bitField0_ & 1) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.location_);
    }
    if ((this.bitField0_ & 2) != 0) {
      if (this.tempUnit != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(2, this.tempUnit.intValue());
      }
    }
    if ((this.bitField0_ & 4) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.currentTemp_);
    }
    if ((this.bitField0_ & 8) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.highTemp_);
    }
    if ((this.bitField0_ & 16) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.lowTemp_);
    }
    if ((this.bitField0_ & 32) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(6, this.conditionsAttachmentId_);
    }
    if ((this.bitField0_ & 64) != 0) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.conditionsDescription_);
    }
    if ((this.bitField0_ & 128) != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, this.chanceOfPrecipitation);
    }
    if ((this.bitField0_ & 256) != 0) {
      if (this.messageCondition != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(11, this.messageCondition.intValue());
      }
    }
    if ((this.bitField0_ & 512) != 0) {
      if (this.imageCondition != null) {
        size += CodedOutputByteBufferNano.computeInt32Size(12, this.imageCondition.intValue());
      }
    }
    return size;
  }

  @Override
  public final DotsShared$WeatherForecast clone() {
    try {
      // The shallow copy from super.clone needs no follow-up for the fields declared here, since
      // they are strings, primitives or boxed integers, all immutable.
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
    if (!(o instanceof DotsShared$WeatherForecast)) {
      return false;
    }
    DotsShared$WeatherForecast other = (DotsShared$WeatherForecast) o;
    // Each field compares its presence bit before its value, so a field set to its default value
    // differs from one that was never set.
    if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
      return false;
    }
    if (!this.location_.equals(other.location_)) {
      return false;
    }
    if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
      return false;
    }
    if (this.tempUnit != other.tempUnit) {
      return false;
    }
    if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
      return false;
    }
    if (this.currentTemp_ != other.currentTemp_) {
      return false;
    }
    if ((this.bitField0_ & 8) != (other.bitField0_ & 8)) {
      return false;
    }
    if (this.highTemp_ != other.highTemp_) {
      return false;
    }
    if ((this.bitField0_ & 16) != (other.bitField0_ & 16)) {
      return false;
    }
    if (this.lowTemp_ != other.lowTemp_) {
      return false;
    }
    if ((this.bitField0_ & 32) != (other.bitField0_ & 32)) {
      return false;
    }
    if (!this.conditionsAttachmentId_.equals(other.conditionsAttachmentId_)) {
      return false;
    }
    if ((this.bitField0_ & 64) != (other.bitField0_ & 64)) {
      return false;
    }
    if (!this.conditionsDescription_.equals(other.conditionsDescription_)) {
      return false;
    }
    if ((this.bitField0_ & 128) != (other.bitField0_ & 128)) {
      return false;
    }
    if (this.chanceOfPrecipitation != other.chanceOfPrecipitation) {
      return false;
    }
    if ((this.bitField0_ & 256) != (other.bitField0_ & 256)) {
      return false;
    }
    if (this.messageCondition != other.messageCondition) {
      return false;
    }
    if ((this.bitField0_ & 512) != (other.bitField0_ & 512)) {
      return false;
    }
    if (this.imageCondition != other.imageCondition) {
      return false;
    }
    // Null and empty unknown field data count as equal.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    // The hash starts from 17 * 31 = 527 plus the class-name hash and folds each value in with a
    // factor of 31. Presence bits are not mixed in, so objects that are equal still hash alike. A
    // null enum field is skipped rather than adding a multiplication by 31. With an empty
    // location_, the result after this step and the next is (527 + class-name hash) * 31.
    int result = 527 + getClass().getName().hashCode();
    result = result * 31 + this.location_.hashCode();
    if (this.tempUnit != null) {
      result = result * 31 + this.tempUnit.intValue();
    }
    result = (result * 31 + this.currentTemp_) * 31 + this.highTemp_;
    result = (result * 31 + this.lowTemp_) * 31 + this.conditionsAttachmentId_.hashCode();
    result = (result * 31 + this.conditionsDescription_.hashCode()) * 31 + this.chanceOfPrecipitation;
    if (this.messageCondition != null) {
      result = result * 31 + this.messageCondition.intValue();
    }
    if (this.imageCondition != null) {
      result = result * 31 + this.imageCondition.intValue();
    }
    // Unknown data adds 0 when null or empty, matching the rule in equals.
    return ((result * 31) +
        ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()));
  }

  public DotsShared$WeatherForecast() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }
}
