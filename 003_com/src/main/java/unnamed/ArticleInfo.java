package unnamed;

/** The edition an item belongs to: its id. */
public class ArticleInfo {
  public String editionId;
}
