/*
 * Describes an article drawer edition: a collection edition whose proto holds a post id and a
 * publisher-owned flag in its ArticleDrawerEditionInfo. The String constructor builds that proto
 * through articleDrawerProto, while the proto constructor wraps a proto as given. Every later
 * accessor reads the stored proto back, falling back to the info's default instance when the field
 * is unset. The post id and flag then feed the server URI in readingCollectionUri and the
 * ArticleDrawerList fetched through the account's DataSources. Summaries are built synchronously,
 * and subscription, translation, continuations and the other feature checks report false.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.ArticleDrawerList;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.DataSources$$Lambda$25;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$ArticleDrawerEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class ArticleDrawerEdition extends CollectionEdition {

  ArticleDrawerEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  /**
   * A null postId throws NullPointerException inside articleDrawerProto, which runs as the super
   * argument, so it fails before this check is reached.
   */
  ArticleDrawerEdition(String postId, boolean isPublisherOwned) {
    super(articleDrawerProto(postId, isPublisherOwned));
    Preconditions.checkNotNull(postId);
  }

  /**
   * Sets presence bit 1 (post id) and bit 2 (publisher-owned) on the info, then stores the built
   * info on the edition with bit 0x20000 and type ARTICLE_DRAWER.
   */
  private static DotsClient$EditionProto articleDrawerProto(String postId, boolean isPublisherOwned) {
    DotsClient$EditionProto$Builder editionBuilder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    editionBuilder.setType$ar$ds$74050b7c_0(DotsClient$EditionProto$EditionType.ARTICLE_DRAWER);
    DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder infoBuilder =
        (DotsClient$EditionProto$ArticleDrawerEditionInfo$Builder)
            DotsClient$EditionProto$ArticleDrawerEditionInfo.DEFAULT_INSTANCE.createBuilder();
    // Fields are written straight into the builder's pending message, each one flagged in bitField0_.
    infoBuilder.copyOnWrite();
    DotsClient$EditionProto$ArticleDrawerEditionInfo pendingInfo =
        (DotsClient$EditionProto$ArticleDrawerEditionInfo) infoBuilder.instance;
    if (postId == null) {
      throw new NullPointerException();
    }
    pendingInfo.bitField0_ |= 1;
    pendingInfo.postId_ = postId;
    // copyOnWrite may swap the builder's instance, so the pending message is read again before the
    // second field is written.
    infoBuilder.copyOnWrite();
    pendingInfo = (DotsClient$EditionProto$ArticleDrawerEditionInfo) infoBuilder.instance;
    pendingInfo.bitField0_ |= 2;
    pendingInfo.isPublisherOwned_ = isPublisherOwned;
    DotsClient$EditionProto$ArticleDrawerEditionInfo info =
        (DotsClient$EditionProto$ArticleDrawerEditionInfo) infoBuilder.build();
    editionBuilder.copyOnWrite();
    DotsClient$EditionProto pendingEdition = editionBuilder.instance;
    if (info == null) {
      throw new NullPointerException();
    }
    pendingEdition.articleDrawer_ = info;
    pendingEdition.bitField0_ |= 0x20000;
    return editionBuilder.build();
  }

  /**
   * Only the post id is compared, so two editions that differ only in isPublisherOwned are equal;
   * hashCode hashes that same single value to stay consistent with equals.
   */
  public final boolean equals(Object o) {
    return this == o ||
        (o instanceof ArticleDrawerEdition &&
            Objects.equal(getPostId(), ((ArticleDrawerEdition)o).getPostId()));
  }

  public final int hashCode() {
    return Arrays.hashCode(new Object[]{getPostId()});
  }

  public final String getPostId() {
    // An edition wrapped from a proto without the article drawer field reads the default
    // instance's post id instead of failing.
    DotsClient$EditionProto$ArticleDrawerEditionInfo articleDrawer = editionProto.articleDrawer_;
    return (articleDrawer == null
        ? DotsClient$EditionProto$ArticleDrawerEditionInfo.DEFAULT_INSTANCE
        : articleDrawer).postId_;
  }

  private final boolean getIsPublisherOwned() {
    DotsClient$EditionProto$ArticleDrawerEditionInfo articleDrawer = editionProto.articleDrawer_;
    return (articleDrawer == null
        ? DotsClient$EditionProto$ArticleDrawerEditionInfo.DEFAULT_INSTANCE
        : articleDrawer).isPublisherOwned_;
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    return new EditionSummary(this, null, null);
  }

  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // No async work is done: the summary is built on the calling thread and returned as an
    // already-completed future.
    return Async.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public final String getAppId() {
    return null;
  }

  @Override
  public final boolean isAggregateEdition() {
    return false;
  }

  @Override
  public final boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return false;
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
  public final boolean supportsViewEndAnalyticsEvents() {
    return false;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    // Both the post id and the publisher-owned flag go into the server URI.
    return NSDepend.serverUris().getArticleDrawer(account, getPostId(), getIsPublisherOwned());
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSources dataSources = NSDepend.dataSources(account);
    String postId = getPostId();
    boolean isPublisherOwned = getIsPublisherOwned();
    // The cache key is the list class plus the post id alone, so the publisher-owned flag reaches
    // the list only through the lambda passed alongside the key.
    return (ArticleDrawerList) dataSources.get(
        DataSourcesCache$Key.forInstance(ArticleDrawerList.class, postId),
        new DataSources$$Lambda$25(dataSources, postId, isPublisherOwned));
  }
}
