/*
 * Reads and writes a nano-format message that holds one optional embedded lite message as field 1
 * and hands every other tag to the extendable base class, which keeps it as an unknown field.
 * mergeFrom reads tags until tag 0 marks the end of input, and a repeated field 1 is merged onto
 * the value already held instead of replacing it. writeTo and computeSerializedSize both count
 * field 1 only when it is non-null and then add the base's unknown-field bytes, so the two must
 * stay in step.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class GoogleGroupExtendedData extends ExtendableMessageNano<GoogleGroupExtendedData> {
    public DynamiteExtendedData dynamiteExtendedData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
                if (readTag != 10) {
                    // When the base does not store the tag, parsing stops and returns what has
                    // been read so far.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        return this;
                    }
                } else {
                    DynamiteExtendedData dynamiteExtendedData = (DynamiteExtendedData) codedInputByteBufferNano.readMessageLite(DynamiteExtendedData.DEFAULT_INSTANCE.getParserForType());
                    if (this.dynamiteExtendedData != null) {
                        // Merge the newly read message on top of the existing one.
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) this.dynamiteExtendedData.createBuilder();
                        builder.mergeFrom(this.dynamiteExtendedData);
                        // Fields set in the newly read message override the old ones, and fields
                        // it leaves unset keep their earlier values.
                        dynamiteExtendedData = (DynamiteExtendedData) ((DynamiteExtendedData.Builder) builder.mergeFrom(dynamiteExtendedData)).build();
                    }
                    this.dynamiteExtendedData = dynamiteExtendedData;
                }
            } else {
                return this;
            }
        }
    }

    public GoogleGroupExtendedData() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        if (this.dynamiteExtendedData != null) {
            // Field number 1 matches tag 10 in mergeFrom, so written data reads back into the same
            // field.
            codedOutputByteBufferNano.writeMessageLite(1, this.dynamiteExtendedData);
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        // A null message adds nothing to the base's size.
        return this.dynamiteExtendedData != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(1, this.dynamiteExtendedData) : computeSerializedSize;
    }
}
