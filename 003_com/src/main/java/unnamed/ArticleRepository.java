package unnamed;

import java.util.List;

/** Gives the articles a request asks for; instances come from the component. */
public interface ArticleRepository {
    /** The articles the request's parameters select (empty when there are none). */
    List<Object> fetchArticles(ArticleRequestParams params);
}
