/*
 * Holds a small protobuf-nano message with an optional URL string (field 1), an optional nested
 * SelectOptions message (field 2) and an optional display-type enum (field 3). Presence of the two
 * scalar fields is tracked in bitField0_, while the nested message counts as present whenever it
 * is non-null. mergeFrom fills the fields and sets presence bits from wire data, and
 * computeSerializedSize and writeTo emit exactly the fields that those bits and the null check
 * select. equals and hashCode compare the same state plus any retained unknown fields, and clear()
 * is the reset the constructor relies on.
 */
package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

public final class InlineTopChartsContainer extends ExtendableMessageNano<InlineTopChartsContainer> {
    public SelectOptions categorySelection;
    /**
     * Only 1 and 2 are accepted from the wire; clear() sets it to 1, so an unset value still reads
     * as 1.
     */
    private int chartDisplayType;
    /**
     * Presence flags: 0x1 means inlineTopChartsUrl was set and 0x2 means chartDisplayType was set;
     * writeTo skips a scalar whose bit is clear.
     */
    private int bitField0_;
    private String inlineTopChartsUrl;

    public InlineTopChartsContainer() {
        this.clear();
    }

    public InlineTopChartsContainer clear() {
        this.bitField0_ = 0;
        this.inlineTopChartsUrl = "";
        this.categorySelection = null;
        this.chartDisplayType = 1;
        this.unknownFieldData = null;
        // Resetting cachedSize to -1 marks the serialized size as not yet computed, so a size
        // computed before the reset is not reused.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InlineTopChartsContainer)) {
            return false;
        }
        final InlineTopChartsContainer inlineTopChartsContainer = (InlineTopChartsContainer)o;
        // Presence is compared before the value, so a URL explicitly read as an empty string
        // differs from one that was never set.
        if ((this.bitField0_ & 0x1) != (inlineTopChartsContainer.bitField0_ & 0x1)) {
            return false;
        }
        if (!this.inlineTopChartsUrl.equals(inlineTopChartsContainer.inlineTopChartsUrl)) {
            return false;
        }
        if (this.categorySelection == null) {
            if (inlineTopChartsContainer.categorySelection != null) {
                return false;
            }
        }
        else if (!this.categorySelection.equals(inlineTopChartsContainer.categorySelection)) {
            return false;
        }
        if ((this.bitField0_ & 0x2) != (inlineTopChartsContainer.bitField0_ & 0x2)) {
            return false;
        }
        if (this.chartDisplayType != inlineTopChartsContainer.chartDisplayType) {
            return false;
        }
        // A null and an empty unknown-field store count as equal here, matching hashCode, which
        // maps both to 0.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(inlineTopChartsContainer.unknownFieldData);
        }
        return inlineTopChartsContainer.unknownFieldData == null || inlineTopChartsContainer.unknownFieldData.isEmpty();
    }

    @Override
    public int hashCode() {
        return ((((527 + this.getClass().getName().hashCode()) * 31 + this.inlineTopChartsUrl.hashCode()) * 31 + ((this.categorySelection == null) ? 0 : this.categorySelection.hashCode())) * 31 + this.chartDisplayType) * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputByteBufferNano.writeString(1, this.inlineTopChartsUrl);
        }
        // The nested message has no presence bit; being non-null is what gets it written, even if
        // it holds no fields itself.
        if (this.categorySelection != null) {
            codedOutputByteBufferNano.writeMessage(2, this.categorySelection);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            codedOutputByteBufferNano.writeInt32(3, this.chartDisplayType);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0x0) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.inlineTopChartsUrl);
        }
        if (this.categorySelection != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(2, this.categorySelection);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            n += CodedOutputByteBufferNano.computeInt32Size(3, this.chartDisplayType);
        }
        return n;
    }

    @Override
    public InlineTopChartsContainer mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            final int tag = codedInputByteBufferNano.readTag();
            switch (tag) {
                default: {
                    // Tags this class does not handle are kept in unknownFieldData; if
                    // storeUnknownField returns false, control falls through into case 0 and
                    // parsing stops.
                    if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                        continue;
                    }
                }
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2; likewise 18
                // is field 2 and 24 is field 3 as a varint.
                case 10: {
                    this.inlineTopChartsUrl = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 0x1;
                    continue;
                }
                case 18: {
                    // Reusing an existing instance makes a second occurrence of field 2 merge into
                    // the earlier one instead of replacing it.
                    if (this.categorySelection == null) {
                        this.categorySelection = new SelectOptions();
                    }
                    codedInputByteBufferNano.readMessage(this.categorySelection);
                    continue;
                }
                case 24: {
                    // Saving the offset before the varint lets the default branch re-read the
                    // whole value together with its tag.
                    final int position = codedInputByteBufferNano.getPosition();
                    final int int32 = codedInputByteBufferNano.readInt32();
                    switch (int32) {
                        default: {
                            // Unknown enum value: keep the raw field as unknown data
                            codedInputByteBufferNano.rewindToPosition(position);
                            this.storeUnknownField(codedInputByteBufferNano, tag);
                            continue;
                        }
                        // Every branch of this inner switch continues the loop, so case 24 never
                        // reaches the break that ends parsing.
                        case 1:
                        case 2: {
                            this.chartDisplayType = int32;
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                    }
                }
            }
            break;
        }
        return this;
    }
}
