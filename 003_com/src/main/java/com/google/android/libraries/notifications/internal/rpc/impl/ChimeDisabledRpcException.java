package com.google.android.libraries.notifications.internal.rpc.impl;

/** An RPC that the client's flags turn off for the given fetch or registration reason. */
public final class ChimeDisabledRpcException extends Exception {
  public ChimeDisabledRpcException(Object reason) {
    super("RPC is disabled for reason " + reason);
  }
}
