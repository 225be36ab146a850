package unnamed;

/** The timed event of an article's load, by article key. */
public final class ArticleTimings {
  private ArticleTimings() {
  }

  public static String eventFor(String articleKey) {
    return "ArticleLoad:" + articleKey;
  }

  /** Drops all running timed events. */
  public static void reset() {
    AnalyticsLogger.get().cancelAll();
  }
}
