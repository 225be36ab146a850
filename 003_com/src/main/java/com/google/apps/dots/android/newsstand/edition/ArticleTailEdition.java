/*
 * Represents an edition holding the article tail of a single post, keyed by the post id stored in
 * the proto's articleTails_ field. Instances either wrap an existing proto or are built by
 * createProto, which sets the type, post id, publisher-owned flag and optional title. getPostId
 * drives equality, hashing, the reading collection URI, the analytics screen string and the lookup
 * of a cached card list. Subscription, continuations, translation and view-end analytics are all
 * reported as unsupported.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.store.cache.PostStore;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.datasource.ArticleTailPostsList;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.newsstand.datasource.EditionCardListImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$ArticleTailsEditionInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$ArticleTailsEditionInfo$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Objects;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public class ArticleTailEdition extends CollectionEdition {

  /**
   * Wraps the given proto as is. If its articleTails_ is unset, getPostId reads the default
   * instance's post id instead.
   */
  public ArticleTailEdition(DotsClient$EditionProto proto) {
    super(proto);
  }

  public ArticleTailEdition(String postId, String applicationTitle, boolean isPublisherOwned) {
    super(createProto(postId, applicationTitle, isPublisherOwned));
    // The null check can only follow createProto, because Java requires the super call to come
    // first.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(postId);
  }

  /**
   * Builds an ARTICLE_TAILS edition proto. Each field write is paired with a bitField0_ bit. For
   * example, postId "p1", an empty title and isPublisherOwned true give the info bits 1 and 4 but
   * not bit 2, and the edition gets its type bit 1 and bit 0x200 with articleTails_.
   */
  private static DotsClient$EditionProto createProto(String postId, String applicationTitle,
      boolean isPublisherOwned) {
    DotsClient$EditionProto$Builder builder =
        DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
    DotsClient$EditionProto$EditionType type = DotsClient$EditionProto$EditionType.ARTICLE_TAILS;
    // Mutability is checked before every write, and the instance is re-read afterwards, because
    // copyOnWriteInternal may replace the builder's instance.
    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    DotsClient$EditionProto edition = builder.instance;
    edition.type_ = type.value;
    edition.bitField0_ |= 1;

    DotsClient$EditionProto$ArticleTailsEditionInfo$Builder articleTailBuilder =
        (DotsClient$EditionProto$ArticleTailsEditionInfo$Builder)
            DotsClient$EditionProto$ArticleTailsEditionInfo.DEFAULT_INSTANCE.createBuilder();
    if (!articleTailBuilder.instance.isMutable()) {
      articleTailBuilder.copyOnWriteInternal();
    }
    DotsClient$EditionProto$ArticleTailsEditionInfo info =
        (DotsClient$EditionProto$ArticleTailsEditionInfo) articleTailBuilder.instance;
    info.bitField0_ |= 1;
    info.postId_ = postId;
    if (!articleTailBuilder.instance.isMutable()) {
      articleTailBuilder.copyOnWriteInternal();
    }
    info = (DotsClient$EditionProto$ArticleTailsEditionInfo) articleTailBuilder.instance;
    info.bitField0_ |= 4;
    info.isPublisherOwned_ = isPublisherOwned;
    // A null or empty title leaves applicationTitle_ and bit 2 unset.
    if (!Platform.stringIsNullOrEmpty(applicationTitle)) {
      if (!articleTailBuilder.instance.isMutable()) {
        articleTailBuilder.copyOnWriteInternal();
      }
      info = (DotsClient$EditionProto$ArticleTailsEditionInfo) articleTailBuilder.instance;
      info.bitField0_ |= 2;
      info.applicationTitle_ = applicationTitle;
    }

    if (!builder.instance.isMutable()) {
      builder.copyOnWriteInternal();
    }
    edition = builder.instance;
    // The info is built and attached only after all its fields have been written.
    edition.articleTails_ =
        (DotsClient$EditionProto$ArticleTailsEditionInfo) articleTailBuilder.build();
    edition.bitField0_ |= 0x200;
    return builder.build();
  }

  @Override
  public final boolean supportsSubscription() {
    return false;
  }

  @Override
  public final boolean supportsContinuations() {
    return false;
  }

  @Override
  protected final String getScreenStringInternal(AsyncToken token) {
    // Blocks on the PostStore summary lookup for this edition's post id through
    // AsyncUtil.nullingGet.
    DotsShared$PostSummary postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet(
        NSInject.get(PostStore.class).getSummary$ar$edu(
            token, getPostId(), 3));
    // A null summary is reported as AnalyticsEventResolveException rather than returned (thrown
    // undeclared, as the edition's screen string declares none).
    if (postSummary == null) {
      throw sneakyRethrow(
          new AnalyticsEventResolveException("Could not find post for postId = " + getPostId()));
    }
    // For a post titled "Foo" this yields "[Article Tails] - Foo".
    return String.format("%s - %s", "[Article Tails]", postSummary.title_);
  }

  /**
   * The cast to the inferred type parameter T lets a checked exception be thrown without a throws
   * clause. The method never returns normally. Its RuntimeException return type only lets callers
   * write throw sneakyRethrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  protected final String getReadFromStringInternal(AsyncToken token) {
    // Article tails have no read-from text, so an empty string is returned.
    return "";
  }

  @Override
  protected final EditionSummary editionSummaryImp(AsyncToken token) {
    // The summary carries only this edition; both other arguments are null.
    return new EditionSummary(this, null, null);
  }

  @Override
  public final boolean supportsTranslation() {
    return false;
  }

  @Override
  public final ListenableFuture editionSummaryFuture(AsyncToken token) {
    // Wraps the synchronous editionSummaryImp result in an already-completed future.
    return Futures.immediateFuture(editionSummaryImp(token));
  }

  @Override
  public final String getAppId() {
    // No app id is associated with this edition.
    return null;
  }

  @Override
  public final String readingCollectionUri(final Account account) {
    String postId = getPostId();
    // A missing articleTails_ falls back to the default instance, so the publisher-owned flag
    // takes that instance's value.
    DotsClient$EditionProto$ArticleTailsEditionInfo tailEdition = editionProto.articleTails_;
    if (tailEdition == null) {
      tailEdition = DotsClient$EditionProto$ArticleTailsEditionInfo.DEFAULT_INSTANCE;
    }
    return NSDepend.serverUris().getArticleTail(account, postId, tailEdition.isPublisherOwned_);
  }

  @Override
  public final boolean supportsViewEndAnalyticsEvents() {
    return false;
  }

  @Override
  public final boolean isAggregateEdition() {
    return false;
  }

  @Override
  public final boolean equals(Object obj) {
    // Only the post id is compared. Two editions for the same post are equal even if their title
    // or publisher-owned flag differ.
    if (this == obj) {
      return true;
    } else if (obj instanceof ArticleTailEdition) {
      ArticleTailEdition other = (ArticleTailEdition) obj;
      return Objects.equal(this.getPostId(), other.getPostId());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the same single field that equals compares. Arrays.hashCode also accepts a null post
    // id.
    return Arrays.hashCode(new Object[]{getPostId()});
  }

  public final String getPostId() {
    // Substitutes the default instance when articleTails_ is null, instead of failing on it.
    DotsClient$EditionProto$ArticleTailsEditionInfo tailEdition = editionProto.articleTails_;
    if (tailEdition == null) {
      tailEdition = DotsClient$EditionProto$ArticleTailsEditionInfo.DEFAULT_INSTANCE;
    }
    return tailEdition.postId_;
  }

  @Override
  public final EditionCardList getEditionCardList(Context context, Account account) {
    DataSourcesCacheImpl impl = NSDepend.dataSources(account);
    // Reuses an ArticleTailPostsList already in the account's data-source cache for this post id.
    // Otherwise a fresh EditionCardListImpl is created for this edition, and this code does not
    // put it in the cache.
    EditionCardListImpl articleTailsPostsList = (ArticleTailPostsList) impl.cache.getIfPresent(
        DataSourcesCache$Key.forInstance(ArticleTailPostsList.class, getPostId()));
    if (articleTailsPostsList == null) {
      articleTailsPostsList = new EditionCardListImpl(context, account, this);
    }
    return articleTailsPostsList;
  }
}
