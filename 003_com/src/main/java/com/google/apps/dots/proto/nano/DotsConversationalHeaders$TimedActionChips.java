/*
 * Holds three repeated lists of action chips, stored as fields 1, 2 and 3 for morning, afternoon
 * and evening, and converts them to and from the nano wire format. Every list follows the same
 * pattern. mergeFrom appends a run of same-tag records to that list's array, and writeTo and
 * computeSerializedSize walk the arrays in field order, skipping null slots. clone deep-copies
 * each chip, and equals and hashCode cover the three arrays in the same order plus unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Stores action chips for the conversational header that are displayed at different times of the day.
 */
public final class DotsConversationalHeaders$TimedActionChips extends ExtendableMessageNano<DotsConversationalHeaders$TimedActionChips> implements Cloneable {
    /**
     * All three arrays start as the shared empty array, though the methods below also accept null.
     */
    public DotsSharedGroup$ActionChip[] afternoonActionChips = DotsSharedGroup$ActionChip.emptyArray();
    public DotsSharedGroup$ActionChip[] eveningActionChips = DotsSharedGroup$ActionChip.emptyArray();
    public DotsSharedGroup$ActionChip[] morningActionChips = DotsSharedGroup$ActionChip.emptyArray();

    public DotsConversationalHeaders$TimedActionChips() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsConversationalHeaders$TimedActionChips clone() {
        try {
            DotsConversationalHeaders$TimedActionChips cloned = super.clone();
            // Each list gets a fresh array of cloned chips, so edits to the copy's chips do not
            // reach this message; an empty or null array keeps what super.clone copied.
            if (this.morningActionChips != null && this.morningActionChips.length > 0) {
                cloned.morningActionChips = new DotsSharedGroup$ActionChip[this.morningActionChips.length];
                for (int i = 0; i < this.morningActionChips.length; i++) {
                    if (this.morningActionChips[i] != null) {
                        cloned.morningActionChips[i] = this.morningActionChips[i].clone();
                    }
                }
            }
            if (this.afternoonActionChips != null && this.afternoonActionChips.length > 0) {
                cloned.afternoonActionChips = new DotsSharedGroup$ActionChip[this.afternoonActionChips.length];
                for (int i2 = 0; i2 < this.afternoonActionChips.length; i2++) {
                    if (this.afternoonActionChips[i2] != null) {
                        cloned.afternoonActionChips[i2] = this.afternoonActionChips[i2].clone();
                    }
                }
            }
            if (this.eveningActionChips != null && this.eveningActionChips.length > 0) {
                cloned.eveningActionChips = new DotsSharedGroup$ActionChip[this.eveningActionChips.length];
                for (int i3 = 0; i3 < this.eveningActionChips.length; i3++) {
                    if (this.eveningActionChips[i3] != null) {
                        cloned.eveningActionChips[i3] = this.eveningActionChips[i3].clone();
                    }
                }
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Lists are written in field order 1, 2, 3, each chip as its own length-delimited record,
        // so a message with 2 morning chips and 1 evening chip writes three records.
        if (this.morningActionChips != null && this.morningActionChips.length > 0) {
            for (int i = 0; i < this.morningActionChips.length; i++) {
                DotsSharedGroup$ActionChip element = this.morningActionChips[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.afternoonActionChips != null && this.afternoonActionChips.length > 0) {
            for (int i2 = 0; i2 < this.afternoonActionChips.length; i2++) {
                DotsSharedGroup$ActionChip element2 = this.afternoonActionChips[i2];
                if (element2 != null) {
                    output.writeMessage(2, element2);
                }
            }
        }
        if (this.eveningActionChips != null && this.eveningActionChips.length > 0) {
            for (int i3 = 0; i3 < this.eveningActionChips.length; i3++) {
                DotsSharedGroup$ActionChip element3 = this.eveningActionChips[i3];
                if (element3 != null) {
                    output.writeMessage(3, element3);
                }
            }
        }
        // Unknown fields are appended after the three lists.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Sums exactly the records writeTo emits, skipping the same null slots, so the size
        // matches the bytes written.
        int size = super.computeSerializedSize();
        if (this.morningActionChips != null && this.morningActionChips.length > 0) {
            for (int i = 0; i < this.morningActionChips.length; i++) {
                DotsSharedGroup$ActionChip element = this.morningActionChips[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.afternoonActionChips != null && this.afternoonActionChips.length > 0) {
            for (int i2 = 0; i2 < this.afternoonActionChips.length; i2++) {
                DotsSharedGroup$ActionChip element2 = this.afternoonActionChips[i2];
                if (element2 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element2);
                }
            }
        }
        if (this.eveningActionChips != null && this.eveningActionChips.length > 0) {
            for (int i3 = 0; i3 < this.eveningActionChips.length; i3++) {
                DotsSharedGroup$ActionChip element3 = this.eveningActionChips[i3];
                if (element3 != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(3, element3);
                }
            }
        }
        return size;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsConversationalHeaders$TimedActionChips)) {
            return false;
        }
        DotsConversationalHeaders$TimedActionChips other = (DotsConversationalHeaders$TimedActionChips) o;
        // InternalNano compares the arrays element by element; all three must match before unknown
        // fields are checked.
        if (!InternalNano.equals(this.morningActionChips, other.morningActionChips) || !InternalNano.equals(this.afternoonActionChips, other.afternoonActionChips) || !InternalNano.equals(this.eveningActionChips, other.eveningActionChips)) {
            return false;
        }
        // Null and empty unknown-field data count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null) {
            return true;
        }
        return other.unknownFieldData.isEmpty();
    }

    public final int hashCode() {
        int i = 0;
        // Folds the class name and the three arrays in field order with multiplier 31, starting
        // from 527; null or empty unknown data adds 0, matching equals.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.morningActionChips)) * 31) + InternalNano.hashCode(this.afternoonActionChips)) * 31 + InternalNano.hashCode(this.eveningActionChips)) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return result + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, the morning list, with wire type 2; tags 18 and 26 are fields
                // 2 and 3 in the same form.
                case 10:
                    // Counts the run of consecutive tag-10 records, starting with the current one,
                    // so the array is resized once for the whole run.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.morningActionChips == null ? 0 : this.morningActionChips.length;
                    // New chips go after any existing ones; for example 1 morning chip already
                    // present and a run of 2 give length 3, with the new chips at indexes 1 and 2.
                    DotsSharedGroup$ActionChip[] newArray = new DotsSharedGroup$ActionChip[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.morningActionChips, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new DotsSharedGroup$ActionChip();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next record in the counted run; the last chip is
                        // read after the loop, so the tag that follows the run is left for readTag
                        // at the top.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DotsSharedGroup$ActionChip();
                    input.readMessage(newArray[i]);
                    this.morningActionChips = newArray;
                    break;
                case 18:
                    // Same append pattern as for field 1, applied to the afternoon list.
                    int length2 = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i2 = this.afternoonActionChips == null ? 0 : this.afternoonActionChips.length;
                    DotsSharedGroup$ActionChip[] newArray2 = new DotsSharedGroup$ActionChip[(i2 + length2)];
                    if (i2 != 0) {
                        System.arraycopy(this.afternoonActionChips, 0, newArray2, 0, i2);
                    }
                    while (i2 < newArray2.length - 1) {
                        newArray2[i2] = new DotsSharedGroup$ActionChip();
                        input.readMessage(newArray2[i2]);
                        input.readTag();
                        i2++;
                    }
                    newArray2[i2] = new DotsSharedGroup$ActionChip();
                    input.readMessage(newArray2[i2]);
                    this.afternoonActionChips = newArray2;
                    break;
                case 26:
                    // Same append pattern again, applied to the evening list under field 3.
                    int length3 = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i3 = this.eveningActionChips == null ? 0 : this.eveningActionChips.length;
                    DotsSharedGroup$ActionChip[] newArray3 = new DotsSharedGroup$ActionChip[(i3 + length3)];
                    if (i3 != 0) {
                        System.arraycopy(this.eveningActionChips, 0, newArray3, 0, i3);
                    }
                    while (i3 < newArray3.length - 1) {
                        newArray3[i3] = new DotsSharedGroup$ActionChip();
                        input.readMessage(newArray3[i3]);
                        input.readTag();
                        i3++;
                    }
                    newArray3[i3] = new DotsSharedGroup$ActionChip();
                    input.readMessage(newArray3[i3]);
                    this.eveningActionChips = newArray3;
                    break;
                default:
                    // Unknown tags are stored by the base class; when storeUnknownField returns
                    // false, parsing stops and the message is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
