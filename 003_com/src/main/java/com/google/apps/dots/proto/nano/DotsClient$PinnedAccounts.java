/*
 * Holds a list of Pinned messages together with an optional int, highestPinId_, and parses,
 * serializes, sizes, copies and compares them under the same wire rules as the types it nests.
 * Pinned entries are repeated field 1, written and sized one by one with null slots skipped;
 * highestPinId_ is field 2, written only when bit 1 of bitField0_ is set.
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
 * Extends the raw ExtendableMessageNano type, so super.clone yields the erased type and
 * cloneInternal has to cast its result.
 */
public final class DotsClient$PinnedAccounts extends ExtendableMessageNano implements Cloneable {
    public int bitField0_ = 0;
    public DotsClient$Pinned[] pinned = DotsClient$Pinned.emptyArray();
    public int highestPinId_ = 0;

    /**
     * super.clone makes a shallow copy; each non-null Pinned is then cloned into a new array, and
     * each of those clones its own items, so the copy shares no Pinned or PinnedItem objects with
     * the original.
     */
    private final DotsClient$PinnedAccounts cloneInternal() {
        DotsClient$PinnedAccounts cloned;
        try {
            cloned = (DotsClient$PinnedAccounts) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.pinned == null || this.pinned.length <= 0) {
            return cloned;
        }
        cloned.pinned = new DotsClient$Pinned[this.pinned.length];
        for (int i = 0; i < this.pinned.length; i++) {
            if (this.pinned[i] == null) {
                continue;
            } else {
                cloned.pinned[i] = this.pinned[i].clone();
            }
        }
        return cloned;
    }

    /**
     * Compares the Pinned arrays element by element, then the presence bit and value of
     * highestPinId_, then unknown data with null and empty treated alike.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsClient$PinnedAccounts)) {
            return false;
        }
        DotsClient$PinnedAccounts other = (DotsClient$PinnedAccounts) obj;
        if (!InternalNano.equals(this.pinned, other.pinned)) {
            return false;
        }
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (this.highestPinId_ != other.highestPinId_) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Class name, pinned array, highestPinId_ and unknown data combined with the multiplier
        // 31; the presence bit is left out, and empty unknown data hashes as 0 to agree with
        // equals.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.pinned)) * 31) + this.highestPinId_) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.pinned != null && this.pinned.length > 0) {
            for (int i = 0; i < this.pinned.length; i++) {
                DotsClient$Pinned element = this.pinned[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeInt32(2, this.highestPinId_);
        }
        super.writeTo(output);
    }

    /**
     * Tag 10 is field 1 length-delimited and 16 is field 2 varint; other tags go to unknown data,
     * and parsing returns when input ends or the superclass refuses a tag.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Appends a run of consecutive field-1 messages: e.g. 1 existing entry and a
                    // run of 2 give 3 slots, slot 1 is read and followed by readTag consuming the
                    // next field-1 tag, and slot 2 is read last, leaving the following tag for the
                    // outer loop.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.pinned == null ? 0 : this.pinned.length;
                    DotsClient$Pinned[] newArray = new DotsClient$Pinned[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.pinned, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new DotsClient$Pinned();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DotsClient$Pinned();
                    input.readMessage(newArray[i]);
                    this.pinned = newArray;
                    break;
                case 16:
                    this.highestPinId_ = input.readRawVarint32();
                    this.bitField0_ |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Must stay in step with writeTo so the length prefixes of enclosing messages match the bytes
     * written.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.pinned != null && this.pinned.length > 0) {
            for (int i = 0; i < this.pinned.length; i++) {
                DotsClient$Pinned element = this.pinned[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(2, this.highestPinId_);
        }
        return size;
    }

    /**
     * Declares the checked CloneNotSupportedException, though cloneInternal turns that case into
     * AssertionError before it can reach the caller.
     */
    public final DotsClient$PinnedAccounts clone() throws CloneNotSupportedException {
        return cloneInternal();
    }

    public DotsClient$PinnedAccounts() {
        this.cachedSize = -1;
    }
}
