package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeVisitor;
import com.google.apps.dots.android.modules.revamp.carddata.GaramondPanel;

/** Specialized NodeVisitor for building a Garamond panel from a Garamond group. */
public interface GaramondGroupVisitor extends NodeVisitor {
    /**
     * Returns the {@link GaramondPanel} object built from nodes of a NodeTree.
     */
    GaramondPanel build();
}
