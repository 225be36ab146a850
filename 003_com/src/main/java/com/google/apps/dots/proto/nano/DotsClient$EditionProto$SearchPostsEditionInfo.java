/*
 * Encodes a search description: an optional query string (field 1), a repeated string list
 * entityMids (field 2) and an optional int32 resultType_ (field 3). The two optional fields use
 * bits 0x1 and 0x2 of bitField0_. The list has no bit and counts as present when it is non-null
 * and non-empty. mergeFrom appends each run of field 2 entries to the existing array, and writeTo
 * and computeSerializedSize both skip null elements, so the computed size matches the bytes
 * written.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsClient$EditionProto$SearchPostsEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$SearchPostsEditionInfo>
        implements Cloneable {
    
    /**
     * The MessageNano is cloned.
     */
    @Override
    public final DotsClient$EditionProto$SearchPostsEditionInfo clone() {
        DotsClient$EditionProto$SearchPostsEditionInfo cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // super.clone copies only the array reference, so a fresh array keeps the clone and the
        // original from sharing one array. An empty array stays shared, since it has no slots to
        // change.
        if ((this.entityMids != null) && (this.entityMids.length > 0)) {
            cloned.entityMids = this.entityMids.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$EditionProto$SearchPostsEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$SearchPostsEditionInfo other = (DotsClient$EditionProto$SearchPostsEditionInfo) o;
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!this.query_.equals(other.query_)))
            return false;

        // The list has no presence bit; InternalNano compares its contents.
        if (!InternalNano.equals(this.entityMids, other.entityMids))
            return false;

        if (((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (this.resultType_ != other.resultType_))
            return false;

        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
            return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());

        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();

        result = 31 * result + this.query_.hashCode();

        result = 31 * result + InternalNano.hashCode(this.entityMids);

        result = 31 * result + this.resultType_;

        int result2 = 31 * result;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()))
            result2 += this.unknownFieldData.hashCode();
        return result2;
    }

    /**
     * The MessageNano is written to a byte buffer.
     * 
     * @throws IOException
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.query_);
        }
        // Each non-null element becomes its own field 2 entry with tag 18; null slots are skipped
        // without error.
        if ((this.entityMids != null) && (this.entityMids.length > 0)) {
            for (String element : this.entityMids) {
                if (element != null) {
                    output.writeString(2, element);
                }
            }
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeInt32(3, this.resultType_);
        }
        super.writeTo(output);
    }

    public int bitField0_;

    public String query_;

    public String[] entityMids;

    public int resultType_;

    public DotsClient$EditionProto$SearchPostsEditionInfo() {
        this.bitField0_ = 0;

        this.query_ = "";

        // This shared empty array is never written into, because mergeFrom always builds a new
        // array before storing elements.
        this.entityMids = WireFormatNano.EMPTY_STRING_ARRAY;

        this.resultType_ = 0;

        this.cachedSize = -1;
    }

    /**
     * The size of the MessageNano is computed.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.query_);
        }
        if ((this.entityMids != null) && (this.entityMids.length > 0)) {
            int dataCount = 0;
            int dataSize = 0;
            for (String element : this.entityMids) {
                if (element != null) {
                    dataCount++;
                    dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                }
            }

            // Example: the elements "ab", null and "c" give dataSize (1+2) + (1+1) = 5 and
            // dataCount 2, so the list adds 5 + 2 = 7 bytes.
            size += dataSize;

            // one tag byte per non-null element
            size += 1 * dataCount;
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, this.resultType_);
        }
        return size;
    }

    /**
     * The MessageNano is read from the input until the end tag.
     * 
     * @throws IOException
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;

            case 10:
                this.query_ = input.readString();
                this.bitField0_ |= 1;
                break;

            case 18:
                // Counts how many field 2 entries follow back to back, starting at this one, so
                // the array grows once per run instead of once per element.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);

                // New entries are appended after any already held, so merging twice accumulates
                // elements.
                int i = this.entityMids == null ? 0 : this.entityMids.length;

                String[] newArray = new String[i + arrayLength];
                if (i != 0) {
                    System.arraycopy(this.entityMids, 0, newArray, 0, i);
                }

                // Example: with 1 existing element and a run of 3, newArray has length 4. Slot 0
                // is copied, the loop fills slots 1 and 2 and reads the next tag 18 after each,
                // and slot 3 is filled below.
                for (; i < newArray.length - 1; i++) {
                    newArray[i] = input.readString();
                    input.readTag();
                }

                // the last element is not followed by another tag of this field
                newArray[i] = input.readString();

                this.entityMids = newArray;
                break;

            case 24:
                // Field 3 arrives with varint tag 24: (3 << 3) | 0. The raw varint is kept as a
                // 32-bit int.
                this.resultType_ = input.readRawVarint32();
                this.bitField0_ |= 2;
                break;

            default:
                if (super.storeUnknownField(input, tag)) {
                    break;
                }
                return this;
            }
        }
    }
}
