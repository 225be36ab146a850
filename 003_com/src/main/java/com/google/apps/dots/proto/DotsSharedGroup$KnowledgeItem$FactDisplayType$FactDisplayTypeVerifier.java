/*
 * Range check the protobuf runtime uses for fact display type numbers; it defers to forNumber, so
 * only 0 and 1 pass.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier();

  private DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // For example, 2 yields null, so it is reported out of range.
    return DotsSharedGroup$KnowledgeItem$FactDisplayType.forNumber(number) != null;
  }
}
