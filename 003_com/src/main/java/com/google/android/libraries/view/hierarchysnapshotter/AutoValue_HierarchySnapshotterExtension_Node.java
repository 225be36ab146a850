/*
 * Immutable value form of a snapshot node. Equality, hashing and text depend only on the two
 * lists, so two nodes with equal lists are interchangeable.
 */
package com.google.android.libraries.view.hierarchysnapshotter;

import com.google.common.collect.ImmutableList;

/** Value form of {@link HierarchySnapshotterExtension$Node}. */
final class AutoValue_HierarchySnapshotterExtension_Node extends HierarchySnapshotterExtension$Node {
  private final ImmutableList nodes;
  private final ImmutableList attributes;

  AutoValue_HierarchySnapshotterExtension_Node(ImmutableList nodes, ImmutableList attributes) {
    this.nodes = nodes;
    this.attributes = attributes;
  }

  @Override
  public ImmutableList nodes() {
    return nodes;
  }

  @Override
  public ImmutableList attributes() {
    return attributes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Node implementation and compares through its accessors, not only instances of
    // this class.
    if (!(o instanceof HierarchySnapshotterExtension$Node)) {
      return false;
    }
    HierarchySnapshotterExtension$Node that = (HierarchySnapshotterExtension$Node) o;
    return nodes.equals(that.nodes()) && attributes.equals(that.attributes());
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than ^, so this is ((h(nodes) ^ 1000003) * 1000003) ^
    // h(attributes), and the product wraps in 32 bits. With two empty lists (each hashing to 1)
    // the result is -722379961. Swapping the two lists changes the hash.
    return (nodes.hashCode() ^ 1000003) * 1000003 ^ attributes.hashCode();
  }

  @Override
  public String toString() {
    return "Node{nodes=" + nodes + ", attributes=" + attributes + "}";
  }
}
