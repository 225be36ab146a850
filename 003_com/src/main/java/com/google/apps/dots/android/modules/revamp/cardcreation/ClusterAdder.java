/*
 * Defers building a cluster until run is called, then hands the built cluster to the card creator
 * visitor's builder.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

public final class ClusterAdder implements Runnable {
    public final CardCreatorNodeVisitor visitor;
    public final ClusterBuildingNodeVisitor clusterBuilder;

    public ClusterAdder(CardCreatorNodeVisitor cardCreatorNodeVisitor, ClusterBuildingNodeVisitor clusterBuildingNodeVisitor) {
        this.visitor = cardCreatorNodeVisitor;
        this.clusterBuilder = clusterBuildingNodeVisitor;
    }

    @Override
    public final void run() {
        // Building happens here, not in the constructor, so the cluster reflects the builder's
        // state at run time.
        this.visitor.builder.add(this.clusterBuilder.build());
    }
}
