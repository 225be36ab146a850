/*
 * Holds one repeated int32 field, number 1 (testerGroup), as a protobuf nano message, and converts
 * it between an int array and the wire format. The constructor calls clear to set defaults.
 * writeTo and computeSerializedSize must produce matching byte counts, because the length prefix
 * written when this message is nested comes from computeSerializedSize. mergeFrom accepts both the
 * unpacked and packed encodings and appends decoded values to the existing array. Values outside 0
 * to 2, and unrecognised fields, go to unknownFieldData, which super.writeTo re-emits.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class TestingIdentification extends ExtendableMessageNano<TestingIdentification> {
    /**
     * Zero-length after clear; mergeFrom replaces it with a new array instead of resizing in
     * place.
     */
    public int[] testerGroup;

    public TestingIdentification() {
        clear();
    }

    @SuppressWarnings("unused")
    public TestingIdentification clear() {
        this.testerGroup = WireFormatNano.EMPTY_INT_ARRAY;
        this.unknownFieldData = null;
        // -1 marks the cached serialized size as not computed, so the next size request recomputes
        // it.
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TestingIdentification)) {
            return false;
        }
        TestingIdentification other = (TestingIdentification) o;
        // Arrays are compared element by element, and a null unknownFieldData counts as equal to
        // an empty one.
        if (InternalNano.equals(this.testerGroup, other.testerGroup) &&
                (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ?
                (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : this.unknownFieldData.equals(other.unknownFieldData))) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        int i = 0;
        // Null and empty unknown data both add 0 here, which keeps the hash consistent with
        // equals.
        int result = ((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.testerGroup)) * 31);
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.testerGroup != null && this.testerGroup.length > 0) {
            // Written unpacked: each element gets its own tag 8 (field 1, varint wire type)
            // followed by the value.
            for (int writeInt32 : this.testerGroup) {
                output.writeInt32(1, writeInt32);
            }
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.testerGroup == null || this.testerGroup.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (int element : this.testerGroup) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
        }
        // Tag 8 fits in one byte, hence length * 1; e.g. {0, 2} gives 2 value bytes plus 2 tag
        // bytes, 4 in all.
        return (size + dataSize) + (this.testerGroup.length * 1);
    }

    public TestingIdentification mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            int arrayLength;
            int i;
            int[] newArray;
            // Tag 8 is the unpacked form; getRepeatedFieldArrayLength counts how many consecutive
            // tag-8 entries follow, so values is allocated once.
            if (tag == 8) {
                arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                int[] values = new int[arrayLength];
                int i2 = 0;
                i = 0;
                while (i2 < arrayLength) {
                    // The outer loop already consumed the first tag, so a tag is read here only
                    // before each later value.
                    if (i2 != 0) {
                        input.readTag();
                    }
                    int position = input.getPosition();
                    int value = input.readInt32();
                    // Only 0, 1 and 2 are kept; any other value is rewound and stored as an
                    // unknown field so it survives a rewrite, and i counts the kept values.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            int i3 = i + 1;
                            values[i] = value;
                            i = i3;
                            break;
                        default:
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                            break;
                    }
                    i2++;
                }
                // e.g. existing {1} and incoming 0, 5, 2 give values {0, 2, 0} with i = 2, so the
                // result is {1, 0, 2} and 5 stays in unknown data.
                if (i != 0) {
                    arrayLength = this.testerGroup == null ? 0 : this.testerGroup.length;
                    // When nothing exists yet and every value was kept, the buffer is adopted as
                    // is instead of being copied.
                    if (arrayLength == 0 && i == values.length) {
                        this.testerGroup = values;
                    } else {
                        newArray = new int[(arrayLength + i)];
                        if (arrayLength != 0) {
                            System.arraycopy(this.testerGroup, 0, newArray, 0, arrayLength);
                        }
                        System.arraycopy(values, 0, newArray, arrayLength, i);
                        this.testerGroup = newArray;
                    }
                }
            } else if (tag == 10) {
                int step3Size;
                // pushLimit confines the reads to the block; popLimit below restores the outer
                // limit.
                int limit = input.pushLimit(input.readRawVarint32());
                int valuesStart = input.getPosition();
                i = 0;
                // This first pass only counts kept values so newArray can be sized exactly; the
                // second pass below rereads the block from valuesStart.
                while (input.getBytesUntilLimit() > 0) {
                    step3Size = input.readInt32();
                    switch (step3Size) {
                        case 0:
                        case 1:
                        case 2:
                            i++;
                            break;
                        default:
                            break;
                    }
                }
                // If no value is in range, the block has already been read and testerGroup is left
                // unchanged.
                if (i != 0) {
                    input.rewindToPosition(valuesStart);
                    arrayLength = this.testerGroup == null ? 0 : this.testerGroup.length;
                    newArray = new int[(arrayLength + i)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.testerGroup, 0, newArray, 0, arrayLength);
                    }
                    while (input.getBytesUntilLimit() > 0) {
                        int position = input.getPosition();
                        step3Size = input.readInt32();
                        switch (step3Size) {
                            case 0:
                            case 1:
                            case 2:
                                int i4 = arrayLength + 1;
                                newArray[arrayLength] = step3Size;
                                arrayLength = i4;
                                break;
                            default:
                                input.rewindToPosition(position);
                                // Rejected packed values are stored under tag 8, so they are
                                // re-emitted later in unpacked form.
                                storeUnknownField(input, 8);
                                break;
                        }
                    }
                    this.testerGroup = newArray;
                }
                input.popLimit(limit);
            } else if (!super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
