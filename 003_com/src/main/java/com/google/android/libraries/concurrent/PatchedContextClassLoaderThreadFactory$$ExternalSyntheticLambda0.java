package com.google.android.libraries.concurrent;

import java.util.concurrent.ThreadFactory;

/** Makes threads whose context class loader is the one that loaded the app's code. */
public final class PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0 implements ThreadFactory {
  public final ThreadFactory f$0;

  public PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0(ThreadFactory factory) {
    this.f$0 = factory;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    Thread thread = f$0.newThread(runnable);
    thread.setContextClassLoader(PatchedContextClassLoaderThreadFactory$$ExternalSyntheticLambda0.class.getClassLoader());
    return thread;
  }
}
