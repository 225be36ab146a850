/*
 * Carries interactions through a rendezvous channel, with capacity 0 and suspension on overflow,
 * so a send suspends until a collector of the interaction flow receives it.
 */
package com.google.onegoogle.mobile.multiplatform.interactions;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InteractionEventBus {
  public final Channel interactionChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

  // Flow of the interactions received from the channel.
  public final Flow interaction =
      FlowKt.receiveAsFlow(interactionChannel);
}
