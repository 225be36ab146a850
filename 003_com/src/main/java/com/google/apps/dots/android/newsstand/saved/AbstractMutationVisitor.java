package com.google.apps.dots.android.newsstand.saved;

import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;
import com.google.apps.dots.android.modules.model.traversal.NodeVisitor;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;

/**
 * A node visitor over a (simulated) collection root that hands each post node's id and summary to
 * onPost (SavedPostUtil.getCachedSavedPosts collects the saved posts this way). Nodes without a post
 * summary are passed by. The bytes onPost returns are not applied by a read-only traversal.
 */
public abstract class AbstractMutationVisitor implements NodeVisitor {

  @Override
  public void visit$ar$class_merging$5bc0226c_0(BaseTraversal traversal, DotsSyncV3$Node node) {
    // Presence bit 0x10 marks the node's post summary.
    if ((node.bitField0_ & 0x10) != 0) {
      DotsShared$PostSummary post = node.postSummary_;
      if (post == null) {
        post = DotsShared$PostSummary.DEFAULT_INSTANCE;
      }
      onPost(post.postId_, post);
    }
  }

  @Override
  public void exit$ar$class_merging(BaseTraversal traversal, DotsSyncV3$Node node) {}

  @Override
  public void postProcess$ar$class_merging(BaseTraversal traversal) {}

  public byte[] onPost(String postId, DotsShared$PostSummary post) {
    return null;
  }
}
