package com.google.android.libraries.social.debug.dump;

import com.google.android.libraries.stitch.flags.DebugFlag;

import java.io.PrintWriter;

/**
 * Interface to provide data for dump shell command output.
 */
public interface Dumpable {
  /**
   * This flag controls whether to enable dump feature.
   */
  DebugFlag ENABLED = new DebugFlag("android_dump");

  /**
   * Called by the dump command, to append state information.
   *
   * @param writer to which the information should be written.
   */
  void dump(PrintWriter writer);
}
