/*
 * Rejects a null PromoEvent builder, then wraps it in a new PromoEventKt$Dsl.
 */
package com.google.identity.growth.logging.proto;

public final class PromoEventKt$Dsl$Companion {
    public static final PromoEventKt$Dsl _create$ar$ds$e39577a8_0(Client$PromoEvent$Builder builder) {
        builder.getClass();
        return new PromoEventKt$Dsl(builder);
    }
}
