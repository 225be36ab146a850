package unnamed;

/** Lets through the items of one type. */
public final class ItemFilter {
  public final Class<?> type;

  public ItemFilter(Class<?> type) {
    this.type = type;
  }

  public boolean matches(Object item) {
    return type.isInstance(item);
  }
}
