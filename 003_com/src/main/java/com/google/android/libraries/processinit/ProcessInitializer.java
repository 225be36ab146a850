package com.google.android.libraries.processinit;

/**
 * The process-initialization library's initializer: one piece of setup that the application runs once at its start, in its {@link
 * ProcessInitializer$Order} slot.
 */
public interface ProcessInitializer {
  void initialize();
}
