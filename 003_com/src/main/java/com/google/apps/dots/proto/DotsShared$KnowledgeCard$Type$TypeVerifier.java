/*
 * Tells protobuf parsing whether a number is a known knowledge card Type by asking the enum's own
 * lookup, so with UNKNOWN(0) as its only constant, 0 passes and any other number fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$KnowledgeCard$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$KnowledgeCard$Type$TypeVerifier();

  private DotsShared$KnowledgeCard$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$KnowledgeCard$Type.forNumber(number) != null;
  }
}
