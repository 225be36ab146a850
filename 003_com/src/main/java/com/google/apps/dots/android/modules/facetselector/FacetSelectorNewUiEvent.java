/*
 * Event that extends the in-feed mutator new-UI event with the facet selector's edition type,
 * facet group style and a replacesAllContentUnderneath flag, all fixed at construction.
 */
package com.google.apps.dots.android.modules.facetselector;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorNewUiEvent;
import com.google.apps.dots.proto.DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle;

public final class FacetSelectorNewUiEvent extends InFeedMutatorNewUiEvent {
    public final String editionType;
    public final DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle;
    public final boolean replacesAllContentUnderneath;

    public FacetSelectorNewUiEvent(String id, BindRecyclerView bindRecyclerView, String editionType, boolean replacesAllContentUnderneath, DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle facetGroupStyle) {
        // The id and recycler view go to the base event. The three extra fields are stored as
        // given, with no null checks.
        super(id, bindRecyclerView);
        this.editionType = editionType;
        this.replacesAllContentUnderneath = replacesAllContentUnderneath;
        this.facetGroupStyle = facetGroupStyle;
    }
}
