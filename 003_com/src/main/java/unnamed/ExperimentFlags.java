package unnamed;

/** Experiment flags the editions read (looked up through NSInject). */
public interface ExperimentFlags {
  /** Whether the large-screen experiment is on. */
  boolean isLargeScreen();
}
