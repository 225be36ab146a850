package com.google.android.libraries.stitch.debug.poke;

import com.google.android.libraries.stitch.flags.DebugFlag;

/**
 * Declares no methods, so implementing it requires nothing of a class.
 */
public interface DebugTarget {
  /** Whether debug targets are offered: the poke feature's flag. */
  DebugFlag ENABLED = Poke.ENABLED;

  /** An action a debug target offers. */
  interface Action {}
}
