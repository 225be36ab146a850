package unnamed;

/**
 * Stand-in for the absent image request library's helper (the library is not in this program):
 * the application allows its image requests to be shut down once the start is over. No image
 * request pool of that library runs here, so it only keeps that the shutdowns are allowed.
 */
public final class ImageRequestHelper {
  private volatile boolean shutdownsEnabled;

  public void enableShutdowns() {
    shutdownsEnabled = true;
  }
}
