package com.google.android.libraries.internal.growth.growthkit.internal.storage;

/** A promotion's success rule can't be monitored (it has none, or no monitoring window). */
public final class InvalidSuccessRuleException extends Exception {
  public InvalidSuccessRuleException(String message) {
    super(message);
  }
}
