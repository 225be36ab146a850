package com.google.android.libraries.notifications.platform.entrypoints.job;

/** The one instance of the worker class factory. */
public final class GnpWorkerModule_ProvideGnpWorkerClassFactory$InstanceHolder {
  public static final GnpWorkerModule_ProvideGnpWorkerClassFactory INSTANCE =
      new GnpWorkerModule_ProvideGnpWorkerClassFactory();

  private GnpWorkerModule_ProvideGnpWorkerClassFactory$InstanceHolder() {}
}
