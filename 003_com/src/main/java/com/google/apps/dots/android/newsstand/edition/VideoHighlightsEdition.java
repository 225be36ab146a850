/*
 * Describes a fixed, account-independent collection edition for video highlights. Its edition
 * proto carries only the VIDEO_HIGHLIGHTS type, and its summary is a constant. Its card list is a
 * VideoHighlightsList taken from the account's DataSourcesCacheImpl. The loading placeholder
 * depends on the current column count. The reading URI comes from the account's server base paths.
 * Page views and page-end views are logged through VideoHighlightsEditionScreen, with a flag
 * telling the two events apart.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.newsstand.analytics.trackable.VideoHighlightsEditionScreen;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.VideoHighlightsListCallable;
import com.google.apps.dots.android.newsstand.readnow.VideoHighlightsList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class VideoHighlightsEdition extends CollectionEdition {
  public VideoHighlightsEdition() {
    super(createEditionProto());
  }

  /**
   * Builds a proto whose only field is the edition type. copyOnWrite comes before writing
   * builder.instance so the builder's own copy is changed. The bitField0_ bit 1 sets the type
   * field's presence bit.
   */
  private static DotsClient$EditionProto createEditionProto() {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type =
        DotsClient$EditionProto$EditionType.VIDEO_HIGHLIGHTS;
    builder.copyOnWrite();
    DotsClient$EditionProto editionProto = builder.instance;
    editionProto.type_ = type.value;
    editionProto.bitField0_ |= 1;
    return builder.build();
  }

  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // The summary is a constant, so the future is already complete and needs no async work.
    return Futures.immediateFuture(EditionUtil.VIDEO_HIGHLIGHTS_EDITION_SUMMARY);
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return EditionUtil.VIDEO_HIGHLIGHTS_EDITION_SUMMARY;
  }

  @Override
  public final boolean equals(Object obj) {
    // Every instance equals every other, so all video highlights editions count as the same
    // edition.
    return this == obj || (obj instanceof VideoHighlightsEdition);
  }

  @Override
  public final String getAppId() {
    return null;
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCacheImpl dataSourcesCache =
        NSInject.get(account, DataSourcesCacheImpl.class);
    // The key holds only the list class and null, so each account's cache keeps one shared list
    // for this edition. The callable supplies that list to the cache, and the cast assumes the
    // cached value under this key is a VideoHighlightsList.
    return (VideoHighlightsList)
        dataSourcesCache
            .get(new DataSourcesCache$Key(VideoHighlightsList.class, null),
                new DataSourcesCache$$ExternalSyntheticLambda2(
                    new VideoHighlightsListCallable(dataSourcesCache)));
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    return "VideoHighlights";
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    return "VideoHighlights";
  }

  @Override
  public final int hashCode() {
    // Hashes only the class object, so every instance gets the same hash, consistent with equals.
    return Arrays.hashCode(new Object[] {VideoHighlightsEdition.class});
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final int loadingLayoutResId(Context context) {
    // For example, 2 columns gives the 2-column placeholder and 4 gives the 4-column one. Any
    // other count, such as 1 or 3, falls to the default branch, which uses the compact placeholder
    // only when compact mode is enabled.
    switch (LayoutUtil.getCurrentNumColumns(context)) {
      case 2:
        return R.layout.loading_view_collection_placeholder_for_you_2_col;
      case 4:
        return R.layout.loading_view_collection_placeholder_for_you_4_col;
      default:
        if (
                    NSInject.get(ImpairmentMitigationHelper.class)
                .isCompactModeEnabled()) {
          return R.layout.loading_view_collection_placeholder_for_you_compact;
        }
        return R.layout.loading_view_collection_placeholder_for_you;
    }
  }

  @Override
  public final String readingCollectionUri(Account account) {
    ServerUris serverUris = NSInject.get(ServerUris.class);
    // The URI is looked up per account, so different accounts can get different server paths.
    return ServerUris$BasePaths.VIDEO_HIGHLIGHTS.get(serverUris.getUris(account));
  }

  @Override
  public final boolean supportsAddToHomeScreen() {
    return false;
  }

  @Override
  public final boolean supportsContentWhenSignedOut() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return true;
  }

  @Override
  public final boolean supportsServerDrivenArticleActions() {
    return true;
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final void trackCollectionPageEndView(int i, View view, long j) {
    // true marks a page-end event; j is passed to the tracker with it.
    new VideoHighlightsEditionScreen(true, this, i)
        .fromView$ar$class_merging(view)
        .track$ar$ds$f004c4ac_0(j, false);
  }

  @Override
  public final void trackCollectionPageView(int i, View view) {
    // false marks a plain page view, the counterpart of the page-end event above.
    new VideoHighlightsEditionScreen(false, this, i)
        .fromView$ar$class_merging(view)
        .track$ar$ds$26e7d567_0(false);
  }
}
