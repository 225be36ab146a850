/*
 * Defers building a Garamond panel until run is called, then adds it to the card creator visitor's
 * builder if the group visitor produced one.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;

public final class GaramondPanelAdder implements Runnable {
    public final GaramondGroupVisitor groupVisitor;
    public final CardCreatorNodeVisitor visitor;

    public GaramondPanelAdder(GaramondGroupVisitor garamondGroupVisitor, CardCreatorNodeVisitor cardCreatorNodeVisitor) {
        this.groupVisitor = garamondGroupVisitor;
        this.visitor = cardCreatorNodeVisitor;
    }

    @Override
    public final void run() {
        GaramondPanel build = this.groupVisitor.build();
        // A null build means the group yielded no panel, so nothing is added.
        if (build != null) {
            this.visitor.builder.add(build);
        }
    }
}
