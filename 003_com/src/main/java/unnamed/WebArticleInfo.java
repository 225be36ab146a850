package unnamed;

/** What identifies a web article: its urls, id, title and whether it is AMP content. */
public final class WebArticleInfo {
  public final String webUrl;
  public final String ampUrl;
  public final String articleId;
  public final String title;
  public final boolean isAmp;

  public WebArticleInfo(String webUrl, String ampUrl, String articleId, String title,
      boolean isAmp) {
    this.webUrl = webUrl;
    this.ampUrl = ampUrl;
    this.articleId = articleId;
    this.title = title;
    this.isAmp = isAmp;
  }
}
