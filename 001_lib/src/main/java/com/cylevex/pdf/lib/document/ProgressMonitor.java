package com.cylevex.pdf.lib.document;

/** Told how far a long task has come, and asked whether it should stop. */
public interface ProgressMonitor {
  boolean isCancelled();

  /** stage names the task; percent runs from 0 to 100. */
  void update(int stage, int percent);
}
