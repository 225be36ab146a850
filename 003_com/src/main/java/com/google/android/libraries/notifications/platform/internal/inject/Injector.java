package com.google.android.libraries.notifications.platform.internal.inject;

/** Sets the fields of a GnpSdk object that the system makes (a receiver, a worker). */
public interface Injector {
  void inject(Object instance);
}
