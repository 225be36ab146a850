/*
 * Wraps a GrowthMetricsLog builder in a new GrowthMetricsLogKt$Dsl after rejecting a null builder.
 */
package com.google.identity.growth.logging.proto;

public final class GrowthMetricsLogKt$Dsl$Companion {
    public static final GrowthMetricsLogKt$Dsl _create$ar$ds(Client$GrowthMetricsLog$Builder builder) {
        builder.getClass();
        return new GrowthMetricsLogKt$Dsl(builder);
    }
}
