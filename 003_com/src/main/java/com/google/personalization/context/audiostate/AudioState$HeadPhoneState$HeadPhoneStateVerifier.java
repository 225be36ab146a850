/*
 * Singleton range check for HeadPhoneState numbers.
 */
package com.google.personalization.context.audiostate;

import com.google.protobuf.Internal$EnumVerifier;

final class AudioState$HeadPhoneState$HeadPhoneStateVerifier
    implements Internal$EnumVerifier
{
  public static final Internal$EnumVerifier INSTANCE;

  static
  {
    INSTANCE = new AudioState$HeadPhoneState$HeadPhoneStateVerifier();
  }

  private AudioState$HeadPhoneState$HeadPhoneStateVerifier() {}

  @Override
  public final boolean isInRange(int number)
  {
    // Only numbers that forNumber maps pass, so 0, 1 and 2 pass and 5 fails.
    return AudioState.HeadPhoneState.forNumber(number) != null;
  }
}
