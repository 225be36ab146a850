/*
 * Holds one optional string, field number 1, as a protobuf nano message and converts it to and
 * from the wire format. mergeFrom stores the string and sets its presence bit. writeTo and
 * computeSerializedSize emit the string only when that bit is set, so a value assigned without the
 * bit is never serialized. equals compares the bit together with the value, while hashCode uses
 * only the value; both also take in any stored unknown fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$NewsEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$NewsEditionInfo>
        implements Cloneable {
    
    /**
     * The MessageNano is read from the input until the end tag.
     * 
     * @throws IOException
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Each pass reads one tag and dispatches on it. The loop ends on tag 0, which readTag
        // returns at the end of input, or when an unrecognised tag cannot be stored.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;

            // Tag 10 is field 1 shifted left three bits with wire type 2 (length-delimited): (1 <<
            // 3) | 2 = 10. A repeated occurrence overwrites the previous string.
            case 10:
                this.appId_ = input.readString();
                this.bitField0_ |= 1;
                break;

            default:
                // Unknown tags are kept by the superclass so they survive a round trip; if it
                // returns false, parsing stops with the fields read so far.
                if (super.storeUnknownField(input, tag)) {
                    break;
                }
                return this;
            }
        }
    }

    /**
     * Bit 0x1 records that appId_ was explicitly set; it decides whether the string is serialized
     * and takes part in equals.
     */
    public int bitField0_;

    public String appId_;

    public DotsClient$EditionProto$NewsEditionInfo() {
        this.bitField0_ = 0;

        this.appId_ = "";

        // -1 marks the serialized size as not yet computed, so the next size request runs
        // computeSerializedSize.
        this.cachedSize = -1;
    }

    /**
     * The MessageNano is cloned.
     */
    @Override
    public final DotsClient$EditionProto$NewsEditionInfo clone() {
        DotsClient$EditionProto$NewsEditionInfo cloned;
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
        if (!(o instanceof DotsClient$EditionProto$NewsEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$NewsEditionInfo other = (DotsClient$EditionProto$NewsEditionInfo) o;
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!this.appId_.equals(other.appId_))) {
            return false;
        }
        // A null unknown-field store and an empty one count as equal, so a message that never saw
        // unknown fields equals one whose store exists but is empty.
        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
            return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();

        result = 31 * result + this.appId_.hashCode();

        // The unknown-field hash is added only when fields are stored, which keeps messages that
        // equals treats as equal (null versus empty store) hashing alike.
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
        // Must stay in step with computeSerializedSize: both test the same bit and field number,
        // or the computed size would not match the bytes written.
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.appId_);
        }
        super.writeTo(output);
    }

    /**
     * The size of the MessageNano is computed.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.appId_);
        }
        return size;
    }
}
