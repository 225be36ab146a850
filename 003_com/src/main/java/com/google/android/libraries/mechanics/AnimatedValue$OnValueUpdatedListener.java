package com.google.android.libraries.mechanics;

/** Told of each new value of an AnimatedValue (every frame while it moves, and on set). */
public interface AnimatedValue$OnValueUpdatedListener {
  void onValueUpdated();
}
