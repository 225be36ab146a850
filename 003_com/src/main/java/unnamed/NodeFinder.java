package unnamed;

import com.google.android.libraries.logging.ve.synthetic.remote.TreeNodeRef;

import java.util.concurrent.atomic.AtomicReference;

/** Looks for the subtree whose root node has the reference's node id; a match goes into the result. */
public final class NodeFinder {
  private final TreeNodeRef ref;
  private final AtomicReference<SyntheticTree> result;

  public NodeFinder(TreeNodeRef ref, AtomicReference<SyntheticTree> result) {
    this.ref = ref;
    this.result = result;
  }

  public void find(SyntheticTree tree) {
    if (tree == null || result.get() != null) {
      return;
    }
    if (tree.rootNode.id == ref.nodeProto.nodeId) {
      result.set(tree);
      return;
    }
    if (tree.children != null) {
      for (SyntheticTree child : tree.children) {
        find(child);
      }
    }
  }
}
