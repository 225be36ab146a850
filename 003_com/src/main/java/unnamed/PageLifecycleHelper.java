package unnamed;

/** Follows whether a screen's page is started: started in onViewCreated, stopped in onDestroyView. */
public class PageLifecycleHelper {
  private boolean started;

  public void start() {
    started = true;
  }

  public void stop() {
    started = false;
  }

  public boolean isStarted() {
    return started;
  }
}
