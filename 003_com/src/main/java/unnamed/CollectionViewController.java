package unnamed;

/** Controls the collection a collection view shows (instances come from the view). */
public interface CollectionViewController {
  /** Updates the collection: whether to refresh it from the server, and the update's reason. */
  void update(boolean refresh, int reason);
}
