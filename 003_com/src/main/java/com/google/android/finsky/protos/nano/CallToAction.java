package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * The action of a container with notice. No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class CallToAction extends ExtendableMessageNano<CallToAction> {
    public CallToAction() {
        clear();
    }

    public CallToAction clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public CallToAction mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
