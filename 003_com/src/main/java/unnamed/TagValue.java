package unnamed;

/** A value a card tags one of its views with. */
public class TagValue {
  public final Object value;

  public TagValue(Object value) {
    this.value = value;
  }
}
