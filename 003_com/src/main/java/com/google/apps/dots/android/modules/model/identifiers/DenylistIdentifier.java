package com.google.apps.dots.android.modules.model.identifiers;

import android.os.Parcelable;

/**
 * Identifiers that might be on the denylist should implement this interface to allow callers to
 * access the loosely typed value.
 */
public interface DenylistIdentifier extends Parcelable {

  /** Returns true if the identifier is one that may be on the denylist. */
  boolean isDenylisted();

  /** Returns the value of this identifier. */
  String getValue();
}
