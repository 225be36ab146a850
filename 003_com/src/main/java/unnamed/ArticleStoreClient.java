package unnamed;

/** The article store's client. */
public interface ArticleStoreClient {
}
