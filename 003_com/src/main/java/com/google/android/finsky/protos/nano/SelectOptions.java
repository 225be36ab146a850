package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The category selection of a top charts container (field 2 of both containers). No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class SelectOptions extends ExtendableMessageNano<SelectOptions> {
    public SelectOptions() {
        clear();
    }

    public SelectOptions clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public SelectOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
