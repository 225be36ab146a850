package unnamed;

/** Builds a SearchSuggestProto: callers write b's fields after B(); y() hands b out. */
public class SearchSuggestBuilder {
  public Object b;
  private boolean built;

  public SearchSuggestBuilder() {
    this.b = new SearchSuggestProto();
  }

  /** Copies the instance first when y() already handed it out. */
  public void B() {
    if (built) {
      SearchSuggestProto old = (SearchSuggestProto) b;
      SearchSuggestProto copy = new SearchSuggestProto();
      copy.bitField = old.bitField;
      copy.query = old.query;
      b = copy;
      built = false;
    }
  }

  public Object y() {
    built = true;
    return b;
  }
}
