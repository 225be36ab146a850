/*
 * Builds a SupportedFeatures message from a filled builder and returns it typed as
 * SupportedFeatures.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite;

public final class SupportedFeaturesKt$Dsl {
    private SupportedFeaturesKt$Dsl() {
    }

    public static final SupportedFeatures _build$ar$objectUnboxing$ce170140_0(SupportedFeatures$Builder builder) {
        GeneratedMessageLite built = builder.build();
        // Throws NullPointerException here if build() gave null, before the cast.
        built.getClass();
        return (SupportedFeatures) built;
    }
}
