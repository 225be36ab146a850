/*
 * Singleton range check for BluetoothA2DPState numbers.
 */
package com.google.personalization.context.audiostate;

import com.google.protobuf.Internal$EnumVerifier;

final class AudioState$BluetoothA2DPState$BluetoothA2DPStateVerifier
    implements Internal$EnumVerifier
{
  public static final Internal$EnumVerifier INSTANCE;

  static
  {
    INSTANCE = new AudioState$BluetoothA2DPState$BluetoothA2DPStateVerifier();
  }

  private AudioState$BluetoothA2DPState$BluetoothA2DPStateVerifier() {}

  @Override
  public final boolean isInRange(int number)
  {
    // Accepts only numbers that forNumber maps to a constant: 0, 1 or 2 pass, while 3 or -1 fail.
    return AudioState.BluetoothA2DPState.forNumber(number) != null;
  }
}
