/*
 * Adds the postId_ of each post summary a traversal visits into the given
 * MagazineLiteOnlySkipNodePredicate's allPostIds set, which that predicate later checks alt format
 * targets against.
 */
package com.google.apps.dots.android.newsstand.sync;

import com.google.apps.dots.android.modules.model.traversal.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.proto.DotsShared$PostSummary;

// Collects the ids of all visited posts into the predicate.
final class PostIdCollectingVisitor extends NodeSummaryVisitor {
    private final MagazineLiteOnlySkipNodePredicate predicate;

    public PostIdCollectingVisitor(MagazineLiteOnlySkipNodePredicate predicate) {
        this.predicate = predicate;
    }

    @Override
    protected final void visit(NodeTraversal nodeTraversal, DotsShared$PostSummary postSummary) {
        // The set is a hash set, so a post visited twice is stored once.
        predicate.allPostIds.add(postSummary.postId_);
    }
}
