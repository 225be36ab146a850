/*
 * Models an article-drawer edition for a single post, keeping the post id inside an edition proto
 * of type ARTICLE_DRAWER with related-posts info. Most queries give fixed answers: there is no app
 * id, no subscription, no translation and no keep-on-device UI, and the edition counts as
 * aggregate. Its card list comes from the per-account DataSources cache under a key built from the
 * list class and the post id, so callers asking for the same post share one AssistantDrawerList.
 * The reading collection URI, equality and hash code are all derived from the same post id.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.android.newsstand.reading.assistantdrawer.AssistantDrawerList;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsClient$EditionProto$RelatedPostsEditionInfo;

public class AssistantDrawerEdition extends RelatedPostsEdition {
  AssistantDrawerEdition(String postId) {
    // The post id lives only in the proto's related-posts field, which getPostId reads back; the
    // argument check has to follow the super() call because the constructor must begin with it.
    super(DotsClient$EditionProto.newBuilder()
        .setType(DotsClient$EditionProto$EditionType.ARTICLE_DRAWER)
        .setRelatedPosts(DotsClient$EditionProto$RelatedPostsEditionInfo.newBuilder().setPostId(postId))
        .build());
    Preconditions.checkArgument(postId != null);
  }

  @Override
  public final String getPostId() {
    return editionProto.getRelatedPosts().getPostId();
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    // The summary is built at once with the second and third arguments null, so no remote data is
    // needed and the token goes unused.
    return new EditionSummary(this, null, null);
  }

  @Override
  public final ListenableFuture<EditionSummary> editionSummaryFuture(AsyncToken token) {
    // Wraps the synchronous summary in an already-completed future, so callers waiting on it never
    // block.
    return Async.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public final String getAppId() {
    return null;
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
  public final EditionCardListImpl getEditionCardList(Context context, Account account) {
    DataSources currentDataSources = NSDepend.dataSources(account);
    String postId = getPostId();
    // The cache key pairs AssistantDrawerList with the post id, so the same account and post reuse
    // one cached list; the lambda passed through withAutoRefresh builds a list for that post when
    // the cache supplies one. The result is cast to AssistantDrawerList.
    return (AssistantDrawerList) currentDataSources.get(
        DataSourcesCache$Key.forInstance(AssistantDrawerList.class, postId),
        DataSources.withAutoRefresh(() -> new AssistantDrawerList(postId)));
  }

  @Override
  public final boolean isAggregateEdition() {
    return true;
  }

  @Override
  public final String readingCollectionUri(Account account) {
    return NSDepend.serverUris().getPostPivots(account, getPostId());
  }

  @Override
  public final boolean showKeepOnDeviceUi() {
    return false;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof AssistantDrawerEdition) {
      AssistantDrawerEdition other = (AssistantDrawerEdition) obj;
      // Equality depends only on the post id, matching hashCode below, so two instances for the
      // same post act as the same key in maps and sets.
      return Objects.equal(getPostId(), other.getPostId());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return getPostId().hashCode();
  }
}
