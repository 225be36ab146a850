/*
 * Holds a place-based fence message in nano protobuf form: a trigger type, delta and dwell
 * durations, repeated place types, ids and aliases, a chain name and a creation timestamp.
 * mergeFrom decodes wire tags into these fields, and for each scalar it reads it sets a bit in
 * bitField0_. writeTo and computeSerializedSize emit a scalar only when its bit is set, and emit a
 * repeated field whenever its array is non-empty. equals and hashCode cover the same fields plus
 * any unknown-field data kept by the base class.
 */
package com.google.personalization.context.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PlaceFence extends ExtendableMessageNano<PlaceFence> implements Cloneable {
    private long creationTimestamp_;
    private String placeChainName_;
    /**
     * Presence bits: 1 triggerType_, 2 deltaTimeMillis_, 4 dwellTimeMillis_, 8 placeChainName_, 16
     * creationTimestamp_. Repeated fields have no bit; an empty array means absent.
     */
    private int bitField0_ = 0;
    /**
     * Starts as the numeric value of the named enum constant, or null if that constant is null.
     * writeTo still skips it while bit 1 is clear.
     */
    private Integer triggerType_ = com.google.personalization.context.PlaceFence.TriggerType.UNKNOWN_PLACE_FENCE_TRIGGER_TYPE == null
            ? null
            : Integer.valueOf(com.google.personalization.context.PlaceFence.TriggerType.UNKNOWN_PLACE_FENCE_TRIGGER_TYPE.value);
    private long deltaTimeMillis_ = 0;
    /**
     * Empty arrays are the defaults, but mergeFrom and the writers also accept null here.
     */
    private int[] placeType = WireFormatNano.EMPTY_INT_ARRAY;
    private String[] placeId = WireFormatNano.EMPTY_STRING_ARRAY;
    private long dwellTimeMillis_ = 0;
    private String[] placeAlias = WireFormatNano.EMPTY_STRING_ARRAY;

    /**
     * Reads tags until tag 0, or until the base class refuses an unknown tag, then returns this.
     * Scalars overwrite earlier values, while repeated fields are appended, so merging twice
     * concatenates the lists. A tag is (field << 3) | wire type; for example, 26 = (3 << 3) | 2 is
     * field 3, length-delimited.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Field 1, varint. An out-of-range value leaves triggerType_ and bit 1 unchanged.
                case 8:
                    // Position before the varint, so an unrecognised value can be re-read and
                    // stored raw.
                    int value = input.getPosition();
                    int triggerType = input.readRawVarint32();
                    switch (triggerType) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.triggerType_ = Integer.valueOf(triggerType);
                            this.bitField0_ |= 1;
                            continue;
                        default:
                            // Unknown enum values are kept as unknown fields
                            input.rewindToPosition(value);
                            storeUnknownField(input, tag);
                            continue;
                    }
                case 16:
                    this.deltaTimeMillis_ = input.readRawVarint64();
                    this.bitField0_ |= 2;
                    continue;
                case 24:
                    // Unpacked field 3. getRepeatedFieldArrayLength counts the consecutive tag-24
                    // entries starting at the current one and leaves the position at the first
                    // value. With 2 existing and 3 incoming, newArray has 5 slots: the loop fills
                    // indices 2 and 3, reading the tag between entries, and the final read fills
                    // index 4.
                    int newCount = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] oldTypes = this.placeType;
                    int index = oldTypes == null ? 0 : oldTypes.length;
                    int[] newArray = new int[newCount + index];
                    if (index != 0) {
                        System.arraycopy(this.placeType, 0, newArray, 0, index);
                    }
                    while (index < newArray.length - 1) {
                        newArray[index] = input.readRawVarint32();
                        input.readTag();
                        index++;
                    }
                    // The last element is read without a following readTag, so the outer readTag
                    // picks up whatever field comes next.
                    newArray[index] = input.readRawVarint32();
                    this.placeType = newArray;
                    continue;
                case 26:
                    // Packed encoding of placeType
                    int limit = input.pushLimit(input.readRawVarint32());
                    int startPos = input.getPosition();
                    int arrayLength = 0;
                    // The first pass only counts varints to size the array, and the rewind lets
                    // the second pass store them. For example, payload bytes 01 96 01 give two
                    // elements, 1 and 150.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readRawVarint32();
                        arrayLength++;
                    }
                    input.rewindToPosition(startPos);
                    int[] oldPackedTypes = this.placeType;
                    int packedIndex = oldPackedTypes == null ? 0 : oldPackedTypes.length;
                    int[] newArray2 = new int[arrayLength + packedIndex];
                    if (packedIndex != 0) {
                        System.arraycopy(this.placeType, 0, newArray2, 0, packedIndex);
                    }
                    while (packedIndex < newArray2.length) {
                        newArray2[packedIndex] = input.readRawVarint32();
                        packedIndex++;
                    }
                    this.placeType = newArray2;
                    input.popLimit(limit);
                    continue;
                case 34:
                    // Field 4 strings, appended the same way as the unpacked place types.
                    int newIdCount = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    String[] oldIds = this.placeId;
                    int idIndex = oldIds == null ? 0 : oldIds.length;
                    String[] newArray3 = new String[newIdCount + idIndex];
                    if (idIndex != 0) {
                        System.arraycopy(this.placeId, 0, newArray3, 0, idIndex);
                    }
                    while (idIndex < newArray3.length - 1) {
                        newArray3[idIndex] = input.readString();
                        input.readTag();
                        idIndex++;
                    }
                    newArray3[idIndex] = input.readString();
                    this.placeId = newArray3;
                    continue;
                case 40:
                    this.dwellTimeMillis_ = input.readRawVarint64();
                    this.bitField0_ |= 4;
                    continue;
                case 50:
                    // Field 6 aliases, appended the same way as field 4.
                    int newAliasCount = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                    String[] oldAliases = this.placeAlias;
                    int aliasIndex = oldAliases == null ? 0 : oldAliases.length;
                    String[] newArray4 = new String[newAliasCount + aliasIndex];
                    if (aliasIndex != 0) {
                        System.arraycopy(this.placeAlias, 0, newArray4, 0, aliasIndex);
                    }
                    while (aliasIndex < newArray4.length - 1) {
                        newArray4[aliasIndex] = input.readString();
                        input.readTag();
                        aliasIndex++;
                    }
                    newArray4[aliasIndex] = input.readString();
                    this.placeAlias = newArray4;
                    continue;
                case 58:
                    this.placeChainName_ = input.readString();
                    this.bitField0_ |= 8;
                    continue;
                case 64:
                    this.creationTimestamp_ = input.readRawVarint64();
                    this.bitField0_ |= 16;
                    continue;
                default:
                    // Any other tag goes to unknown-field data; a false return from
                    // storeUnknownField ends the merge early.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    continue;
            }
        }
    }

    /**
     * placeChainName_ must stay non-null, because equals and hashCode call methods on it without a
     * null check.
     */
    public PlaceFence() {
        this.placeChainName_ = "";
        this.creationTimestamp_ = 0L;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final PlaceFence clone() {
        try {
            PlaceFence cp = super.clone();
            int[] types = this.placeType;
            if (types != null && types.length > 0) {
                cp.placeType = types.clone();
            }
            String[] ids = this.placeId;
            if (ids != null && ids.length > 0) {
                cp.placeId = ids.clone();
            }
            String[] aliases = this.placeAlias;
            if (aliases != null && aliases.length > 0) {
                cp.placeAlias = aliases.clone();
                return cp;
            }
            return cp;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        Integer triggerType;
        // Needs both bit 1 and a non-null value; a null triggerType_ with bit 1 set writes
        // nothing.
        if ((this.bitField0_ & 1) != 0 && (triggerType = this.triggerType_) != null) {
            output.writeInt32(1, triggerType.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt64(2, this.deltaTimeMillis_);
        }
        int[] types = this.placeType;
        if (types != null && types.length > 0) {
            int i = 0;
            while (true) {
                int[] currentTypes = this.placeType;
                if (i >= currentTypes.length) {
                    break;
                }
                output.writeInt32(3, currentTypes[i]);
                i++;
            }
        }
        String[] ids = this.placeId;
        if (ids != null && ids.length > 0) {
            int i2 = 0;
            while (true) {
                String[] currentIds = this.placeId;
                if (i2 >= currentIds.length) {
                    break;
                }
                String element = currentIds[i2];
                if (element != null) {
                    output.writeString(4, element);
                }
                i2++;
            }
        }
        if ((this.bitField0_ & 4) != 0) {
            output.writeInt64(5, this.dwellTimeMillis_);
        }
        String[] aliases = this.placeAlias;
        if (aliases != null && aliases.length > 0) {
            int i3 = 0;
            while (true) {
                String[] currentAliases = this.placeAlias;
                if (i3 >= currentAliases.length) {
                    break;
                }
                String element2 = currentAliases[i3];
                if (element2 != null) {
                    output.writeString(6, element2);
                }
                i3++;
            }
        }
        if ((this.bitField0_ & 8) != 0) {
            output.writeString(7, this.placeChainName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            output.writeInt64(8, this.creationTimestamp_);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        Integer triggerType;
        int size2 = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0 && (triggerType = this.triggerType_) != null) {
            size2 += CodedOutputByteBufferNano.computeInt32Size(1, triggerType.intValue());
        }
        if ((this.bitField0_ & 2) != 0) {
            size2 += CodedOutputByteBufferNano.computeInt64Size(2, this.deltaTimeMillis_);
        }
        int[] types = this.placeType;
        if (types != null && types.length > 0) {
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] currentTypes = this.placeType;
                if (i >= currentTypes.length) {
                    break;
                }
                int element = currentTypes[i];
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
                i++;
            }
            // Each unpacked element costs its varint size plus a one-byte tag, because tags for
            // fields 3, 4 and 6 fit in one byte. For example, types {1, 300} add 1+2 data bytes
            // and 2 tag bytes, 5 in all.
            size2 = (size2 + dataSize) + (this.placeType.length * 1);
        }
        String[] ids = this.placeId;
        if (ids != null && ids.length > 0) {
            int dataCount = 0;
            int dataSize2 = 0;
            int i2 = 0;
            while (true) {
                String[] currentIds = this.placeId;
                if (i2 >= currentIds.length) {
                    break;
                }
                String element2 = currentIds[i2];
                if (element2 != null) {
                    dataCount++;
                    dataSize2 += CodedOutputByteBufferNano.computeStringSizeNoTag(element2);
                }
                i2++;
            }
            // Only non-null ids count toward tag bytes, matching the null skip in writeTo.
            size2 = (size2 + dataSize2) + (dataCount * 1);
        }
        if ((this.bitField0_ & 4) != 0) {
            size2 += CodedOutputByteBufferNano.computeInt64Size(5, this.dwellTimeMillis_);
        }
        String[] aliases = this.placeAlias;
        if (aliases != null && aliases.length > 0) {
            int dataCount2 = 0;
            int dataSize3 = 0;
            int i3 = 0;
            while (true) {
                String[] currentAliases = this.placeAlias;
                if (i3 >= currentAliases.length) {
                    break;
                }
                String element3 = currentAliases[i3];
                if (element3 != null) {
                    dataCount2++;
                    dataSize3 += CodedOutputByteBufferNano.computeStringSizeNoTag(element3);
                }
                i3++;
            }
            size2 = (size2 + dataSize3) + (dataCount2 * 1);
        }
        if ((this.bitField0_ & 8) != 0) {
            size2 += CodedOutputByteBufferNano.computeStringSize(7, this.placeChainName_);
        }
        if ((this.bitField0_ & 16) != 0) {
            // Field 8 is the last field, so its size is added on the way out.
            return size2 + CodedOutputByteBufferNano.computeInt64Size(8, this.creationTimestamp_);
        }
        return size2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlaceFence)) {
            return false;
        }
        PlaceFence other = (PlaceFence) o;
        if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
            return false;
        }
        Integer triggerType = this.triggerType_;
        if (triggerType != null ? !triggerType.equals(other.triggerType_) : other.triggerType_ != null) {
            return false;
        }
        if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
            return false;
        }
        if (this.deltaTimeMillis_ != other.deltaTimeMillis_) {
            return false;
        }
        if (!InternalNano.equals(this.placeType, other.placeType)) {
            return false;
        }
        if (!InternalNano.equals(this.placeId, other.placeId)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (other.bitField0_ & 4)) {
            return false;
        }
        if (this.dwellTimeMillis_ != other.dwellTimeMillis_) {
            return false;
        }
        if (!InternalNano.equals(this.placeAlias, other.placeAlias)) {
            return false;
        }
        // Chain name and creation timestamp are checked together here, each with its presence bit.
        if ((this.bitField0_ & 8) == (other.bitField0_ & 8) && this.placeChainName_.equals(other.placeChainName_)) {
            if ((this.bitField0_ & 16) == (other.bitField0_ & 16) && this.creationTimestamp_ == other.creationTimestamp_) {
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return this.unknownFieldData.equals(other.unknownFieldData);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = getClass().getName().hashCode() + 527;
        // A missing trigger type contributes nothing, not even a multiplication step
        if (this.triggerType_ != null) {
            hash = (hash * 31) + this.triggerType_.intValue();
        }
        // Folds the 64-bit value into 32 bits by XORing its halves, as Long.hashCode does.
        hash = (hash * 31) + ((int) (this.deltaTimeMillis_ ^ (this.deltaTimeMillis_ >>> 32)));
        int hashCode = ((((hash * 31) + InternalNano.hashCode(this.placeType)) * 31) + InternalNano.hashCode(this.placeId)) * 31;
        int result = ((((((hashCode + ((int) (this.dwellTimeMillis_ ^ (this.dwellTimeMillis_ >>> 32)))) * 31) + InternalNano.hashCode(this.placeAlias)) * 31) + this.placeChainName_.hashCode()) * 31) + ((int) (this.creationTimestamp_ ^ (this.creationTimestamp_ >>> 32)));
        return ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode()) + (result * 31);
    }
}
