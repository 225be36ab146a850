package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What changed in a {@link DataList}. diffs, when not null, turns the old snapshot into the new
 * one step by step; null means the change can't be described that way and views must reset.
 */
public final class DataChange {
  /** The list was invalidated; its rows may have changed in any way. */
  public static final DataChange INVALIDATION = new DataChange(true, true, null, null);
  /** Rows may have been added, removed or reordered. */
  public static final DataChange AFFECTS_PRIMARY_KEY = new DataChange(false, true, null, null);

  public final boolean isInvalidation;
  public final boolean affectsPrimaryKey;
  public final DataException exception;
  public final List<Diff> diffs;

  public DataChange(DataException exception) {
    this(false, true, exception, null);
  }

  public DataChange(boolean isInvalidation, boolean affectsPrimaryKey, DataException exception,
      List<Diff> diffs) {
    this.isInvalidation = isInvalidation;
    this.affectsPrimaryKey = affectsPrimaryKey;
    this.exception = exception;
    this.diffs = diffs == null ? null : Collections.unmodifiableList(diffs);
  }

  /**
   * The change from oldSnapshot to newSnapshot, or null when nothing a view shows differs. A row
   * differs when its layout or one of its equality fields (the row's own
   * BindAdapter.DK_VIEW_EQUALITY_FIELDS, else equalityFields, else all its values) differs.
   */
  public static DataChange computeDataChange(DataList dataList, Snapshot oldSnapshot,
      Snapshot newSnapshot, int[] equalityFields) {
    if (oldSnapshot == null || newSnapshot == null || oldSnapshot.isInvalid()
        || oldSnapshot.hasException() || newSnapshot.hasException()
        || oldSnapshot.primaryKey != newSnapshot.primaryKey) {
      return new DataChange(false, true, newSnapshot == null ? null : newSnapshot.exception, null);
    }
    int primaryKey = newSnapshot.primaryKey;
    List<Object> oldIds = ids(oldSnapshot, primaryKey);
    List<Object> newIds = ids(newSnapshot, primaryKey);
    Set<Object> oldSet = new HashSet<>(oldIds);
    Set<Object> newSet = new HashSet<>(newIds);
    if (oldSet.size() != oldIds.size() || newSet.size() != newIds.size()) {
      // Repeated ids can't be followed row by row.
      return new DataChange(false, true, null, null);
    }
    List<Object> keptOld = new ArrayList<>();
    for (Object id : oldIds) {
      if (newSet.contains(id)) {
        keptOld.add(id);
      }
    }
    List<Object> keptNew = new ArrayList<>();
    for (Object id : newIds) {
      if (oldSet.contains(id)) {
        keptNew.add(id);
      }
    }
    if (!keptOld.equals(keptNew)) {
      // Rows were reordered.
      return new DataChange(false, true, null, null);
    }
    List<Diff> diffs = new ArrayList<>();
    // Removals from the end first, so positions before them stay put.
    for (int i = oldIds.size() - 1; i >= 0; ) {
      if (newSet.contains(oldIds.get(i))) {
        i--;
        continue;
      }
      int end = i;
      while (i >= 0 && !newSet.contains(oldIds.get(i))) {
        i--;
      }
      diffs.add(new Diff(Diff.REMOVED, i + 1, end));
    }
    // Then insertions at their final positions, from the start.
    for (int i = 0; i < newIds.size(); ) {
      if (oldSet.contains(newIds.get(i))) {
        i++;
        continue;
      }
      int start = i;
      while (i < newIds.size() && !oldSet.contains(newIds.get(i))) {
        i++;
      }
      diffs.add(new Diff(Diff.INSERTED, start, i - 1));
    }
    boolean affectsPrimaryKey = !diffs.isEmpty();
    Map<Object, Integer> oldPositions = new HashMap<>();
    for (int i = 0; i < oldIds.size(); i++) {
      oldPositions.put(oldIds.get(i), i);
    }
    for (int i = 0; i < newIds.size(); ) {
      Integer oldPosition = oldPositions.get(newIds.get(i));
      if (oldPosition == null || sameView(oldSnapshot.getData(oldPosition), newSnapshot.getData(i),
          equalityFields)) {
        i++;
        continue;
      }
      int start = i;
      do {
        i++;
        oldPosition = i < newIds.size() ? oldPositions.get(newIds.get(i)) : null;
      } while (oldPosition != null
          && !sameView(oldSnapshot.getData(oldPosition), newSnapshot.getData(i), equalityFields));
      diffs.add(new Diff(Diff.CHANGED, start, i - 1));
    }
    if (diffs.isEmpty()) {
      return null;
    }
    return new DataChange(false, affectsPrimaryKey, null, diffs);
  }

  private static List<Object> ids(Snapshot snapshot, int primaryKey) {
    List<Object> ids = new ArrayList<>(snapshot.getCount());
    for (int i = 0; i < snapshot.getCount(); i++) {
      ids.add(snapshot.getData(i).get(primaryKey));
    }
    return ids;
  }

  private static boolean sameView(Data oldData, Data newData, int[] equalityFields) {
    int viewResId = BindAdapter.DK_VIEW_RES_ID.key;
    if (!oldData.equalsField(newData, viewResId)) {
      return false;
    }
    Object fields = newData.get(BindAdapter.DK_VIEW_EQUALITY_FIELDS);
    int[] keys = fields instanceof int[] ? (int[]) fields : equalityFields;
    if (keys == null) {
      return oldData.equals(newData);
    }
    for (int key : keys) {
      if (!oldData.equalsField(newData, key)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final String toString() {
    return "DataChange{invalidation=" + isInvalidation + ", affectsPrimaryKey=" + affectsPrimaryKey
        + ", exception=" + exception + ", diffs=" + diffs + "}";
  }
}
