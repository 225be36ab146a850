/*
 * Holds a repeated list of action chip messages under protobuf field 1 and converts it to and from
 * the nano wire format. mergeFrom appends each run of parsed chips to the array. writeTo and
 * computeSerializedSize walk the same array in the same way, skipping null slots. clone, equals
 * and hashCode cover the array plus any unknown fields that the base class kept while parsing.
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
 * Represents a list of action chips.
 */
public final class DotsConversationalHeaders$ActionChips extends ExtendableMessageNano<DotsConversationalHeaders$ActionChips> implements Cloneable {
    /**
     * Starts as the shared empty array rather than null, though every method below also accepts a
     * null array.
     */
    public DotsSharedGroup$ActionChip[] actionChip = DotsSharedGroup$ActionChip.emptyArray();

    public DotsConversationalHeaders$ActionChips() {
        // -1 marks the serialized size as not yet computed, so the base class recomputes it on
        // first request.
        this.cachedSize = -1;
    }

    @Override
    public final DotsConversationalHeaders$ActionChips clone() {
        try {
            DotsConversationalHeaders$ActionChips cloned = super.clone();
            // Builds a new array and clones each chip, so changing a chip in the copy does not
            // reach this message; null slots stay null, and an empty or null array is left as
            // super.clone copied it.
            if (this.actionChip != null && this.actionChip.length > 0) {
                cloned.actionChip = new DotsSharedGroup$ActionChip[this.actionChip.length];
                for (int i = 0; i < this.actionChip.length; i++) {
                    if (this.actionChip[i] != null) {
                        cloned.actionChip[i] = this.actionChip[i].clone();
                    }
                }
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.actionChip != null && this.actionChip.length > 0) {
            for (int i = 0; i < this.actionChip.length; i++) {
                DotsSharedGroup$ActionChip element = this.actionChip[i];
                if (element != null) {
                    // Each chip is written as its own length-delimited record under field 1, so
                    // three chips produce three tag-10 records, not one packed block.
                    output.writeMessage(1, element);
                }
            }
        }
        // Unknown fields preserved from parsing are written after the known field.
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.actionChip != null && this.actionChip.length > 0) {
            for (int i = 0; i < this.actionChip.length; i++) {
                DotsSharedGroup$ActionChip element = this.actionChip[i];
                if (element != null) {
                    // Mirrors writeTo step for step, including the null skips, so the computed
                    // size matches the bytes actually written.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsConversationalHeaders$ActionChips)) {
            return false;
        }
        DotsConversationalHeaders$ActionChips other = (DotsConversationalHeaders$ActionChips) o;
        // Once the arrays match, null and empty unknown-field data count as equal, so a parsed
        // message without unknown fields equals a newly built one.
        if (InternalNano.equals(this.actionChip, other.actionChip)) {
            if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                return this.unknownFieldData.equals(other.unknownFieldData);
            }
            if (other.unknownFieldData == null) {
                return true;
            }
            return other.unknownFieldData.isEmpty();
        }
        return false;
    }

    public final int hashCode() {
        // 527 is 17 times 31; the class name, the chip array and the unknown fields are folded in
        // with multiplier 31, and null or empty unknown data adds 0, matching equals.
        int result = (((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.actionChip)) * 31;
        int i = (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode();
        return result + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 shifted left by three bits plus wire type 2, which means
                // length-delimited.
                case 10:
                    // Counts how many tag-10 records follow in a row, starting with the one just
                    // read, so the array is resized once per run instead of once per chip.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.actionChip == null ? 0 : this.actionChip.length;
                    // New chips go after any already present, so merging twice concatenates; for
                    // example 2 existing chips and a run of 3 give an array of 5, with the new
                    // chips at indexes 2 to 4.
                    DotsSharedGroup$ActionChip[] newArray = new DotsSharedGroup$ActionChip[(i + length)];
                    if (i != 0) {
                        System.arraycopy(this.actionChip, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new DotsSharedGroup$ActionChip();
                        input.readMessage(newArray[i]);
                        // Consumes the next tag-10 that the count already included; the last chip
                        // is read after the loop without this step, so the tag after the run is
                        // left for readTag at the top.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DotsSharedGroup$ActionChip();
                    input.readMessage(newArray[i]);
                    this.actionChip = newArray;
                    break;
                default:
                    // storeUnknownField keeps fields this class does not know in unknownFieldData;
                    // when it returns false, parsing stops and the message as read so far is
                    // returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
