package unnamed;

import com.google.apps.dots.android.newsstand.flags.FeatureFlagsImpl$EditorImpl;

/**
 * The flag source of this program: no flag values come from a server here, so a flag is on when
 * it was toggled on through the flags editor (the lab settings), both as a toggleable flag and
 * as a stored value; every other flag reads off.
 */
public final class EditorFlagService implements FlagService {
  @Override
  public ToggleableFlags getToggleableFlags() {
    return FeatureFlagsImpl$EditorImpl::isToggleableFlagEnabled;
  }

  @Override
  public FlagValues getFlagValues() {
    return FeatureFlagsImpl$EditorImpl::isToggleableFlagEnabled;
  }
}
