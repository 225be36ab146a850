/*
 * Walks the tree depth-first in pre-order; each node takes the next count and passes it to its
 * children as their parent index.
 */
package unnamed;

import com.google.android.libraries.logging.ve.VeSnapshot;

/** Writes a synthetic tree into a {@link SyntheticTreeProtoBuilder}, parents before their children. */
public final class TreeWriter {
  private final SyntheticTreeProtoBuilder builder;
  private int count;

  public TreeWriter(SyntheticTreeProtoBuilder builder) {
    this.builder = builder;
  }

  public void write(SyntheticTree tree) {
    write(tree, -1);
  }

  private void write(SyntheticTree tree, int parentIndex) {
    int index = count++;
    VeSnapshot element = tree.rootNode.element;
    // A null element still gets a default entry, keeping indices aligned.
    builder.addElement(element == null ? VeSnapshot.DEFAULT_INSTANCE : element, parentIndex);
    if (tree.children != null) {
      for (SyntheticTree child : tree.children) {
        write(child, index);
      }
    }
  }
}
