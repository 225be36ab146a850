package com.google.apps.dots.android.modules.fireball

import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.apps.dots.android.modules.eventsender.Event

/**
 * Event signaling that the Fireball tag selection has changed.
 *
 * @param selectedTagIds a list of tag IDs that are now selected
 */
class FireballTagSelectionChangedTreeEvent(recyclerView: BindRecyclerView, selectedTagIds: List<String>) : Event
