/*
 * Wraps a TargetMetadata builder in a new DSL object; getClass() fails fast on a null builder.
 */
package com.google.notifications.frontend.data;

public final class TargetMetadataKt$Dsl$Companion {
    public static final TargetMetadataKt$Dsl _create$ar$ds$a24c260a_0(TargetMetadata$Builder builder) {
        builder.getClass();
        return new TargetMetadataKt$Dsl(builder);
    }
}
