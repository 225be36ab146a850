package unnamed;

/** A request for the articles the news widget shows; it has no settings of its own. */
public final class ArticleRequests {
    private ArticleRequests() {}

    /** A new request with the default settings. */
    public static ArticleRequests create() {
        return new ArticleRequests();
    }
}
