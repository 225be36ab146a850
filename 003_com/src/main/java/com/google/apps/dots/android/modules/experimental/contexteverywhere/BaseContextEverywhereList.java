/*
 * A data list that first shows a trigger chip above a loading placeholder, then swaps in context
 * rows once a refresh has fetched them. The constructor publishes the two starting rows.
 * makeRefreshTask passes the list, its url and its realtime boost event id to
 * BaseContextEverywhereRefreshTask. That task calls back into getTriggeringChip and getVisitor to
 * rebuild the rows. Subclasses supply the visitor that turns fetched nodes into rows, and the
 * stored flags and predicates are handed to it.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.accounts.Account;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.android.libraries.bind.data.Snapshot;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

public abstract class BaseContextEverywhereList extends DataList {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  public final Account account;
  private final String url;
  private final String realtimeBoostEventId;
  public final String triggerText;
  public final boolean showPublisherInfo;
  public final Predicate<Edition> editionNavigator;
  public final Predicate<Edition> editionPreloader;
  public final Predicate<String> onPostGroupExpanded;

  public BaseContextEverywhereList(Account account,
      int primaryKey, String url, String realtimeBoostEventId,
      String triggerText, boolean showPublisherInfo,
      Predicate<Edition> editionNavigator, Predicate<Edition> editionPreloader,
      Predicate<String> onPostGroupExpanded) {
    super(primaryKey);
    // The account must be non-null, because the refresh task passes it to its superclass and uses
    // it to build the request URI.
    this.account = Preconditions.checkNotNull(account);
    this.url = url;
    this.realtimeBoostEventId = realtimeBoostEventId;
    this.triggerText = triggerText;
    this.showPublisherInfo = showPublisherInfo;
    this.editionNavigator = editionNavigator;
    this.editionPreloader = editionPreloader;
    this.onPostGroupExpanded = onPostGroupExpanded;

    Data triggeringChip = getTriggeringChip(triggerText);

    Data loadingPlaceHolder = new Data();
    // Fixed primary-key strings keep this row's identity stable across snapshots, while the chip
    // keeps the same key after a refresh.
    loadingPlaceHolder.putInternal(this.primaryKey, "_context_loading_placeholder");
    loadingPlaceHolder.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__loading_placeholder);

    // The list starts with exactly two rows: the chip, then the placeholder. A refresh later
    // replaces the placeholder with fetched rows.
    update(new Snapshot(primaryKey, ImmutableList.of(triggeringChip, loadingPlaceHolder)), DataChange.AFFECTS_PRIMARY_KEY);
  }

  /**
   * Called once on each refresh, with the values stored in this list, to get a fresh visitor for
   * that traversal.
   */
  protected abstract BaseCardListVisitor getVisitor(
      AsyncToken token,
      boolean showPublisherInfo,
      Predicate<Edition> editionNavigator,
      Predicate<Edition> editionPreloader,
      Predicate<String> onPostGroupExpanded);

  /**
   * Called both here and on every refresh, so the chip row keeps the same key, layout, text and
   * click listener.
   */
  public final Data getTriggeringChip(String triggerText) {
    Data triggerChip = new Data();
    triggerChip.putInternal(primaryKey, "_context_trigger_chip");
    triggerChip.put(BindAdapter.DK_VIEW_RES_ID, R.layout.context_everywhere__trigger_chip);

    triggerChip.putInternal(R.id.ContextEverywhere_triggerText, triggerText);
    triggerChip.putInternal(
        R.id.ContextEverywhere_triggerChipClickListener,
        BaseContextEverywhereActivity.getTriggerViewClickListener(triggerText));
    return triggerChip;
  }

  @Override
  protected final RefreshTask makeRefreshTask(int generation) {
    // The generation is ignored. Each call builds a new task on the collection-refresh queue with
    // the same url and event id.
    return new BaseContextEverywhereRefreshTask(this, this, Queues.collectionRefresh(), url, realtimeBoostEventId);
  }
}
