/*
 * Holds one table row as a nano protobuf message. It has a repeated list of cell messages (field
 * 1), an optional client link message (field 2) and an optional highlight flag (field 3), whose
 * presence is tracked by bit 0x1 of bitField0_. mergeFrom fills these fields from a coded stream.
 * computeSerializedSize and writeTo walk the same fields in the same order under the same
 * conditions, so the reported size matches the bytes written. clone deep-copies the nested
 * messages, and equals and hashCode cover field values plus any unknown-field data kept by the
 * superclass.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.MessageNano;

public final class DotsShared$Table$Row extends com.google.protobuf.nano.ExtendableMessageNano<DotsShared$Table$Row> implements Cloneable {
    /**
     * Shared zero-length array handed out by emptyArray(); volatile so the double-checked lazy
     * initialization publishes it fully to other threads.
     */
    private static volatile DotsShared$Table$Row[] _emptyArray;
    /**
     * Bit 0x1 means shouldHighlight_ was read from input, so the flag is written even when its
     * value is false.
     */
    private int bitField0_ = 0;
    /**
     * Starts as the shared empty array, so a new row has zero cells rather than null.
     */
    public DotsShared$Table$Row$Cell[] cell = DotsShared$Table$Row$Cell.emptyArray();
    private DotsShared$ClientLink clientLink = null;
    private boolean shouldHighlight_ = false;

    public static DotsShared$Table$Row[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new DotsShared$Table$Row[0];
                }
            }
        }
        return _emptyArray;
    }

    public DotsShared$Table$Row() {
        super();
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    /**
     * Must stay in step with writeTo: each field is counted here under exactly the condition that
     * makes writeTo emit it.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (cell != null && cell.length > 0) {
            for (int i = 0; i < cell.length; i++) {
                DotsShared$Table$Row$Cell element = cell[i];
                // Null slots are skipped both here and in writeTo, so they add no bytes.
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        if (clientLink != null) {
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(2, clientLink);
        }
        if ((bitField0_ & 0x00000001) != 0) {
            boolean bool = shouldHighlight_;
            // A bool is one varint byte, so its size is the tag size plus 1 whatever the value.
            size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeTagSize(3) + 1;
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // Tags are (field number << 3) | wire type: 10 is field 1 length-delimited, 18 is
            // field 2 length-delimited, 24 is field 3 varint; 0 means the input is exhausted.
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // Unrecognized tags are stored as unknown fields so writeTo can re-emit them;
                    // a false return, as for an end-group tag, ends this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Counts how many field-1 entries follow back to back without consuming them;
                    // for example, 2 cells already present plus 3 consecutive tags give a 5-slot
                    // array with the old 2 copied in.
                    int arrayLength = com.google.protobuf.nano.WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = cell == null ? 0 : cell.length;
                    DotsShared$Table$Row$Cell[] newArray = new DotsShared$Table$Row$Cell[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(cell, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsShared$Table$Row$Cell();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next consecutive cell, already known from the
                        // count to be another 10.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new DotsShared$Table$Row$Cell();
                    input.readMessage(newArray[i]);
                    cell = newArray;
                    break;
                }
                case 18: {
                    // A repeated field 2 merges into the existing link instead of replacing it.
                    if (clientLink == null) {
                        clientLink = new DotsShared$ClientLink();
                    }
                    input.readMessage(clientLink);
                    break;
                }
                case 24: {
                    // A later occurrence overwrites the earlier value; the presence bit is set
                    // even when the value read is false.
                    shouldHighlight_ = input.readBool();
                    bitField0_ |= 0x00000001;
                    break;
                }
            }
        }
    }

    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (cell != null && cell.length > 0) {
            for (int i = 0; i < cell.length; i++) {
                DotsShared$Table$Row$Cell element = cell[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (clientLink != null) {
            output.writeMessage(2, clientLink);
        }
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeBool(3, shouldHighlight_);
        }
        // Unknown fields and extensions are written after the known fields.
        super.writeTo(output);
    }

    @Override
    public DotsShared$Table$Row clone() {
        DotsShared$Table$Row cloned = null;
        try {
            // super.clone copies shallowly, so the cell array and link are replaced with copies
            // below; a zero-length array stays shared.
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        if (cell != null && cell.length > 0) {
            cloned.cell = new DotsShared$Table$Row$Cell[cell.length];
            for (int i = 0; i < cell.length; i++) {
                if (cell[i] != null) {
                    cloned.cell[i] = cell[i].clone();
                }
            }
        }
        if (clientLink != null) {
            cloned.clientLink = clientLink.clone();
        }
        return cloned;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DotsShared$Table$Row)) {
            return false;
        }
        DotsShared$Table$Row other = (DotsShared$Table$Row) o;
        if (!com.google.protobuf.nano.InternalNano.equals(cell, other.cell)) {
            return false;
        }
        if (clientLink == null) {
            if (other.clientLink != null) {
                return false;
            }
        } else if (!clientLink.equals(other.clientLink)) {
            return false;
        }
        // Presence matters here: a row whose flag was read as false differs from one where it was
        // never set.
        if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) {
            return false;
        }
        if (shouldHighlight_ != other.shouldHighlight_) {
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
        result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(cell);
        result = 31 * result + (clientLink == null ? 0 : clientLink.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; presence bits
        // are not hashed, which equals permits.
        result = 31 * result + (shouldHighlight_ ? 1231 : 1237);
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}
