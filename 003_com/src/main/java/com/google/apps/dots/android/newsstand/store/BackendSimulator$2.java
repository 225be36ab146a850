/*
 * Removes the summary node for one post from a tree walked by BackendSimulatorTraverser. For a
 * live post it matches web page summaries by their bookmark id, and otherwise it matches video
 * summaries by bookmarkId_. Deletion needs the traversal to be a
 * BackendSimulatorTraverser$BackendSimulatorTraversal, because the cast fails on any other
 * NodeTraversal.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;

final class BackendSimulator$2 extends BackendSimulatorNodeSummaryVisitor {
    final boolean isLivePost;
    final String postId;

    public BackendSimulator$2(boolean isLivePost, String postId) {
        super();
        this.isLivePost = isLivePost;
        this.postId = postId;
    }

    @Override
    protected final void visitVideoSummary(NodeTraversal traversal, DotsShared$VideoSummary videoSummary) {
        // Objects.equal treats two nulls as equal, so a null postId would match a summary whose
        // bookmark id is also null.
        if (!isLivePost && Objects.equal(videoSummary.bookmarkId_, postId)) {
            ((BackendSimulatorTraverser$BackendSimulatorTraversal) traversal).delete();
        }
    }

    @Override
    protected final void visitWebPageSummary(NodeTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
        if (isLivePost && Objects.equal(postId, BookmarksUtil.getBookmarkId(webPageSummary))) {
            ((BackendSimulatorTraverser$BackendSimulatorTraversal) traversal).delete();
        }
    }
}
