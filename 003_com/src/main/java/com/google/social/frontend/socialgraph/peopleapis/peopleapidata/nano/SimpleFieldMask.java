/*
 * Carries one enum-valued int, fieldMask, as field 1, with Integer.MIN_VALUE standing for unset,
 * so that value is never sized or written. mergeFrom accepts only 0 to 4. Any other number is
 * stored as an unknown field, which leaves fieldMask as it was and keeps the raw value for
 * re-serialization.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SimpleFieldMask extends ExtendableMessageNano<SimpleFieldMask> {
    public int fieldMask = Integer.MIN_VALUE;

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8: {
                    // Saved before reading, so a rejected value can be rewound and re-read whole
                    // by storeUnknownField.
                    int position = codedInputByteBufferNano.getPosition();
                    try {
                        int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                        switch (readRawVarint32) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                this.fieldMask = readRawVarint32;
                                // This continue resumes the outer while loop, not the inner
                                // switch. For example, a value of 3 is stored and parsing moves on
                                // to the next tag.
                                continue;
                            default:
                                StringBuilder stringBuilder = new StringBuilder(41);
                                stringBuilder.append(readRawVarint32);
                                stringBuilder.append(" is not a valid enum FieldMask");
                                throw new IllegalArgumentException(stringBuilder.toString());
                        }
                    } catch (IllegalArgumentException e) {
                        // For example, value 7 is thrown by the default branch, rewound and kept
                        // as an unknown field-1 varint, and fieldMask keeps its previous value.
                        codedInputByteBufferNano.rewindToPosition(position);
                        storeUnknownField(codedInputByteBufferNano, readTag);
                        continue;
                    }
                }
                default:
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.fieldMask != Integer.MIN_VALUE) {
            codedOutputByteBufferNano.writeInt32(1, this.fieldMask);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // For example, fieldMask 3 adds 2 bytes: one tag byte and one value byte.
        return this.fieldMask != Integer.MIN_VALUE ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.fieldMask) : computeSerializedSize;
    }

    public SimpleFieldMask() {
        this.cachedSize = -1;
    }
}
