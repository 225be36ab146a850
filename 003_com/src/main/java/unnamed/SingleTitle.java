package unnamed;

/** A suggestion title of the suggested text alone. */
public class SingleTitle implements SuggestTitle {
  public final String text;

  public SingleTitle(String text) {
    this.text = text;
  }
}
