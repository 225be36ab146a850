package com.google.android.libraries.material.accountswitcher.gcore;

/**
 * Notifies observers about several lifecycle stages.
 */
public interface GcoreLifecycle {

  /**
   * Registers an observer for the stages in GcoreLifecycleObserver.
   */
  void addObserver(GcoreLifecycleObserver observer);

}
