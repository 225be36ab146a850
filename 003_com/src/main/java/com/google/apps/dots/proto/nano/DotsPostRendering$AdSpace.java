/*
 * Holds an ad space as a protocol buffer nano message with a repeated ConditionalAd submessage
 * (field 1) and a repeated float list named percent (field 2). mergeFrom appends to whatever
 * arrays are already present and accepts percent both packed and as one tag per value. writeTo
 * always emits the floats unpacked, and computeSerializedSize counts exactly those bytes. clone
 * copies both arrays and each ad, and equals and hashCode compare the arrays through InternalNano
 * together with unknown field data.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsPostRendering$AdSpace extends ExtendableMessageNano<DotsPostRendering$AdSpace> implements Cloneable {
    /**
     * Both fields start as shared empty arrays rather than null, though mergeFrom and the writers
     * still check for null.
     */
    public DotsPostRendering$ConditionalAd[] conditionalAds = DotsPostRendering$ConditionalAd.emptyArray();
    public float[] percent = WireFormatNano.EMPTY_FLOAT_ARRAY;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // i first holds the number of elements already present before a batch is appended, then
        // serves as the write index for that batch.
        int i;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // Counts how many consecutive field-1 entries start here, so one new array can
                    // hold the whole run; the first of those tags has already been read.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                    if (this.conditionalAds == null) {
                        i = 0;
                    } else {
                        i = this.conditionalAds.length;
                    }
                    // Example: with 2 ads held and a run of 3 in the stream, a 5-slot array is
                    // made, the old ads are copied to slots 0 and 1, and new ads are parsed into
                    // slots 2 to 4.
                    DotsPostRendering$ConditionalAd[] ads = new DotsPostRendering$ConditionalAd[(repeatedFieldArrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.conditionalAds, 0, ads, 0, i);
                    }
                    // After each ad except the last, the next tag is consumed, and the run count
                    // guarantees it is another tag 10. The tag after the last ad is left for the
                    // outer loop to read.
                    while (i < ads.length - 1) {
                        ads[i] = new DotsPostRendering$ConditionalAd();
                        codedInputByteBufferNano.readMessage(ads[i]);
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    ads[i] = new DotsPostRendering$ConditionalAd();
                    codedInputByteBufferNano.readMessage(ads[i]);
                    this.conditionalAds = ads;
                    break;
                case 18:
                    // Packed encoding: length-delimited run of 4-byte floats
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Limiting the stream to the packed length keeps the float reads inside this
                    // field, and popLimit restores the outer limit afterwards.
                    int pushLimit = codedInputByteBufferNano.pushLimit(readRawVarint32);
                    // Each float takes 4 bytes, so a length of 12 yields 3 values, which are
                    // appended after any floats already held.
                    int packedCount = readRawVarint32 / 4;
                    if (this.percent == null) {
                        i = 0;
                    } else {
                        i = this.percent.length;
                    }
                    float[] packedValues = new float[(packedCount + i)];
                    if (i != 0) {
                        System.arraycopy(this.percent, 0, packedValues, 0, i);
                    }
                    while (i < packedValues.length) {
                        // A float is stored on the wire as a fixed 32-bit little-endian value and
                        // is rebuilt here from its bit pattern.
                        packedValues[i] = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                        i++;
                    }
                    this.percent = packedValues;
                    codedInputByteBufferNano.popLimit(pushLimit);
                    break;
                // Tag 21 is field 2 with wire type 5, one float per tag. It is handled like the ad
                // run above: the next tag is consumed between values but not after the last one.
                case 21:
                    int repeatedFieldArrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 21);
                    if (this.percent == null) {
                        i = 0;
                    } else {
                        i = this.percent.length;
                    }
                    float[] values = new float[(repeatedFieldArrayLength2 + i)];
                    if (i != 0) {
                        System.arraycopy(this.percent, 0, values, 0, i);
                    }
                    while (i < values.length - 1) {
                        values[i] = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                        codedInputByteBufferNano.readTag();
                        i++;
                    }
                    values[i] = Float.intBitsToFloat(codedInputByteBufferNano.readRawLittleEndian32());
                    this.percent = values;
                    break;
                default:
                    if (super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    public DotsPostRendering$AdSpace() {
        this.cachedSize = -1;
    }

    @Override
    public final DotsPostRendering$AdSpace clone() {
        try {
            DotsPostRendering$AdSpace space = super.clone();
            // Each non-null ad is cloned into a fresh array so the copy shares no ConditionalAd
            // with this message; null slots stay null.
            if (this.conditionalAds != null && this.conditionalAds.length > 0) {
                space.conditionalAds = new DotsPostRendering$ConditionalAd[this.conditionalAds.length];
                for (int i = 0; i < this.conditionalAds.length; i++) {
                    if (this.conditionalAds[i] != null) {
                        space.conditionalAds[i] = this.conditionalAds[i].clone();
                    }
                }
            }
            if (this.percent != null && this.percent.length > 0) {
                // Cloning a primitive array copies the float values themselves.
                space.percent = this.percent.clone();
            }
            return space;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Array contents, not array identities, feed the hash, matching the InternalNano
        // comparison in equals.
        int hash = ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.conditionalAds)) * 31) + InternalNano.hashCode(this.percent)) * 31);
        if (!(this.unknownFieldData == null || this.unknownFieldData.isEmpty())) {
            i = this.unknownFieldData.hashCode();
        }
        return i + hash;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        int i = 0;
        if (this.conditionalAds != null && this.conditionalAds.length > 0) {
            for (int i2 = 0; i2 < this.conditionalAds.length; i2++) {
                DotsPostRendering$ConditionalAd ad = this.conditionalAds[i2];
                if (ad != null) {
                    codedOutputByteBufferNano.writeMessage(1, ad);
                }
            }
        }
        if (this.percent != null && this.percent.length > 0) {
            while (i < this.percent.length) {
                // Writes one tag per float rather than the packed form, which is the layout
                // computeSerializedSize counts.
                codedOutputByteBufferNano.writeFloat(2, this.percent[i]);
                i++;
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        int computeSerializedSize = super.computeSerializedSize();
        // Null ads are skipped here just as in writeTo, keeping size and output in step.
        if (this.conditionalAds != null && this.conditionalAds.length > 0) {
            i = computeSerializedSize;
            for (int i3 = 0; i3 < this.conditionalAds.length; i3++) {
                DotsPostRendering$ConditionalAd ad = this.conditionalAds[i3];
                if (ad != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(1, ad);
                }
            }
        } else {
            i = computeSerializedSize;
        }
        // Example: 3 floats add 3*4 + 3*1 = 15 bytes, since tag 21 fits in one byte.
        if (this.percent == null || this.percent.length <= 0) {
            return i;
        }
        // Each float: 4 data bytes plus a 1-byte tag
        return (i + (this.percent.length * 4)) + (this.percent.length * 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof DotsPostRendering$AdSpace)) {
                return false;
            }
            DotsPostRendering$AdSpace space = (DotsPostRendering$AdSpace) obj;
            if (!InternalNano.equals(this.conditionalAds, space.conditionalAds)) {
                return false;
            }
            if (!InternalNano.equals(this.percent, space.percent)) {
                return false;
            }
            // Null and empty unknown data count as equal; otherwise the stored data must match.
            return (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? space.unknownFieldData == null || space.unknownFieldData.isEmpty() : this.unknownFieldData.equals(space.unknownFieldData);
        }
        return true;
    }
}
