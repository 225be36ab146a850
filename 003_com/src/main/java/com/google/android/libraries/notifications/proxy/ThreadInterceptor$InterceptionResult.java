/*
 * Immutable answer on whether a thread is dropped: proceed returns one shared instance with no
 * reason, and drop creates a new intercepted result that carries its reason.
 */
package com.google.android.libraries.notifications.proxy;

/** Whether a thread is dropped instead of shown, and why. */
public final class ThreadInterceptor$InterceptionResult {
  /**
   * Shared by every proceed call; its dropReason is null, so check isIntercepted before reading
   * the reason.
   */
  private static final ThreadInterceptor$InterceptionResult PROCEED =
      new ThreadInterceptor$InterceptionResult(false, null);

  public final boolean isIntercepted;
  public final ThreadInterceptor$DropReason dropReason;

  public ThreadInterceptor$InterceptionResult(
      boolean isIntercepted, ThreadInterceptor$DropReason dropReason) {
    this.isIntercepted = isIntercepted;
    this.dropReason = dropReason;
  }

  public static ThreadInterceptor$InterceptionResult proceed() {
    return PROCEED;
  }

  public static ThreadInterceptor$InterceptionResult drop(ThreadInterceptor$DropReason reason) {
    return new ThreadInterceptor$InterceptionResult(true, reason);
  }
}
