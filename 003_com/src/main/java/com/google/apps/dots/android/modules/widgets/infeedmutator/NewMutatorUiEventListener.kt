/*
 * Handles new-mutator UI events by casting each one to InFeedMutatorNewUiEvent and passing it,
 * along with the mixin's fragment state, to every store in the mixin. It then returns CONSUME.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator

import com.google.apps.dots.android.modules.eventsender.Event
import com.google.apps.dots.android.modules.eventsender.EventListener
import com.google.apps.dots.android.modules.eventsender.EventResult

/**
 * EventListener to trigger new mutator widget on existing feed stream.
 */
class NewMutatorUiEventListener(private val mixin: InFeedMutatorMixin) : EventListener<Event> {

    override fun onEvent(event: Event): EventResult {
        // An event of any other type makes this cast throw ClassCastException.
        val newUiEvent = event as InFeedMutatorNewUiEvent
        for (store in mixin.stores) {
            store.`supportedType$ar$edu$ar$ds`()
            store.addNewMutatorUi(newUiEvent, mixin.fragmentState)
        }
        return EventResult.CONSUME
    }
}
