package com.google.android.libraries.mechanics;

/** A value at one frame time (the last one read, kept so a frame computes it once). */
final class InstantaneousValue {
  float value;
  long time = Long.MIN_VALUE;
}
