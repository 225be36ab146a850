package com.google.android.libraries.notifications.internal.rpc;

import com.google.protobuf.MessageLite;

/** One call to the notifications server: its request, and its response or error. */
public abstract class ChimeRpc {
  public abstract MessageLite getRequest();

  public abstract MessageLite getResponse();

  public abstract Throwable getError();

  /** Whether the call may succeed when made again. */
  public abstract boolean getIsRetryableError();
}
