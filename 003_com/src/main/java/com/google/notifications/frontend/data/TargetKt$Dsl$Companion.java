/*
 * Wraps a Target builder in a TargetKt$Dsl, throwing NullPointerException when it is null.
 */
package com.google.notifications.frontend.data;

public final class TargetKt$Dsl$Companion {
    public static final TargetKt$Dsl _create$ar$ds$e8eb1e23_0(Target$Builder builder) {
        builder.getClass();
        return new TargetKt$Dsl(builder);
    }
}
