package com.google.apps.dots.android.dotslib.edition;

/** Data in groups of children, such as the sections of an edition and their entries. */
public interface TreeAdapter {

  /** Told of changes to the groups and their children. */
  interface TreeDataSetObserver {
    /** Groups were added or removed. */
    void onGroupCountChange();

    /** The children of the group changed. */
    void onGroupChanged(int groupIndex);

    /** The children of the group are no longer valid; new ones are coming. */
    void onGroupInvalidated(int groupIndex);
  }

  int getGroupCount();

  int getChildCount(int groupIndex);

  String getGroupId(int groupIndex);

  String getChildId(int groupIndex, int childIndex);

  void registerDataSetObserver(TreeDataSetObserver observer);

  void unregisterDataSetObserver(TreeDataSetObserver observer);
}
