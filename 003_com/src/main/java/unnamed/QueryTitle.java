package unnamed;

/** A suggestion title that keeps the typed query beside the suggested text. */
public class QueryTitle implements SuggestTitle {
  public final String query;
  public final String text;

  public QueryTitle(String query, String text) {
    this.query = query;
    this.text = text;
  }
}
