// Stand-in for androidx's WorkManager Constraints.Builder under the flattened name the program
// uses; the nested name (ConstraintsNames) extends it.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;

public class Constraints$Builder {
  private boolean requiresCharging;
  private final Set<Object> triggers = new LinkedHashSet<>();
  private int networkType = 1;

  public Constraints$Builder() {}

  public Constraints$Builder setRequiresCharging(boolean requiresCharging) {
    this.requiresCharging = requiresCharging;
    return this;
  }

  /**
   * setRequiredNetworkType with the network type as 1 + its place in NetworkType (the shrinker's
   * form, in which the builder keeps it), the builder not handed back.
   */
  public final void setRequiredNetworkType$ar$ds$ar$edu(int requiredNetworkType) {
    this.networkType = requiredNetworkType;
  }

  public Constraints build() {
    return new Constraints(requiresCharging, triggers, networkType);
  }

  /** build() of a builder's settings (the shrinker's form): charging, triggers, network type. */
  public static Constraints build$ar$objectUnboxing$4031ca4_0(boolean requiresCharging,
      Set<?> contentUriTriggers, int requiredNetworkType) {
    return new Constraints(requiresCharging, contentUriTriggers, requiredNetworkType);
  }
}
