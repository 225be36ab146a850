package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * A link: the watch action's link and the promotion banner's button link. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class Link extends ExtendableMessageNano<Link> {
    public Link() {
        clear();
    }

    public Link clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public Link mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
