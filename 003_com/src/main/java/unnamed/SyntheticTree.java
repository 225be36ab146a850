package unnamed;

import com.google.android.libraries.logging.ve.VeSnapshot;

import java.util.List;

/**
 * A tree of visual elements no view stands for, as it is handed across a parcel: its root node and the subtrees
 * under it (ParcelableSyntheticTree snapshots it, TreeNodeRef finds a node in it).
 */
public final class SyntheticTree {

  public final Node rootNode;
  public final List<SyntheticTree> children;

  public SyntheticTree(Node rootNode, List<SyntheticTree> children) {
    this.rootNode = rootNode;
    this.children = children;
  }

  /** One node: its id (positive, as TreeNodeRef requires), whether logging is on for it, and its element's state. */
  public static final class Node {
    public final int id;
    public final boolean enabled;
    public final VeSnapshot element;

    public Node(int id, boolean enabled, VeSnapshot element) {
      this.id = id;
      this.enabled = enabled;
      this.element = element;
    }

    public boolean isEnabled() {
      return enabled;
    }
  }
}
