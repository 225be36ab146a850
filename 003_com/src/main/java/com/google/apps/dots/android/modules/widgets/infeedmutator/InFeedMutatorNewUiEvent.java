/*
 * Event carrying an identifier and the recycler view it belongs to, both set once at construction
 * and read by receivers as public final fields.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator;

import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.apps.dots.android.modules.eventsender.Event;

public class InFeedMutatorNewUiEvent implements Event {
  public final String id;
  public final BindRecyclerView recyclerView;

  public InFeedMutatorNewUiEvent(String id, BindRecyclerView recyclerView) {
    this.id = id;
    this.recyclerView = recyclerView;
  }
}
