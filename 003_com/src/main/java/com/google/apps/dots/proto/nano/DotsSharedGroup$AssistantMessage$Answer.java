/*
 * Holds one assistant answer and reads and writes it in protobuf nano wire format: a query string,
 * a repeated list of context cards, a display-type enum and two flags. mergeFrom sets a presence
 * bit in bitField0_ for each scalar it reads. writeTo and computeSerializedSize emit a scalar only
 * when its bit is set, and both must check the same bits so the cached size matches the bytes
 * written. Cards are always written, one record per non-null entry. Display-type values outside 0
 * to 2 are stored as unknown fields instead of being assigned.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DotsSharedGroup$AssistantMessage$Answer extends ExtendableMessageNano<DotsSharedGroup$AssistantMessage$Answer> implements Cloneable {
    private static volatile DotsSharedGroup$AssistantMessage$Answer[] _emptyArray;
    /**
     * Presence bits: 1 for query_, 2 for displayType_, 4 for showQuery_, 8 for expandable_.
     * Assigning a public field without setting its bit leaves that field out of writeTo and
     * computeSerializedSize.
     */
    private int bitField0_ = 0;
    public String query_ = "";
    /**
     * Starts as the shared empty array; mergeFrom replaces it with a larger new array instead of
     * filling it in place.
     */
    public DotsSharedGroup$ContextCard[] answerContent = DotsSharedGroup$ContextCard.emptyArray();
    public int displayType_ = 0;
    private boolean showQuery_ = false;
    public boolean expandable_ = false;

    public static DotsSharedGroup$AssistantMessage$Answer[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsSharedGroup$AssistantMessage$Answer[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsSharedGroup$AssistantMessage$Answer() {
        this.cachedSize = -1;
    }

    @Override
    public final DotsSharedGroup$AssistantMessage$Answer clone() {
        try {
            DotsSharedGroup$AssistantMessage$Answer copy = super.clone();
            // Each non-null card is deep-cloned into a fresh array; a zero-length array stays
            // shared with the original.
            if (this.answerContent != null && this.answerContent.length > 0) {
                copy.answerContent = new DotsSharedGroup$ContextCard[this.answerContent.length];
                for (int i = 0; i < this.answerContent.length; i++) {
                    if (this.answerContent[i] != null) {
                        copy.answerContent[i] = this.answerContent[i].clone();
                    }
                }
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsSharedGroup$AssistantMessage$Answer)) {
            return false;
        }
        DotsSharedGroup$AssistantMessage$Answer other = (DotsSharedGroup$AssistantMessage$Answer) obj;
        // Requires matching presence bits and equal values for every field, even fields whose bit
        // is clear. Card arrays are compared element by element through InternalNano.equals.
        if ((this.bitField0_ & 1) == (other.bitField0_ & 1) && this.query_.equals(other.query_) && InternalNano.equals(this.answerContent, other.answerContent) && (this.bitField0_ & 2) == (other.bitField0_ & 2) && this.displayType_ == other.displayType_ && (this.bitField0_ & 4) == (other.bitField0_ & 4) && this.showQuery_ == other.showQuery_ && (this.bitField0_ & 8) == (other.bitField0_ & 8) && this.expandable_ == other.expandable_) {
            if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int hashCode = getClass().getName().hashCode();
        int hashCode2 = this.query_.hashCode();
        int hashCode3 = InternalNano.hashCode(this.answerContent);
        int i5 = this.displayType_;
        // Booleans hash to 1231 or 1237, as Boolean.hashCode does. The presence bits are not mixed
        // in, so objects that differ only in bits can share a hash.
        int i6 = this.showQuery_ ? 1231 : 1237;
        if (this.expandable_) {
            i = 1231;
        } else {
            i = 1237;
        }
        int hashCode4 = (((i6 + ((((((hashCode + 527) * 31) + hashCode2) * 31) + hashCode3) * 31 + i5) * 31) * 31) + i) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i2 = this.unknownFieldData.hashCode();
        } else {
            i2 = 0;
        }
        return hashCode4 + i2;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.query_);
        }
        // Null entries are skipped, and each card becomes its own field-2 record.
        if (this.answerContent != null && this.answerContent.length > 0) {
            for (int i = 0; i < this.answerContent.length; i++) {
                DotsSharedGroup$ContextCard contextCard = this.answerContent[i];
                if (contextCard != null) {
                    output.writeMessage(2, contextCard);
                }
            }
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeInt32(3, this.displayType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            boolean showQuery = this.showQuery_;
            output.writeBool(4, showQuery);
        }
        if ((this.bitField0_ & 8) != 0) {
            boolean expandable = this.expandable_;
            output.writeBool(5, expandable);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.query_);
        }
        if (this.answerContent != null && this.answerContent.length > 0) {
            int i = computeSerializedSize;
            for (int i2 = 0; i2 < this.answerContent.length; i2++) {
                DotsSharedGroup$ContextCard contextCard = this.answerContent[i2];
                if (contextCard != null) {
                    i += CodedOutputByteBufferNano.computeMessageSize(2, contextCard);
                }
            }
            computeSerializedSize = i;
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.displayType_);
        }
        if ((this.bitField0_ & 4) != 0) {
            boolean showQuery = this.showQuery_;
            // A bool always encodes as a one-byte varint after its tag, hence the +1 with no value
            // lookup.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if ((this.bitField0_ & 8) != 0) {
            boolean expandable = this.expandable_;
            return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        int readRawVarint32;
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    this.query_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    // Counts how many consecutive field-2 records start here and grows the array
                    // by that many. For example, with 2 cards already held and 3 records in the
                    // stream, the new array has 5 slots and the old 2 are copied to the front.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                    int length = this.answerContent == null ? 0 : this.answerContent.length;
                    DotsSharedGroup$ContextCard[] contextCardArr = new DotsSharedGroup$ContextCard[repeatedFieldArrayLength + length];
                    if (length != 0) {
                        System.arraycopy(this.answerContent, 0, contextCardArr, 0, length);
                    }
                    // Each card except the last is followed by readTag, which consumes the next
                    // field-2 tag. The final card is read without it, so the outer loop reads
                    // whatever tag comes next.
                    while (length < contextCardArr.length - 1) {
                        contextCardArr[length] = new DotsSharedGroup$ContextCard();
                        codedInputByteBufferNano.readMessage(contextCardArr[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    contextCardArr[length] = new DotsSharedGroup$ContextCard();
                    codedInputByteBufferNano.readMessage(contextCardArr[length]);
                    this.answerContent = contextCardArr;
                    break;
                case 24:
                    // Saves the position so that an invalid enum can be rewound and re-read as an
                    // unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        // Only 0, 1 and 2 are accepted; a value such as 5 throws here and is
                        // caught below.
                        if (readRawVarint32 < 0 || readRawVarint32 > 2) {
                            StringBuilder sb = new StringBuilder(43);
                            sb.append(readRawVarint32);
                            sb.append(" is not a valid enum DisplayType");
                            throw new IllegalArgumentException(sb.toString());
                        }
                        this.displayType_ = readRawVarint32;
                        this.bitField0_ |= 2;
                    } catch (IllegalArgumentException e) {
                        // Unknown enum values are kept as unknown fields.
                        codedInputByteBufferNano.rewindToPosition(position);
                        // In this path displayType_ and bit 2 keep their earlier values.
                        storeUnknownField(codedInputByteBufferNano, readTag);
                    }
                    break;
                case 32:
                    this.showQuery_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 4;
                    break;
                case 40:
                    this.expandable_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8;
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
}
