/*
 * Holds a beacon fence message (a trigger type, a millisecond delta and a list of beacon type
 * filters) and moves it to and from the nano wire format. readFrom, reached through mergeFrom,
 * fills the two scalars with their bits in bitField0_ and appends filter messages to the array.
 * Rejected trigger types and unknown tags go to unknownFieldData. writeTo and
 * computeSerializedSize emit the scalars only when their bits are set, and each non-null filter as
 * field 4, so the two methods must stay in step.
 */
package com.google.personalization.context.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.personalization.context.BeaconFence.BeaconTypeFilter;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class BeaconFence extends ExtendableMessageNano<BeaconFence> implements Cloneable {
    /**
     * Starts as an empty array and readFrom appends to it. Null entries are skipped when writing
     * and sizing.
     */
    private BeaconTypeFilter[] beaconTypeFilter = new BeaconTypeFilter[0];
    /**
     * Bit 1 marks triggerType_ present and bit 2 marks deltaTimeMillis_. The filter list has no
     * bit and is emitted whenever it has non-null entries.
     */
    private int bitField0_ = 0;
    private long deltaTimeMillis_ = 0;
    private int triggerType_ = 0;

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        return readFrom(codedInputByteBufferNano);
    }

    private final BeaconFence readFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Only trigger types 0 to 3 are accepted here. For example, 4 is rewound
                        // and kept as an unknown field, leaving triggerType_ unchanged.
                        if (readRawVarint32 < 0 || readRawVarint32 > 3) {
                            throw new IllegalArgumentException(new StringBuilder(43).append(readRawVarint32).append(" is not a valid enum TriggerType").toString());
                        }
                        this.triggerType_ = readRawVarint32;
                        this.bitField0_ |= 1;
                        continue;
                    } catch (IllegalArgumentException e) {
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                        continue;
                    }
                // Tag 24 is field 3 as a varint, matching the field number writeTo uses for the
                // delta.
                case 24:
                    this.deltaTimeMillis_ = codedInputByteBufferNano.readRawVarint64();
                    this.bitField0_ |= 2;
                    continue;
                // Tag 34 is field 4 (4 times 8 plus 2, length-delimited).
                case 34: {
                    // Counts how many consecutive field-4 entries follow, starting with the one
                    // whose tag was just read, so the array is grown once per run rather than once
                    // per element.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
                    int length = this.beaconTypeFilter == null ? 0 : this.beaconTypeFilter.length;
                    // New entries go after the existing ones. For example, 2 existing filters and
                    // a run of 3 give an array of 5, with reads into indexes 2, 3 and 4.
                    BeaconTypeFilter[] beaconTypeFilterArr = new BeaconTypeFilter[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.beaconTypeFilter, 0, beaconTypeFilterArr, 0, length);
                    }
                    int i = length;
                    // All but the last element are followed by another tag of the same field.
                    for (; i < beaconTypeFilterArr.length - 1; i++) {
                        // Each element is parsed with the parser of BeaconTypeFilter's default
                        // instance.
                        beaconTypeFilterArr[i] = (BeaconTypeFilter) codedInputByteBufferNano.readMessageLite((Parser) BeaconTypeFilter.DEFAULT_INSTANCE.getParserForType());
                        codedInputByteBufferNano.readTag();
                    }
                    // The last element is read without consuming a following tag, which leaves the
                    // next tag for readTag at the top of the loop.
                    beaconTypeFilterArr[i] = (BeaconTypeFilter) codedInputByteBufferNano.readMessageLite((Parser) BeaconTypeFilter.DEFAULT_INSTANCE.getParserForType());
                    this.beaconTypeFilter = beaconTypeFilterArr;
                    continue;
                }
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public BeaconFence() {
        // A negative cachedSize marks the size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * The copy gets its own filter array of the same length holding the same element objects.
     * Adding or replacing slots in one array does not affect the other, and null slots stay null.
     */
    public final BeaconFence clone() {
        BeaconFence beaconFence;
        try {
            beaconFence = super.clone();
            if (this.beaconTypeFilter != null && this.beaconTypeFilter.length > 0) {
                beaconFence.beaconTypeFilter = new BeaconTypeFilter[this.beaconTypeFilter.length];
                for (int i = 0; i < this.beaconTypeFilter.length; i++) {
                    if (this.beaconTypeFilter[i] != null) {
                        beaconFence.beaconTypeFilter[i] = this.beaconTypeFilter[i];
                    }
                }
            }
            return beaconFence;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Compares presence bits and values for the two scalars, then the filter arrays through
     * InternalNano.equals, then unknown fields, treating null and empty alike.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BeaconFence)) {
            return false;
        }
        BeaconFence beaconFence = (BeaconFence) obj;
        if ((this.bitField0_ & 1) != (beaconFence.bitField0_ & 1)) {
            return false;
        }
        if (this.triggerType_ != beaconFence.triggerType_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (beaconFence.bitField0_ & 2)) {
            return false;
        }
        if (this.deltaTimeMillis_ != beaconFence.deltaTimeMillis_) {
            return false;
        }
        if (!InternalNano.equals(this.beaconTypeFilter, beaconFence.beaconTypeFilter)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return beaconFence.unknownFieldData == null || beaconFence.unknownFieldData.isEmpty();
        } else {
            return this.unknownFieldData.equals(beaconFence.unknownFieldData);
        }
    }

    public final int hashCode() {
        // Same multiply-by-31 scheme: class name, trigger type, folded delta, the filter array
        // hash, then the unknown-field hash, or 0 when there are none; presence bits are not
        // included.
        return ((((((((527 + getClass().getName().hashCode()) * 31) + this.triggerType_) * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)))) * 31) + InternalNano.hashCode(this.beaconTypeFilter)) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Field 1 and then field 3 for the scalars, then one field-4 entry per non-null filter in
        // array order, then unknown fields.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(3, this.deltaTimeMillis_);
        }
        if (!(this.beaconTypeFilter == null || this.beaconTypeFilter.length <= 0)) {
            for (int i = 0; i < this.beaconTypeFilter.length; i++) {
                BeaconTypeFilter filter = this.beaconTypeFilter[i];
                if (filter != null) {
                    codedOutputByteBufferNano.writeMessageLite(4, filter);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        // Mirrors writeTo, with the same conditions and field numbers and message sizes for the
        // filters.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(3, this.deltaTimeMillis_);
        }
        if (this.beaconTypeFilter != null && this.beaconTypeFilter.length > 0) {
            for (int i = 0; i < this.beaconTypeFilter.length; i++) {
                BeaconTypeFilter filter = this.beaconTypeFilter[i];
                if (filter != null) {
                    computeSerializedSize += CodedOutputStream.computeMessageSize(4, filter);
                }
            }
        }
        return computeSerializedSize;
    }
}
