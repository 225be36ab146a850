/*
 * Builds the card list for the fixed Following edition: the constructor binds the base list to
 * EditionUtil.FOLLOWING_EDITION, and visitor() gives a load a FollowingCardListVisitor carrying
 * this list, its context and primary key, plus that load's token and library snapshot. The visitor
 * treats the current traversal node as one cluster whose contents are laid out by a
 * LibraryShortcutGroupCardListVisitor, and reports "Following" as its analytics screen name.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.continuation.DataListContinuationHelper;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;

import unnamed.FollowingFeedSource;

/**
 * Card list for the fixed Following edition (the account's following feed source).
 */
public final class FollowingEditionList extends EditionCardListImpl implements FollowingFeedSource {

  public FollowingEditionList(Context context, Account account) {
    super(context, account, EditionUtil.FOLLOWING_EDITION);
  }

  @Override
  protected final CardListVisitor visitor(AsyncToken token,
      LibrarySnapshot librarySnapshot, DataListContinuationHelper continuationHelper) {
    // The list itself is passed in so the visitor can read its context when it builds nested
    // visitors.
    return new FollowingCardListVisitor(this, context, primaryKey,
        token, librarySnapshot);
  }
  
  public static final class FollowingCardListVisitor extends CardListVisitor {
    /**
     * Kept only to reach the owning list's context in visit.
     */
    final FollowingEditionList editionList;
    
    public FollowingCardListVisitor(FollowingEditionList editionList,
        Context context, int primaryKey, AsyncToken asyncToken,
        LibrarySnapshot librarySnapshot) {
      super(context, primaryKey, asyncToken, librarySnapshot);
      this.editionList = editionList;
    }
    
    @Override
    protected final CollectionEdition readingEdition() {
      return EditionUtil.FOLLOWING_EDITION;
    }
    
    @Override
    protected final void visit$ar$ds$d666597a_0(NodeTraversal traversal) {
      // A new nested visitor is made per visited node, with a fresh cluster card id from this
      // visitor's nextClusterCardId(), an empty A2Path root, and the Following edition as its
      // reading edition.
      LibraryShortcutGroupCardListVisitor libraryShortGroupVis = new
          LibraryShortcutGroupCardListVisitor(editionList.context, primaryKey,
              asyncToken, librarySnapshot, nextClusterCardId(), A2Path.EMPTY,
              EditionUtil.FOLLOWING_EDITION);
      // The cast requires the traversal to be a ContinuationTraversal; any other kind throws
      // ClassCastException here.
      processCurrentNodeAsCluster((ContinuationTraverser$ContinuationTraversal) traversal, currentNode(), libraryShortGroupVis);
    }
    
    @Override
    protected final String getAnalyticsScreenName() {
      return "Following";
    }
  }
}
