/*
 * Tells the protobuf runtime whether an int is a known number of the node type enum: it is in
 * range exactly when forNumber finds a constant for it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsSyncV3$Node$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSyncV3$Node$Type$TypeVerifier();

  private DotsSyncV3$Node$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsSyncV3$Node$Type.forNumber(number) != null;
  }
}
