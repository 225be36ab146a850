package com.google.android.libraries.performance.primes;

/** Told when the service flags change. */
public interface ServiceFlagsChangeListener {
  void onChange(ServiceFlags serviceFlags);
}
