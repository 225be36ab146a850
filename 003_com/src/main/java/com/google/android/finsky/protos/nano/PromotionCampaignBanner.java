/*
 * Holds a banner's button text, nested link and background color string, and converts it to and
 * from the protocol buffer wire format. The two strings' presence is tracked in a private bit mask
 * that only mergeFrom sets, so writeTo and computeSerializedSize emit each string only when its
 * bit is set, while the link is emitted whenever it is non-null. The constructor calls clear to
 * reset every field.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class PromotionCampaignBanner extends ExtendableMessageNano<PromotionCampaignBanner> {
    /**
     * Bit 1 marks the button text as present and bit 2 marks the background color as present.
     */
    private int bitField0_;

    private String buttonText_;

    public Link buttonLink;
    private String buttonBackgroundColorArgb_;

    public PromotionCampaignBanner() {
        clear();
    }

    public PromotionCampaignBanner clear() {
        this.bitField0_ = 0;
        this.buttonText_ = "";
        this.buttonLink = null;
        this.buttonBackgroundColorArgb_ = "";
        this.unknownFieldData = null;
        // A value of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PromotionCampaignBanner)) {
            return false;
        }
        PromotionCampaignBanner other = (PromotionCampaignBanner) obj;
        // Equality needs both presence bits and all values to match, so a string set to its
        // default value differs from one never set; null and empty unknown data count as equal.
        return ((this.bitField0_ & 1) == (other.bitField0_ & 1)) && (this.buttonText_.equals(other.buttonText_) && ((this.buttonLink == null) ? (other.buttonLink == null) : this.buttonLink.equals(other.buttonLink))) && ((this.bitField0_ & 2) == (other.bitField0_ & 2)) && (this.buttonBackgroundColorArgb_.equals(other.buttonBackgroundColorArgb_)) && ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) : this.unknownFieldData.equals(other.unknownFieldData)) ? true : false;
    }

    public int hashCode() {
        // Presence bits are left out of the hash, which keeps it consistent with equals because
        // equal messages also have equal values.
        int result = (31 * (31 * (527 + getClass().getName().hashCode()) + this.buttonText_.hashCode()) + ((this.buttonLink == null) ? 0 : this.buttonLink.hashCode())) * 31 + this.buttonBackgroundColorArgb_.hashCode();
        result = 31 * result + (((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) ? this.unknownFieldData.hashCode() : 0);
        return result;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.buttonText_);
        }
        if (this.buttonLink != null) {
            output.writeMessage(2, this.buttonLink);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(3, this.buttonBackgroundColorArgb_);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.buttonText_);
        }
        if (this.buttonLink != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.buttonLink);
        }
        if ((this.bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.buttonBackgroundColorArgb_);
        }
        return size;
    }

    public PromotionCampaignBanner mergeFrom(CodedInputByteBufferNano input) throws IOException {
        for (; ; ) {
            // Each tag is the field number shifted left by three, OR'd with wire type 2: field 1
            // gives 10, field 2 gives 18, field 3 gives 26, and 0 means input ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.buttonText_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    // Reusing an existing link makes a repeated field 2 merge into it rather than
                    // replace it.
                    if (this.buttonLink == null) {
                        this.buttonLink = new Link();
                    }
                    input.readMessage(this.buttonLink);
                    break;
                case 26:
                    this.buttonBackgroundColorArgb_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                default:
                    // Unrecognized tags are kept as unknown data; when the call returns false,
                    // parsing stops.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
