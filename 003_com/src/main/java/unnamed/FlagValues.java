package unnamed;

/** The stored flag values of FlagService: the boolean value of the named flag. */
public interface FlagValues {
  boolean getBoolean(String flagName);
}
