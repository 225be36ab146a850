/*
 * Base list for screens shown to a signed-out user. Its rows are whatever getSignedOutData
 * returns, built in the constructor and rebuilt on each invalidateData call. As an EditionCardList
 * it reports a zero refresh time and no debug id, and it never freshens. Every reading-list
 * request gets the same shared empty list.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;

import java.util.ArrayList;
import java.util.List;

public abstract class SignedOutList extends DataList implements EditionCardList {
  private static final int PRIMARY_KEY = CardListVisitor.DEFAULT_PRIMARY_KEY;
  private final DataList emptyReadingList;

  protected abstract List<Data> getSignedOutData();

  public SignedOutList() {
    super(PRIMARY_KEY);
    // getSignedOutData is abstract and runs inside this constructor, so a subclass override
    // executes before that subclass's own fields are initialised and must not rely on them.
    update(new Snapshot(this.primaryKey, getSignedOutData()), DataChange.AFFECTS_PRIMARY_KEY);
    emptyReadingList = new DataList(this.primaryKey, new ArrayList());
  }

  /**
   * Both arguments are ignored: the data is rebuilt from getSignedOutData and replaces the whole
   * snapshot.
   */
  public final void invalidateData(boolean markRead, int subsId) {
    update(new Snapshot(this.primaryKey, getSignedOutData()), DataChange.AFFECTS_PRIMARY_KEY);
  }

  /**
   * The page identifier is ignored.
   */
  public final DataList readingList(PageIdentifier pageIdentifier) {
    return this.emptyReadingList;
  }

  /** The edition's reading list: the same shared empty list (nothing here is an article). */
  @Override
  public final DataList readingList$ar$ds() {
    return this.emptyReadingList;
  }

  public final long getLastRefreshTime() {
    return 0L;
  }

  public final DataList dataList() {
    // The list serves as its own data list and feed card list.
    return this;
  }

  public final DataList getFeedCardList() {
    return this;
  }

  public final String getDebugId() {
    return null;
  }

  public final void freshenOnNextRequest(long freshenAfterMilliseconds, boolean awaitFinish) {
  }

  public final void freshenNowIfNeeded$ar$ds(boolean useNetwork, long freshenAfterMilliseconds, boolean forceFreshen) {
  }

  /** Nothing is fetched for a signed-out user: there is never anything to freshen. */
  @Override
  public final boolean freshenNowIfNeeded(boolean force, long millisDistant, boolean eagerSync) {
    return false;
  }

  @Override
  public final void freshenOnNextRequest$ar$ds(long ms) {
  }
}
