/*
 * Makes sure one target article is present in a list of Data rows. If any row's primary-key value
 * equals the target id, the list comes back untouched; otherwise one row is built and inserted.
 * The target comes from one of two constructors. The web-article constructor supplies an initial
 * row, which is copied and tagged with an analytics sync-node path. The post-id constructor leads
 * to a post summary and a rendering decision being awaited through futures to build a fresh row.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.BaseListLevelOnlyFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.analytics.a2.A2ContentIds;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import java.util.List;

/**
 * A queue filter that ensures a specific article is in the data list, adding it in if necessary
 * at a preferred position.
 */
public final class AddMissingArticleFilter extends BaseListLevelOnlyFilter {
  /**
   * Set only by the web-article constructor; when non-null, transform takes the web branch and
   * never loads anything.
   */
  private final Data optInitialWebArticleData;

  /**
   * Set only by the post-id constructor, which leaves optInitialWebArticleData null so transform
   * takes the loading branch.
   */
  private final String optPostId;

  private final Edition readingEdition;
  /**
   * Data key holding each row's article id; it is both compared during the scan and written into a
   * row built for a post.
   */
  private final int primaryKey;
  /**
   * Must not be negative: Math.min only lowers it to the list size, and List.add rejects a
   * negative index.
   */
  private final int preferredInsertionIndex;
  /**
   * Token from the user scope, passed to both future-producing calls in the post branch.
   */
  private final AsyncToken asyncToken = NSAsyncScope.user().token();

  public AddMissingArticleFilter(Data optInitialWebArticleData, Queue queue,
      int primaryKey, Edition readingEdition, int preferredInsertionIndex) {
    super(queue);
    this.optInitialWebArticleData = optInitialWebArticleData;
    this.optPostId = null;
    Preconditions.checkArgument(this.optPostId == null);
    this.readingEdition = readingEdition;
    this.primaryKey = primaryKey;
    this.preferredInsertionIndex = preferredInsertionIndex;
  }

  public AddMissingArticleFilter(String optPostId, Queue queue,
      int primaryKey, Edition readingEdition, int preferredInsertionIndex) {
    super(queue);
    this.optPostId = optPostId;
    this.optInitialWebArticleData = null;
    Preconditions.checkArgument(optInitialWebArticleData == null);
    this.readingEdition = readingEdition;
    this.primaryKey = primaryKey;
    this.preferredInsertionIndex = preferredInsertionIndex;
  }

  @Override
  public final List transform(List list, RefreshTask task) {
    // The post branch blocks on futures, so this must run off the main thread.
    AsyncUtil.checkNotMainThread();
    String postId = optPostId;
    if (postId == null) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_8(optInitialWebArticleData);
      // For a web article, its own primary-key value is the id matched against each row's
      // primary-key value.
      postId = optInitialWebArticleData.getAsString(primaryKey);
    }
    // Linear scan; equals on the non-null postId gives false for rows lacking a primary-key value,
    // so such rows never count as a match.
    for (int i = 0; i < list.size(); i++) {
      Data postData = (Data) list.get(i);
      if (postId.equals(postData.get(primaryKey))) {
        return list;
      }
    }
    // List doesn't contain the missing article.
    Data missingArticleData = null;
    if (optInitialWebArticleData != null) {
      // The sync-node path is put on the value returned by copy(), not on the constructor's Data.
      missingArticleData = optInitialWebArticleData.copy();
      DotsShared$WebPageSummary webPageSummary = (DotsShared$WebPageSummary) optInitialWebArticleData.get(
          ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
      A2Path a2Path = A2Path.create();
      PlayNewsstand$Element$Builder a2SyncNodePath = a2Path.target();
      // Sync node type 5, with its presence bit.
      a2SyncNodePath.copyOnWrite();
      PlayNewsstand$Element typeTarget = a2SyncNodePath.instance;
      typeTarget.syncNodeType_ = 5;
      typeTarget.bitField0_ |= 2;
      PlayNewsstand$ContentId a2Page = NSInject.get(
          A2ContentIds.class).from(webPageSummary);
      // Content id for the web page, with bit 4 as its presence flag.
      a2SyncNodePath.copyOnWrite();
      PlayNewsstand$Element contentTarget = a2SyncNodePath.instance;
      // getClass() throws NullPointerException if no content id was produced, before the field is
      // assigned.
      a2Page.getClass();
      contentTarget.contentId_ = a2Page;
      contentTarget.bitField0_ |= 4;
      missingArticleData.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, a2Path);
    } else {
      Preconditions.checkNotNull$ar$ds$ca384cd1_8(optPostId);
      // Use the async get to get the post summary.
      ListenableFuture postSummaryFuture = StoreArticleLoaderPool.getArticleLoader(optPostId).getPostSummaryFuture(
          asyncToken);
      // Both futures are requested before either is awaited.
      ListenableFuture doNativeRenderingFuture = NSInject.get(
          ArticleRenderingEvaluator.class).getUseNativeRenderingFuture(
          asyncToken, optPostId, null);
      // A null summary leaves missingArticleData null, so the list is returned with nothing
      // inserted.
      DotsShared$PostSummary postSummary = (DotsShared$PostSummary) AsyncUtil.nullingGet$ar$ds(postSummaryFuture);
      if (postSummary != null) {
        missingArticleData = new Data();
        missingArticleData.putInternal(primaryKey, optPostId);
        PostReadingHelper.addPostReadingData(missingArticleData, optPostId, postSummary,
            new CollectionInfo(), null, readingEdition, 0);
        // Boolean.TRUE.equals treats a null or false result alike, so native rendering is
        // requested only on an explicit true.
        boolean doNativeRendering = Boolean.TRUE.equals(AsyncUtil.nullingGet$ar$ds(doNativeRenderingFuture));
        // The rendering type comes from the summary together with the native-rendering flag, and
        // it is stored on the row under DK_RENDERING_TYPE.
        ArticleRenderingResult renderingType = NSInject.get(
            ArticleRenderingEvaluator.class).getServerDictatedRenderingType(postSummary, doNativeRendering);
        missingArticleData.put(ArticleFragmentKeys.DK_RENDERING_TYPE, renderingType);

        // Same path shape as the web branch, but with sync node type 1 and a content id taken from
        // the post summary.
        A2Path postPath = A2Path.create();
        PlayNewsstand$Element$Builder a2SyncNodePath = postPath.target();
        // Sync node type 1, with its presence bit.
        a2SyncNodePath.copyOnWrite();
        PlayNewsstand$Element typeTarget = a2SyncNodePath.instance;
        typeTarget.syncNodeType_ = 1;
        typeTarget.bitField0_ |= 2;
        PlayNewsstand$ContentId a2Page = NSInject.get(
            A2ContentIds.class).from(postSummary);
        a2SyncNodePath.copyOnWrite();
        PlayNewsstand$Element contentTarget = a2SyncNodePath.instance;
        a2Page.getClass();
        contentTarget.contentId_ = a2Page;
        contentTarget.bitField0_ |= 4;
        missingArticleData.put(A2TaggingUtil.DK_A2_SYNC_NODE_PATH, postPath);
      }
    }
    if (missingArticleData != null) {
      // Clamping appends when the preferred index is past the end. For example, with a list of 3
      // rows and preferred index 5, the row goes in at index 3.
      list.add(Math.min(list.size(), preferredInsertionIndex), missingArticleData);
    }
    return list;
  }
}
