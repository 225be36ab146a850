package com.google.android.libraries.stitch.debug.poke;

/**
 * Declares no methods, so implementing it requires nothing of a class.
 */
public interface DebugTarget {
  /** An action a debug target offers. */
  interface Action {}
}
