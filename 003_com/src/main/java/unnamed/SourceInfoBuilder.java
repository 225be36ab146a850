/*
 * Collects a source name and preload flag through chained setters; build() hands both to
 * SourceInfo.
 */
package unnamed;

/** Builds a {@link SourceInfo}. */
public final class SourceInfoBuilder {
  private String source;
  private boolean preloaded;

  public SourceInfoBuilder setSource(String source) {
    this.source = source;
    return this;
  }

  public SourceInfoBuilder setPreloaded(boolean preloaded) {
    this.preloaded = preloaded;
    return this;
  }

  /**
   * Unset fields give a null source and false.
   */
  public SourceInfo build() {
    return new SourceInfo(source, preloaded);
  }
}
