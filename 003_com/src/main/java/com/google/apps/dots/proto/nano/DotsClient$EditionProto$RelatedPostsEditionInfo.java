/*
 * Models a message with five optional fields: strings for field numbers 1, 2 and 4, and booleans
 * for 3 and 5. Each field is paired with one bit of bitField0_ in field order, 0x1 up to 0x10.
 * mergeFrom sets a value and its bit for each known tag, writeTo and computeSerializedSize walk
 * the same five bits in field-number order, and equals requires both bits and values to match.
 * setPostId is the one setter shown; when other fields are assigned directly, the caller must also
 * set the matching bit for the value to be written.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsClient$EditionProto$RelatedPostsEditionInfo extends ExtendableMessageNano<DotsClient$EditionProto$RelatedPostsEditionInfo>
                                   implements Cloneable {
    
    /**
     * Rejects null because equals and hashCode call methods on postId_ without a null check. It
     * sets bit 0x1 so the id is serialized, and returns this so calls can be chained.
     */
    public final DotsClient$EditionProto$RelatedPostsEditionInfo setPostId(String postId_) {
        if (postId_ == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x1;
        this.postId_ = postId_;
        return this;
    }

    /**
     * Presence bits: 0x1 postId_, 0x2 applicationTitle_, 0x4 inAggregateCollection_, 0x8
     * owningAppId_, 0x10 isRecommended_. The constructor does not assign it, so it starts at
     * Java's default 0, meaning no field is present.
     */
    public int bitField0_;

    public String postId_;

    public String applicationTitle_;

    public boolean inAggregateCollection_;

    public String owningAppId_;

    public boolean isRecommended_;

    /**
     * Strings start as "" rather than null, which lets equals and hashCode dereference them
     * without checks.
     */
    public DotsClient$EditionProto$RelatedPostsEditionInfo() {
        this.postId_ = "";
        this.applicationTitle_ = "";
        this.inAggregateCollection_ = false;
        this.owningAppId_ = "";
        this.isRecommended_ = false;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * The MessageNano is cloned.
     */
    @Override
    public final DotsClient$EditionProto$RelatedPostsEditionInfo clone() {
        DotsClient$EditionProto$RelatedPostsEditionInfo cloned;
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
        if (!(o instanceof DotsClient$EditionProto$RelatedPostsEditionInfo)) {
            return false;
        }
        DotsClient$EditionProto$RelatedPostsEditionInfo other = (DotsClient$EditionProto$RelatedPostsEditionInfo) o;
        // Two messages differ if a field is marked present in one and not in the other, even when
        // the stored values match; for example, both postId_ are "" but only one has bit 0x1.
        if (((this.bitField0_ & 0x1) != (other.bitField0_ & 0x1)) || (!this.postId_.equals(other.postId_)))
            return false;

        if (((this.bitField0_ & 0x2) != (other.bitField0_ & 0x2)
                || (!this.applicationTitle_.equals(other.applicationTitle_))))
            return false;

        if (((this.bitField0_ & 0x4) != (other.bitField0_ & 0x4))
                || (this.inAggregateCollection_ != other.inAggregateCollection_))
            return false;

        if (((this.bitField0_ & 0x8) != (other.bitField0_ & 0x8))
                || (!this.owningAppId_.equals(other.owningAppId_)))
            return false;

        if (((this.bitField0_ & 0x10) != (other.bitField0_ & 0x10))
                || (this.isRecommended_ != other.isRecommended_))
            return false;

        if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
            return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());

        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + getClass().getName().hashCode();

        result = 31 * result + this.postId_.hashCode();

        result = 31 * result + this.applicationTitle_.hashCode();

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = 31 * result + (inAggregateCollection_ ? 1231 : 1237);

        result = 31 * result + this.owningAppId_.hashCode();

        result = 31 * result + (isRecommended_ ? 1231 : 1237);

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
        // Fields are written in ascending field-number order, and only those whose bit is set; a
        // boolean marked present is written even when it is false.
        if ((this.bitField0_ & 0x1) != 0) {
            output.writeString(1, this.postId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            output.writeString(2, this.applicationTitle_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            output.writeBool(3, this.inAggregateCollection_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            output.writeString(4, this.owningAppId_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
            output.writeBool(5, this.isRecommended_);
        }
        super.writeTo(output);
    }

    /**
     * The size of the MessageNano is computed.
     */
    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each term mirrors one branch of writeTo. A bool costs one tag byte plus one value byte,
        // so field 3 flagged adds 2.
        if ((this.bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.postId_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.applicationTitle_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.inAggregateCollection_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.owningAppId_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
            size += CodedOutputByteBufferNano.computeBoolSize(5, this.isRecommended_);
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
        // Reads tags until the end of input (tag 0) or until an unknown tag cannot be stored; a
        // later occurrence of a field overwrites an earlier one.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;

            // Tag values are (field << 3) | wire type: 10 is field 1 length-delimited, 18 is field
            // 2 length-delimited, 24 is field 3 varint, 34 is field 4 length-delimited, and 40 is
            // field 5 varint.
            case 10:
                this.postId_ = input.readString();
                this.bitField0_ |= 1;
                break;

            case 18:
                this.applicationTitle_ = input.readString();
                this.bitField0_ |= 2;
                break;

            case 24:
                this.inAggregateCollection_ = input.readBool();
                this.bitField0_ |= 4;
                break;

            case 34:
                this.owningAppId_ = input.readString();
                this.bitField0_ |= 8;
                break;

            case 40:
                this.isRecommended_ = input.readBool();
                this.bitField0_ |= 16;
                break;

            default:
                // Tags for other field numbers, or for fields 1 to 5 with another wire type, land
                // here and are kept by the superclass; a false return ends parsing.
                if (super.storeUnknownField(input, tag)) {
                    break;
                }
                return this;
            }
        }
    }
}
