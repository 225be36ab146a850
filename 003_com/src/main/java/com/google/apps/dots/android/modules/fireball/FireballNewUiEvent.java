package com.google.apps.dots.android.modules.fireball;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorNewUiEvent;

/**
 * Sent by a fireball view when it is attached under a feed's recycler view, so the fireball store
 * can set up its item. Written from its callers (NewsFireballView sends it with the data tree's
 * id, the parent recycler view and the filter tag info; FireballStore reads them), in the form of
 * the facet selector's FacetSelectorNewUiEvent.
 */
public final class FireballNewUiEvent extends InFeedMutatorNewUiEvent {
  public final String filterTagInfo;

  public FireballNewUiEvent(String id, BindRecyclerView recyclerView, String filterTagInfo) {
    super(id, recyclerView);
    this.filterTagInfo = filterTagInfo;
  }
}
