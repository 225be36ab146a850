package unnamed;

/** The parameters of a request for an article's content. */
public interface ArticleRequestParams {
}
