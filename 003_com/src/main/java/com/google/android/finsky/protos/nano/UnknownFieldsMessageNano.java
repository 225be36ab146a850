package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A store message whose fields no file in the tree numbers: every field read is kept as unknown
 * field data and written back unchanged.
 */
abstract class UnknownFieldsMessageNano<M extends UnknownFieldsMessageNano<M>>
        extends ExtendableMessageNano<M> {
    UnknownFieldsMessageNano() {
        clear();
    }

    @SuppressWarnings("unchecked")
    public M clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return (M) this;
    }

    @SuppressWarnings("unchecked")
    public M mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return (M) this;
            }
        }
    }
}
