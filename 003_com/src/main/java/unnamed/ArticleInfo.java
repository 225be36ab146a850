package unnamed;

/** The edition an item belongs to: its id, and its content type's number (ContentType). */
public class ArticleInfo {
  public String editionId;
  public int type;
}
