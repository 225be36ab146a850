/*
 * Lets a subclass build a list's rows synchronously in makeList, and turns its
 * DataRefreshException into the DataException the bind refresh task expects.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;

import java.util.List;

/** A refresh whose rows are made at once, in memory, on the given queue. */
public abstract class BaseArrayRefreshTask extends RefreshTask {

  public BaseArrayRefreshTask(DataList dataList, Queue queue) {
    super(dataList, queue);
  }

  /**
   * Called by getFreshData on each refresh; throwing here fails that refresh.
   */
  protected abstract List<Data> makeList() throws DataRefreshException;

  @Override
  protected List<Data> getFreshData() throws DataException {
    try {
      return makeList();
    } catch (DataRefreshException e) {
      // The DataException carries only the message, not the original exception as its cause.
      throw new DataException(e.getMessage());
    }
  }
}
