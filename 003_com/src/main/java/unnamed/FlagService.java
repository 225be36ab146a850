package unnamed;

/**
 * The flag source FeatureFlagsImpl looks up through NSInject: the user's toggleable flag overrides
 * and the stored flag values. Only the two reads FeatureFlagsImpl makes are declared.
 */
public interface FlagService {
  ToggleableFlags getToggleableFlags();

  FlagValues getFlagValues();
}
