package com.google.android.libraries.processinit.startup;

/**
 * Stand-in for the process-initialization library's startup listener (the library is not in this
 * program): a piece of setup run once when the application starts.
 */
public interface ApplicationStartupListener {
  void onApplicationStartup();
}
