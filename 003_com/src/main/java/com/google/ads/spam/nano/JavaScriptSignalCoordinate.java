package com.google.ads.spam.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/** A position the ad script reports (of a mouse or touch); its fields are kept as unknown data. */
public final class JavaScriptSignalCoordinate extends ExtendableMessageNano<JavaScriptSignalCoordinate> {
    public JavaScriptSignalCoordinate() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public JavaScriptSignalCoordinate mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
