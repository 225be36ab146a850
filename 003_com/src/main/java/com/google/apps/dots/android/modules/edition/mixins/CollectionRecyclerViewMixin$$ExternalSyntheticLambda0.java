package com.google.apps.dots.android.modules.edition.mixins;

/**
 * The range override CollectionRecyclerViewMixin hands its continuation preload listener (the
 * newsstand copy's CollectionRecyclerViewRangeOverride: a stateless object only passed along).
 */
public final /* synthetic */ class CollectionRecyclerViewMixin$$ExternalSyntheticLambda0 {
    public /* synthetic */ CollectionRecyclerViewMixin$$ExternalSyntheticLambda0() {}
}
