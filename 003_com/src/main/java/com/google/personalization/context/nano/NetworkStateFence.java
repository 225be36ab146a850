/*
 * Holds a network-state fence message in the nano protobuf format: an optional trigger type (field
 * 1) and time delta (field 2), plus repeated connection-state (field 3) and meter-state (field 4)
 * enum lists. mergeFields fills the object from a coded input stream. It sets presence bits for
 * the two scalars, overwrites scalar values and appends list entries to what is already held.
 * writeTo and computeSerializedSize read the same presence bits and arrays under the same
 * conditions, so the size they report matches what gets written. Unpacked enum values outside the
 * accepted ranges are saved through storeUnknownField instead of the typed fields, and equals,
 * hashCode and writeTo include that unknown-field data.
 */
package com.google.personalization.context.nano;

import com.google.personalization.context.networkstate.NetworkState$ConnectionState;
import com.google.personalization.context.networkstate.NetworkState$MeterState;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NetworkStateFence extends ExtendableMessageNano<NetworkStateFence> implements Cloneable {
    /**
     * Presence bits: 1 marks triggerType_ as set and 2 marks deltaTimeMillis_. writeTo,
     * computeSerializedSize and equals consult them, and in this class only mergeFields sets them.
     */
    private int bitField0_;
    /**
     * Entries appended by mergeFields in read order. It starts as an empty array, not null, and
     * null entries are skipped when writing and sizing.
     */
    private NetworkState$ConnectionState[] connectionState;
    private long deltaTimeMillis_;
    /**
     * Handled the same way as connectionState, but for field 4.
     */
    private NetworkState$MeterState[] meterState;
    private int triggerType_;

    public NetworkStateFence() {
        this.bitField0_ = 0;
        this.triggerType_ = 0;
        this.deltaTimeMillis_ = 0;
        this.connectionState = new NetworkState$ConnectionState[0];
        this.meterState = new NetworkState$MeterState[0];
        // -1 marks the serialized size as not yet computed, so it is worked out again when next
        // asked for.
        this.cachedSize = -1;
    }

    @Override
    public final NetworkStateFence clone() {
        try {
            // super.clone copies field values shallowly, so the clone refers to the same arrays as
            // this message; writing into an element slot through one is seen through the other.
            NetworkStateFence clone = super.clone();
            if (this.connectionState != null && this.connectionState.length > 0) {
                clone.connectionState = this.connectionState;
            }
            if (this.meterState != null && this.meterState.length > 0) {
                clone.meterState = this.meterState;
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkStateFence)) {
            return false;
        }
        NetworkStateFence networkStateFence = (NetworkStateFence) obj;
        // Presence is compared before value, so a field unset on one side and read as 0 on the
        // other makes the messages unequal.
        if ((this.bitField0_ & 1) != (networkStateFence.bitField0_ & 1)) {
            return false;
        }
        if (this.triggerType_ != networkStateFence.triggerType_) {
            return false;
        }
        if ((this.bitField0_ & 2) != (networkStateFence.bitField0_ & 2)) {
            return false;
        }
        if (this.deltaTimeMillis_ != networkStateFence.deltaTimeMillis_) {
            return false;
        }
        if (!InternalNano.equals(this.connectionState, networkStateFence.connectionState)) {
            return false;
        }
        if (!InternalNano.equals(this.meterState, networkStateFence.meterState)) {
            return false;
        }
        // Null unknown data and empty unknown data count as the same.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            z = networkStateFence.unknownFieldData == null || networkStateFence.unknownFieldData.isEmpty();
        } else {
            z = this.unknownFieldData.equals(networkStateFence.unknownFieldData);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode = getClass().getName().hashCode();
        // Folds the class-name hash, triggerType_, deltaTimeMillis_ (high and low 32 bits XORed,
        // as Long.hashCode does) and both arrays with the usual multiply-by-31 chain. Presence
        // bits are left out, but equal messages still hash alike because equals also requires
        // equal values.
        int hashCode2 = ((((((hashCode + 527) * 31) + this.triggerType_) * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)))) * 31) + InternalNano.hashCode(this.connectionState);
        hashCode2 = ((hashCode2 * 31) + InternalNano.hashCode(this.meterState)) * 31;
        // Reuses the hashCode variable for the unknown-field term; null or empty unknown data
        // contributes 0, matching how equals treats them.
        hashCode = (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0;
        return hashCode2 + hashCode;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Scalars are written only when their presence bit is set, so the constructor defaults
        // never reach the output.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeInt32(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeInt64(2, this.deltaTimeMillis_);
        }
        // Repeated enums are written unpacked, one tag-3 varint per non-null element; mergeFields
        // reads this form under tag 24 and the packed form under tag 26.
        if (this.connectionState != null && this.connectionState.length > 0) {
            for (int i2 = 0; i2 < this.connectionState.length; i2++) {
                if (this.connectionState[i2] != null) {
                    codedOutputByteBufferNano.writeInt32(3, this.connectionState[i2].value);
                }
            }
        }
        if (this.meterState != null && this.meterState.length > 0) {
            for (int i3 = 0; i3 < this.meterState.length; i3++) {
                if (this.meterState[i3] != null) {
                    codedOutputByteBufferNano.writeInt32(4, this.meterState[i3].value);
                }
            }
        }
        // Unknown fields gathered during parsing are written after the known ones.
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size counted by the base class for unknown data, then adds each field
        // under the same conditions writeTo uses.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.triggerType_);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
        }
        // Sizes the values first without tags, then adds one byte per non-null element for its
        // tag, since the field-3 varint tag fits in one byte. Example: entries with numbers 1 and
        // 2 take 1 + 1 value bytes plus 2 tag bytes, 4 bytes in all.
        if (this.connectionState != null && this.connectionState.length > 0) {
            int i = 0;
            for (NetworkState$ConnectionState connectionState : this.connectionState) {
                if (connectionState != null) {
                    i += CodedOutputByteBufferNano.computeInt32SizeNoTag(connectionState.value);
                }
            }
            computeSerializedSize += i;
            // One tag byte per present element.
            i = 0;
            while (i < this.connectionState.length) {
                if (this.connectionState[i] != null) {
                    computeSerializedSize++;
                }
                i++;
            }
        }
        // A null or empty meter list adds nothing more.
        if (this.meterState == null || this.meterState.length <= 0) {
            return computeSerializedSize;
        }
        int i2 = 0;
        for (NetworkState$MeterState meterState : this.meterState) {
            if (meterState != null) {
                i2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(meterState.value);
            }
        }
        computeSerializedSize = computeSerializedSize + i2;
        // One tag byte per non-null meter entry, as for the connection list.
        for (i2 = 0; i2 < this.meterState.length; i2++) {
            if (this.meterState[i2] != null) {
                computeSerializedSize++;
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Delegates to mergeFields, which overwrites scalars but appends list entries, so merging
        // the same bytes twice doubles the lists.
        return mergeFields(codedInputByteBufferNano);
    }

    /**
     * Reads tags until the input ends (tag 0) or the base class declines a field. A tag is the
     * field number times 8 plus the wire type, so 8 and 16 are fields 1 and 2 as varints, 24 and
     * 32 are single entries of fields 3 and 4, and 26 and 34 are their packed, length-delimited
     * forms.
     */
    private NetworkStateFence mergeFields(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8: {
                    // Remembers where the value starts so a rejected number can be read again as
                    // an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Accepts trigger numbers 0 through 6; any other throws, and the catch
                        // just below handles it, so the exception does not leave this method.
                        if (readRawVarint32 < 0 || readRawVarint32 > 6) {
                            StringBuilder stringBuilder = new StringBuilder(43);
                            stringBuilder.append(readRawVarint32);
                            stringBuilder.append(" is not a valid enum TriggerType");
                            throw new IllegalArgumentException(stringBuilder.toString());
                        }
                        this.triggerType_ = readRawVarint32;
                        this.bitField0_ |= 1;
                    } catch (IllegalArgumentException unused) {
                        // Rewinds to the value and lets storeUnknownField read it again under the
                        // same tag, keeping it in the unknown data while triggerType_ and its
                        // presence bit stay as they were.
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                    break;
                }
                case 16:
                    // Read as a raw 64-bit varint; a later field 2 overwrites an earlier one.
                    this.deltaTimeMillis_ = codedInputByteBufferNano.readRawVarint64();
                    this.bitField0_ |= 2;
                    break;
                case 24: {
                    // Counts how many consecutive tag-24 fields follow, including the one just
                    // read, so the whole run is decoded into one array.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 24);
                    NetworkState$ConnectionState[] connectionStateArr = new NetworkState$ConnectionState[length];
                    int count = 0;
                    int i2 = 0;
                    while (i2 < length) {
                        // The outer loop already consumed the first tag; each later pass consumes
                        // the next tag-24 itself.
                        if (i2 != 0) {
                            codedInputByteBufferNano.readTag();
                        }
                        int position = codedInputByteBufferNano.getPosition();
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Accepts connection numbers 0 through 3 and packs them at the front of
                        // the array; rejected ones are saved as unknown fields, so count can end
                        // below length.
                        switch (readRawVarint32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                connectionStateArr[count] = NetworkState$ConnectionState.forNumber(readRawVarint32);
                                count++;
                                break;
                            default:
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, readTag);
                                break;
                        }
                        i2++;
                    }
                    if (count != 0) {
                        int i4;
                        if (this.connectionState == null) {
                            i4 = 0;
                        } else {
                            i4 = this.connectionState.length;
                        }
                        // A new array is needed when entries already exist or some values were
                        // rejected. Example: 2 existing entries and a run of 3 with 1 rejected
                        // give count 2 and a merged array of 4. Otherwise the array just read is
                        // adopted as is.
                        if (i4 != 0 || count != connectionStateArr.length) {
                            NetworkState$ConnectionState[] merged = new NetworkState$ConnectionState[i4 + count];
                            if (i4 != 0) {
                                System.arraycopy(this.connectionState, 0, merged, 0, i4);
                            }
                            System.arraycopy(connectionStateArr, 0, merged, i4, count);
                            this.connectionState = merged;
                            break;
                        }
                        this.connectionState = connectionStateArr;
                    }
                    break;
                }
                case 26: {
                    // Packed encoding: count the known values first, then read them.
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    // Start of the payload, rewound to after the counting pass.
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        switch (codedInputByteBufferNano.readRawVarint32()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                i++;
                                break;
                            default:
                                break;
                        }
                    }
                    // When no value is accepted, the counting pass has already consumed the
                    // payload and nothing is stored.
                    if (i != 0) {
                        codedInputByteBufferNano.rewindToPosition(position);
                        int count;
                        if (this.connectionState == null) {
                            count = 0;
                        } else {
                            count = this.connectionState.length;
                        }
                        // Sized to the existing entries plus the accepted values, so each value
                        // accepted in the second pass has a slot. Example: 1 existing entry and
                        // payload numbers 0, 9, 2 give i = 2 and an array of 3.
                        NetworkState$ConnectionState[] connectionStateArr = new NetworkState$ConnectionState[count + i];
                        if (count != 0) {
                            System.arraycopy(this.connectionState, 0, connectionStateArr, 0, count);
                        }
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            int elementPosition = codedInputByteBufferNano.getPosition();
                            int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                            switch (readRawVarint32) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    connectionStateArr[count] = NetworkState$ConnectionState.forNumber(readRawVarint32);
                                    count++;
                                    break;
                                default:
                                    // A rejected number is saved as an unknown field under the
                                    // unpacked tag 24, so it is later written back as a single
                                    // field-3 entry.
                                    codedInputByteBufferNano.rewindToPosition(elementPosition);
                                    storeUnknownField(codedInputByteBufferNano, 24);
                                    break;
                            }
                        }
                        this.connectionState = connectionStateArr;
                    }
                    codedInputByteBufferNano.popLimit(pushLimit);
                    break;
                }
                case 32: {
                    // Same run handling as tag 24, for meter-state entries, with accepted numbers
                    // 0 through 2.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 32);
                    NetworkState$MeterState[] meterStateArr = new NetworkState$MeterState[length];
                    int count = 0;
                    int i = 0;
                    while (i < length) {
                        if (i != 0) {
                            codedInputByteBufferNano.readTag();
                        }
                        int position = codedInputByteBufferNano.getPosition();
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        switch (readRawVarint32) {
                            case 0:
                            case 1:
                            case 2:
                                meterStateArr[count] = NetworkState$MeterState.forNumber(readRawVarint32);
                                count++;
                                break;
                            default:
                                codedInputByteBufferNano.rewindToPosition(position);
                                storeUnknownField(codedInputByteBufferNano, readTag);
                                break;
                        }
                        i++;
                    }
                    if (count != 0) {
                        int position;
                        if (this.meterState == null) {
                            position = 0;
                        } else {
                            position = this.meterState.length;
                        }
                        // Same merge rule as for the connection list; position here holds the
                        // existing meter count, not a stream position.
                        if (position != 0 || count != meterStateArr.length) {
                            NetworkState$MeterState[] merged = new NetworkState$MeterState[position + count];
                            if (position != 0) {
                                System.arraycopy(this.meterState, 0, merged, 0, position);
                            }
                            System.arraycopy(meterStateArr, 0, merged, position, count);
                            this.meterState = merged;
                            break;
                        }
                        this.meterState = meterStateArr;
                    }
                    break;
                }
                case 34: {
                    // Packed encoding: count the known values first, then read them.
                    int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
                    // Packed meter states are handled like tag 26, but with the range 0 through 2
                    // and rejected values saved under tag 32.
                    int position = codedInputByteBufferNano.getPosition();
                    int i = 0;
                    while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                        switch (codedInputByteBufferNano.readRawVarint32()) {
                            case 0:
                            case 1:
                            case 2:
                                i++;
                                break;
                            default:
                                break;
                        }
                    }
                    if (i != 0) {
                        codedInputByteBufferNano.rewindToPosition(position);
                        int count;
                        if (this.meterState == null) {
                            count = 0;
                        } else {
                            count = this.meterState.length;
                        }
                        NetworkState$MeterState[] meterStateArr = new NetworkState$MeterState[count + i];
                        if (count != 0) {
                            System.arraycopy(this.meterState, 0, meterStateArr, 0, count);
                        }
                        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
                            int elementPosition = codedInputByteBufferNano.getPosition();
                            int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                            switch (readRawVarint32) {
                                case 0:
                                case 1:
                                case 2:
                                    meterStateArr[count] = NetworkState$MeterState.forNumber(readRawVarint32);
                                    count++;
                                    break;
                                default:
                                    codedInputByteBufferNano.rewindToPosition(elementPosition);
                                    storeUnknownField(codedInputByteBufferNano, 32);
                                    break;
                            }
                        }
                        this.meterState = meterStateArr;
                    }
                    // Restores the outer limit saved by pushLimit.
                    codedInputByteBufferNano.popLimit(pushLimit);
                    break;
                }
                default:
                    // Any other field goes to the unknown data; a false result ends the merge and
                    // returns this message as read so far.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
