package unnamed;

/** The view of an edition's collection that an edition creates for an account (none by default). */
public interface CollectionView {}
