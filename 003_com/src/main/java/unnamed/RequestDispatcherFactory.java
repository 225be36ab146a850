package unnamed;

/** The providers a request dispatcher is built from. */
public class RequestDispatcherFactory {
  public aqtt registryProvider;
  public aqtt launcherProvider;
  public aqtt hostProvider;
  public aqtt deferredProvider;
}
