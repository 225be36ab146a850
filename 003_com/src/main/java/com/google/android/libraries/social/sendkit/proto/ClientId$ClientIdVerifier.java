/*
 * Answers protobuf's enum range check for ClientId through one shared INSTANCE: a number is in
 * range exactly when ClientId.forNumber returns a constant for it.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class ClientId$ClientIdVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new ClientId$ClientIdVerifier();

  private ClientId$ClientIdVerifier() {}

  @Override
  public boolean isInRange(int number) {
    return ClientId.forNumber(number) != null;
  }
}
