package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InternalFeatures$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InternalFeatures$Builder() {
        super(InternalFeatures.DEFAULT_INSTANCE);
    }

    /** Appends the bitmap words in order (the feature index n is bit n % 64 of word n / 64). */
    public final void addAllFeatureBitmaps$ar$ds(Iterable values) {
        copyOnWrite();
        InternalFeatures features = (InternalFeatures) this.instance;
        features.ensureFeatureBitmapsIsMutable();
        for (Object value : values) {
            features.featureBitmaps_.addLong((Long) value);
        }
    }
}
