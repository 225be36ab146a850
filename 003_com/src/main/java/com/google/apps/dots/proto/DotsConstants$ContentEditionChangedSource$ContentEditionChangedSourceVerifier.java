/*
 * Tells whether a number names a ContentEditionChangedSource constant by checking that forNumber
 * returns non-null; that enum maps only 0, 1 and 2, so 3 or -1 is rejected.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier();

  private DotsConstants$ContentEditionChangedSource$ContentEditionChangedSourceVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ContentEditionChangedSource.forNumber(number) != null;
  }
}
