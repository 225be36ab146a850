package unnamed;

/** An event raised by an article's views to the article container. */
public class ArticleViewEvent {
}
