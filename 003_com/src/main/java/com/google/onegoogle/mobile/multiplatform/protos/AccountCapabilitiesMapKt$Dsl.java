/*
 * Builds AccountCapabilitiesMap messages from a builder; the build helper returns the builder's
 * message cast to AccountCapabilitiesMap.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import j$.util.DesugarCollections;

/** DSL for constructing a message */
public final class AccountCapabilitiesMapKt$Dsl {
  public static final AccountCapabilitiesMap _build$ar$objectUnboxing$c54170a9_0(AccountCapabilitiesMap$Builder builder) {
    return (AccountCapabilitiesMap) builder.build();
  }

  public static final void getCapabilitiesMap$ar$objectUnboxing$ar$ds(AccountCapabilitiesMap$Builder builder) {
     DesugarCollections.unmodifiableMap(
         DesugarCollections.unmodifiableMap(((AccountCapabilitiesMap) builder.instance).capabilities_));
  }
}
