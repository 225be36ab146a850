package com.google.onegoogle.mobile.multiplatform.interactions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.ChannelAsFlow;
import kotlinx.coroutines.flow.Flow;

public final class InteractionEventBus {
  /**
   * Interactions sent here come out through interaction; a channel hands each element to just one
   * collector.
   */
  public final Channel interactionChannel = ChannelKt.Channel$default$ar$ds$ar$edu(0, 0, 7);

  // Flow of the interactions received from the channel.
  public final Flow interaction =
      new ChannelAsFlow(interactionChannel, EmptyCoroutineContext.INSTANCE, -3, 1);
}
