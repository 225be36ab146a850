/*
 * Represents an offer as a nano protocol buffer message holding an app family summary (field 2),
 * an application summary (field 3) and a description string (field 4). mergeFrom reads these from
 * their wire tags, and writeTo writes them in field order. computeSerializedSize adds the same
 * fields under the same conditions, so the two agree. The description carries a presence bit in
 * bitField0_, while each nested summary is present whenever it is non-null. Any other tag is
 * handed to the base class as unknown data and written back at the end.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$MultiOffer extends ExtendableMessageNano<DotsShared$MultiOffer> implements Cloneable{

    /**
     * Bit 1 is set only when mergeFrom reads a description. It decides whether writeTo and
     * computeSerializedSize include the description.
     */
    private int bitField0_ = 0;
    public DotsShared$AppFamilySummary appFamilySummary = null;
    public DotsShared$ApplicationSummary applicationSummary = null;
    public String description_ = "";

    public DotsShared$MultiOffer() {
        // -1 means the serialized size has not been computed yet.
        this.cachedSize = -1;
    }

    @Override
    protected int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (this.appFamilySummary != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(2, this.appFamilySummary);
        }
        if (this.applicationSummary != null) {
            i += CodedOutputByteBufferNano.computeMessageSize(3, this.applicationSummary);
        }
        // Example: a set but empty description still adds 2 bytes, one for the tag and one for the
        // zero length prefix.
        return (this.bitField0_ & 1) != 0 ? i + CodedOutputByteBufferNano.computeStringSize(4, this.description_) : i;
    }

    @Override
    public DotsShared$MultiOffer clone() {
        try {
            // The nested summaries are cloned so the copy can be changed without touching the
            // original; description_ is an immutable String and stays shared.
            DotsShared$MultiOffer multiOffer = super.clone();
            if (this.appFamilySummary != null) {
                multiOffer.appFamilySummary = this.appFamilySummary.clone();
            }
            if (this.applicationSummary != null) {
                multiOffer.applicationSummary = this.applicationSummary.clone();
            }
            return multiOffer;
        } catch (CloneNotSupportedException e) {
            // Unreachable, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$MultiOffer)) {
            return false;
        }
        DotsShared$MultiOffer multiOffer = (DotsShared$MultiOffer) o;
        if (this.appFamilySummary == null) {
            if (multiOffer.appFamilySummary != null) {
                return false;
            }
        } else if (!this.appFamilySummary.equals(multiOffer.appFamilySummary)) {
            return false;
        }
        if (this.applicationSummary == null) {
            if (multiOffer.applicationSummary != null) {
                return false;
            }
        } else if (!this.applicationSummary.equals(multiOffer.applicationSummary)) {
            return false;
        }
        // After the nested messages, compares the description's presence bit, then its text, then
        // the unknown fields. Null and empty unknown data are treated alike.
        return (this.bitField0_ & 1) != (multiOffer.bitField0_ & 1) ? false : !this.description_.equals(multiOffer.description_) ? false : (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? multiOffer.unknownFieldData == null || multiOffer.unknownFieldData.isEmpty() : this.unknownFieldData.equals(multiOffer.unknownFieldData);
    }

    public int hashCode() {
        int i = 0;
        // This is the unrolled form of the usual 31-based chain seeded with 17. Since 17 * 31 =
        // 527, the class-name hash enters as (name + 527) * 31. Each field is then added in turn,
        // and the unknown-field hash is added after a final multiply by 31.
        int hashCode2 = (((((this.appFamilySummary == null ? 0 : this.appFamilySummary.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31) + (this.applicationSummary == null ? 0 : this.applicationSummary.hashCode())) * 31) + this.description_.hashCode();
        int i2 = hashCode2 * 31;
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i + i2;
    }

    public MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            // Tag 0 signals end of input. Tags 18, 26 and 34 are fields 2, 3 and 4 with the
            // length-delimited wire type.
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 18:
                    // A repeated field 2 merges into the existing summary rather than replacing
                    // it.
                    if (this.appFamilySummary == null) {
                        this.appFamilySummary = new DotsShared$AppFamilySummary();
                    }
                    codedInputByteBufferNano.readMessage(this.appFamilySummary);
                    break;
                case 26:
                    if (this.applicationSummary == null) {
                        this.applicationSummary = new DotsShared$ApplicationSummary();
                    }
                    codedInputByteBufferNano.readMessage(this.applicationSummary);
                    break;
                case 34:
                    this.description_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                default:
                    // A false return, as on an end-group tag, stops parsing and returns the
                    // message as read so far.
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.appFamilySummary != null) {
            codedOutputByteBufferNano.writeMessage(2, this.appFamilySummary);
        }
        if (this.applicationSummary != null) {
            codedOutputByteBufferNano.writeMessage(3, this.applicationSummary);
        }
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeString(4, this.description_);
        }
        // Unknown fields follow the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }
}
