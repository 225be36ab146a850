package unnamed;

/** The client configuration as its readers query it. */
public interface ClientConfig {
  /** Whether on-screen view tracking is turned off (PlainEditionFragment skips its tracking listener). */
  boolean isViewTrackingDisabled();
}
