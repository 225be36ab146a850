package com.google.apps.dots.android.modules.store.request;

/**
 * How soon a store or HTTP request should run. The values are the numbers the request classes
 * hold (StoreRequest.priority(), NSClient$ClientRequest's priority): 1 is sent right away at the
 * highest network priority, 2 is the default foreground priority, 3 is background work (no time
 * limit, the background-sync header).
 */
public final class RequestPriority {
  public static final int ASAP = 1;
  public static final int FOREGROUND = 2;
  public static final int BACKGROUND = 3;

  private RequestPriority() {}
}
