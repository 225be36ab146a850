/*
 * Holds a message made of group info, three optional strings and three nested summaries, and
 * converts it to and from the protobuf wire format through the nano runtime. mergeFrom reads tags
 * in a loop and sets a bit in bitField0_ for each string it reads. writeTo and
 * computeSerializedSize check those same bits and whether each nested message is null, so the two
 * must stay in step field by field. clone deep-copies the nested messages, and equals and hashCode
 * cover the presence bits, the values and the unknown field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsSharedGroup$EditionSpotlightGroup extends ExtendableMessageNano<DotsSharedGroup$EditionSpotlightGroup> implements Cloneable {
    public String bodyText_ = "";
    public DotsShared$ApplicationSummary appSummary = null;
    /**
     * Presence bits for the strings: 1 for headerText_, 2 for bodyText_, 4 for footerText_. Only
     * mergeFrom sets them here, so a string assigned directly without its bit is neither written
     * nor counted in the size.
     */
    private int bitField0_ = 0;
    public DotsShared$AppFamilySummary appFamilySummary = null;
    private DotsShared$OfferSummary offerSummary = null;
    public String headerText_ = "";
    public String footerText_ = "";
    public DotsSharedGroup$GroupInfo groupInfo = null;

    public DotsSharedGroup$EditionSpotlightGroup() {
        // A value of -1 marks the serialized size as not yet computed, so the nano runtime
        // computes it on first use instead of trusting a stale value.
        this.cachedSize = -1;
    }

    public final DotsSharedGroup$EditionSpotlightGroup clone() {
        DotsSharedGroup$EditionSpotlightGroup dotsSharedGroup$EditionSpotlightGroup;
        try {
            // super.clone copies every field shallowly, including bitField0_ and the immutable
            // strings. The nested messages below are then cloned so that changing the copy does
            // not touch this instance.
            dotsSharedGroup$EditionSpotlightGroup = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (this.groupInfo != null) {
            dotsSharedGroup$EditionSpotlightGroup.groupInfo = this.groupInfo.clone();
        }
        if (this.offerSummary != null) {
            dotsSharedGroup$EditionSpotlightGroup.offerSummary = this.offerSummary.clone();
        }
        if (this.appFamilySummary != null) {
            dotsSharedGroup$EditionSpotlightGroup.appFamilySummary = this.appFamilySummary.clone();
        }
        if (this.appSummary != null) {
            dotsSharedGroup$EditionSpotlightGroup.appSummary = this.appSummary.clone();
        }
        return dotsSharedGroup$EditionSpotlightGroup;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Fields are written in ascending field number. Messages are written when non-null and
        // strings only when their presence bit is set. Unknown fields kept by mergeFrom are
        // appended last by super.writeTo.
        if (this.groupInfo != null) {
            codedOutputByteBufferNano.writeMessage(1, this.groupInfo);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(2, this.headerText_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(3, this.bodyText_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeString(4, this.footerText_);
        }
        if (this.offerSummary != null) {
            codedOutputByteBufferNano.writeMessage(5, this.offerSummary);
        }
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(6, this.appFamilySummary);
        }
        if (this.appSummary != null) {
            codedOutputByteBufferNano.writeMessage(7, this.appSummary);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        // This must mirror writeTo condition for condition, because the size becomes the length
        // prefix when this message is nested. For example, headerText_ "abc" with bit 1 set adds
        // one tag byte, one length byte and three data bytes, 5 in all.
        int computeSerializedSize = super.computeSerializedSize();
        if (this.groupInfo != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.groupInfo);
        }
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.headerText_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.bodyText_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.footerText_);
        }
        if (this.offerSummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, this.offerSummary);
        }
        if (this.appFamilySummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, this.appFamilySummary);
        }
        return this.appSummary != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(7, this.appSummary) : computeSerializedSize;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$EditionSpotlightGroup)) {
            return false;
        }
        DotsSharedGroup$EditionSpotlightGroup dotsSharedGroup$EditionSpotlightGroup = (DotsSharedGroup$EditionSpotlightGroup) obj;
        if (this.groupInfo == null) {
            if (dotsSharedGroup$EditionSpotlightGroup.groupInfo != null) {
                return false;
            }
        } else if (!this.groupInfo.equals(dotsSharedGroup$EditionSpotlightGroup.groupInfo)) {
            return false;
        }
        // Presence bits are compared as well as values, so an unset header and one read as an
        // empty string are unequal. A null unknownFieldData and an empty one count as the same.
        return (this.bitField0_ & 1) == (dotsSharedGroup$EditionSpotlightGroup.bitField0_ & 1) && this.headerText_.equals(dotsSharedGroup$EditionSpotlightGroup.headerText_) && (this.bitField0_ & 2) == (dotsSharedGroup$EditionSpotlightGroup.bitField0_ & 2) && this.bodyText_.equals(dotsSharedGroup$EditionSpotlightGroup.bodyText_) && (this.bitField0_ & 4) == (dotsSharedGroup$EditionSpotlightGroup.bitField0_ & 4) && this.footerText_.equals(dotsSharedGroup$EditionSpotlightGroup.footerText_) && (this.offerSummary == null ? dotsSharedGroup$EditionSpotlightGroup.offerSummary == null : this.offerSummary.equals(dotsSharedGroup$EditionSpotlightGroup.offerSummary)) && (this.appFamilySummary == null ? dotsSharedGroup$EditionSpotlightGroup.appFamilySummary == null : this.appFamilySummary.equals(dotsSharedGroup$EditionSpotlightGroup.appFamilySummary)) && (this.appSummary == null ? dotsSharedGroup$EditionSpotlightGroup.appSummary == null : this.appSummary.equals(dotsSharedGroup$EditionSpotlightGroup.appSummary)) && ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? dotsSharedGroup$EditionSpotlightGroup.unknownFieldData == null || dotsSharedGroup$EditionSpotlightGroup.unknownFieldData.isEmpty() : this.unknownFieldData.equals(dotsSharedGroup$EditionSpotlightGroup.unknownFieldData));
    }

    public final int hashCode() {
        int i = 0;
        // The hash is seeded with the hash of the class name, then each field in turn is
        // multiplied in by 31 and added, with null messages contributing 0. The strings are hashed
        // without their presence bits.
        int hashCode = ((this.appSummary == null ? 0 : this.appSummary.hashCode()) + ((this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode()) + ((this.offerSummary == null ? 0 : this.offerSummary.hashCode()) + (((((this.groupInfo == null ? 0 : this.groupInfo.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31 + this.headerText_.hashCode()) * 31 + this.bodyText_.hashCode()) * 31 + this.footerText_.hashCode()) * 31) * 31) * 31) * 31;
        // Unknown data is added only when non-empty, to agree with equals, which treats null and
        // empty as equal.
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Each tag packs the field number and wire type as (number << 3) | type. Every known
            // case here uses type 2, length-delimited, so 18 is field 2 and 58 is field 7. A tag
            // of 0 ends the input.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // A nested message that appears again is merged into the existing instance
                    // instead of being replaced.
                    if (this.groupInfo == null) {
                        this.groupInfo = new DotsSharedGroup$GroupInfo();
                    }
                    codedInputByteBufferNano.readMessage(this.groupInfo);
                    break;
                case 18:
                    // A string that appears again simply overwrites the old one. The bit records
                    // that the field was present, even if the string is empty.
                    this.headerText_ = codedInputByteBufferNano.readString();
                    this.bitField0_ = 1 | this.bitField0_;
                    break;
                case 26:
                    this.bodyText_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    break;
                case 34:
                    this.footerText_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 4;
                    break;
                case 42:
                    if (this.offerSummary == null) {
                        this.offerSummary = new DotsShared$OfferSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.offerSummary);
                    break;
                case 50:
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                case 58:
                    if (this.appSummary == null) {
                        this.appSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appSummary);
                    break;
                default:
                    // storeUnknownField keeps unrecognised fields in unknownFieldData so writeTo
                    // can emit them again. When it returns false, parsing stops and this is
                    // returned.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
