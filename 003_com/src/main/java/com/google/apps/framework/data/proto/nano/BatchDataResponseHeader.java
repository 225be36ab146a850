/*
 * Encodes and decodes a response header that carries a single embedded consistency-token message
 * as field 1, plus any extensions or unknown fields handled by the superclass. Parsing merges
 * repeated occurrences of that field, and size computation matches what writeTo emits.
 */
package com.google.apps.framework.data.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.apps.framework.consistency.proto.ApiaryConsistencyTokenResponseHeader;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class BatchDataResponseHeader extends ExtendableMessageNano<BatchDataResponseHeader> {
    public ApiaryConsistencyTokenResponseHeader consistencyHeader = null;

    /**
     * Writes field 1 only when set, then the superclass's extensions and unknown fields.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.consistencyHeader != null) {
            output.writeMessageLite(1, this.consistencyHeader);
        }
        super.writeTo(output);
    }

    /**
     * Tag 10 is field 1 with wire type 2 (1<<3|2); a zero tag ends the input.
     */
    @Override // com.google.protobuf.nano.MessageNano
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    ApiaryConsistencyTokenResponseHeader apiaryConsistencyTokenResponseHeader = (ApiaryConsistencyTokenResponseHeader) input.readMessageLite(ApiaryConsistencyTokenResponseHeader.DEFAULT_INSTANCE.getParserForType());
                    ApiaryConsistencyTokenResponseHeader apiaryConsistencyTokenResponseHeader2 = this.consistencyHeader;
                    // A second occurrence of field 1 is merged into the held header through a
                    // builder instead of replacing it.
                    if (apiaryConsistencyTokenResponseHeader2 != null) {
                        GeneratedMessageLite.Builder headerBuilder = (GeneratedMessageLite.Builder) apiaryConsistencyTokenResponseHeader2.createBuilder();
                        headerBuilder.mergeFrom(apiaryConsistencyTokenResponseHeader2);
                        apiaryConsistencyTokenResponseHeader = (ApiaryConsistencyTokenResponseHeader) ((ApiaryConsistencyTokenResponseHeader.Builder) headerBuilder.mergeFrom(apiaryConsistencyTokenResponseHeader)).build();
                    }
                    this.consistencyHeader = apiaryConsistencyTokenResponseHeader;
                    continue;
                // A false result from storeUnknownField means the tag ends this message, so
                // parsing stops.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    } else {
                        continue;
                    }
            }
        }
    }

    /**
     * Adds the encoded field-1 size, tag and length prefix included, to the superclass's size.
     */
    @Override // com.google.protobuf.nano.MessageNano
    protected final int computeSerializedSize() {
        int size = 0 + super.computeSerializedSize();
        if (this.consistencyHeader != null) {
            return size + CodedOutputStream.computeMessageSize(1, this.consistencyHeader);
        }
        return size;
    }

    public BatchDataResponseHeader() {
        // A cachedSize of -1 marks the size as not yet computed, so the runtime computes it on
        // first use.
        this.cachedSize = -1;
    }
}
