/*
 * Fills an edition-group carousel for the article tail by deferring to
 * EditionGroupCardListVisitor. The one exception is a single group type, which is refused with an
 * IllegalArgumentException that propagates out through the traversal.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.content.Context;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser$ContinuationTraversal;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$EditionGroupSummary$Type;

final class ArticleTailPostsCardListVisitor$ArticleTailEditionCarouselCardListVisitor extends EditionGroupCardListVisitor {
    public ArticleTailPostsCardListVisitor$ArticleTailEditionCarouselCardListVisitor(Context context, int primaryKey, AsyncToken asyncToken, LibrarySnapshot librarySnapshot, String clusterCardId, A2Path a2Root, CollectionEdition readingEdition, String analyticsScreenName) {
        super(context, primaryKey, asyncToken, librarySnapshot, clusterCardId, a2Root, readingEdition, analyticsScreenName);
    }

    @Override
    protected final void visit(ContinuationTraverser$ContinuationTraversal continuationTraversal, DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
        // forNumber minus one gives a zero-based index. Index 5 is the type the message names
        // GRID; every other type takes the parent's handling.
        switch (DotsSharedGroup$EditionGroupSummary$Type.forNumber$ar$edu$f91805ee_0(editionGroupSummary.type_) - 1) {
            case 5:
                throw new IllegalArgumentException("Unable to add GRID type to article tail");
            default:
                super.visit(continuationTraversal, editionGroupSummary);
                return;
        }
    }

    /**
     * Casts the base traversal to the continuation type and forwards to the typed visit, so the
     * GRID check applies on this path too.
     */
    @Override
    protected final void visit$ar$class_merging$7b5e1e18_0(BaseTraversal traversal, DotsSharedGroup$EditionGroupSummary editionGroupSummary) {
        visit((ContinuationTraverser$ContinuationTraversal) traversal, editionGroupSummary);
    }
}
