/*
 * Finishes a GrowthRequestHeader builder and returns the built message, cast to its concrete type.
 */
package com.google.identity.boq.growth.common.proto;

public final class GrowthRequestHeaderKt$Dsl {
  public static final RequestHeader$GrowthRequestHeader _build$ar$objectUnboxing$efc89d53_0(RequestHeader$GrowthRequestHeader$Builder builder) {
    return (RequestHeader$GrowthRequestHeader) builder.build();
  }
}
