package unnamed;

/** A view bound to a row filled as a property bag. */
public interface BoundView {
  /** The row last bound; null when none is. */
  PropertyBag getBoundModel();
}
