/*
 * Tells the protobuf library which EntityType numbers are known by asking EntityType.forNumber, so
 * only 0 passes; callers share the single INSTANCE.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$EntityType$EntityTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$EntityType$EntityTypeVerifier();

  private DotsShared$EntityType$EntityTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$EntityType.forNumber(number) != null;
  }
}
