// Stand-in for androidx's WorkManager Constraints: what the device must offer before work runs.
// This stand-in records them; work runs without waiting for them.
package androidx.work;

import java.util.Collections;
import java.util.Set;

public final class Constraints implements ConstraintsNames {
  public static final Constraints NONE = new Constraints(false, Collections.emptySet(), 1);

  public final boolean requiresCharging;
  public final Set<?> contentUriTriggers;
  /** The required network type (1 none, 2 connected, 3 unmetered...). */
  public final int requiredNetworkType;

  Constraints(boolean requiresCharging, Set<?> contentUriTriggers, int requiredNetworkType) {
    this.requiresCharging = requiresCharging;
    this.contentUriTriggers = contentUriTriggers;
    this.requiredNetworkType = requiredNetworkType;
  }
}
