package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/** The shared store messages the watch action names (its icon and logo images). */
public final class Common {
    private Common() {}

    /**
     * An image. No file in the tree numbers its fields, so every field read is kept as unknown
     * field data.
     */
    public static final class Image extends ExtendableMessageNano<Image> {
        public Image() {
            clear();
        }

        public Image clear() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
            return this;
        }

        public Image mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
}
