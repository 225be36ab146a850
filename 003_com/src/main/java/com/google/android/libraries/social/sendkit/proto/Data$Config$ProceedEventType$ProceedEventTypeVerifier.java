/*
 * Range check protobuf uses for Data$Config's proceedEventType_ field; the one shared instance,
 * reached through internalGetVerifier, defers to the enum's forNumber.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** Accepts the wire numbers of the config's proceed event types. */
public final class Data$Config$ProceedEventType$ProceedEventTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new Data$Config$ProceedEventType$ProceedEventTypeVerifier();

  private Data$Config$ProceedEventType$ProceedEventTypeVerifier() {}

  @Override
  public boolean isInRange(int number) {
    // True only for 0, 1 and 2; a number such as 3 or -1 makes forNumber return null.
    return Data$Config$ProceedEventType.forNumber(number) != null;
  }
}
