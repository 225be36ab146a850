package com.google.android.libraries.processinit;

/**
 * Stand-in for the process-initialization library's initializer (the library is not in this
 * program): one piece of setup that the application runs once at its start, in its {@link
 * ProcessInitializer$Order} slot.
 */
public interface ProcessInitializer {
  void initialize();
}
