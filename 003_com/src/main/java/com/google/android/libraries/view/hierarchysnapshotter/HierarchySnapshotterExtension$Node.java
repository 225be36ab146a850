package com.google.android.libraries.view.hierarchysnapshotter;

import com.google.common.collect.ImmutableList;

/** A node that an extension adds to a hierarchy snapshot: its child nodes and its attributes. */
public abstract class HierarchySnapshotterExtension$Node {
  public abstract ImmutableList nodes();

  public abstract ImmutableList attributes();

  public static HierarchySnapshotterExtension$Node$Builder builder() {
    return new AutoValue_HierarchySnapshotterExtension_Node$Builder();
  }
}
