package unnamed;

/**
 * Stand-in for the absent server-pushed feature flag of activity lifecycle logging (the flag library is not in this
 * program): no server pushes it, so the feature stays off.
 */
public final class LifecycleLoggingFlags {
  public static final LifecycleLoggingFlags INSTANCE = new LifecycleLoggingFlags();

  private LifecycleLoggingFlags() {}

  public LifecycleLoggingFlags get() {
    return this;
  }

  public boolean isEnabled() {
    return false;
  }
}
