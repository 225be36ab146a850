package unnamed;

/** The toggleable (lab) flags of FlagService: whether the named flag is switched on. */
public interface ToggleableFlags {
  boolean isEnabled(String flagName);
}
