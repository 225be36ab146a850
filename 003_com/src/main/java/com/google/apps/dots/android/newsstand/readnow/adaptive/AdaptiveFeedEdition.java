/*
 * Describes the adaptive feed as an aggregate edition whose proto sets only the ADAPTIVE_FEED
 * type. Its reading list merges the adaptive briefing rows with the sectioned feed through a new
 * AdaptiveFeedMergeList, both taken from the current account's data sources. Card-list access,
 * refresh and invalidation throw UnsupportedOperationException, pointing callers to the
 * data-source classes instead. The remaining overrides fix capability flags, URIs and loading
 * layouts.
 */
package com.google.apps.dots.android.newsstand.readnow.adaptive;

import android.accounts.Account;
import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveFeedDataSource;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

public class AdaptiveFeedEdition extends CollectionEdition {

  public AdaptiveFeedEdition() {
    super(createEditionProto());
  }

  public final EditionCardList getEditionCardList(Context context, Account account) {
    throw new UnsupportedOperationException("Use AdaptiveFeedList directly.");
  }

  /**
   * Neither summary path builds a summary: this one returns null and the future form completes at
   * once with null.
   */
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
    return null;
  }

  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    ReadNowEdition readNowEdition = EditionUtil.READ_NOW_EDITION;
    return Futures.immediateFuture(null);
  }

  /**
   * Every AdaptiveFeedEdition, subclass instances included, equals every other, because no
   * per-instance state is compared.
   */
  public final boolean equals(Object obj) {
    boolean isInstance;
    if (this == obj) {
      return true;
    }
    isInstance = obj instanceof AdaptiveFeedEdition;
    return isInstance;
  }

  /**
   * The hash depends only on the class object, so all equal editions share one hash, as equals
   * requires.
   */
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{AdaptiveFeedEdition.class});
  }

  /**
   * The account comes from Preferences rather than a parameter, and each call builds a fresh merge
   * list, so no list is shared between calls.
   */
  public final DataList readingList(Context context, PageIdentifier pageId) {
    Account account = ((Preferences) NSInject.get(Preferences.class)).getAccount();
    AdaptiveFeedDataSource adaptiveFeedDs =
        ((AdaptiveFeedDataSource) NSDepend.dataSources(account).adaptiveFeedDataSource());
    EditionCardList sectionedFeedList = NSDepend.dataSources(account).sectionedFeedList();
    int i = AdaptiveFeedMergeList.noOp;
    // The briefing list's primary key is reused, so rows from both lists are deduplicated on a
    // single key.
    return new AdaptiveFeedMergeList(context,
        adaptiveFeedDs.briefingList$ar$class_merging.adaptiveBriefingList.primaryKey,
        adaptiveFeedDs.briefingList$ar$class_merging.adaptiveBriefingList,
        sectionedFeedList).readingList(pageId);
  }

  public final ListenableFuture<?> requestFreshVersion$ar$ds() {
    throw new UnsupportedOperationException("Use AdaptiveFeedDataSource to refresh.");
  }

  public final void requestInvalidation(Context context) {
    throw new UnsupportedOperationException("Use AdaptiveFeedDataSource to refresh.");
  }

  /**
   * Returns an immutable list holding the parent's URIs first, then the posts edition's reading
   * collection URI for the same account.
   */
  public final List<String> syncCollectionUris(Account account) {
    ImmutableList$Builder builder = new ImmutableList$Builder<>();
    builder.addAll$ar$ds$2104aa48_0(super.syncCollectionUris(account));
    builder.add$ar$ds$4f674a09_0(
        EditionUtil.fcsPostsEdition$ar$ds().readingCollectionUri(account));
    return builder.build();
  }

  public final String getAppId() {
    // A fixed app id, the same for every account.
    return "CAAiCENBa1NBQ2dBUAE";
  }
  public final boolean isAggregateEdition() {
    return true;
  }
  public final int loadingLayoutResId() {
    // Compact mode swaps in the compact placeholder layout; otherwise the standard one is used.
    if (NSDepend.impairmentMitigationHelper().isCompactModeEnabled()) {
      return R.layout.loading_view_collection_placeholder_for_you_compact;
    }
    return R.layout.loading_view_collection_placeholder_for_you;
  }
  /**
   * The reading collection URI is the server's briefing URI for the account.
   */
  public final String readingCollectionUri(Account account) {
    return NSDepend.serverUris().getBriefing(account);
  }
  public final boolean showKeepOnDeviceUi() {
    return false;
  }
  public final boolean showsJustification() {
    return true;
  }
  public final boolean supportsAddToHomeScreen() {
    return false;
  }
  public final boolean supportsContinuations() {
    return true;
  }
  public final boolean supportsOnbackCard() {
    return true;
  }
  public final boolean supportsServerDrivenArticleActions() {
    return true;
  }
  public final boolean supportsSubscription() {
    return false;
  }
  public final boolean supportsTranslation() {
    return false;
  }
  /**
   * Builds a new proto from the default instance on each constructor call, setting only the type.
   */
  private static DotsClient$EditionProto createEditionProto() {
    DotsClient$EditionProto$Builder ep =
        (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.ADAPTIVE_FEED;
    // Copies on write before mutating, so a builder that was already built does not change the
    // instance it handed out.
    if (ep.isBuilt) {
      ep.copyOnWriteInternal();
      ep.isBuilt = false;
    }
    DotsClient$EditionProto instance = ep.instance;
    instance.type_ = type.value;
    // Besides the type value, the lowest presence bit is set so that the type field reads as set.
    instance.bitField0_ |= 1;
    return ep.build();
  }
  /**
   * Filled once in the static block below; precacheViewLayoutIds returns this shared map itself,
   * not a copy.
   */
  private static final SparseIntArray PRECACHE_VIEW_LAYOUTS =
      new SparseIntArray();

  public final SparseIntArray precacheViewLayoutIds() {
    return PRECACHE_VIEW_LAYOUTS;
  }

  static {
    PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_adaptive_briefing_no_expand, 5);
    PRECACHE_VIEW_LAYOUTS.put(R.layout.card_article_item_adaptive_briefing_large_no_expand, 5);
  }
}
