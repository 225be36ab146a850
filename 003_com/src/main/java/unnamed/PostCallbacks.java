package unnamed;

/** The article container's callbacks handed to its article view controller. */
public final class PostCallbacks {
  public final ArticlePageHost host;

  public PostCallbacks(ArticlePageHost host) {
    this.host = host;
  }
}
