/*
 * Builds an edition's card list on top of CollectionDataList. It loads the edition's reading
 * collection URI and reloads when the bookmarks or library collections change, when denylist
 * events fire (for editions that respect the local denylist), or when watched preferences change.
 * getFeedCardList and readingList$ar$ds wrap this list in stacked filters, each wrapping the view
 * before it. Refresh tasks of this class's own type carry a continuation helper, which the visitor
 * factory passes to EditionCardListImpl$EditionCardListVisitor. onUnregisterForInvalidation
 * disposes the listener that onRegisterForInvalidation created, so the two must run as a pair.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.BaseFilter;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutFilter;
import com.google.apps.dots.android.modules.datasource.filter.CollapsibleGroupFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.card.ActionableInfoCardHelper$ActionableInfoCardFilter;
import com.google.apps.dots.android.newsstand.card.CompactCardFilter;
import com.google.apps.dots.android.newsstand.data.CollectionDataList;
import com.google.apps.dots.android.newsstand.edition.AttributionFilter;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;
import com.google.apps.dots.proto.DotsShared$ClientIcon;

public class EditionCardListImpl extends CollectionDataList implements EditionCardList {
  public final CollectionEdition edition;
  protected final Context context;
  /**
   * Returned unchanged by getDebugId and null until something assigns it.
   */
  public String debugId;
  private final CollectionReadingListHelper readingListHelper;
  /**
   * Non-null only between onRegisterForInvalidation and onUnregisterForInvalidation; disposing it
   * stops preference-driven invalidation.
   */
  private Disposable prefListener;

  /** The edition's list for the signed-in account (the article pivots list builds its list so). */
  public EditionCardListImpl(Context context, CollectionEdition edition) {
    this(context, NSInject.get(Preferences.class).getAccount(), edition);
  }

  public EditionCardListImpl(Context context, Account account, CollectionEdition edition) {
    // The reading-list helper below is built with the same key, so both views key their rows
    // alike.
    super(CardListVisitor.DEFAULT_PRIMARY_KEY, account);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(context);
    this.context = context;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(edition);
    this.edition = edition;

    // Register for updates on the bookmarks & library collections.
    addEventUriToWatch(
        NSInject.get(DatabaseConstants.class)
            .nsStoreUris
            .contentUri(
                ProtoEnum$LinkType.COLLECTION_ROOT,
                NSInject.get(ServerUris.class).getBookmarks(account)));
    addEventUriToWatch(
        NSInject.get(DatabaseConstants.class)
            .nsStoreUris
            .contentUri(
                ProtoEnum$LinkType.COLLECTION_ROOT,
                NSInject.get(ServerUris.class).getMyLibraryV4(account)));
    // Other editions skip this URI, so denylist events never reload them.
    if (edition.respectsLocalDenylist()) {
      addEventUriToWatch(LocalDenylistSimulator.DENYLIST_EVENT_URI);
    }
    readingListHelper = new CollectionReadingListHelper(CardListVisitor.DEFAULT_PRIMARY_KEY);
  }

  @Override
  public final DataList dataList() {
    return this;
  }

  /**
   * Subclasses returning true force the CompactCardFilter in getFeedCardList into compact mode;
   * readingList$ar$ds always passes false instead.
   */
  protected boolean forceCompactMode() {
    return false;
  }

  protected String getAnalyticsScreenName() {
    return "[Edition]";
  }

  /** Subclasses may override this to supply a custom attribution icon. */
  protected DotsShared$ClientIcon getAttributionIconOverride() {
    return null;
  }

  @Override
  public final String getDebugId() {
    return debugId;
  }

  @Override
  public DataList getFeedCardList() {
    DataList list = this;
    // The base class returns null here, so no preloading stage is added unless a subclass supplies
    // one.
    BaseFilter preloadingFilter = getPreloadingListFilter$ar$class_merging();
    if (preloadingFilter != null) {
      list = list.filter$ar$ds$d8a5dda2_0$ar$class_merging(preloadingFilter);
    }
    // Because showDebugInfoCard is one of the watched preferences, toggling it invalidates the
    // list and the stack is rebuilt with or without the debug filter.
    if (NSInject.get(Preferences.class).global().showDebugInfoCard()) {
      list = list.filter$ar$ds$d8a5dda2_0$ar$class_merging(new EditionCardListImpl$1(this));
    }
    list =
        list.filter$ar$ds$d8a5dda2_0$ar$class_merging(
            new ActionableInfoCardHelper$ActionableInfoCardFilter());
    list =
        list.filter$ar$ds$d8a5dda2_0$ar$class_merging(
            new CompactCardFilter(context, primaryKey, forceCompactMode()));

    // The null check comes first so that equals is never called on a null id; only the edition
    // with exactly this app id skips the attribution stage.
    if (edition.getAppId() == null
        || !edition.getAppId().equals("CAAqHAgKIhZDQkFTQ2dvSUwyMHZNRE5uWkRVb0FBUAE")) {
      list =
          list.filter$ar$ds$d8a5dda2_0$ar$class_merging(
              new AttributionFilter(
                  list.primaryKey, edition, NSAsyncScope.userToken(), getAttributionIconOverride()));
    }
    // Layout and grouping come last, so they see only the cards left after every earlier filter.
    list = list.filter$ar$ds$d8a5dda2_0$ar$class_merging(new CollectionLayoutFilter(context, primaryKey));
    // Add the collapsible grouping.
    list = list.filter$ar$ds$d8a5dda2_0$ar$class_merging(new CollapsibleGroupFilter(context));
    return list;
  }

  @Override
  public final long getLastRefreshTime() {
    // This is the write time of the last response, which the superclass tracks; this class does
    // not set it.
    return lastResponseWriteTime;
  }

  protected BaseFilter getPreloadingListFilter$ar$class_merging() {
    return null;
  }

  @Override
  protected RefreshTask makeRefreshTask(int loadPageCount) {
    return new EditionCardListImpl$EditionCardListRefreshTask(this, loadPageCount);
  }

  @Override
  protected String onCreateApiUri(Account account) {
    // This URI is resolved per account, so a list built for another account fetches that account's
    // collection.
    return edition.readingCollectionUri(account);
  }

  @Override
  protected void onRegisterForInvalidation() {
    super.onRegisterForInvalidation();
    // Any change to one of these four keys invalidates the data and forces a reload.
    prefListener =
        NSInject.get(Preferences.class)
            .registerListener(
                key -> invalidateData(),
                "showDebugInfoCard",
                "temperatureUnit",
                "interestPickerState",
                "currentContextualSubtaskIds");
  }

  @Override
  protected void onUnregisterForInvalidation() {
    super.onUnregisterForInvalidation();
    // This call relies on onRegisterForInvalidation having run first, and clearing the field
    // afterwards marks the list as unregistered.
    prefListener.dispose();
    prefListener = null;
  }

  @Override
  public final DataList readingList$ar$ds() {
    // Lazily create the shared reading list filter.
    if (readingListHelper.readingListFilter == null) {
      // The filter is created once and reused by every later call, so all reading-list views from
      // this list share one instance that runs on the CPU queue.
      readingListHelper.readingListFilter =
          new CollectionReadingListHelper$1(Queues.cpu(), readingListHelper.primaryKey);
    }
    // Compact mode is fixed to false here, and the reading-list filter runs after the compact
    // filter.
    return filter$ar$ds$d8a5dda2_0$ar$class_merging(
            new CompactCardFilter(context, readingListHelper.primaryKey, false))
        .filter$ar$ds$d8a5dda2_0$ar$class_merging(
            readingListHelper.readingListFilter);
  }

  @Override
  protected final boolean shouldInvalidateAfterOffline() {
    // Editions that are downloaded only keep their data after the device comes back online, while
    // all others reload.
    return !edition.isDownloadedOnly();
  }

  @Override
  protected boolean shouldInvalidateOnSubscriptionChanges() {
    return true;
  }

  protected CardListVisitor visitor(
      AsyncToken token,
      LibrarySnapshot librarySnapshot,
      DataListContinuationHelper dataListContinuationHelper) {
    return new EditionCardListImpl$EditionCardListVisitor(
        this, context, token, librarySnapshot, dataListContinuationHelper);
  }

  @Override
  protected final BaseCardListVisitor visitor(
      RefreshTask task, AsyncToken token, LibrarySnapshot librarySnapshot) {
    // Only this class's own refresh task type carries a continuation helper; any other task yields
    // null.
    DataListContinuationHelper dataListContinuationHelper =
        task instanceof EditionCardListImpl$EditionCardListRefreshTask
            ? ((EditionCardListImpl$EditionCardListRefreshTask) task).dataListContinuationHelper
            : null;
    return visitor(token, librarySnapshot, dataListContinuationHelper);
  }
}
