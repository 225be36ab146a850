package unnamed;

/** Primary keys of the reading lists. */
public final class ListIds {
  /** The key of a one-article reading list's rows (the article id). */
  public static final int SINGLE_ARTICLE = com.google.apps.dots.android.modules.reading.ArticleFragmentKeys.DK_ARTICLE_ID.key;

  private ListIds() {
  }
}
