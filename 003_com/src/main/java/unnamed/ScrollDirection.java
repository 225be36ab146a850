package unnamed;

/** The direction a cluster list view stacks its children in. */
public enum ScrollDirection {
  VERTICAL
}
