package com.google.android.libraries.view.hierarchysnapshotter;

/** Holds an AttributeGenerator. */
public final class HierarchySnapshotterBuilder$$ExternalSyntheticLambda0 {
  /**
   * The generator is fixed at construction, and a null argument is stored as it is.
   */
  public final AttributeGenerator attributeGenerator;

  /** Constructs a holder with the given AttributeGenerator. */
  public HierarchySnapshotterBuilder$$ExternalSyntheticLambda0(AttributeGenerator ag) {
    this.attributeGenerator = ag;
  }
}
