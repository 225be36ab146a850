/*
 * Builder contract for a snapshot node: callers add children and attributes through the two list
 * builders, then call build to get the node.
 */
package com.google.android.libraries.view.hierarchysnapshotter;

import com.google.common.collect.ImmutableList$Builder;

/** Builds a {@link HierarchySnapshotterExtension$Node}. */
public abstract class HierarchySnapshotterExtension$Node$Builder {
  public abstract ImmutableList$Builder nodesBuilder();

  public abstract ImmutableList$Builder attributesBuilder();

  public abstract HierarchySnapshotterExtension$Node build();
}
