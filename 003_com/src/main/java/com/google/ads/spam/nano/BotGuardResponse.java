package com.google.ads.spam.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/** The anti-abuse script's answer carried with a click; its fields are kept as unknown data. */
public final class BotGuardResponse extends ExtendableMessageNano<BotGuardResponse> {
    public BotGuardResponse() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public BotGuardResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
