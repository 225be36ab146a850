package com.google.apps.dots.android.modules.collection.edition;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.newsstand.util.RefreshUtil;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;

import j$.util.Objects;
import j$.util.Optional;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManagerProvider;
import unnamed.AccountState;
import unnamed.CollectionNodeFactory;
import unnamed.CollectionType;
import unnamed.CollectionView;
import unnamed.Edition2;
import unnamed.EditionBuilder;
import unnamed.EditionRequest;
import unnamed.RequestContext;

public abstract class CollectionEdition extends Edition {

  protected CollectionEdition(DotsClient$EditionProto c) {
    super(c);
  }

  /** Gets the ID of the Edition corresponding to this Edition for the given account. */
  public String getEditionId(Account account) {
    // Editions of the card-list kind are the same edition for every account.
    return getAppId();
  }

  /** Gets the IDs of the Editions corresponding to this Edition for the given account. */
  public List getEditionIds(Account account) {
    // By default the list holds exactly one id, the one from getEditionId.
    return ImmutableList.of(getEditionId(account));
  }

  /** Gets a CollectionView for this Edition: the edition's card list for the account. */
  public CollectionView createView(Context context, Account account) {
    return new EditionCardListView(getEditionCardList(context, account));
  }

  /** The edition's card list for the account: the account's data sources' list for the edition. */
  public EditionCardList getEditionCardList(Context context, Account account) {
    return (EditionCardList) NSInject.get(account, DataSourcesCache.class).editionCardList(this);
  }

  /** The edition's card list for the signed-in account. */
  public EditionCardList getEditionCardList(Context context) {
    return getEditionCardList(context, NSInject.get(Preferences.class).getAccount());
  }

  /** The raw cards of the edition's card list (its data list); the caller's scope is not read. */
  public DataList rawCardList(Context context, AsyncScope scope) {
    return getEditionCardList(context).dataList();
  }

  /** The reading list of the edition's card list (the signed-in account's). */
  @Override
  public DataList readingList(Context context, PageIdentifier pageIdentifier) {
    return getEditionCardList(context).readingList$ar$ds();
  }

  /** The server collection the edition's cards are read from; none unless the edition names one. */
  public String readingCollectionUri(Account account) {
    throw new UnsupportedOperationException();
  }

  /** The server collection of the read states of the edition's app. */
  public String readStatesUri(Account account) {
    return NSInject.get(ServerUris.class).getAppReadStatesUrl(account, getAppId());
  }

  /** The server collections a sync of the edition fetches. */
  public List<String> syncCollectionUris(Account account) {
    return ImmutableList.of(readingCollectionUri(account));
  }

  /**
   * The server collections a sync of the edition fetches for the signed-in account, each read at
   * the given snapshot (none when null).
   */
  public List<String> syncCollectionUris(Integer snapshotId) {
    List<String> uris = new ArrayList<>();
    for (String uri : syncCollectionUris(NSInject.get(Preferences.class).getAccount())) {
      uris.add(withSnapshotId(uri, snapshotId));
    }
    return uris;
  }

  /**
   * Whether a sync of the edition keeps a snapshot of its collections (pinned together under one
   * snapshot id). None does unless it says so.
   */
  public boolean isSnapshottable() {
    return false;
  }

  /** The collection uri read at the given snapshot: the snapshot id as its query parameter. */
  public static String withSnapshotId(String collectionUri, Integer snapshotId) {
    if (snapshotId == null) {
      return collectionUri;
    }
    return Uri.parse(collectionUri).buildUpon()
        .appendQueryParameter("snapshotId", String.valueOf(snapshotId)).build().toString();
  }

  /**
   * The fetches of the edition's sync collections for the signed-in account, in a list the caller
   * may add to: the reading collection only when includeReadingCollection (a card list that
   * refreshes it itself leaves it out); each collection fetched fresh when forceFresh, else only
   * when a refresh is needed.
   */
  public List<ListenableFuture<?>> getSyncCollectionRefreshFutures$ar$ds(
      boolean includeReadingCollection, boolean forceFresh) {
    Account account = NSInject.get(Preferences.class).getAccount();
    AsyncToken token = NSAsyncScope.userToken();
    String readingUri = readingCollectionUri(account);
    List<ListenableFuture<?>> futures = new ArrayList<>();
    for (String uri : syncCollectionUris(account)) {
      if (!includeReadingCollection && uri.equals(readingUri)) {
        continue;
      }
      futures.add(forceFresh
          ? NSInject.get(MutationStoreShim.class).getFresh$ar$edu$ar$ds(token, uri)
          : NSInject.get(RefreshUtil.class).getFreshIfNeeded(token, uri));
    }
    return futures;
  }

