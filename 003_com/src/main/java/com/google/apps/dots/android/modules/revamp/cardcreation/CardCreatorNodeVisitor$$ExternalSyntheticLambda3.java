package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;

public final class CardCreatorNodeVisitor$$ExternalSyntheticLambda3 implements Runnable {
    public final GaramondGroupVisitor f$0;
    public final CardCreatorNodeVisitor f$1;

    public CardCreatorNodeVisitor$$ExternalSyntheticLambda3(GaramondGroupVisitor garamondGroupVisitor, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
        this.f$0 = garamondGroupVisitor;
        this.f$1 = cardCreatorNodeVisitor;
    }

    @Override
    public final void run() {
        // As the cluster callback (ExternalSyntheticLambda2): the group's panel, once its children
        // are visited, joins the visitor's cards; a null panel adds nothing.
        GaramondPanel build = this.f$0.build();
        if (build != null) {
            this.f$1.builder.add(build);
        }
    }
}
