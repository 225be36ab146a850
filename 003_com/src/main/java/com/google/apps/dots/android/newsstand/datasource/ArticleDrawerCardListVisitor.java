package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.newsstand.card.CardMagazineTocArticleItem;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Card list for the article drawer. Nearly the same as the magazine TOC, but the edition of the
 * articles will be in the article drawer.
 */
public final class ArticleDrawerCardListVisitor extends CardListVisitor {
  private final String postId;
  private final boolean isInPublisherEdition;
  /**
   * Not final because visit rebuilds it before each group is traversed.
   */
  private CollectionEdition readingEdition;

  public ArticleDrawerCardListVisitor(Context context, AsyncToken primaryKey,
      LibrarySnapshot librarySnapshot, String postId, boolean isInPublisherEdition) {
    super(context, BaseCardListVisitor.DEFAULT_PRIMARY_KEY, primaryKey, librarySnapshot);
    this.postId = postId;
    this.isInPublisherEdition = isInPublisherEdition;
    readingEdition = EditionUtil.articleDrawerEdition(postId, isInPublisherEdition);
  }

  /**
   * The edition must be set before super.visit, since clusters under this group read it through
   * visit$ar$ds$e65c97c5_0 (the knowledge-item cluster visit).
   */
  @Override
  protected final void visit(ContinuationTraverser$ContinuationTraversal continuation,
      DotsSharedGroup$PostGroupSummary group) {
    // Update the readingEdition for any clusters under this section,
    // so the clusters reach into to the right edition.
    readingEdition = EditionUtil.articleDrawerEdition(postId, isInPublisherEdition);
    super.visit(continuation, group);
  }

  @Override
  protected final void fillMagazinePostCardForLayout(DotsShared$PostSummary postSummary,
      CollectionInfo collectionInfo, Data cardData, Edition edition,
      Edition associatedIssue) {
    // Post cards here always use the magazine TOC layout, whatever layout the caller might expect.
    CardMagazineTocArticleItem.fillInData(postSummary, collectionInfo, edition, associatedIssue,
        isPurchasedEdition(associatedIssue), psvPending(associatedIssue), CardMagazineTocArticleItem.LAYOUT,
        cardData);
  }

  @Override
  protected final void visit$ar$ds$e65c97c5_0(ContinuationTraverser$ContinuationTraversal continuation) {
    // Each cluster gets its own visitor that shares this list's key, token and snapshot and reads
    // the current readingEdition, so cluster cards open in the article drawer edition.
    KnowledgeItemGroupCardListVistor visitor =
        new KnowledgeItemGroupCardListVistor(appContext, primaryKey, asyncToken, librarySnapshot,
            nextClusterCardId(), currentA2Element().next, readingEdition, "");
    processCurrentNodeAsCluster(continuation, currentNode(), visitor);
  }

  @Override
  protected final CollectionEdition readingEdition() {
    return readingEdition;
  }

  @Override
  protected final int clusterDecoration() {
    return 1;
  }

  /**
   * Empty string: this list reports no screen name of its own.
   */
  @Override
  protected final String getAnalyticsScreenName() {
    return "";
  }
}
