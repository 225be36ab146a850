/*
 * Serves a fixed set of cards, which subclasses supply through getSignedOutData, as the card list
 * and feed list of an edition. The cards load once in the constructor and again on each
 * invalidateData call. The freshen hooks do nothing and the refresh time stays 0, so those two
 * calls are the only way the contents change.
 */
package com.google.apps.dots.android.modules.auth.signedout.datalist;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;

import java.util.ArrayList;
import java.util.List;

/** A DataList of fixed signed-out cards that never refreshes from the server. */
public abstract class SignedOutList extends DataList implements EditionCardList {
  private static final int PRIMARY_KEY = BaseCardListVisitor.DEFAULT_PRIMARY_KEY;

  private final DataList emptyReadingList;

  /**
   * getSignedOutData runs here before any subclass constructor body, so an override must not rely
   * on subclass instance fields.
   */
  public SignedOutList() {
    super(PRIMARY_KEY);
    update(new Snapshot(primaryKey, getSignedOutData()), DataChange.AFFECTS_PRIMARY_KEY);
    emptyReadingList = new DataList(primaryKey, new ArrayList<Data>());
  }

  protected abstract List getSignedOutData();

  @Override
  public final DataList dataList() {
    return this;
  }

  @Override
  public final DataList readingList$ar$ds() {
    // The reading list is always this empty list built in the constructor, never the signed-out
    // cards.
    return emptyReadingList;
  }

  @Override
  public final DataList getFeedCardList() {
    return this;
  }

  @Override
  public final String getDebugId() {
    return null;
  }

  @Override
  public final void invalidateData(boolean freshen, int initialItemCount) {
    update(new Snapshot(primaryKey, getSignedOutData()), DataChange.AFFECTS_PRIMARY_KEY);
  }

  @Override
  public final long getLastRefreshTime() {
    return 0;
  }

  @Override
  public final boolean freshenNowIfNeeded(boolean freshenReadingListIfNeeded,
      long maxAgeMs, boolean refreshOnThisThread) {
    return false;
  }

  @Override
  public final void freshenOnNextRequest$ar$ds(long timeoutMillis) {
    // no op for this
  }
}
