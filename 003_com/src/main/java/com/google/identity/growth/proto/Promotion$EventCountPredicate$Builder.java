package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$EventCountPredicate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$EventCountPredicate$Builder() {
        super(Promotion$EventCountPredicate.DEFAULT_INSTANCE);
    }
}
