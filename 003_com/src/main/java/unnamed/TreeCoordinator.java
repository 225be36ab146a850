package unnamed;

/** Told when an element of a restored tree changed (its visibility), so the tree is logged anew. */
public interface TreeCoordinator {
  void notifyChanged();
}
