/*
 * Holds a table as a nano protobuf message. It has repeated rows (field 1), optional header and
 * footer strings (fields 2 and 3, with presence bits 0x1 and 0x2), an optional column-header row
 * (field 4) and an optional content id message (field 5). mergeFrom reads these from a coded
 * stream, and computeSerializedSize and writeTo walk them in field order under matching
 * conditions, so the computed size equals the bytes written. The column header reuses the row
 * message type, so it is parsed, cloned and compared by that type's own methods.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.MessageNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;

public final class DotsShared$Table extends
        com.google.protobuf.nano.ExtendableMessageNano<DotsShared$Table> implements Cloneable {
    /**
     * Bit 0x1 marks header_ as present and bit 0x2 marks footer_; a present empty string is still
     * written.
     */
    private int bitField0_ = 0;
    /**
     * Starts as the shared empty array, so a new table has zero rows rather than null.
     */
    public DotsShared$Table$Row[] row = DotsShared$Table$Row.emptyArray();
    private String header_ = "";
    private String footer_ = "";
    public DotsShared$Table$Row columnHeader = null;
    private PlayNewsstand.ContentId contentId = null;

    public DotsShared$Table() {
        super();
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    /**
     * Any change to which fields count here must be mirrored in writeTo, because the cached size
     * feeds the length prefix when this table is written as a nested message.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (row != null && row.length > 0) {
            for (int i = 0; i < row.length; i++) {
                DotsShared$Table$Row element = row[i];
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        // Gated on the presence bit rather than on the string being non-empty.
        if ((bitField0_ & 0x00000001) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, header_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(3, footer_);
        }
        if (columnHeader != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(4, columnHeader);
        }
        if (contentId != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(5, contentId);
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // 10, 18, 26, 34 and 42 are fields 1 to 5 shifted left by 3 with wire type 2
            // (length-delimited); 0 means end of input.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags go to the unknown-field store; a false return, as for an
                    // end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    int arrayLength = com.google.protobuf.nano.WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = row == null ? 0 : row.length;
                    DotsShared$Table$Row[] newArray = new DotsShared$Table$Row[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(row, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsShared$Table$Row();
                        input.readMessage(newArray[i]);
                        // Consumes the next row's tag, known from the count to be another 10.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new DotsShared$Table$Row();
                    input.readMessage(newArray[i]);
                    row = newArray;
                    break;
                }
                case 18: {
                    // A repeated header tag replaces the earlier string; the bit is set even for
                    // an empty string.
                    header_ = input.readString();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 26: {
                    footer_ = input.readString();
                    bitField0_ |= 0x00000002;
                    break;
                }
                case 34: {
                    // Repeated occurrences of field 4 merge into the same column-header row rather
                    // than replacing it; contentId below behaves the same way.
                    if (columnHeader == null) {
                        columnHeader = new DotsShared$Table$Row();
                    }
                    input.readMessage(columnHeader);
                    break;
                }
                case 42: {
                    if (contentId == null) {
                        contentId = new PlayNewsstand.ContentId();
                    }
                    input.readMessage(contentId);
                    break;
                }
            }
        }
    }

    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (row != null && row.length > 0) {
            for (int i = 0; i < row.length; i++) {
                DotsShared$Table$Row element = row[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeString(2, header_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeString(3, footer_);
        }
        if (columnHeader != null) {
            output.writeMessage(4, columnHeader);
        }
        if (contentId != null) {
            output.writeMessage(5, contentId);
        }
        // Unknown fields and extensions follow the known fields.
        super.writeTo(output);
    }

    @Override
    public DotsShared$Table clone() {
        DotsShared$Table cloned = null;
        try {
            // Shallow copy first; a non-empty row array, the column header and the content id are
            // then replaced with copies so the clone does not share them.
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (row != null && row.length > 0) {
            cloned.row = new DotsShared$Table$Row[row.length];
            for (int i = 0; i < row.length; i++) {
                if (row[i] != null) {
                    cloned.row[i] = row[i].clone();
                }
            }
        }
        if (columnHeader != null) {
            cloned.columnHeader = columnHeader.clone();
        }
        if (contentId != null) {
            cloned.contentId = contentId.clone();
        }
        return cloned;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$Table)) {
            return false;
        }
        DotsShared$Table other = (DotsShared$Table) o;
        if (!com.google.protobuf.nano.InternalNano.equals(row, other.row)) {
            return false;
        }
        // Header and footer compare both presence and value, so an unset header differs from one
        // read as the empty string.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
            return false;
        }
        if (!header_.equals(other.header_)) {
            return false;
        }
        if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) {
            return false;
        }
        if (!footer_.equals(other.footer_)) {
            return false;
        }
        if (columnHeader == null) {
            if (other.columnHeader != null) {
                return false;
            }
        } else if (!columnHeader.equals(other.columnHeader)) {
            return false;
        }
        if (contentId == null) {
            if (other.contentId != null) {
                return false;
            }
        } else if (!contentId.equals(other.contentId)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        } else {
            return unknownFieldData.equals(other.unknownFieldData);
        }
    }

    @Override
    public int hashCode() {
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(row);
        // Only values are hashed, not presence bits; tables differing only in presence hash alike,
        // which equals allows.
        result = 31 * result + header_.hashCode();
        result = 31 * result + footer_.hashCode();
        result = 31 * result + (columnHeader == null ? 0 : columnHeader.hashCode());
        result = 31 * result + (contentId == null ? 0 : contentId.hashCode());
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}
