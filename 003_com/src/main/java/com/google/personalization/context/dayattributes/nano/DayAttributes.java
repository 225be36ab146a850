/*
 * Holds one repeated field, field 1, of day attribute type codes, and accepts only codes 0 through
 * 7. mergeFrom reads the field in both unpacked (tag 8) and packed (tag 10) form and appends to
 * any values already held. Codes outside the range are kept as unknown field data instead of going
 * into the array. writeTo always emits unpacked entries, and computeSerializedSize has to predict
 * exactly the bytes writeTo produces.
 */
package com.google.personalization.context.dayattributes.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Lists out the attributes of a day.
 */
public final class DayAttributes extends ExtendableMessageNano<DayAttributes>
    implements Cloneable {

  /**
   * Repeated field containing all the DayAttributeType values which apply for this day.
   */
  private int[] dayAttributeTypes;

  public DayAttributes() {
    // An empty array means no values. mergeFrom then sees a length of 0, so it can adopt a freshly
    // read array instead of copying.
    this.dayAttributeTypes = WireFormatNano.EMPTY_INT_ARRAY;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final DayAttributes clone() {
    DayAttributes cloned;
    try {
      cloned = super.clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
    // super.clone() copies the array reference only, so a non-empty array is copied to keep the
    // two messages from sharing mutations; an empty array holds nothing to change.
    if (this.dayAttributeTypes != null && this.dayAttributeTypes.length > 0) {
      cloned.dayAttributeTypes = this.dayAttributeTypes.clone();
    }
    return cloned;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof DayAttributes)) {
      return false;
    }
    DayAttributes other = (DayAttributes) obj;
    // Compares array contents element by element, not array references.
    if (!InternalNano.equals(this.dayAttributeTypes, other.dayAttributeTypes)) {
      return false;
    }
    // Null and empty unknown-field data count as equal, so a parsed message with no unknown fields
    // equals a freshly built one.
    return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ?
        (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) :
        this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public final int hashCode() {
    int result = (getClass().getName().hashCode() + 527) * 31;
    int i = 0;
    int hashCode = InternalNano.hashCode(this.dayAttributeTypes) + result;
    if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
      i = this.unknownFieldData.hashCode();
    }
    // Empty or null unknown fields contribute 0, which keeps hashCode consistent with equals.
    return (hashCode * 31) + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano input) throws IOException {
    if (this.dayAttributeTypes != null && this.dayAttributeTypes.length > 0) {
      for (int i = 0; i < this.dayAttributeTypes.length; i++) {
        // Each value becomes its own tag-8 varint entry, even when it was read from a packed run.
        input.writeInt32(1, this.dayAttributeTypes[i]);
      }
    }
    super.writeTo(input);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.dayAttributeTypes == null || this.dayAttributeTypes.length <= 0) {
      return size;
    }
    int dataSize = 0;
    int i = 0;
    while (i < this.dayAttributeTypes.length) {
      dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.dayAttributeTypes[i]);
      i++;
    }
    // Each element adds its varint size plus one tag byte, because tag 8 fits in a single byte;
    // for values {3, 7} that is 2 + 2 = 4 bytes.
    return (size + dataSize) + (this.dayAttributeTypes.length * 1);
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      // readTag returns 0 at end of input, which ends the loop and returns this message.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Counts the run of consecutive tag-8 entries starting here, so they can all be read
          // into one array in a single pass.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
          int[] values = new int[arrayLength];
          int valuesIndex = 0;
          for (int i = 0; i < arrayLength; i++) {
            // The first entry's tag was already consumed by the outer readTag; later entries must
            // have theirs skipped.
            if (i != 0) {
              input.readTag();
            }
            // The start position is saved so a rejected value can be re-read whole by
            // storeUnknownField.
            int pos = input.getPosition();
            try {
              int value = DayAttributes.checkDayAttributeTypeOrThrow(input.readRawVarint32());
              int nextValuesIndex = valuesIndex + 1;
              values[valuesIndex] = value;
              valuesIndex = nextValuesIndex;
            } catch (IllegalArgumentException e) {
              // Unknown enum values are kept as unknown fields.
              input.rewindToPosition(pos);
              storeUnknownField(input, tag);
            }
          }
          if (valuesIndex != 0) {
            int oldLength = this.dayAttributeTypes == null ? 0 : this.dayAttributeTypes.length;
            // With no earlier values and every value valid, the temporary array is adopted as is.
            // Otherwise the arrays are concatenated: existing {1,2} plus incoming {3, 9, 4} stores
            // 9 as unknown and yields {1,2,3,4}.
            if (oldLength == 0 && valuesIndex == values.length) {
              this.dayAttributeTypes = values;
              break;
            } else {
              int[] newValues = new int[(oldLength + valuesIndex)];
              if (oldLength != 0) {
                System.arraycopy(this.dayAttributeTypes, 0, newValues, 0, oldLength);
              }
              System.arraycopy(values, 0, newValues, oldLength, valuesIndex);
              this.dayAttributeTypes = newValues;
              break;
            }
          } else {
            break;
          }
        // The packed form is length-delimited, so pushLimit confines reads to this payload until
        // popLimit.
        case 10:
          // Packed encoding: count the valid values first, then read them.
          int length = input.readRawVarint32();
          int limit = input.pushLimit(length);
          int arrayLength2 = 0;
          int startPos = input.getPosition();
          // The first pass only counts valid codes, so the result array can be sized exactly;
          // invalid ones are skipped here without being stored.
          while (input.getBytesUntilLimit() > 0) {
            try {
              DayAttributes.checkDayAttributeTypeOrThrow(input.readRawVarint32());
              arrayLength2++;
            } catch (IllegalArgumentException e2) {
            }
          }
          // When no code in the payload is valid, the second pass is skipped and those values are
          // not kept as unknown fields.
          if (arrayLength2 != 0) {
            // Rewinds to the payload start to read it again, this time storing the values.
            input.rewindToPosition(startPos);
            int writeIndex = this.dayAttributeTypes == null ? 0 : this.dayAttributeTypes.length;
            int[] newValues2 = new int[(arrayLength2 + writeIndex)];
            if (writeIndex != 0) {
              System.arraycopy(this.dayAttributeTypes, 0, newValues2, 0, writeIndex);
            }
            while (input.getBytesUntilLimit() > 0) {
              int pos2 = input.getPosition();
              try {
                newValues2[writeIndex] = DayAttributes.checkDayAttributeTypeOrThrow(input.readRawVarint32());
                writeIndex++;
              } catch (IllegalArgumentException e3) {
                input.rewindToPosition(pos2);
                // A rejected value is stored under tag 8, so writeTo later re-emits it as an
                // unpacked entry.
                storeUnknownField(input, 8);
              }
            }
            this.dayAttributeTypes = newValues2;
          }
          // Restores the enclosing limit; the payload has been fully consumed by whichever pass
          // ran last.
          input.popLimit(limit);
          break;
        default:
          // A false result, such as for an end-group tag, stops parsing and returns the message.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  /**
   * Returns the value unchanged if it is 0 to 7. Otherwise it throws IllegalArgumentException, for
   * example "8 is not a valid enum DayAttributeType", and mergeFrom catches this to divert the
   * value to unknown fields.
   */
  public static int checkDayAttributeTypeOrThrow(int value) {
    if (value < 0 || value > 7) {
      StringBuilder sb = new StringBuilder(48);
      sb.append(value);
      sb.append(" is not a valid enum DayAttributeType");
      throw new IllegalArgumentException(sb.toString());
    }
    return value;
  }

  static {
    Extension.createMessageTyped(11, DayAttributes.class, 971494290L);
  }
}
