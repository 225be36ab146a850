package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.base.Objects;

/**
 * Deletes the blacklist node whose item id is itemId, the last path segment of the item's
 * mutation URI.
 */
final class BackendSimulator$4 extends BackendSimulatorNodeSummaryVisitor {
    final String itemId;

    public BackendSimulator$4(String itemId) {
        super();
        this.itemId = itemId;
    }

    @Override
    protected final void visitSourceBlacklistItem(NodeTraversal traversal, DotsShared$SourceBlacklistItem sourceBlacklistItem) {
        if (Objects.equal(sourceBlacklistItem.id_, itemId)) {
            ((BackendSimulatorTraverser$BackendSimulatorTraversal) traversal).delete();
        }
    }
}
