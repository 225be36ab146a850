/*
 * Owns one VeContext and lets callers build and attach synthetic visual-element trees within it.
 * The order of use is createRoot, then attachChild for descendants, then attachToWindow on the
 * root. Pending graft work collected in the shared GraftBatcher is sent through the dispatcher by
 * flush(). Every public operation that takes an existing element first runs verify(), which
 * rejects elements from another context or elements without a SyntheticNode.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.clock.TruncatingClock;
import com.google.android.libraries.logging.logger.EventDispatcher;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.android.libraries.logging.ve.VeSnapshot$Builder;
import com.google.android.libraries.logging.ve.core.context.TreeNode;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import com.google.android.libraries.logging.ve.core.loggers.GraftBatcher;
import com.google.apps.tiktok.tracing.SpanEndSignal;
import com.google.apps.tiktok.tracing.Tracer;
import com.google.common.base.Preconditions;

public final class SyntheticHost {
    public final GraftBatcher batcher;
    private final EventDispatcher dispatcher;
    private final VeContext veContext;
    public final SyntheticTrees trees;

    public SyntheticHost(VeContext veContext, GraftBatcher batcher, EventDispatcher dispatcher) {
        this.veContext = veContext;
        this.batcher = batcher;
        this.dispatcher = dispatcher;
        this.trees = new SyntheticTrees();
    }

    /**
     * Verification happens before the child is linked. The graft time is stamped only when the
     * parent is already attached, since detached subtrees get stamped later through
     * attachToWindow.
     */
    public final ClientVisualElement attachChild(ClientVisualElement parent, ClientVisualElement$Builder child) {
        verify(parent);
        ClientVisualElement result = SyntheticTrees.attachChild$ar$ds(parent, child);
        if (parent.node.isAttached()) {
            VeSnapshot$Builder builder = result.builder;
            long currentTimeMillis = TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0();
            builder.copyOnWrite();
            VeSnapshot veSnapshot = (VeSnapshot) builder.instance;
            VeSnapshot veSnapshot2 = VeSnapshot.DEFAULT_INSTANCE;
            // Bit 4 marks graftTimeUsec_ as set. Milliseconds are scaled to microseconds, so 1500
            // ms becomes 1,500,000.
            veSnapshot.bitField0_ |= 4;
            veSnapshot.graftTimeUsec_ = currentTimeMillis * 1000;
        }
        return result;
    }

    /**
     * The root's graft time is written before verify() runs. A failing check therefore still
     * leaves the timestamp on the snapshot.
     */
    public final void attachToWindow(ClientVisualElement rootVe) {
        long currentTimeMillis = TruncatingClock.currentTimeMillis$ar$ds$1a7b8230_0();
        VeSnapshot$Builder builder = rootVe.builder;
        builder.copyOnWrite();
        VeSnapshot veSnapshot = (VeSnapshot) builder.instance;
        VeSnapshot veSnapshot2 = VeSnapshot.DEFAULT_INSTANCE;
        veSnapshot.bitField0_ |= 4;
        veSnapshot.graftTimeUsec_ = currentTimeMillis * 1000;
        TreeNode node = verify(rootVe);
        // Only a root node may be attached to the window. Calling this with a child element throws
        // IllegalArgumentException.
        Preconditions.checkArgument(node.isRoot());
        node.onAttached();
    }

    /**
     * Binds the built element to this host's context and gives it a set-up SyntheticNode. This is
     * why verify() later accepts the element.
     */
    public final ClientVisualElement createRoot(ClientVisualElement$Builder root) {
        ClientVisualElement ve = root.build(this.veContext);
        ve.node = new SyntheticNode(ve);
        ve.node.setup();
        return ve;
    }

    /**
     * This is a no-op when the batcher has nothing pending, so no trace span or dispatch happens.
     */
    public final void flush() {
        if (this.batcher.hasPending()) {
            try (SpanEndSignal span = Tracer.beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0("GIL:FlushHostBatch")) {
                // Drains the pending graft batch into log events.
                this.dispatcher.log(() -> {
                    GraftBatcher graftBatcher = this.batcher;
                    // The batch is processed before flushLogBatch so that the returned log batch
                    // reflects the pending grafts.
                    graftBatcher.processBatch();
                    return graftBatcher.flushLogBatch();
                });
            }
        }
    }

    /**
     * Both checks throw IllegalArgumentException on failure. The context is compared by identity,
     * not by equals.
     */
    public final TreeNode verify(ClientVisualElement ve) {
        Preconditions.checkArgument(ve.veContext == this.veContext, "%s was created from a different context to this SyntheticHost.", ve);
        TreeNode node = ve.node;
        Preconditions.checkArgument(node instanceof SyntheticNode);
        return node;
    }
}
