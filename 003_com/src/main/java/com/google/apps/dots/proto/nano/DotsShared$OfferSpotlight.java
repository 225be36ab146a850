/*
 * Holds the data for one offer as a nano protobuf message: three optional strings (title, tagline,
 * body), two nested nano summary messages and two lite image messages. mergeFrom fills the fields
 * from wire input. writeTo emits them in field-number order 1 to 7, and computeSerializedSize
 * counts them under the same conditions so the two always agree. String presence is tracked in a
 * private bit mask, while message fields count as present when non-null. Unrecognised fields are
 * kept by the superclass and written back after the known ones, and equals and hashCode cover the
 * same field set.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$OfferSpotlight extends ExtendableMessageNano<DotsShared$OfferSpotlight> implements Cloneable {
    /**
     * Presence bits for the string fields: 1 for title_, 2 for tagline_, 4 for body_. A string
     * assigned directly without its bit is neither written nor counted in the size.
     */
    private int bitField0_;
    public DotsShared$Item$Value$Image backgroundImage;
    public String body_;
    public DotsShared$AppFamilySummary appFamilySummary;
    public DotsShared$ApplicationSummary appSummary;
    /**
     * Serialized as field 6, with backgroundImage as field 7; both are lite messages, unlike the
     * two nano summaries.
     */
    public DotsShared$Item$Value$Image foregrondImage;
    public String tagline_;
    public String title_;

    @Override
    public final MessageNano mergeFrom(
            CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until readTag returns 0, which marks the end of input. Each tag is the field
        // number shifted left by three, OR'ed with wire type 2 for length-delimited data; for
        // example 26 is (3 << 3) | 2, field 3.
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.title_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.tagline_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26:
                    // Reuses an existing summary, so a repeated field 3 merges into the earlier
                    // value instead of replacing it.
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                case 34:
                    if (this.appSummary == null) {
                        this.appSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appSummary);
                    break;
                case 42:
                    this.body_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                case 50:
                    // Image is a lite message; it is read through the parser obtained from its default instance.
                    this.foregrondImage = (DotsShared$Item$Value$Image) codedInputByteBufferNano.readMessageLite(DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                // Unlike the nano summaries, each occurrence of an image field replaces the
                // previous image rather than merging into it.
                case 58:
                    this.backgroundImage = (DotsShared$Item$Value$Image) codedInputByteBufferNano.readMessageLite(DotsShared$Item$Value$Image.DEFAULT_INSTANCE.getParserForType());
                    break;
                default:
                    // Other tags are handed to the superclass to keep as unknown data; a false
                    // return ends parsing with whatever has been read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Defaults describe an empty message: strings empty with their presence bits clear, and
     * messages null. A cachedSize of -1 marks the serialized size as not yet computed.
     */
    public DotsShared$OfferSpotlight() {
        this.title_ = "";
        this.tagline_ = "";
        this.appFamilySummary = null;
        this.appSummary = null;
        this.body_ = "";
        this.foregrondImage = null;
        this.backgroundImage = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano)
            throws IOException {
        // Strings are gated by their bit, not by content, so an empty title that was parsed from
        // input is still written back.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(2, this.tagline_);
        }
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(3, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            codedOutputByteBufferNano.writeMessage(4, this.appSummary);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(5, this.body_);
        }
        if (this.foregrondImage != null) {
            codedOutputByteBufferNano.writeMessageLite(6, this.foregrondImage);
        }
        if (this.backgroundImage != null) {
            codedOutputByteBufferNano.writeMessageLite(7, this.backgroundImage);
        }
        // Unknown fields kept by mergeFrom are appended after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown and extension data, then adds each field under
        // exactly the condition writeTo uses, so the count matches the bytes written.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.tagline_);
        }
        if (this.appFamilySummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, this.appSummary);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.body_);
        }
        if (this.foregrondImage != null) {
            // Image sizes come from the full protobuf CodedOutputStream, since the images are lite
            // messages rather than nano ones.
            computeSerializedSize += CodedOutputStream.computeMessageSize(6, this.foregrondImage);
        }
        if (this.backgroundImage != null) {
            return computeSerializedSize + CodedOutputStream.computeMessageSize(7, this.backgroundImage);
        }
        return computeSerializedSize;
    }

    @Override
    public final DotsShared$OfferSpotlight clone() {
        DotsShared$OfferSpotlight dotsShared$OfferSpotlight;
        try {
            // super.clone copies every field by reference; the nano summaries are then cloned so
            // the copy can change them without touching the original.
            dotsShared$OfferSpotlight = super.clone();
            if (this.appFamilySummary != null) {
                dotsShared$OfferSpotlight.appFamilySummary = this.appFamilySummary.clone();
            }
            if (this.appSummary != null) {
                dotsShared$OfferSpotlight.appSummary = this.appSummary.clone();
            }
            // The images keep the same references the original holds, so the two objects share
            // them.
            if (this.foregrondImage != null) {
                dotsShared$OfferSpotlight.foregrondImage = this.foregrondImage;
            }
            if (this.backgroundImage != null) {
                dotsShared$OfferSpotlight.backgroundImage = this.backgroundImage;
            }
            return dotsShared$OfferSpotlight;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$OfferSpotlight)) {
            return false;
        }
        DotsShared$OfferSpotlight dotsShared$OfferSpotlight = (DotsShared$OfferSpotlight) obj;
        // Presence bits and values are compared separately, so an unset empty title differs from a
        // set empty title.
        if ((this.bitField0_ & 1) != (dotsShared$OfferSpotlight.bitField0_ & 1)) {
            return false;
        }
        if (!this.title_.equals(dotsShared$OfferSpotlight.title_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (dotsShared$OfferSpotlight.bitField0_ & 2)) {
            return false;
        }
        if (!this.tagline_.equals(dotsShared$OfferSpotlight.tagline_)) {
            return false;
        }
        if (this.appFamilySummary == null) {
            if (dotsShared$OfferSpotlight.appFamilySummary != null) {
                return false;
            }
        } else if (!this.appFamilySummary.equals(dotsShared$OfferSpotlight.appFamilySummary)) {
            return false;
        }
        if (this.appSummary == null) {
            if (dotsShared$OfferSpotlight.appSummary != null) {
                return false;
            }
        } else if (!this.appSummary.equals(dotsShared$OfferSpotlight.appSummary)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (dotsShared$OfferSpotlight.bitField0_ & 4)) {
            return false;
        }
        if (!this.body_.equals(dotsShared$OfferSpotlight.body_)) {
            return false;
        }
        if (this.foregrondImage == null) {
            if (dotsShared$OfferSpotlight.foregrondImage != null) {
                return false;
            }
        } else if (!this.foregrondImage.equals(dotsShared$OfferSpotlight.foregrondImage)) {
            return false;
        }
        if (this.backgroundImage == null) {
            if (dotsShared$OfferSpotlight.backgroundImage != null) {
                return false;
            }
        } else if (!this.backgroundImage.equals(dotsShared$OfferSpotlight.backgroundImage)) {
            return false;
        }
        // Null and empty unknown data count as equal, so a parsed message with no unknown fields
        // still equals a freshly built one.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (dotsShared$OfferSpotlight.unknownFieldData == null || dotsShared$OfferSpotlight.unknownFieldData.isEmpty()) {
                return true;
            }
        } else if (this.unknownFieldData.equals(dotsShared$OfferSpotlight.unknownFieldData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the class-name hash and each field into the result with the multiplier 31; absent
        // messages contribute 0. Presence bits are left out, which still gives equal objects equal
        // hashes because equals also compares the values.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + this.title_.hashCode()) * 31) + this.tagline_.hashCode()) * 31)
                + (this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode())) * 31)
                + (this.appSummary == null ? 0 : this.appSummary.hashCode())) * 31)
                + this.body_.hashCode()) * 31)
                + (this.foregrondImage == null ? 0 : this.foregrondImage.hashCode())) * 31;
        if (this.backgroundImage != null) {
            i = this.backgroundImage.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        i = 0;
        // Treats null and empty unknown data the same way equals does.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }
}
