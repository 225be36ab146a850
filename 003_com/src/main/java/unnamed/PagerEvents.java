package unnamed;

/** The article container's handler of its views' {@link ArticleViewEvent}s. */
public final class PagerEvents {
  public final ArticlePageHost host;

  public PagerEvents(ArticlePageHost host) {
    this.host = host;
  }
}
