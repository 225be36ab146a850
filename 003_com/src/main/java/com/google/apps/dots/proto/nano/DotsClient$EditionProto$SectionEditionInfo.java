/*
 * Wraps a nested DotsClient$EditionProto (field 1) with an optional section id string (field 2)
 * and an optional boolean (field 3). The nested message has no presence bit and counts as present
 * when it is non-null. Bit 0x1 of bitField0_ flags sectionId_ and bit 0x2 flags forceCompactMode_,
 * so bit positions do not equal field numbers. mergeFrom creates the nested message the first time
 * it appears and merges later occurrences into it. clone, equals, hashCode, writeTo and
 * computeSerializedSize all treat a null edition as absent.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$SectionEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$SectionEditionInfo>
        implements Cloneable {
    
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // computeMessageSize counts the tag, a length prefix and the nested message's own size.
        // This method must mirror writeTo, which applies the same null check and bit tests.
        if (this.edition != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.edition);
        }
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.sectionId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.forceCompactMode_);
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
                // An existing edition is reused, so repeated field 1 entries merge into one nested
                // message instead of replacing it.
                if (this.edition == null) {
                    this.edition = new DotsClient$EditionProto();
                }
                // readMessage reads the length prefix and fills the nested message from that many
                // bytes.
                input.readMessage(this.edition);
                break;

            case 18:
                this.sectionId_ = input.readString();
                this.bitField0_ |= 1;
                break;

            case 24:
                this.forceCompactMode_ = input.readBool();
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

    /**
     * Presence bits: 0x1 for sectionId_ (field 2) and 0x2 for forceCompactMode_ (field 3); the
     * edition field uses null instead.
     */
    public int bitField0_;

    public DotsClient$EditionProto edition;

    public String sectionId_;

    public boolean forceCompactMode_;

    public DotsClient$EditionProto$SectionEditionInfo() {
        this.bitField0_ = 0;

        this.edition = null;

        this.sectionId_ = "";

        this.forceCompactMode_ = false;

        this.cachedSize = -1;
    }

    /**
     * The MessageNano is cloned.
     */
    @Override
    public final DotsClient$EditionProto$SectionEditionInfo clone() {
        DotsClient$EditionProto$SectionEditionInfo cloned;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }

        // super.clone would leave both copies pointing at one nested message; cloning it keeps
        // changes to the copy's edition from reaching the original.
        if (this.edition != null) {
            cloned.edition = this.edition.clone();
        }
        return cloned;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsClient$EditionProto$SectionEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$SectionEditionInfo other = (DotsClient$EditionProto$SectionEditionInfo) o;
        // Null editions equal only each other; otherwise the nested message's own equals decides.
        if (this.edition == null) {
            if (other.edition != null) {
                return false;
            }
        } else if (!this.edition.equals(other.edition)) {
            return false;
        }
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1))
                || (!this.sectionId_.equals(other.sectionId_)))
            return false;

        if (((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2))
                || (this.forceCompactMode_ != other.forceCompactMode_))
            return false;

        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty())) {
            return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();

        // A null edition contributes 0 to the hash.
        result = 31 * result + (this.edition == null ? 0 : this.edition.hashCode());

        result = 31 * result + this.sectionId_.hashCode();

        result = 31 * result + (forceCompactMode_ ? 1231 : 1237);

        int result2 = 31 * result;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            result2 += this.unknownFieldData.hashCode();
        }
        return result2;
    }

    /**
     * The MessageNano is written to a byte buffer.
     * 
     * @throws IOException
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A non-null edition is written whatever it contains; only null suppresses field 1.
        if (this.edition != null) {
            output.writeMessage(1, this.edition);
        }
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(2, this.sectionId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeBool(3, this.forceCompactMode_);
        }
        super.writeTo(output);
    }
}
