package unnamed;

/** A service lookup key: the service type and an optional qualifier. */
public final class ServiceKey {
  public final Class<?> type;
  public final Object qualifier;

  public ServiceKey(Class<?> type, Object qualifier) {
    this.type = type;
    this.qualifier = qualifier;
  }
}
