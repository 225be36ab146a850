package com.google.android.libraries.internal.growth.growthkit.lifecycle;

/** An app state's value: a number, a string, or invalid when the app has none. */
public abstract class GrowthKitCallbacks$AppStateValue {
  /** Kinds of value. */
  public static final int KIND_INVALID = 0;
  public static final int KIND_INTEGER = 1;
  public static final int KIND_STRING = 2;

  public abstract int getKind();

  public int integerValue() {
    throw new UnsupportedOperationException("Not an integer app state: " + getKind());
  }

  public String stringValue() {
    throw new UnsupportedOperationException("Not a string app state: " + getKind());
  }
}
