/*
 * Shared range check for sync node numbers: true only when forNumber maps the number, so gaps such
 * as 71 to 75 or 103 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$SyncNodeType$SyncNodeTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$SyncNodeType$SyncNodeTypeVerifier();

  private DotsConstants$SyncNodeType$SyncNodeTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$SyncNodeType.forNumber(number) != null;
  }
}
