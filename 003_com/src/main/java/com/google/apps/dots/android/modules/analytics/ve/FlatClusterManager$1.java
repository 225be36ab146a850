/*
 * Attach-state listener that groups a view's visual element under a shared cluster VE, keyed by
 * the nearest VE-tracked ancestor's element and the cluster key. On attach it finds or creates the
 * cluster in the manager's syntheticClusterTable, records the parent element on the view, and
 * reparents the view's element under the cluster, counting children. On detach it uses that
 * recorded parent to find the cluster and lowers the count; when the last child leaves, it
 * detaches the cluster and removes it from the table. Both callbacks check for the main thread,
 * and detach relies on the parent tag that attach set.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.widget.WidgetUtil;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.VeOptions;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.libraries.logging.ve.synthetic.SyntheticParents;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

public final class FlatClusterManager$1 implements View.OnAttachStateChangeListener {
    /**
     * These values are captured at construction and fixed for the listener's life: the element to
     * reparent, the cluster key, the VE type, the optional source analytics and the order.
     */
    final ClientVisualElement val$clientVisualElement;
    final Long val$key;
    final int val$order;
    final PlayNewsstand$SourceAnalytics val$sourceAnalytics;
    final int val$veType;
    final FlatClusterManager this$0;

    public FlatClusterManager$1(FlatClusterManager flatClusterManager, Long key, int veType, PlayNewsstand$SourceAnalytics sourceAnalytics, int order, ClientVisualElement clientVisualElement) {
        this.val$key = key;
        this.val$veType = veType;
        this.val$sourceAnalytics = sourceAnalytics;
        this.val$order = order;
        this.val$clientVisualElement = clientVisualElement;
        this.this$0 = flatClusterManager;
    }

    public void onViewAttachedToWindow(View view) {
        ClientVisualElement clientVisualElement;
        AsyncUtil.checkMainThread();
        // The search starts at the parent, so the view's own ve_tag is never considered.
        View findAncestor = WidgetUtil.findAncestor((View) view.getParent(), new FlatClusterManager$$ExternalSyntheticLambda0());
        if (findAncestor != null) {
            clientVisualElement = (ClientVisualElement) findAncestor.getTag(R.id.ve_tag);
        } else {
            clientVisualElement = null;
        }
        // With no tracked ancestor there is nowhere to hang a cluster, so the listener stored
        // under FlatClusterManager_attachListener and the view's tags are removed. If that rerun
        // of the detach callback happens here, it finds no parentCve tag yet and returns early.
        if (clientVisualElement == null) {
            FlatClusterManager.logd.w("There is no ancestor view tracked by VE", new Object[0]);
            FlatClusterManager.unbindClusterVEInfo$ar$ds(view);
            return;
        }
        FlatClusterManager$SyntheticCluster syntheticCluster = this.this$0.syntheticClusterTable.get(clientVisualElement, this.val$key);
        // The first child under this ancestor and key creates the cluster VE. It always gets
        // dedupe metadata on the key, GNews metadata only when source analytics is present, and
        // order only when it is non-negative, so an order of -1 leaves ordering unset.
        if (syntheticCluster == null) {
            ClientVisualElement$BuilderBase addMetadata = this.this$0.visualElements.create(this.val$veType).addMetadata(NvlOptions.dedupe(this.val$key.longValue()));
            if (this.val$sourceAnalytics != null) {
                addMetadata = addMetadata.addMetadata(DotsVisualElements.getGNewsVisualElementMetadata(this.val$sourceAnalytics));
            }
            if (this.val$order >= 0) {
                addMetadata = addMetadata.addMetadata(VeOptions.order(this.val$order));
            }
            ClientVisualElement clusterElement = SyntheticTrees.attachChild$ar$ds(clientVisualElement, (ClientVisualElement$Builder) addMetadata);
            syntheticCluster = new FlatClusterManager$SyntheticCluster(clusterElement);
            this.this$0.syntheticClusterTable.put(clientVisualElement, this.val$key, syntheticCluster);
            FlatClusterManager.logd.d("Attaching new VE cluster %s %s", clientVisualElement, this.val$key);
        } else {
            // childCount + 1 is logged because the increment happens further down.
            FlatClusterManager.logd.d("Adding to existing VE cluster %s %s, size: %d", clientVisualElement, this.val$key, Integer.valueOf(syntheticCluster.childCount + 1));
        }
        // The parent element is stored on the view so detach can find the same table entry even if
        // the view's ancestry has changed by then.
        view.setTag(R.id.FlatClusterManager_parentCve, clientVisualElement);
        SyntheticParents.reparent(this.val$clientVisualElement, syntheticCluster.clientVisualElement);
        // The count is raised for both new and existing clusters, so a new cluster starts at 1.
        syntheticCluster.childCount++;
    }

    public void onViewDetachedFromWindow(View view) {
        AsyncUtil.checkMainThread();
        ClientVisualElement clientVisualElement = (ClientVisualElement) view.getTag(R.id.FlatClusterManager_parentCve);
        // A missing tag means attach never completed or the view was already unbound, so there is
        // nothing to undo.
        if (clientVisualElement == null) {
            FlatClusterManager.logd.w("VE cluster already removed, no parentCve found", new Object[0]);
            return;
        }
        FlatClusterManager$SyntheticCluster syntheticCluster = this.this$0.syntheticClusterTable.get(clientVisualElement, this.val$key);
        if (syntheticCluster == null) {
            FlatClusterManager.logd.w("VE cluster already removed, no cluster found", new Object[0]);
            return;
        }
        syntheticCluster.childCount--;
        // At zero the cluster VE leaves the synthetic tree and the table, so the next attach for
        // this ancestor and key builds a new one. Example: two attached children give a count of
        // 2. The first detach leaves 1 and keeps the cluster; the second reaches 0 and removes it.
        if (syntheticCluster.childCount == 0) {
            SyntheticTrees.detachChild$ar$ds(syntheticCluster.clientVisualElement);
            this.this$0.syntheticClusterTable.remove(clientVisualElement, this.val$key);
            FlatClusterManager.logd.d("Detaching cluster VE %s %s", clientVisualElement, this.val$key);
        } else {
            FlatClusterManager.logd.d("Removing child from cluster VE %s %s, size: %d", clientVisualElement, this.val$key, Integer.valueOf(syntheticCluster.childCount));
        }
        // The tag is cleared last, so a repeated detach takes the early return above instead of
        // decrementing twice.
        view.setTag(R.id.FlatClusterManager_parentCve, null);
    }
}
