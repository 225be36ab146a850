package unnamed;

import com.google.common.collect.ImmutableSet;

/**
 * Default flag sets of FeatureFlagsImpl. No file lists the base flags, so the set is empty: no flag
 * is forced on.
 */
public final class FlagDefaults {
  public static final ImmutableSet<String> BASE_FLAGS = ImmutableSet.of();

  private FlagDefaults() {}
}
