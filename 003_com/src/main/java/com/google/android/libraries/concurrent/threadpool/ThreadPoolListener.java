package com.google.android.libraries.concurrent.threadpool;

/** Listens to a thread pool's threads; NO_OP, the default, adds nothing. */
public interface ThreadPoolListener {
  ThreadPoolListener NO_OP = new ThreadPoolListener() {};
}
