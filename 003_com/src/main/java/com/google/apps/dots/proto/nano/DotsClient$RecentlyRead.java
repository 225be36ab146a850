/*
 * Holds a list of recently-read items under field 1 as a protobuf nano message and converts it to
 * and from the wire format. mergeFrom grows the item array by each back-to-back run of field-1
 * records. writeTo and computeSerializedSize walk that array and skip null slots. clone
 * deep-copies each element, and equals and hashCode compare the array element by element along
 * with the unknown fields kept by the superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsClient$RecentlyRead
        extends ExtendableMessageNano implements Cloneable {

    /**
     * <code>repeated RecentlyRead.RecentlyReadItem item = 1;</code>
     */
    public DotsClient$RecentlyRead$RecentlyReadItem[] item =
            DotsClient$RecentlyRead$RecentlyReadItem.emptyArray();

    public DotsClient$RecentlyRead() {
        // A value of -1 means the size is not yet computed.
        cachedSize = -1;
    }

    @Override
    public final DotsClient$RecentlyRead clone() throws CloneNotSupportedException {
        // deepClone maps CloneNotSupportedException to an AssertionError, so in practice this
        // never throws the checked exception.
        return deepClone();
    }

    private DotsClient$RecentlyRead deepClone() {
        DotsClient$RecentlyRead cloned;
        try {
            cloned = (DotsClient$RecentlyRead) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // When the array is empty or null, the clone keeps the reference from super.clone.
        // Otherwise each non-null item is cloned into a new array of the same length.
        if (this.item != null && this.item.length > 0) {
            cloned.item = new DotsClient$RecentlyRead$RecentlyReadItem[this.item.length];
            for (int i = 0; i < this.item.length; i++) {
                if (this.item[i] != null) {
                    cloned.item[i] = this.item[i].clone();
                }
            }
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$RecentlyRead)) {
            return false;
        }
        DotsClient$RecentlyRead other = (DotsClient$RecentlyRead) o;
        // The arrays are compared in order through InternalNano, so a reordered list counts as
        // different.
        if (!InternalNano.equals(this.item, other.item)) return false;

        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + InternalNano.hashCode(this.item);
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano input) throws IOException {
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // When the superclass declines a tag, parsing ends and the items read so far
                    // are kept.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Looks ahead to count consecutive field-1 records, so one run is read into
                    // one newly sized array.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.item == null ? 0 : this.item.length;
                    DotsClient$RecentlyRead$RecentlyReadItem[] newArray =
                            new DotsClient$RecentlyRead$RecentlyReadItem[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.item, 0, newArray, 0, i);
                    }
                    // Each record except the last is followed by readTag, which consumes the run's
                    // next tag 10. The last is read without it, so the outer loop picks up
                    // whatever tag follows.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsClient$RecentlyRead$RecentlyReadItem();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DotsClient$RecentlyRead$RecentlyReadItem();
                    input.readMessage(newArray[i]);
                    this.item = newArray;
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.item != null && this.item.length > 0) {
            for (int i = 0; i < this.item.length; i++) {
                DotsClient$RecentlyRead$RecentlyReadItem element = this.item[i];
                // Null elements are not written, and computeSerializedSize skips them too, keeping
                // size and output in step.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Unknown fields stored during parsing are written after the items.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.item != null && this.item.length > 0) {
            for (int i = 0; i < this.item.length; i++) {
                DotsClient$RecentlyRead$RecentlyReadItem element = this.item[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }
}
