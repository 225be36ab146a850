package unnamed;

/** Builds an Edition2 (see Edition2.newBuilder); it opens in a new activity unless told otherwise. */
public final class EditionBuilder {
  private String id;
  private CollectionType collectionType;
  private boolean useCurrentActivity;

  EditionBuilder() {}

  public void setId(String id) {
    this.id = id;
  }

  public void setCollectionType(CollectionType collectionType) {
    this.collectionType = collectionType;
  }

  public void useCurrentActivity() {
    useCurrentActivity = true;
  }

  public void useNewActivity() {
    useCurrentActivity = false;
  }

  public Edition2 build() {
    return new Edition2(id, collectionType, useCurrentActivity);
  }
}
