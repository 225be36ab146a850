package com.google.apps.dots.android.modules.fireball

import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.apps.dots.android.modules.eventsender.Event

/**
 * Event signaling a request to create a new Fireball filter tree.
 */
class CreateNewFireballFilterTreeEvent(recyclerView: BindRecyclerView, queryPrefix: String) : Event
