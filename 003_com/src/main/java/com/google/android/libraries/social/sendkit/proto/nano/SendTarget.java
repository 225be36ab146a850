/*
 * Describes one recipient: a type enum (field 1), a string value (field 2), a nested
 * RecipientMetadata (field 3), and an InternalMetadata message (field 4). Field 4 comes from the
 * full protobuf lite runtime, so it is parsed, written and sized through that library's calls
 * rather than the nano ones. A type number outside the known range is kept as an unknown field, so
 * it is not lost when the message is written again. writeTo and computeSerializedSize test the
 * same fields for null, so the computed size matches the output.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.social.sendkit.proto.InternalMetadata;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SendTarget extends ExtendableMessageNano<SendTarget> {
    private static volatile SendTarget[] _emptyArray;
    /**
     * Field 4; read via readMessageLite and sized with CodedOutputStream, unlike the nano-typed
     * metadata field.
     */
    public InternalMetadata internalMetadata;
    public RecipientMetadata metadata = null;
    /**
     * Field 1; null means unset, and then nothing is written for it.
     */
    public com.google.android.libraries.social.sendkit.proto.SendTarget.Type type;
    public String value = null;

    /**
     * Tag 8 is field 1 as a varint ((1 << 3) | 0). Tags 18 and 34 replace the current value, while
     * tag 26 merges into an existing metadata message.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                if (readTag != 8) {
                    if (readTag != 18) {
                        if (readTag != 26) {
                            if (readTag != 34) {
                                if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                                    return this;
                                }
                            } else {
                                // Each occurrence parses a new InternalMetadata and replaces any
                                // earlier one.
                                this.internalMetadata = (InternalMetadata) codedInputByteBufferNano.readMessageLite((Parser) InternalMetadata.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(GradientType.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null));
                            }
                        } else if (this.metadata == null) {
                            // The first field 3 record creates the message; later records are
                            // merged into the same instance.
                            this.metadata = new RecipientMetadata();
                            codedInputByteBufferNano.readMessage(this.metadata);
                        } else {
                            codedInputByteBufferNano.readMessage(this.metadata);
                        }
                    } else {
                        this.value = codedInputByteBufferNano.readString();
                    }
                } else {
                    // Saves the offset before the varint so an unknown number can be re-read as a
                    // raw field.
                    int position = codedInputByteBufferNano.getPosition();
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    // Known type numbers are parsed; anything else is kept as an unknown field.
                    switch (readRawVarint32) {
                        // Only numbers 0 to 5 are mapped to Type; for example, 7 goes to the
                        // default branch.
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                            this.type = com.google.android.libraries.social.sendkit.proto.SendTarget.Type.forNumber(readRawVarint32);
                            break;
                        default:
                            // Rewinds past the varint so storeUnknownField keeps both the tag and
                            // the value.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            break;
                    }
                }
            } else {
                return this;
            }
        }
    }

    public static SendTarget[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new SendTarget[0];
                }
            }
        }
        return _emptyArray;
    }

    public SendTarget() {
        this.cachedSize = -1;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes the enum's numeric value, not its ordinal, so it matches the number read back
        // through forNumber.
        if (!(this.type == null || this.type == null)) {
            codedOutputByteBufferNano.writeInt32(1, this.type.value);
        }
        if (this.value != null) {
            codedOutputByteBufferNano.writeString(2, this.value);
        }
        if (this.metadata != null) {
            codedOutputByteBufferNano.writeMessage(3, this.metadata);
        }
        if (this.internalMetadata != null) {
            // writeMessageLite adds the tag and the length prefix for the lite message.
            codedOutputByteBufferNano.writeMessageLite(4, this.internalMetadata);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (!(this.type == null || this.type == null)) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.type.value);
        }
        if (this.value != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.value);
        }
        if (this.metadata != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, this.metadata);
        }
        // Sizes field 4 with the full-runtime CodedOutputStream, to match the writeMessageLite
        // call in writeTo.
        return this.internalMetadata != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(4, this.internalMetadata) : computeSerializedSize;
    }
}
