/*
 * Holds four providers, one each for a request dispatcher's registry, launcher, host and deferred
 * value. The constructor stores them without calling any, so nothing is built here.
 */
package unnamed;

/** The providers a request dispatcher is built from. */
public class RequestDispatcherFactory {
  public aqtt registryProvider;
  public aqtt launcherProvider;
  public aqtt hostProvider;
  public aqtt deferredProvider;

  public RequestDispatcherFactory(aqtt registryProvider, aqtt launcherProvider, aqtt hostProvider,
      aqtt deferredProvider) {
    this.registryProvider = registryProvider;
    this.launcherProvider = launcherProvider;
    this.hostProvider = hostProvider;
    this.deferredProvider = deferredProvider;
  }
}
