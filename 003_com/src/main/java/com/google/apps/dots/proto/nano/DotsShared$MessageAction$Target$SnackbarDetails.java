/*
 * Holds a snackbar message string and an optional nested action, and converts them to and from
 * protocol buffer wire format. mergeFrom fills the public fields and records in bitField0_ that
 * the string arrived. writeTo and computeSerializedSize test that bit and whether the action is
 * null in the same way, so the measured size matches the bytes written. clone copies the nested
 * action so the copy does not share it with the original.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class DotsShared$MessageAction$Target$SnackbarDetails
        extends ExtendableMessageNano<DotsShared$MessageAction$Target$SnackbarDetails>
        implements Cloneable {
    /**
     * Bit 0x1 marks snackbarMessage_ as present. Only mergeFrom sets it, so assigning the public
     * field directly leaves the bit clear and writeTo skips the value.
     */
    private int bitField0_ = 0;
    public String snackbarMessage_ = "";
    public DotsShared$MessageAction snackbarAction = null;

    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits, OR the wire type; 0 means end of
            // input and ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string.
                case 10:
                    snackbarMessage_ = input.readString();
                    bitField0_ = bitField0_ | 0x1;
                    continue;
                // Tag 18 is field 2, length-delimited. An existing action is reused, so a repeated
                // field 2 merges into it rather than replacing it.
                case 18:
                    if (snackbarAction == null) {
                        snackbarAction = new DotsShared$MessageAction();
                    }
                    input.readMessage(this.snackbarAction);
                    continue;
                default:
                    // Unrecognized tags are kept as unknown fields; a false return stops parsing
                    // and returns this.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    public DotsShared$MessageAction$Target$SnackbarDetails() {
        this.cachedSize = -1;
    }

    public final DotsShared$MessageAction$Target$SnackbarDetails clone() {
        try {
            DotsShared$MessageAction$Target$SnackbarDetails cloned =
                    super.clone();
            // super.clone copies fields shallowly, so the nested action is cloned here.
            if (snackbarAction != null) {
                cloned.snackbarAction = snackbarAction.clone();
            }
            return cloned;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof DotsShared$MessageAction$Target$SnackbarDetails) {
                DotsShared$MessageAction$Target$SnackbarDetails other =
                        (DotsShared$MessageAction$Target$SnackbarDetails)o;
                // Presence must match before values are compared, so a message read with the empty
                // default value differs from one never set.
                if ((bitField0_ & 0x1) != (other.bitField0_ & 0x1)) {
                    equal = false;
                } else if (!snackbarMessage_.equals(other.snackbarMessage_)) {
                    equal = false;
                } else {
                    if (snackbarAction == null) {
                        if (other.snackbarAction != null) {
                            return false;
                        }
                    } else if (!snackbarAction.equals(other.snackbarAction)) {
                        return false;
                    }
                    // A null unknown-field store and an empty one count as equal.
                    if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
                        equal = unknownFieldData.equals(other.unknownFieldData);
                    } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                        equal = false;
                    }
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    public final int hashCode() {
        int i = 0;
        // Starts from 17 * 31 = 527 plus the class-name hash and folds each field in with * 31; an
        // absent action adds 0.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + snackbarMessage_.hashCode())
                * 31;
        if (snackbarAction != null) {
            i = snackbarAction.hashCode();
        }
        int hashCode2 = (i + hashCode) * 31;
        int unknownHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            unknownHash = unknownFieldData.hashCode();
        }
        return unknownHash + hashCode2;
    }

    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x1) != 0) {
            output.writeString(1, snackbarMessage_);
        }
        if (snackbarAction != null) {
            output.writeMessage(2, snackbarAction);
        }
        super.writeTo(output);
    }

    protected final int computeSerializedSize() {
        // Must count exactly what writeTo emits. For example, a present message "hi" adds 4 bytes:
        // one tag byte, one length byte and two characters.
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x1) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(1, snackbarMessage_);
        }
        if (snackbarAction != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(2, snackbarAction);
        }
        return size;
    }
}
