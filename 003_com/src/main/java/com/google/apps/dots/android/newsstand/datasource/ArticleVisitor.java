/*
 * Gathers the card data for a single article while a continuation traversal walks sync nodes.
 * Visiting a post summary or a web page summary asks the parent card-list visitor to build card
 * data and keeps the result, with each later visit replacing the earlier one. On exiting a node
 * whose bit field has 0x100 or 0x10 set, the kept data, if any, is added to the results and the
 * traversal is told to finish.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.proto.DotsShared$MerchInfoCard;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

/** A visitor that collects the card data of a post or a web page. */
final class ArticleVisitor extends BaseCardListVisitor {

  private final CardListVisitor parentVisitor;
  private Data articleData;

  /**
   * The depth goes to the base visitor, and the parent visitor supplies the card-building methods
   * used by the visit overloads.
   */
  public ArticleVisitor(int depth, CardListVisitor visitor) {
    super(depth);
    parentVisitor = visitor;
  }

  @Override
  public void exit(ContinuationTraverser$ContinuationTraversal traversal, DotsSyncV3$Node node) {
    // This runs before the base exit. If no summary has been seen, nothing is added, but the
    // traversal is still told to finish.
    if ((node.bitField0_ & 0x100) != 0 || (node.bitField0_ & 0x10) != 0) {
      if (articleData != null) {
        addToResults(articleData);
      }
      traversal.finish();
    }
    super.exit(traversal, node);
  }

  @Override
  public void exit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // Forwards to the continuation overload; a traversal that is not a ContinuationTraversal
    // throws ClassCastException here.
    exit((ContinuationTraverser$ContinuationTraversal) traversal, node);
  }

  @Override
  protected void visit(NodeTraversal traversal, DotsShared$MerchInfoCard merchInfoCard) {
    ContinuationTraverser$ContinuationTraversal contTraversal =
        (ContinuationTraverser$ContinuationTraversal) traversal;
  }

  @Override
  protected void visit(NodeTraversal traversal, DotsShared$PostSummary postSummary) {
    ContinuationTraverser$ContinuationTraversal contTraversal =
        (ContinuationTraverser$ContinuationTraversal) traversal;
    // Overwrites any earlier card, so only the last summary seen before the ending exit reaches
    // the results.
    articleData = parentVisitor.makePostSummaryData(contTraversal, postSummary);
  }

  @Override
  protected void visit(NodeTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
    ContinuationTraverser$ContinuationTraversal contTraversal =
        (ContinuationTraverser$ContinuationTraversal) traversal;
    articleData = parentVisitor.makeWebPageSummaryData(contTraversal, webPageSummary);
  }
}
