package unnamed;

/**
 * The description of one edition collection a collection node is built from: the edition id, its
 * collection type and whether it opens in the current activity.
 */
public final class Edition2 {
  public final String id;
  public final CollectionType collectionType;
  public final boolean useCurrentActivity;

  Edition2(String id, CollectionType collectionType, boolean useCurrentActivity) {
    this.id = id;
    this.collectionType = collectionType;
    this.useCurrentActivity = useCurrentActivity;
  }

  public static EditionBuilder newBuilder() {
    return new EditionBuilder();
  }
}
