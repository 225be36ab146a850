/*
 * Tells the protobuf runtime which numbers SendTarget's type field may hold, by asking
 * SendTarget$Type; one shared instance serves every check.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.Internal$EnumVerifier;

/** Accepts the wire numbers of the send target types. */
public final class SendTarget$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new SendTarget$Type$TypeVerifier();

  private SendTarget$Type$TypeVerifier() {}

  @Override
  public boolean isInRange(int number) {
    // A return of 0 marks an unknown number: 6 maps to 7 and passes, while 7 or -1 map to 0 and
    // fail.
    return SendTarget$Type.forNumber$ar$edu$8d57019b_0(number) != 0;
  }
}
