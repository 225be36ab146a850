/*
 * Reports a number as in range exactly when DotsConstants$GenomeDataSourceId.forNumber returns a
 * constant for it rather than null; callers share the one INSTANCE field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$GenomeDataSourceId$GenomeDataSourceIdVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$GenomeDataSourceId$GenomeDataSourceIdVerifier();

  private DotsConstants$GenomeDataSourceId$GenomeDataSourceIdVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$GenomeDataSourceId.forNumber(number) != null;
  }
}
