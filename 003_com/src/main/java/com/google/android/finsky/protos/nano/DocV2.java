package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A store document: the user profile of a user profile response. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class DocV2 extends ExtendableMessageNano<DocV2> {
    public DocV2() {
        clear();
    }

    public DocV2 clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public DocV2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Every field is unknown here: it is kept and written back unchanged.
            if (!storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
