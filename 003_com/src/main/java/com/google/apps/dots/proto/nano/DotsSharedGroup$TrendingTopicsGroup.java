/*
 * Holds a trending-topics heading as a nano protobuf message with two optional strings, header
 * (field 1) and subheader (field 2), each with a presence bit in bitField0_. mergeFrom sets a
 * string and its bit together. writeTo and computeSerializedSize emit only the strings whose bits
 * are set.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$TrendingTopicsGroup extends ExtendableMessageNano<DotsSharedGroup$TrendingTopicsGroup> implements Cloneable {
    /**
     * Bit 1 marks header_ as present and bit 2 marks subheader_. The public strings can be
     * assigned without touching these bits, and then the new value is not written.
     */
    private int bitField0_ = 0;
    public String header_ = "";
    public String subheader_ = "";

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            switch (tag) {
                // Tag 10 is field 1 with wire type 2 (1<<3|2), and tag 18 is field 2 with wire
                // type 2. A repeated occurrence overwrites the earlier value.
                case 10:
                    header_ = input.readString();
                    bitField0_ |= 1;
                    break;
                case 18:
                    subheader_ = input.readString();
                    bitField0_ |= 2;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
        return this;
    }

    public DotsSharedGroup$TrendingTopicsGroup() {
        // The value -1 marks the serialized size as not yet computed; getSerializedSize fills it
        // from computeSerializedSize on first use.
        cachedSize = -1;
    }

    @Override
    public final DotsSharedGroup$TrendingTopicsGroup clone() {
        DotsSharedGroup$TrendingTopicsGroup clone;
        try {
            // Both fields are immutable strings, so the field copy made by super.clone() needs no
            // further deep copying.
            clone = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return clone;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsSharedGroup$TrendingTopicsGroup)) {
            return false;
        }
        DotsSharedGroup$TrendingTopicsGroup other = (DotsSharedGroup$TrendingTopicsGroup) o;
        // A string and its presence bit must both match, so a header of "" with bit 1 set differs
        // from an unset header.
        return (bitField0_ & 1) == (other.bitField0_ & 1)
            && (header_.equals(other.header_))
            && (bitField0_ & 2) == (other.bitField0_ & 2)
            && (subheader_.equals(other.subheader_))
            && (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? other.unknownFieldData == null
                        || other.unknownFieldData.isEmpty() : unknownFieldData.equals(other.unknownFieldData));
    }

    @Override
    public final int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + (header_.hashCode());
        result = 31 * result + (subheader_.hashCode());
        result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
            ? 0 : unknownFieldData.hashCode());
        return result;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.writeString(1, header_);
        }
        if ((bitField0_ & 2) != 0) {
            output.writeString(2, subheader_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // The checks mirror writeTo, so the reported size matches the bytes actually written, for
        // example a 5-character header adding 1 tag byte, 1 length byte and 5 bytes.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, header_);
        }
        if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, subheader_);
        }
        return size;
    }
}
