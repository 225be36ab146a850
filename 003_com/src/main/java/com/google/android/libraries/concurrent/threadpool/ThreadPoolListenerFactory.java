package com.google.android.libraries.concurrent.threadpool;

import java.util.concurrent.ThreadFactory;

/** Makes the threads of a pool that has a listener. */
public final class ThreadPoolListenerFactory implements ThreadFactory {
  private final ThreadFactory delegate;

  public ThreadPoolListenerFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return delegate.newThread(runnable);
  }
}
