/*
 * Carries two optional strings, field numbers 1 and 2, as a protobuf nano message. Bit 0x1 of
 * bitField0_ marks serviceId_ present and bit 0x2 marks contextId_. mergeFrom sets these bits as
 * it reads, and writeTo and computeSerializedSize emit only the flagged strings, in field order.
 * equals and hashCode also take in stored unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$RelatedVideosEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$RelatedVideosEditionInfo>
        implements Cloneable {
    
    /**
     * The MessageNano is read from the input until the end tag.
     * 
     * @throws IOException
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Loops until readTag returns 0 at the end of input or an unknown tag cannot be stored; a
        // repeated field overwrites the earlier value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;

            // Tag 10 is field 1 with wire type 2: (1 << 3) | 2. Tag 18 below is (2 << 3) | 2.
            case 10:
                this.serviceId_ = input.readString();
                this.bitField0_ |= 1;
                break;

            case 18:
                this.contextId_ = input.readString();
                this.bitField0_ |= 2;
                break;

            default:
                // Unrecognised tags are stored by the superclass; a false return ends parsing and
                // keeps what was already read.
                if (super.storeUnknownField(input, tag)) {
                    break;
                }
                return this;
            }
        }
    }

    /**
     * Presence bits: 0x1 for serviceId_ and 0x2 for contextId_.
     */
    public int bitField0_;

    public String serviceId_;

    public String contextId_;

    public DotsClient$EditionProto$RelatedVideosEditionInfo() {
        this.bitField0_ = 0;

        // Empty strings rather than null, so equals and hashCode can call methods on both fields
        // without checks.
        this.serviceId_ = "";

        this.contextId_ = "";

        this.cachedSize = -1;
    }

    /**
     * The MessageNano is cloned.
     */
    @Override
    public final DotsClient$EditionProto$RelatedVideosEditionInfo clone() {
        DotsClient$EditionProto$RelatedVideosEditionInfo cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$EditionProto$RelatedVideosEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$RelatedVideosEditionInfo other = (DotsClient$EditionProto$RelatedVideosEditionInfo) o;
        // Presence bits are compared as well as values, so an unset field holding "" differs from
        // a set field holding "".
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!this.serviceId_.equals(other.serviceId_))) {
            return false;
        }
        if (((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)) || (!this.contextId_.equals(other.contextId_))) {
            return false;
        }
        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
            return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();

        result = 31 * result + this.serviceId_.hashCode();

        result = 31 * result + this.contextId_.hashCode();

        // The unknown-field hash is added only when fields are stored, matching equals, which
        // treats a null store and an empty store alike.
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
        // Only flagged fields are written; a contextId_ that is set but empty is still written as
        // a zero-length string.
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.serviceId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeString(2, this.contextId_);
        }
        super.writeTo(output);
    }

    /**
     * The size of the MessageNano is computed.
     */
    @Override
    protected final int computeSerializedSize() {
        // Must match writeTo branch for branch. For example, a flagged serviceId_ "abc" adds 1 tag
        // byte, 1 length byte and 3 data bytes, 5 in all.
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.serviceId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.contextId_);
        }
        return size;
    }
}
