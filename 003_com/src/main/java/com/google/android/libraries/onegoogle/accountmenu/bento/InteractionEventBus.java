/*
 * Wraps the multiplatform InteractionEventBus so Android code can push AccountMenuInteraction
 * events into its interactionChannel.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento;

import com.google.onegoogle.mobile.multiplatform.data.AccountMenuInteraction;

public final class InteractionEventBus {
  public com.google.onegoogle.mobile.multiplatform.interactions.InteractionEventBus multiPlatformEventBus = new com.google.onegoogle.mobile.multiplatform.interactions.InteractionEventBus();

  public InteractionEventBus() {
  }

  /**
   * Emit an AccountMenuInteraction to the multiplatform event bus.
   */
  public final void emitAction(AccountMenuInteraction action) {
    // offer does not suspend, and its boolean result is ignored, so an event the channel cannot
    // take at once is not retried.
    multiPlatformEventBus.interactionChannel.offer(action);
  }
}
