/*
 * Wraps a client NodeVisitor during a node-tree traversal, forwarding each visit and exit while
 * collecting continuation URIs. The client receives one shared ContinuationTraversal whose request
 * flags are cleared before every callback, then copied onto the real traversal. At a continuation
 * node the URI is recorded and, if the client asked, the locally cached continuation root is
 * traversed in place with this same visitor. A destroyed token aborts the traversal with a
 * CancellationException.
 */
package com.google.apps.dots.android.modules.model.traversal;

import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ContinuationSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Builder;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;
import com.google.apps.dots.proto.DotsSyncV3$Root;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

final class ContinuationTraverser$ContinuationVisitor implements NodeVisitor {
	/**
	 * Shared across all callbacks: its request flags are reset per callback, but
	 * foundContinuationUris keeps growing for the whole traversal, including nested continuations.
	 */
	public final ContinuationTraverser$ContinuationTraversal continuationTraversal = new ContinuationTraverser$ContinuationTraversal();
	/**
	 * Stack of open nodes: visit pushes and exit pops the last entry, so visits and exits must
	 * pair up; an exit on an empty list computes index -1 and throws.
	 */
	private final List<DotsSyncV3$Node> ancestors = new ArrayList<>();
	private final ContinuationRequestHelper continuationRequestHelper;
	private final AsyncToken token;
	private final NodeVisitor clientVisitor;

	public ContinuationTraverser$ContinuationVisitor(ContinuationRequestHelper continuationRequestHelper, 
			AsyncToken token,
			NodeVisitor clientVisitor) {
		this.continuationRequestHelper = continuationRequestHelper;
		this.token = token;
		this.clientVisitor = clientVisitor;
	}

	/**
	 * A finish request takes precedence; skipSubtree is forwarded only when finish was not
	 * requested.
	 */
	private final void proxyClientFinishedCalls$ar$class_merging(BaseTraversal newTraversal) {
		BaseTraversal clientTraversal = this.continuationTraversal;
		if (clientTraversal.requestedFinish)
			newTraversal.finish();
		  else if (clientTraversal.requestedSkipSubtree)
			  newTraversal.skipSubtree();
	}

	public final void exit$ar$class_merging(BaseTraversal newTraversal, DotsSyncV3$Node node) {
		// Clears flags left over from the earlier visit so they are not forwarded a second time
		// after the client's exit.
		this.continuationTraversal.clearRequest();
		this.clientVisitor.exit$ar$class_merging(this.continuationTraversal, node);
		List<DotsSyncV3$Node> ancestorList = this.ancestors;
		int lastIndex = -1 + ancestorList.size();
		ancestorList.remove(lastIndex);
		proxyClientFinishedCalls$ar$class_merging(newTraversal);
	}

	public final void postProcess$ar$class_merging(BaseTraversal newTraversal) {

	}

	/**
	 * Order matters: push the ancestor, check cancellation, run the client, forward its flags, and
	 * stop before continuation handling if the client requested finish.
	 */
	public final void visit$ar$class_merging$5bc0226c_0(BaseTraversal newTraversal, DotsSyncV3$Node node) {
		this.ancestors.add(node);
		// A null token disables the cancellation check.
		if ((token != null) && (this.token.isDestroyed()))
		{
			throw new CancellationException("Traversal cancelled due to token destroy.");
		}

		ContinuationTraverser$ContinuationTraversal continuationTraversal = this.continuationTraversal;
		continuationTraversal.clearRequest();
		// Copies the real position so the client sees where the node sits in its parent.
		continuationTraversal.positionWithinParent = newTraversal.positionWithinParent;
		clientVisitor.visit$ar$class_merging$5bc0226c_0(continuationTraversal, node);
		proxyClientFinishedCalls$ar$class_merging(newTraversal);

		if (continuationTraversal.requestedFinish)
			return;

		// forNumber returns null for unrecognised numbers; those are treated as UNKNOWN and
		// skipped.
		DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
		if (nodeType == null) {
			nodeType = DotsSyncV3$Node$Type.UNKNOWN;
		}
		if (nodeType == DotsSyncV3$Node$Type.CONTINUATION_NODE)
		{
			ContinuationRequestHelper crh = continuationRequestHelper;

			DotsSyncV3$Node$Type checkedType = DotsSyncV3$Node$Type.forNumber(node.type_);
			if (checkedType == null) {
				checkedType = DotsSyncV3$Node$Type.UNKNOWN;
			}
			Preconditions.checkArgument(checkedType == DotsSyncV3$Node$Type.CONTINUATION_NODE);

			DotsShared$ContinuationSummary continuationSummary = null;
			// When bit 0x1000 of bitField1_ is clear the summary stays null; when it is set but
			// the field is null, the default instance is used.
			if ((node.bitField1_ & 0x1000) == 0x1000) {
				continuationSummary = node.continuationSummary_;
				if (continuationSummary == null) {
					continuationSummary = DotsShared$ContinuationSummary.DEFAULT_INSTANCE;
				}
			}
			// With a null account argument, the helper builds the URI from the current account
			// alone.
			Uri continuationUri = crh.getContinuationUri(null, continuationSummary);

			// Record the continuation uri, if there is one.
			if (continuationUri != null)
			{
				Logd logd = ContinuationTraverser.logd;
				logd.i("Continuation found: %s", new Object[] { continuationUri });
				continuationTraversal.foundContinuationUris.add(continuationUri);

				// If requested, traverse the continuation when it is locally available.
				if (continuationTraversal.requestedTraverseContinuation) {
					AsyncUtil.checkNotMainThread();
					DotsSyncV3$Node$Type continuationType = DotsSyncV3$Node$Type.forNumber(node.type_);
					if (continuationType == null) {
						continuationType = DotsSyncV3$Node$Type.UNKNOWN;
					}
					Preconditions.checkArgument(continuationType == DotsSyncV3$Node$Type.CONTINUATION_NODE);
					DotsShared$ContinuationSummary summary = null;
					if ((node.bitField1_ & 0x1000) != 0) {
						summary = node.continuationSummary_;
						if (summary == null) {
							summary = DotsShared$ContinuationSummary.DEFAULT_INSTANCE;
						}
					}
					// A null response means the continuation is not cached; the URI stays recorded
					// and traversal continues past the node.
					MutationResponse cachedContinuation = crh.getCachedContinuation$ar$ds(token, summary);
					if (cachedContinuation != null) {
						logd.i("Continuation available: %s", new Object[] { continuationUri });
						DotsSyncV3$Root simulatedRoot = cachedContinuation.simulatedRoot;
						Preconditions.checkNotNull$ar$ds$4e7b8cd1_3(simulatedRoot, "Null collection root");
						// The nested traversal reuses this visitor, so continuation nodes inside
						// the cached root are handled the same way. Afterwards the flags are
						// forwarded again, so a finish requested inside the continuation also ends
						// the outer traversal.
						ProtoTraverser.traverse$ar$objectUnboxing(this, simulatedRoot.rootNode_);
						proxyClientFinishedCalls$ar$class_merging(newTraversal);
					}
				}
			}
		}
	}

	public final DotsSyncV3$Node$Builder writeVisit$ar$class_merging(BaseTraversal newTraversal, DotsSyncV3$Node node)
	{
		throw null;
	}
}
