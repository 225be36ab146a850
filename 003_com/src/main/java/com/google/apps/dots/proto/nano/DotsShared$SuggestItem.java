/*
 * Holds one suggestion entry as a protobuf-nano message with three strings and three nested
 * messages, and converts it to and from the wire format. The id, title and subtitle record
 * presence in bits of bitField0_, while the nested messages count as present when non-null.
 * writeTo, computeSerializedSize, mergeFrom and equals all use that same state. The presence bits
 * do not follow field numbers: the id uses bit 1 but is field 6, while title and subtitle use bits
 * 2 and 4 as fields 1 and 2. Unrecognized tags are kept as unknown field data and written back
 * after the known fields.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$SuggestItem extends ExtendableMessageNano<DotsShared$SuggestItem> implements Cloneable {
    /**
     * Bit 1 marks the id, bit 2 the title and bit 4 the subtitle. A string is written only when
     * its bit is set, so an empty string read from the wire still has its bit set and is written
     * back.
     */
    public int bitField0_ = 0;
    public String id_ = "";
    public String title_ = "";
    public String subtitle_ = "";
    public DotsShared$ClientIcon clientIcon = null;
    public DotsShared$ClientLink clientLink = null;
    public DotsShared$OfferSummary offerSummary = null;

    /**
     * Writes fields in field-number order, so the id comes last as field 6 even though it holds
     * bit 1. computeSerializedSize must apply identical conditions so that enclosing length
     * prefixes stay correct.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(1, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeString(2, this.subtitle_);
        }
        DotsShared$ClientIcon clientIcon = this.clientIcon;
        if (clientIcon != null) {
            output.writeMessage(3, clientIcon);
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink != null) {
            output.writeMessage(4, clientLink);
        }
        DotsShared$OfferSummary offerSummary = this.offerSummary;
        if (offerSummary != null) {
            output.writeMessage(5, offerSummary);
        }
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(6, this.id_);
        }
        // Unknown fields kept by mergeFrom follow the known ones.
        super.writeTo(output);
    }

    /**
     * Begins with the size of the preserved unknown fields and adds each field under the same test
     * writeTo uses; the id is added last, in the return.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.title_);
        }
        if ((this.bitField0_ & 4) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle_);
        }
        DotsShared$ClientIcon clientIcon = this.clientIcon;
        if (clientIcon != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, clientIcon);
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, clientLink);
        }
        DotsShared$OfferSummary offerSummary = this.offerSummary;
        if (offerSummary != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, offerSummary);
        }
        return (this.bitField0_ & 1) != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(6, this.id_) : computeSerializedSize;
    }

    /**
     * Reads tags until 0. Tags 10, 18 and 50 are fields 1, 2 and 6 as length-delimited strings,
     * and tags 26, 34 and 42 are fields 3 to 5 as nested messages. Nested messages merge into any
     * existing instance, so a repeated field combines both copies, while each string keeps the
     * last value read.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 10) {
                this.title_ = input.readString();
                this.bitField0_ |= 2;
            } else if (readTag == 18) {
                this.subtitle_ = input.readString();
                this.bitField0_ |= 4;
            } else if (readTag == 26) {
                if (this.clientIcon == null) {
                    this.clientIcon = new DotsShared$ClientIcon();
                }
                input.readMessage(this.clientIcon);
            } else if (readTag == 34) {
                if (this.clientLink == null) {
                    this.clientLink = new DotsShared$ClientLink();
                }
                input.readMessage(this.clientLink);
            } else if (readTag == 42) {
                if (this.offerSummary == null) {
                    this.offerSummary = new DotsShared$OfferSummary();
                }
                input.readMessage(this.offerSummary);
            } else if (readTag != 50) {
                if (!super.storeUnknownField(input, readTag)) {
                    return this;
                }
            } else {
                this.id_ = input.readString();
                this.bitField0_ |= 1;
            }
        }
    }

    /**
     * -1 marks the serialized size as not yet computed.
     */
    public DotsShared$SuggestItem() {
        this.cachedSize = -1;
    }

    /**
     * After super.clone copies references, each non-null nested message is replaced with the
     * result of its own clone(). The strings are immutable and need no copy.
     */
    @Override
    public final DotsShared$SuggestItem clone() {
        try {
            DotsShared$SuggestItem item = super.clone();
            DotsShared$ClientIcon clientIcon = this.clientIcon;
            if (clientIcon != null) {
                item.clientIcon = clientIcon.clone();
            }
            DotsShared$ClientLink clientLink = this.clientLink;
            if (clientLink != null) {
                item.clientLink = clientLink.clone();
            }
            DotsShared$OfferSummary offerSummary = this.offerSummary;
            if (offerSummary != null) {
                item.offerSummary = offerSummary.clone();
            }
            return item;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Equal only when the presence bits and values of all three strings match and each nested
     * message is either null on both sides or equal. Null and empty unknown-field data count as
     * the same.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$SuggestItem)) {
            return false;
        }
        DotsShared$SuggestItem item = (DotsShared$SuggestItem) obj;
        if ((this.bitField0_ & 1) != (item.bitField0_ & 1) || !this.id_.equals(item.id_)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (item.bitField0_ & 2) || !this.title_.equals(item.title_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (item.bitField0_ & 4) || !this.subtitle_.equals(item.subtitle_)) {
            return false;
        }
        DotsShared$ClientIcon clientIcon = this.clientIcon;
        if (clientIcon == null) {
            if (item.clientIcon != null) {
                return false;
            }
        } else if (!clientIcon.equals(item.clientIcon)) {
            return false;
        }
        DotsShared$ClientLink clientLink = this.clientLink;
        if (clientLink == null) {
            if (item.clientLink != null) {
                return false;
            }
        } else if (!clientLink.equals(item.clientLink)) {
            return false;
        }
        DotsShared$OfferSummary offerSummary = this.offerSummary;
        if (offerSummary == null) {
            if (item.offerSummary != null) {
                return false;
            }
        } else if (!offerSummary.equals(item.offerSummary)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (item.unknownFieldData != null && !item.unknownFieldData.isEmpty()) {
                return false;
            }
            return true;
        }
        return this.unknownFieldData.equals(item.unknownFieldData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starts at 527 plus the class name hash and folds in the id, title and subtitle with a
        // factor of 31 regardless of their presence bits. This stays consistent with equals, since
        // equal items hold equal strings.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31 + this.id_.hashCode()) * 31 + this.title_.hashCode()) * 31 + this.subtitle_.hashCode();
        DotsShared$ClientIcon clientIcon = this.clientIcon;
        hashCode = hashCode * 31 + (clientIcon == null ? 0 : clientIcon.hashCode());
        DotsShared$ClientLink clientLink = this.clientLink;
        hashCode = hashCode * 31 + (clientLink == null ? 0 : clientLink.hashCode());
        DotsShared$OfferSummary offerSummary = this.offerSummary;
        hashCode = hashCode * 31 + (offerSummary == null ? 0 : offerSummary.hashCode());
        // Null and empty unknown data both add 0, matching how equals treats them.
        return hashCode * 31 + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }
}
