package unnamed;

/** The kinds of node references; DESCRIPTOR tags a reference to a node of a synthetic tree. */
public final class NodeTypes {
  public static final String DESCRIPTOR = "synthetic_tree_node";

  private NodeTypes() {
  }
}