  /** Drops the edition's cached collections of the account from the store, so they load anew. */
  public final void deleteCached$ar$ds(Account account) {
    AsyncToken token = NSAsyncScope.createToken$ar$ds(account);
    NSStore nsStore = NSInject.get(NSStore.class);
    for (String uri : syncCollectionUris(account)) {
      nsStore.deleteUriFromStore(token, uri);
    }
  }

  /** Whether the user can subscribe to (follow) the edition. */
  public boolean supportsSubscription() {
    return true;
  }

  /** Whether the edition gathers the cards of several sources. */
  public boolean isAggregateEdition() {
    return false;
  }

  /** Whether the edition offers to keep its content on the device. */
  public boolean showKeepOnDeviceUi() {
    return true;
  }

  /** Whether the edition shows that only downloaded content is there while offline. */
  public boolean showOnDeviceOnlyUi() {
    return false;
  }

  /** Whether the edition syncs the read states of its articles. */
  public boolean supportsReadStates() {
    return false;
  }

  /** Whether the edition can be put on the home screen as a shortcut. */
  public boolean supportsAddToHomeScreen() {
    return true;
  }

  /** Whether the edition shows content to a signed-out user. */
  public boolean supportsContentWhenSignedOut() {
    return false;
  }

  /** Whether the edition's card list ends with a card of related content. */
  public boolean supportsOnbackCard() {
    return false;
  }

  /** The data of the card shown when the edition's card list is empty; none by default. */
  public Data getEmptyViewData(Context context) {
    return null;
  }

  /** Whether the edition shows only what is downloaded (it is not refreshed after being offline). */
  public boolean isDownloadedOnly() {
    return false;
  }

  /** The card layouts to inflate ahead for the edition, with their counts; null for the default set. */
  public SparseIntArray precacheViewLayoutIds() {
    return null;
  }

  /** The placeholder layout shown while the edition's cards load; 0 for none. */
  public int loadingLayoutResId() {
    return R.layout.loading_view_collection_placeholder;
  }

  /**
   * The placeholder layout shown in the context while the edition's cards load: the edition's
   * layout choice for the context, none where the edition shows no placeholder.
   */
  public int loadingLayoutResId(Context context) {
    return loadingLayoutResId() == 0 ? 0 : getLayoutResId(context);
  }

  /**
   * Null means no per-section column counts, and callers must handle it.
   */
  public SparseIntArray getSectionColumnCounts() {
    return null;
  }

  /**
   * Creates a CollectionView for this Edition using the account of the current session.
   */
  @Deprecated
  public final CollectionView getPrimaryView(Context context) {
    // Uses whichever account the current session holds at the moment of the call.
    return createView(context, NSInject.get(Preferences.class).getAccount());
  }

  public boolean isDownloadEnabled() {
    return editionProto.getDownloadEnabled();
  }

  /**
   * Builds a collection node for each edition ID of the current account, optionally skipping the
   * account's own edition ID.
   */
  public final List createCollectionNodes(boolean includeGoogleHomeNode,
      boolean forCurrentActivity) {
    AccountState accountState = AccountManagerProvider.current();
    List collectionNodes = new ArrayList<>();
    // Computed once and compared with a null-safe equals. Duplicate ids in the list give duplicate
    // nodes.
    String currentId = getEditionId(accountState.account);
    for (String id : (List<String>) getEditionIds(accountState.account)) {
      // With includeGoogleHomeNode false, the account's own edition id is skipped. Every other id
      // gets a node.
      if (includeGoogleHomeNode || !Objects.equals(currentId, id)) {
        EditionBuilder editionBuilder = Edition2.newBuilder();
        editionBuilder.setId(id);
        editionBuilder.setCollectionType(CollectionType.COLLECTION_ROOT);
        // The same activity choice applies to every node in the result.
        if (forCurrentActivity) {
          editionBuilder.useCurrentActivity();
        } else {
          editionBuilder.useNewActivity();
        }
        collectionNodes.add(NSInject.get(CollectionNodeFactory.class).create(accountState, editionBuilder.build()));
      }
    }
    return collectionNodes;
  }

  // The edition members the editions of the home, news, garamond preview and facet selector kinds
  // override. No file calls them on an edition of another kind: each gives what the edition's
  // existing member of the same role gives, else a plain value.

  /** The edition's id token (the app id). */
  public String getIdToken() {
    return getAppId();
  }

  /** The edition's special (visual element) id. */
  public Optional<Integer> getSpecialId() {
    return getVEId();
  }

  /** The edition's tracking (visual element) id. */
  public Optional getTrackingId() {
    return getVEId();
  }

