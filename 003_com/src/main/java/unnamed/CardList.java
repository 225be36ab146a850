package unnamed;

/** An edition's card list, the collection view the older editions create for an account. */
public interface CardList extends CollectionView {
  /** A card list has no controller of its own (no file gives one). */
  @Override
  default CollectionViewController getController() {
    return null;
  }

  /** A card list stands at the start of its collection. */
  @Override
  default int getPosition() {
    return 0;
  }

  /** No file gives a card list's rows: none, as the fragment's own fallback when no view is made. */
  @Override
  default com.google.android.libraries.bind.data.DataList toTransform() {
    return null;
  }
}
