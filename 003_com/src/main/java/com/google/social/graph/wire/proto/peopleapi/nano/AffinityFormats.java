/*
 * Reads and writes a message whose only known field, number 1, holds an AffinityScoreFormat
 * encoded as a varint. mergeFrom fills that field from a stream. computeSerializedSize and writeTo
 * both skip the field when it is null, so their byte counts agree. All other fields go through the
 * superclass's unknown-field handling.
 */
package com.google.social.graph.wire.proto.peopleapi.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.social.graph.wire.proto.peopleapi.AffinityScoreFormat;

import java.io.IOException;

public final class AffinityFormats extends ExtendableMessageNano<AffinityFormats> {
    private AffinityScoreFormat scoreFormat_;

    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form.
                case 8:
                    // The start position is saved before reading the varint so that an
                    // unrecognized value can be re-read as a whole unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int readRawVarint32 = codedInputByteBufferNano.readRawVarint32();
                    switch (readRawVarint32) {
                        case 0:
                        case 1:
                        case 2:
                            this.scoreFormat_ = AffinityScoreFormat.forNumber(readRawVarint32);
                            continue;
                        default:
                            // Unrecognized enum values are kept as unknown fields.
                            codedInputByteBufferNano.rewindToPosition(position);
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                default:
                    // Returns when the superclass declines to store the tag, which ends the merge
                    // just as tag 0 does.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
            }
        }
    }

    public AffinityFormats() {
        // A cachedSize of -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (!(this.scoreFormat_ == null || this.scoreFormat_ == null)) {
            codedOutputByteBufferNano.writeInt32(1, this.scoreFormat_.value);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        return (this.scoreFormat_ == null || this.scoreFormat_ == null) ? computeSerializedSize : computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(1, this.scoreFormat_.value);
    }
}
