package unnamed;

/**
 * Stand-in for the absent server-pushed feature flag of widget sync (the flag library is not in this
 * program): no server pushes it, so the feature stays off.
 */
public final class WidgetSyncFlags {
  public static final WidgetSyncFlags INSTANCE = new WidgetSyncFlags();

  private WidgetSyncFlags() {}

  public WidgetSyncFlags get() {
    return this;
  }

  public boolean isEnabled() {
    return false;
  }
}
