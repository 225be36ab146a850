package com.google.apps.dots.android.dotslib.sync;

/** A step of a sync, which may add further steps that run after its own work. */
public interface SyncNode {
  /** Runs this node's work and then the nodes it added, in order. */
  void sync() throws SyncException;

  /** Stops the run before the next node starts. */
  void cancel();

  boolean isCancelled();

  /** How much of this node's work is done, 0 to 1. */
  float getProgress();
}
