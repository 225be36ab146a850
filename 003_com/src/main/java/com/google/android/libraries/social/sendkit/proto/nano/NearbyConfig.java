/*
 * Holds two optional strings as protobuf nano fields 1 and 2, with null meaning absent. mergeFrom
 * reads length-delimited tags until the input ends, and computeSerializedSize and writeTo cover
 * the same non-null strings plus the base class data.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class NearbyConfig extends ExtendableMessageNano<NearbyConfig> {

    private String uri = null;
    private String message = null;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano cis) throws IOException {
        while (true) {
            int readTag = cis.readTag();
            switch (readTag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both with wire type 2
                // (length-delimited).
                case 10:
                    this.uri = cis.readString();
                    break;
                case 18:
                    this.message = cis.readString();
                    break;
                default:
                    // Other tags are kept by the base class for re-emission, and a false result
                    // ends the merge.
                    if (!super.storeUnknownField(cis, readTag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public NearbyConfig() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        // An empty string is non-null, so it is still written as a tag and a zero length.
        if (this.uri != null) {
            out.writeString(1, this.uri);
        }
        if (this.message != null) {
            out.writeString(2, this.message);
        }
        super.writeTo(out);
    }

    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        if (this.uri != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.uri);
        }
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes: for example
        // "hi" in field 2 takes 1 + 1 + 2 = 4 bytes.
        return this.message != null ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.message) : computeSerializedSize;
    }
}
