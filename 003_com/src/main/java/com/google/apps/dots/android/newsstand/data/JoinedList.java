/*
 * Produces a list in which each row of a root list is merged with matching rows of other lists. A
 * match is found by looking up a root column value in each other list's primary key index. Builder
 * collects the column and list pairs in order, and build constructs the list, which starts
 * auto-refreshing at once. A change or invalidation of the root or any other list invalidates the
 * joined data. Each refresh rebuilds every row on the CPU queue from snapshots taken when the task
 * is made.
 */
package com.google.apps.dots.android.newsstand.data;

import android.database.DataSetObserver;

import com.google.android.libraries.bind.async.Queue;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.List;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;

/**
 * Joins a root {@link DataList} with other {@link DataList}s by column value.
 */
public class JoinedList extends DataList {
  public static Builder join(DataList one) {
    return new Builder(one);
  }

  private final DataList root;
  private final List<Join> joins;
  private final DataSetObserver refreshObserver;

  JoinedList(DataList root, List<Join> joins) {
    super(root.primaryKey);
    this.root = root;
    // Copied so that later Builder.on calls do not change a list already built.
    this.joins = Lists.newArrayList(joins);
    this.refreshObserver = new DataSetObserver() {

      @Override
      public void onChanged() {
        invalidateData();
      }

      @Override
      public void onInvalidated() {
        invalidateData();
      }
    };
    // Starts dirty since no joined rows exist yet.
    setDirty(true);
    startAutoRefresh();
  }

  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // One observer is shared by all source lists and is attached only while this list is
    // registered.
    root.registerDataSetObserver(refreshObserver);
    for (Join join : joins) {
      join.otherList.registerDataSetObserver(refreshObserver);
    }
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    root.unregisterDataSetObserver(refreshObserver);
    for (Join join : joins) {
      join.otherList.unregisterDataSetObserver(refreshObserver);
    }
    // Marked dirty because source changes are not observed while unregistered.
    setDirty(true);
  }

  @Override
  protected RefreshTask makeRefreshTask() {
    // Source data and key indexes are read here, before the task runs on the CPU queue, so the
    // background work uses a fixed snapshot.
    final List<Data> rootDataList = root.data();
    final List<List<Data>> otherLists = Lists.newArrayListWithExpectedSize(joins.size());
    final List<ImmutableMap<Object, Integer>> otherIndexes = Lists.newArrayListWithExpectedSize(joins
        .size());
    for (Join join : joins) {
      otherLists.add(join.otherList.data());
      otherIndexes.add(join.otherList.primaryKeyIndex());
    }
    return new BaseArrayRefreshTask(this, Queue.CPU) {
      @Override
      protected List<Data> makeList() {
        List<Data> result = Lists.newArrayListWithExpectedSize(rootDataList.size());
        for (Data rootData : rootDataList) {
          Data data = rootData.copy();
          for (int i = 0; i < joins.size(); i++) {
            List<Data> otherList = otherLists.get(i);
            ImmutableMap<Object, Integer> otherIndex = otherIndexes.get(i);
            // The value is read from the row merged so far, so a later join can match on a column
            // that an earlier join brought in.
            Object dataColumnValue = data.get(joins.get(i).rootListColumn);
            if (dataColumnValue != null) {
              // Example: if the root row holds 42 in the join column and the other list's index
              // maps 42 to 3, row 3 of that list is merged in.
              Integer otherLocation = otherIndex.get(dataColumnValue);
              if (otherLocation != null) {
                // Columns of the matched row overwrite same-key columns already in the row. A null
                // value or no match leaves the row unchanged, so every root row stays in the
                // result.
                data.putAll(otherList.get(otherLocation));
              }
            }
          }
          // Frozen only after all joins have been applied to the row.
          data.freeze();
          result.add(data);
        }
        return result;
      }
    };
  }

  static class Join {
    int rootListColumn;

    DataList otherList;

    Join(int rootListColumn, DataList otherList) {
      this.rootListColumn = rootListColumn;
      this.otherList = otherList;
    }
  }

  public static class Builder {
    DataList root;
    List<Join> joins = Lists.newArrayList();

    Builder(DataList root) {
      this.root = root;
    }

    /**
     * The Integer is unboxed into Join, so a null column throws NullPointerException; joins apply
     * in the order they are added.
     */
    public Builder on(Integer rootListColumn, DataList otherList) {
      joins.add(new Join(rootListColumn, otherList));
      return this;
    }

    public JoinedList build() {
      return new JoinedList(root, joins);
    }
  }
}
