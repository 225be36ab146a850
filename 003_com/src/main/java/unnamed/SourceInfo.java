package unnamed;

/** Where an article's row came from: its source name, and whether it was preloaded. */
public final class SourceInfo {
  public final String source;
  public final boolean preloaded;

  SourceInfo(String source, boolean preloaded) {
    this.source = source;
    this.preloaded = preloaded;
  }

  public static SourceInfoBuilder builder() {
    return new SourceInfoBuilder();
  }

  public boolean isPreloaded() {
    return preloaded;
  }
}
