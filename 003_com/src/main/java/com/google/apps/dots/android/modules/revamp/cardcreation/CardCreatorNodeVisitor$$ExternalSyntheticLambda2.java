/*
 * Runs as the post-visit callback for a post-group summary node: it asks the
 * ClusterBuildingNodeVisitor that was installed for the group's children to build its card, and
 * appends that card to the CardCreatorNodeVisitor's builder list, adding nothing when build
 * returns null.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.revamp.carddata.Card;

public final class CardCreatorNodeVisitor$$ExternalSyntheticLambda2 implements Runnable {
    public final ClusterBuildingNodeVisitor f$0;
    public final CardCreatorNodeVisitor f$1;

    public CardCreatorNodeVisitor$$ExternalSyntheticLambda2(ClusterBuildingNodeVisitor clusterBuildingNodeVisitor, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
        this.f$0 = clusterBuildingNodeVisitor;
        this.f$1 = cardCreatorNodeVisitor;
    }

    @Override
    public final void run() {
        Card build = this.f$0.build();
        if (build != null) {
            this.f$1.builder.add(build);
        }
    }
}
