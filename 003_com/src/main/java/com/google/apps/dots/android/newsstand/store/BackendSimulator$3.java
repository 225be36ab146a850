/*
 * Checks whether a post already appears as a summary in the walked tree. It uses the same matching
 * as the deleting visitor: web page summaries for a live post and video summaries otherwise. On
 * the first match it sets alreadySaved[0] and asks the traversal to finish.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.saved.BookmarksUtil;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Objects;

final class BackendSimulator$3 extends BackendSimulatorNodeSummaryVisitor {
    final boolean isLivePost;
    final String postId;
    /**
     * This is a one-element array so that the code that created the visitor and kept the same
     * array can read the flag after the traversal returns.
     */
    final boolean[] alreadySaved;

    public BackendSimulator$3(boolean isLivePost, String postId, boolean[] alreadySaved) {
        super();
        this.isLivePost = isLivePost;
        this.postId = postId;
        this.alreadySaved = alreadySaved;
    }

    @Override
    protected final void visitVideoSummary(NodeTraversal traversal, DotsShared$VideoSummary videoSummary) {
        if (!isLivePost && Objects.equal(videoSummary.bookmarkId_, postId)) {
            this.alreadySaved[0] = true;
            // One match is enough to answer, so nodes that come later need not be visited.
            traversal.finish();
        }
    }

    @Override
    protected final void visitWebPageSummary(NodeTraversal traversal, DotsShared$WebPageSummary webPageSummary) {
        if (isLivePost && Objects.equal(postId, BookmarksUtil.getBookmarkId(webPageSummary))) {
            this.alreadySaved[0] = true;
            traversal.finish();
        }
    }
}
