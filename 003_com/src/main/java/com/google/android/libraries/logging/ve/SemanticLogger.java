package com.google.android.libraries.logging.ve;

/** Logs events that no element on screen stands for (semantic events). */
public abstract class SemanticLogger {
  public abstract void logSemanticEvent(SemanticEvent event);
}
