package unnamed;

/** The view an edition creates through its account's edition view factory. */
public interface EditionView extends CollectionView {
}
