/*
 * Keeps crossword hints as a DataList whose published rows are exactly
 * visibleHintsAndRequestsList, which starts empty. The two unseen lists are the caller's own list
 * objects, kept by reference, so changes to them or to the visible list take effect on the next
 * refresh(). The constructor invalidates and refreshes at once. Every refresh, whatever its mode,
 * runs a CrosswordHintsRefreshTask on the collection-refresh queue under the current account.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.AsyncTokenRefreshTask;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

/** A list of crossword hints. */
public class CrosswordHintList extends DataList {
  public final List<Data> unseenHintsList;
  public final List<Data> unseenHintRequestsList;
  public final List<Data> visibleHintsAndRequestsList = new ArrayList<>();

  public CrosswordHintList(int initialAllocationSize, List<Data> unseenHintsList,
      List<Data> unseenHintRequestsList) {
    super(initialAllocationSize);
    this.unseenHintsList = unseenHintsList;
    this.unseenHintRequestsList = unseenHintRequestsList;
    invalidateData();
    refresh();
  }

  /** Returns true if hint list cannot accept any further requests. */
  public final boolean allHintsRequested() {
    // && binds before ||, so this is true whenever unseenHintsList is empty, or when no unseen
    // requests remain and something is visible. For example, one unseen hint, no unseen requests
    // and nothing visible gives false.
    return unseenHintRequestsList.isEmpty() && !visibleHintsAndRequestsList.isEmpty() 
        || unseenHintsList.isEmpty();
  }

  @Override
  protected final RefreshTask makeRefreshTask(int mode) {
    return new CrosswordHintsRefreshTask(this);
  }

  /** An {@link AsyncTokenRefreshTask} that returns the visible hints and requests. */
  final class CrosswordHintsRefreshTask extends AsyncTokenRefreshTask {
    final CrosswordHintList hintList;

    public CrosswordHintsRefreshTask(CrosswordHintList hintList) {
      super(NSInject.get(Preferences.class).getAccount(), hintList, Queues.collectionRefresh());
      this.hintList = hintList;
    }

    @Override
    protected final List<Data> getFreshData() throws DataException {
      try {
        return hintList.visibleHintsAndRequestsList;
      } catch (Exception e) {
        throw new DataException(e);
      }
    }
  }
}
