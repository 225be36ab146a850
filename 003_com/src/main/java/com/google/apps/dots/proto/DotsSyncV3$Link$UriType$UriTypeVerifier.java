/*
 * Answers the lite runtime's range check for a link's UriType enum through UriType.forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSyncV3$Link$UriType$UriTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSyncV3$Link$UriType$UriTypeVerifier();

  private DotsSyncV3$Link$UriType$UriTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    // 0 through 3 pass; 4 gives null and fails.
    return DotsSyncV3$Link$UriType.forNumber(number) != null;
  }
}
