package unnamed;

/** A card that spans a number of its grid's columns. */
public interface ColumnSpanProvider {
  int getColumnSpan();
}
