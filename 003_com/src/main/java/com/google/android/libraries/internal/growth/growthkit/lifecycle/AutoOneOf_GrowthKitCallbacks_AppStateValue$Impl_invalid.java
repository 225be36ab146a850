package com.google.android.libraries.internal.growth.growthkit.lifecycle;

/** The app state value of an app that has no value for the state. */
public final class AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid extends GrowthKitCallbacks$AppStateValue {
  @Override
  public int getKind() {
    return KIND_INVALID;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "AppStateValue{invalid}";
  }
}
