// Stand-in for the GASS Clearcut logger provider: its logger comes from a Play services module,
// which this machine lacks, so making one fails.
package com.google.android.gms.gass.internal.clearcut;

import android.content.Context;

public class GassClearcutLoggerProvider {
  private GassClearcutLoggerProvider() {}

  public static GassClearcutLoggerProvider createDynamiteProvider$ar$ds(Context context, String logSource) {
    throw new IllegalStateException("No Play services Clearcut module here");
  }
}
