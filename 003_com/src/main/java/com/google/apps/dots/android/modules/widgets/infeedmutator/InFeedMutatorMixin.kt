/*
 * Connects one fragment's lifecycle to a list of in-feed mutator stores. Building the mixin
 * registers it with the lifecycle. Once the view exists, each InFeedMutatorNewUiEvent raised on
 * the fragment is handed to the stores together with fragmentState. Pause and resume then set
 * isFragmentPaused on the store items that belong to this fragment, while detach is passed to
 * every item.
 */
package com.google.apps.dots.android.modules.widgets.infeedmutator

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import com.google.android.libraries.stitch.lifecycle.`FragmentInterfaces$OnDetach` as OnDetach
import com.google.android.libraries.stitch.lifecycle.`FragmentInterfaces$OnViewCreated` as OnViewCreated
import com.google.android.libraries.stitch.lifecycle.Lifecycle
import com.google.android.libraries.stitch.lifecycle.`LifecycleInterfaces$OnPause` as OnPause
import com.google.android.libraries.stitch.lifecycle.`LifecycleInterfaces$OnResume` as OnResume
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver
import com.google.apps.dots.android.modules.async.AsyncScope
import com.google.apps.dots.android.modules.eventsender.Event
import com.google.apps.dots.android.modules.eventsender.EventListener
import com.google.apps.dots.android.modules.eventsender.EventResult
import com.google.apps.dots.android.modules.eventsender.EventSender
import com.google.common.base.Supplier

class InFeedMutatorMixin(
    private val fragment: Fragment,
    asyncScope: AsyncScope,
    lifecycle: Lifecycle,
    accountSupplier: Supplier<*>,
    editionSupplier: Supplier<*>,
    val stores: List<InFeedMutatorStore>
): LifecycleObserver,
    OnViewCreated,
    OnPause,
    OnResume,
    OnDetach {

  /**
   * Holds the fragment, scope and suppliers together; stores receive it with each new UI, and its
   * fragment is what onPause and onResume match items against.
   */
  val fragmentState =
      InFeedMutatorFragmentData(fragment, asyncScope, accountSupplier, editionSupplier)

  init {
    lifecycle.addObserver(this)
  }

  /**
   * Unlike pause and resume, this does not filter: every item in every store gets this fragment,
   * so each item must check for itself whether it belongs to it. Any value that is not an
   * InFeedMutatorStoreItem makes the cast throw.
   */
  override fun onDetach() {
    stores.forEach { store ->
      store.mutatorUis.forEach { walkthrough ->
        (walkthrough.value as InFeedMutatorStoreItem).onDetach(fragmentState.fragment)
      }
    }
  }

  override fun onPause() {
    stores.forEach { store ->
      store.mutatorUis.forEach { walkthrough ->
        if ((walkthrough.value as InFeedMutatorStoreItem).containingFragmentData?.fragment == fragmentState.fragment) {
          (walkthrough.value as InFeedMutatorStoreItem).isFragmentPaused = true
        }
      }
    }
  }

  override fun onResume() {
    stores.forEach { store ->
      store.mutatorUis.forEach { walkthrough ->
        if ((walkthrough.value as InFeedMutatorStoreItem).containingFragmentData?.fragment == fragmentState.fragment) {
          (walkthrough.value as InFeedMutatorStoreItem).isFragmentPaused = false
        }
      }
    }
  }

  override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
    EventSender.addListener(
        fragment, InFeedMutatorNewUiEvent::class.java, object : EventListener<InFeedMutatorNewUiEvent> {
      override fun onEvent(event: InFeedMutatorNewUiEvent?): EventResult {
        val inFeedMutatorNewUiEvent = event as InFeedMutatorNewUiEvent
        stores.forEach { store ->
          // The stores' type check is the shrunk form's, which answers no type: every store takes the UI.
          if (store.`supportedType$ar$edu$ar$ds`() == Unit) {
            store.addNewMutatorUi(inFeedMutatorNewUiEvent, fragmentState)
          }
        }
        // Consuming the event stops it from going further once every store has had its chance to
        // add the UI.
        return EventResult.CONSUME
      }
    })
  }
}
