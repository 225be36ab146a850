package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

/**
 * One install dependency (repeated field 3 of the install details). No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class Dependency extends ExtendableMessageNano<Dependency> {
    private static volatile Dependency[] _emptyArray;

    public static Dependency[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Dependency[0];
                }
            }
        }
        return _emptyArray;
    }

    public Dependency() {
        clear();
    }

    public Dependency clear() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public Dependency mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
