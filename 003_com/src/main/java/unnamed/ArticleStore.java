package unnamed;

import com.google.common.base.Supplier;

/**
 * The article store as the article container reads it: its client, its in-memory cache of article
 * loaders by post id, and its logger. No file gives the client an implementation: the provider
 * gives none.
 */
public final class ArticleStore {
  private ArticleStore() {}

  public static final Supplier<ArticleStoreClient> CLIENT_PROVIDER = () -> null;

  public static final ArticleCache CACHE = new ArticleCache();

  public static final Logger LOGGER = Logger.forClass(ArticleStore.class);
}
