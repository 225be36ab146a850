/*
 * Builds a Node value from two immutable lists, child nodes and attributes, each of which can be
 * filled through a list builder that is created on first request. build() resolves each list in
 * turn. A requested list builder wins over any list already held in the field, and a list that was
 * never set becomes the empty list, so the Node never receives a null list.
 */
package com.google.android.libraries.view.hierarchysnapshotter;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;

final class AutoValue_HierarchySnapshotterExtension_Node$Builder extends HierarchySnapshotterExtension$Node$Builder {
    private ImmutableList attributes;
    private ImmutableList$Builder attributesBuilder$;
    private ImmutableList nodes;
    private ImmutableList$Builder nodesBuilder$;

    public AutoValue_HierarchySnapshotterExtension_Node$Builder() {
    }

    @Override
    public final ImmutableList$Builder attributesBuilder() {
        // The builder is created once and then reused, so items added across several calls all
        // land in the same list.
        if (this.attributesBuilder$ == null) {
            this.attributesBuilder$ = new ImmutableList$Builder();
        }
        return this.attributesBuilder$;
    }

    @Override
    public final HierarchySnapshotterExtension$Node build() {
        ImmutableList$Builder builder = this.nodesBuilder$;
        // Once nodesBuilder() has been called, its contents replace whatever nodes held, even if
        // nothing was added; in that case nodes ends up as an empty list.
        if (builder != null) {
            this.nodes = builder.build();
        } else if (this.nodes == null) {
            int i = ImmutableList.ImmutableList$ar$NoOp;
            this.nodes = RegularImmutableList.EMPTY;
        }
        ImmutableList$Builder builder2 = this.attributesBuilder$;
        if (builder2 != null) {
            this.attributes = builder2.build();
        } else if (this.attributes == null) {
            int i2 = ImmutableList.ImmutableList$ar$NoOp;
            this.attributes = RegularImmutableList.EMPTY;
        }
        return new AutoValue_HierarchySnapshotterExtension_Node(this.nodes, this.attributes);
    }

    @Override
    public final ImmutableList$Builder nodesBuilder() {
        if (this.nodesBuilder$ == null) {
            this.nodesBuilder$ = new ImmutableList$Builder();
        }
        return this.nodesBuilder$;
    }
}
