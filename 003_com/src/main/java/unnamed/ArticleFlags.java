package unnamed;

/** An article's flags message. */
public class ArticleFlags {
  public static final ArticleFlags DEFAULT_INSTANCE = new ArticleFlags();
}
