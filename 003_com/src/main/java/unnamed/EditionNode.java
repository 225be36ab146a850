package unnamed;

/** The view node an edition creates for an account. */
public interface EditionNode extends CollectionView {
}
