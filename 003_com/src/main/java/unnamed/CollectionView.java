package unnamed;

/** The view of an edition's collection that an edition creates for an account (none by default). */
public interface CollectionView {
  /** The controller of the view's collection. */
  CollectionViewController getController();

  /** The view's current position in its collection. */
  int getPosition();
}