  /** The edition's type. */
  public DotsClient$EditionProto$EditionType getEditionType() {
    return getType();
  }

  /** The edition's label. */
  public String getLabel() {
    return getName();
  }

  /** The edition's label string resource for the context; none by default. */
  public int getLabelResId(Context context) {
    return 0;
  }

  /**
   * The edition's loading placeholder layout for the context, 0 for none: the default placeholder
   * unless the edition chooses one.
   */
  public int getLayoutResId(Context context) {
    return loadingLayoutResId();
  }

  /** The edition's summary token; none by default. */
  public String getSummaryToken() {
    return null;
  }

  /** The edition's section token; none by default. */
  public String getSectionToken() {
    return null;
  }

  /** The edition with the suffix; this edition by default. */
  public Edition withSuffix(String suffix) {
    return this;
  }

  public boolean isCollapsible() {
    return false;
  }

  public boolean isSyncable() {
    return false;
  }

  public boolean isHeaderless() {
    return false;
  }

  public boolean isLoadingOnly() {
    return false;
  }

  public boolean isBookmarkable() {
    return supportsBookmarking();
  }

  public boolean isSectionColumnCountsEnabled() {
    return getSectionColumnCounts() != null;
  }

  public boolean isCollectionNodesEnabled() {
    return false;
  }

  public boolean isAlwaysVisible() {
    return false;
  }

  public boolean isRefreshable() {
    return false;
  }

  public boolean isShareable() {
    return false;
  }

  public boolean isPaid() {
    return isPremium();
  }

  public boolean supportsSearch() {
    return false;
  }

  public boolean showsFeed() {
    return false;
  }

  public boolean isCustomizable() {
    return false;
  }

  public boolean isTabbed() {
    return false;
  }

  /** The edition's primary view (for the signed-in account), as a future. */
  public ListenableFuture getPrimaryViewFuture(Context context) {
    return Futures.immediateFuture(getPrimaryView(context));
  }

  /** A click on the item at the position with the id; nothing by default. */
  public void onItemClick(int position, View view, long id) {}

  /** A long click on the item at the position; nothing by default. */
  public void onItemLongClick(int position, View view) {}

  /** The edition's summary for the request's account. */
  protected EditionSummary getSummary(EditionRequest request) {
    return editionSummary(NSAsyncScope.createToken$ar$ds(request.account));
  }

  /** The edition's summary for the request's account, as a future. */
  public ListenableFuture loadSummaryAsync(EditionRequest request) {
    return editionSummaryFuture(NSAsyncScope.createToken$ar$ds(request.account));
  }

  /** The edition's data (its summary) for the request's account, as a future. */
  public ListenableFuture getEditionData(EditionRequest request) {
    return editionSummaryFuture(NSAsyncScope.createToken$ar$ds(request.account));
  }

  /** The edition's summary for the request context's account. */
  protected EditionSummary getSummary(RequestContext context) {
    return editionSummary(NSAsyncScope.createToken$ar$ds(context.scope));
  }

  /** The edition's summary for the request context's account, as a future. */
  public ListenableFuture loadSummaryAsync(RequestContext context) {
    return editionSummaryFuture(NSAsyncScope.createToken$ar$ds(context.scope));
  }

  /** The edition's read-from string for the request's account. */
  protected String getReadFromString(EditionRequest request) {
    return getReadFromString(NSAsyncScope.createToken$ar$ds(request.account));
  }

  /** The edition's screen string for the request's account. */
  protected String getReadFromTitle(EditionRequest request) {
    return getScreenString(NSAsyncScope.createToken$ar$ds(request.account));
  }

  /** The edition's read-from string for the account. */
  protected String getScreenTitle(AccountState accountState) {
    return getReadFromString(NSAsyncScope.createToken$ar$ds(accountState.account));
  }

  /** The edition's screen string for the account. */
  protected String getDefaultScreen(AccountState accountState) {
    return getScreenString(NSAsyncScope.createToken$ar$ds(accountState.account));
  }

  /** The edition's read-from string for the request context's account. */
  protected String getScreenTitle(RequestContext context) {
    return getReadFromString(NSAsyncScope.createToken$ar$ds(context.scope));
  }

  /** The edition's screen string for the request context's account. */
  protected String getDefaultScreen(RequestContext context) {
    return getScreenString(NSAsyncScope.createToken$ar$ds(context.scope));
  }

  /** The edition's card title for the request; none by default. */
  protected String getCardTitle(EditionRequest request) {
    return null;
  }

  /** The edition's card subtitle for the request; none by default. */
  protected String getCardSubtitle(EditionRequest request) {
    return null;
  }
}
