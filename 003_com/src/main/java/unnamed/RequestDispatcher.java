package unnamed;

import android.app.Activity;

/** Starts requests for the home activity and finishes them when their answer arrives. */
public class RequestDispatcher {
  public final RequestRegistry registry;
  public final RequestLauncher launcher;
  public final RequestHost host;
  public final aqqe deferred;
  public final Activity activity;

  public RequestDispatcher(RequestRegistry registry, RequestLauncher launcher, RequestHost host,
      aqqe deferred, Activity activity) {
    this.registry = registry;
    this.launcher = launcher;
    this.host = host;
    this.deferred = deferred;
    this.activity = activity;
  }

  /** A finished request leaves the registry. */
  public void finishRequest(PendingRequest request) {
    registry.pendingRequests.remove(request);
  }
}
