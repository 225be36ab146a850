package com.google.android.libraries.logging.logger.transmitters.clearcut;

import com.google.common.util.concurrent.ListenableFuture;

/** Sends one record to clearcut under the account the auth spec future names. */
public abstract class ClearcutTransmitter {
  public abstract ListenableFuture transmit(ClearcutData data, ListenableFuture logAuthSpecFuture);
}
