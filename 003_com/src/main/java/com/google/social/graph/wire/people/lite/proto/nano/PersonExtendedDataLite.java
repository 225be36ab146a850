/*
 * Holds two optional fields of a person record and converts them to and from protobuf wire bytes:
 * a boolean at field 4 and an embedded lite message at field 5. mergeFrom reads tags until the
 * input ends. writeTo emits each set field and then whatever the superclass has stored.
 * computeSerializedSize counts the same fields the same way, so the cached size matches the bytes
 * written. A null field means absent, so it is neither written nor counted.
 */
package com.google.social.graph.wire.people.lite.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class PersonExtendedDataLite extends ExtendableMessageNano<PersonExtendedDataLite> {
    /**
     * Null means never set; any non-null value, false included, is written as field 4.
     */
    public Boolean tlsIsPlaceholder = null;
    public DynamiteExtendedData dynamiteExtendedData;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 32 is field 4
            // as a varint, 42 is field 5 length-delimited, and 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 32:
                    this.tlsIsPlaceholder = Boolean.valueOf(input.readBool());
                    continue;
                case 42:
                    DynamiteExtendedData person = (DynamiteExtendedData) input.readMessageLite(DynamiteExtendedData.DEFAULT_INSTANCE
                            .getParserForType());
                    // A repeated occurrence of field 5 is merged into the message already held
                    // rather than replacing it, so earlier fields survive unless the new bytes set
                    // them again.
                    if (this.dynamiteExtendedData != null) {
                        GeneratedMessageLite generatedMessageLite = this.dynamiteExtendedData;
                        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) generatedMessageLite.createBuilder();
                        builder.mergeFrom(generatedMessageLite);
                        person = (DynamiteExtendedData) ((MessageLite$Builder) builder.mergeFrom(person))
                                .build();
                    }
                    this.dynamiteExtendedData = person;
                    continue;
                default:
                    // Unrecognized tags are kept by the superclass so writeTo can emit them again;
                    // a false result ends parsing and returns this.
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public PersonExtendedDataLite() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.tlsIsPlaceholder != null) {
            output.writeBool(4, this.tlsIsPlaceholder.booleanValue());
        }
        if (this.dynamiteExtendedData != null) {
            output.writeMessageLite(5, this.dynamiteExtendedData);
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.tlsIsPlaceholder != null) {
            this.tlsIsPlaceholder.booleanValue();
            // A bool always encodes as one varint byte, so field 4 costs its one-byte tag plus 1,
            // which is 2 bytes in total.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        return this.dynamiteExtendedData != null ? computeSerializedSize + CodedOutputStream.computeMessageSize(5, this.dynamiteExtendedData) : computeSerializedSize;
    }
}
