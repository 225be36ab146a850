/*
 * Holds a list of pinned entries plus an optional account string, with the same parse, serialize,
 * size, copy and compare contract as the entry type it contains. Items are repeated field 1,
 * written and sized one by one with null slots skipped in both, and account_ is field 2, present
 * only when bit 1 of bitField0_ is set.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsClient$Pinned extends ExtendableMessageNano<DotsClient$Pinned> implements Cloneable {
    private static volatile DotsClient$Pinned[] _emptyArray;
    public int bitField0_ = 0;
    /**
     * Starts as the entry type's shared empty array, so a new message has a non-null list; the
     * parser grows it by copying into a new array.
     */
    public DotsClient$Pinned$PinnedItem[] item = DotsClient$Pinned$PinnedItem.emptyArray();
    public String account_ = "";

    /**
     * Tag 10 is field 1 and 18 is field 2, both length-delimited; repeated items append to any
     * existing ones rather than replacing them.
     */
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Counts the run of consecutive field-1 entries so the array grows once per
                    // run. E.g. with 2 existing items and a run of 3, newArray has 5 slots, the
                    // first 2 are copied, slots 2 and 3 are each read and followed by readTag to
                    // consume the next field-1 tag, and slot 4 is read last so the outer loop
                    // reads whatever follows.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.item == null ? 0 : this.item.length;
                    DotsClient$Pinned$PinnedItem[] newArray = new DotsClient$Pinned$PinnedItem[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(this.item, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new DotsClient$Pinned$PinnedItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new DotsClient$Pinned$PinnedItem();
                    input.readMessage(newArray[i]);
                    this.item = newArray;
                    break;
                case 18:
                    this.account_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    public static DotsClient$Pinned[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsClient$Pinned[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsClient$Pinned() {
        this.cachedSize = -1;
    }

    /**
     * Each non-null item is cloned into a fresh array so the copy shares no entries with the
     * original; null slots stay null, and a null or empty array is left as super.clone copied it.
     */
    public final DotsClient$Pinned clone() {
        DotsClient$Pinned cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.item == null || this.item.length <= 0) {
            return cloned;
        }
        cloned.item = new DotsClient$Pinned$PinnedItem[this.item.length];
        for (int i = 0; i < this.item.length; i++) {
            if (this.item[i] == null) {
                continue;
            } else {
                cloned.item[i] = this.item[i].clone();
            }
        }
        return cloned;
    }

    /**
     * Items compare element by element through InternalNano; account_ is compared even when its
     * presence bit is clear, and null and empty unknown data count as equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsClient$Pinned)) {
            return false;
        }
        DotsClient$Pinned other = (DotsClient$Pinned) obj;
        if (!InternalNano.equals(this.item, other.item)) {
            return false;
        }
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        if (!this.account_.equals(other.account_)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Class name, items, account and unknown data combined with the multiplier 31; presence is
        // left out, and empty unknown data hashes as 0 to agree with equals.
        int result = ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.item)) * 31) + this.account_.hashCode()) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
        return result;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.item != null && this.item.length > 0) {
            for (int i = 0; i < this.item.length; i++) {
                DotsClient$Pinned$PinnedItem element = this.item[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(2, this.account_);
        }
        super.writeTo(output);
    }

    /**
     * Must mirror writeTo: only non-null items and a present account are counted.
     */
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.item != null && this.item.length > 0) {
            for (int i = 0; i < this.item.length; i++) {
                DotsClient$Pinned$PinnedItem element = this.item[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if ((this.bitField0_ & 1) != 0) {
            return size + CodedOutputByteBufferNano.computeStringSize(2, this.account_);
        }
        return size;
    }
}
